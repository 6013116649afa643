/*
 * Lists one home section's jobs page by page. The section comes from SarkariNaukriApp.data, and
 * pageUrl turns it and the offset start into a base and path pair. getJobs sends that pair to
 * ViewAllJobViewModelNew; the callback appends the docs to alldata and hands the whole list to
 * MainAdapter. A scroll listener calls getJobs again when the list stops with its last row fully
 * shown. loading and lastPage stop overlapping or needless requests. itemclick stores the list in
 * SarkariNaukriApp.listdata before it navigates.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.ViewAllJobBinding
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.SlidingData
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobLIstDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.ViewAllJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.io.Serializable

/**
 * All jobs of one home section: a handpicked card ("Top Jobs", "Jobs Closing", ...) or the
 * "Latest Jobs" section, handed over in SarkariNaukriApp.data. Pages of 10 load as the list is
 * scrolled to its end; a tap opens the job detail pager on the whole list.
 */
class ViewAllJobFragment : Fragment(), clickonItem {
    /**
     * The view built on the first onCreateView; later calls return it as it is.
     */
    private var root: View? = null
    private var _binding: ViewAllJobBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: ViewAllJobViewModelNew
    private lateinit var adapter: MainAdapter
    /**
     * Every loaded page in arrival order; the adapter always gets this whole list.
     */
    private val alldata = ArrayList<Any>()
    /**
     * Expected to be a SlidingData or a Sub; any other value, or null, makes pageUrl return null.
     */
    private var section: Serializable? = null
    private var gaCategory = ""
    private var sectionName = ""
    /**
     * Offset of the next page, advanced by PAGE_SIZE per response: 0, then 10, then 20.
     */
    private var start = 0
    /**
     * True while a request is in flight, so a second scroll-end does not fetch the same offset
     * twice.
     */
    private var loading = false
    /**
     * Set once a page comes back shorter than PAGE_SIZE; getJobs then does nothing.
     */
    private var lastPage = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built once per fragment, so coming back from a job keeps the loaded pages.
        if (root == null) {
            _binding = ViewAllJobBinding.inflate(inflater, container, false)
            root = binding.root
            gaCategory = arguments?.getString("GACategory") ?: ""
            sectionName = arguments?.getString("sectionname") ?: ""
            // Read once, when the view is first built.
            section = SarkariNaukriApp.data
            viewModel = ViewModelProvider(this).get(ViewAllJobViewModelNew::class.java)
            adapter = MainAdapter(activity, this)
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.adapter = adapter
            binding.noRecordTv.text = getString(R.string.no_data_found)
            binding.noRecordTv.visibility = View.GONE
            // The toolbar shows the section's title; this screen offers no refining.
            binding.constraintLV.visibility = View.GONE
            EventAndScreenAnalytic.setGAScreen(activity, 3, "Jobs", gaCategory, "Listing", "page_url")
            // Loads the first page at start 0 before the scroll listener exists.
            getJobs()
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // For example, with 10 rows loaded and row 9 fully visible once scrolling
                    // stops, this asks for offset 10.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        layoutManager.findLastCompletelyVisibleItemPosition() == alldata.size - 1
                    ) {
                        getJobs()
                    }
                }
            })
        }
        return root
    }

    /**
     * The request for the page at offset start: the card's or the section's own feed, in the
     * app language ("&lang=2" for Hindi).
     */
    private fun pageUrl(offset: Int): Pair<String, String>? {
        // The !! throws if localeManager is null. Only "hi" adds the parameter; other languages
        // send none.
        val lang = if (SarkariNaukriApp.localeManager!!.language == "hi") "&lang=2" else ""
        // Returns (base_url, path and query). For example, a Top jobs card at offset 20 gives
        // sub_url + "active=true&start=20&top=1", plus "&lang=2" in Hindi. A Sub builds on sub_key
        // instead of sub_url.
        return when (val item = section) {
            is SlidingData -> item.base_url to when {
                item.component_type.equals("Top jobs", ignoreCase = true) ->
                    item.sub_url + "active=true&start=" + offset + "&top=1" + lang
                // Closing jobs are sorted and bounded by the start and end dates Utility supplies.
                item.component_type.equals("Jobs Closing", ignoreCase = true) ->
                    item.sub_url + "active=true&start=" + offset + "&sort=true&startdate=" +
                        Utility.getlastonemonthdata() + "&enddate=" + Utility.currentDate + lang
                else -> item.sub_url + "active=true&start=" + offset + lang
            }
            is Sub -> item.base_url to item.sub_key + "active=true&start=" + offset + lang
            else -> null
        }
    }

    private fun getJobs() {
        // Covers a request still in flight and a list already complete.
        if (loading || lastPage) return
        val url = pageUrl(start)
        // No URL can be built, so the no-record text shows and start stays unchanged.
        if (url == null) {
            binding.noRecordTv.visibility = View.VISIBLE
            return
        }
        // Offline: no request is sent and loading stays false, so a later scroll-end retries the
        // same offset.
        if (!CheckInternet.checkConnection(activity)) {
            MyToast.getToast(activity, getString(R.string.noInternet))
            binding.noRecordTv.visibility = if (alldata.isEmpty()) View.VISIBLE else View.GONE
            return
        }
        // Cleared only in the callback; until then every getJobs call returns at once.
        loading = true
        binding.progressBar.visibility = View.VISIBLE
        viewModel.getLatestJob(url.first, url.second, object : ResponseCallback {
            override fun getResponseResult(strJson: Any?) {
                // Returns without touching the view when no binding is held.
                if (_binding == null) return
                loading = false
                binding.progressBar.visibility = View.GONE
                // A response of another type, or one without docs, counts as an empty page.
                val docs = (strJson as? JobLIstDataModel)?.response?.docs ?: emptyList()
                // For example, 7 docs end the list. A final page of exactly 10 costs one more
                // request, which returns 0 and ends it.
                if (docs.size < PAGE_SIZE) lastPage = true
                // Advances even on a short page; lastPage already stops any further request.
                start += PAGE_SIZE
                alldata.addAll(docs)
                adapter.setListItems(alldata)
                binding.noRecordTv.visibility = if (alldata.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Opens the detail pager on the tapped job; the pager reads the list from
     * SarkariNaukriApp.listdata.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        // Rows that are not home-model Docs do nothing.
        if (selectedValue !is Doc) return
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putSerializable("data", selectedValue)
        // The detail pager pages through this copy of the tapped list.
        SarkariNaukriApp.listdata = ArrayList(movies)
        bundle.putString("Title", getString(R.string.job_detail))
        bundle.putString("GACategory", gaCategory)
        bundle.putString("GASubCategory", sectionName)
        findNavController().navigate(R.id.jobDetailsHomeFragment, bundle)
    }

    companion object {
        /**
         * Both the step of start and the length below which a page counts as the last.
         */
        private const val PAGE_SIZE = 10
    }
}
