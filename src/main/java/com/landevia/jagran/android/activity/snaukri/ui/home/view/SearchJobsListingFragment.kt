/*
 * Shows a paged list of job search results mixed with ad rows, and opens a job's details when one
 * is tapped. onCreateView reads the URL parts and tag from the arguments, builds the view once,
 * and loads the first page through getJobs(0). A scroll listener asks for the next page when the
 * list settles on its last entry. getJobs passes a query with an offset and language to the view
 * model. Its callback appends the docs to alldata, hands the whole list to the adapter, and then
 * inserts an ad view or a Taboola unit. The loadingLoadMore flag and the start page counter are
 * shared between the scroll listener and the callback, so only one page request runs at a time.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.landevia.jagran.android.activity.snaukri.AmdConstatnt
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.GetDataFromServerWIthTag
import com.landevia.jagran.android.activity.snaukri.PlacementInfo
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.ViewAllJobBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.Notification
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_NOTI_CENTER
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobCountDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobLIstDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.PagerItem
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility

import java.io.Serializable

/**
 * Acts as the click target for MainAdapter rows (itemclick) and as the receiver of tagged results
 * (getDataWithTag), and both feed the same alldata list.
 */
class SearchJobsListingFragment : Fragment(),
        clickonItem,
        GetDataFromServerWIthTag {
    var root: View? = null
    private var _binding: ViewAllJobBinding? = null
    /**
     * Throws if read before onCreateView has inflated _binding, which is the only place it is set.
     */
    private val binding get() = _binding!!
    lateinit var viewModel: AllHomeJobViewModelNew
    private var data: HomeDataModel? = null
    private var selecteddata: Serializable? = null
    private var tabdata: AppCategory? = null
    /**
     * Built when the fragment is constructed, before it has an activity, so onCreateView replaces
     * it with an adapter created from the attached activity.
     */
    var adapter = MainAdapter(activity, this)
    /**
     * Holds mixed row types: Doc results, AdManagerAdView ads, Taboola units, and, from
     * getDataWithTag, tag strings and ActiveJobCountDataModel items. The adapter is always given
     * this same list.
     */
    val alldata: java.util.ArrayList<Any> = java.util.ArrayList()
    var scrollDist = 0
    private var isVisibleToMe = false
    /**
     * Starts as true so the scroll listener cannot ask for more pages until the first response, or
     * a failure, sets it to false.
     */
    private var loadingLoadMore = true
    var mTotlaSize = 0
    var position = 0
    /**
     * Page index, not an item offset: the request offset is start * 10. The callback lowers it
     * again when a page fails, so the next scroll asks for the same offset.
     */
    private var start = 0
    var baseurl = ""
    var suburl = ""
    var callUrl = ""
    var title = ""
    var tagtype = ""
    val alldataLOCALCount: java.util.ArrayList<Any> = java.util.ArrayList()
    private lateinit var adManagerAdView: AdManagerAdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The view is built only once. When the fragment's view is created again, for example on
        // return from the detail screen, the cached root is returned as it is, with its loaded
        // rows, and no new request is made.
        if (root == null) {
            EventAndScreenAnalytic.setGAScreen(
                    activity,
                    32,
                    "Search Results Listing",
                    "Search Results Listing",
                    "Listing",
                    "page_url"
            )

            _binding = ViewAllJobBinding.inflate(inflater, container, false)
            root = binding.root

            binding.noRecordTv.text = getString(R.string.refine_your_search)
            binding.noRecordTv.visibility = View.GONE
            // The sticky bottom banner is requested before any list data, so it shows even if the
            // arguments or the first page fail.
            addStickyBottomAds()

            adapter = MainAdapter(activity, this);
            try {
                data = Utility.getHomeValueFromPrefs(
                        context,
                        Constant.homeData,
                        HomeDataModel::class.java
                )
                // A missing argument throws here. The empty catch below then skips the rest of
                // this block, so fields assigned before the failure keep their new values and the
                // rest keep their defaults.
                baseurl = requireArguments().getString("base_url")!!
                suburl = requireArguments().getString("sub_url")!!
                tagtype = requireArguments().getString("tag")!!
                selecteddata = requireArguments().getSerializable("data")!!
                // For a notification listing, the URL is rebuilt from the home data's "search"
                // category. Example: sub_key "q?" and notificationID "55" give suburl
                // "q?active=true&55". If several entries are named "search", the last one wins.
                if (selecteddata != null && tagtype == "NotificationListing") {
                    binding.selectLayout.visibility = View.GONE
                    selecteddata = selecteddata as TABLE_NOTI_CENTER
                    binding.title.visibility = View.VISIBLE
                    binding.title.text = (selecteddata as TABLE_NOTI_CENTER).TITLE
                    val main = data?.response?.doc
                    for (cat in main!!) {
                        if (cat.name == "search") {
                            baseurl = cat.base_url
                            suburl =
                                    cat.sub_key + "active=true&" + (selecteddata as TABLE_NOTI_CENTER).notificationID
                        }
                    }
                } else if (selecteddata is Notification) {
                    binding.title.visibility = View.VISIBLE
                    binding.title.text = (selecteddata as Notification).TITLE
                }
            } catch (e: Exception) {
            }


            binding.lifecycleOwner = viewLifecycleOwner
            // The view model has to exist before getJobs(0) below, which calls it directly.
            viewModel =
                    ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java)
            // Home data is read again here, so it is set even when the argument block above threw
            // before its own read.
            data = Utility.getHomeValueFromPrefs(
                    context,
                    Constant.homeData,
                    HomeDataModel::class.java
            )

            binding.recyclerView.adapter = adapter

            // First page, offset 0.
            getJobs(0)

            binding.recyclerView.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Loads more only when scrolling stops, a connection exists, no load is
                    // running, and the last fully visible row is alldata's last index, which may
                    // be an ad row. Example: 10 docs plus one ad give size 11, so settling on
                    // index 10 sets start to 1 and requests offset 10.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                        if (CheckInternet.checkConnection(activity)) {
                            if (!loadingLoadMore && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == alldata.size - 1) {
                                loadingLoadMore = true
                                start = start + 1
                                getDataOnScrollChange(start * 10)
                            }
                        }
                    }
                }
            })

        }

        return root
    }

    private fun getDataOnScrollChange(nextItem: Int) {
        getJobs(nextItem)
    }

    private fun getJobs(start: Int) {
        // When offline, paging is unlocked so a later scroll can try again, and the empty message
        // shows only if nothing has been loaded yet.
        if (!CheckInternet.checkConnection(activity)) {
            binding.progressBar.visibility = View.GONE
            loadingLoadMore = false
            MyToast.getToast(activity, activity?.resources?.getString(R.string.noInternet))
            if (alldata.isEmpty()) {
                binding.noRecordTv.visibility = View.VISIBLE
            }
        } else {
            try {
                if (baseurl != null && suburl != null) {
                    // The encoded form is written back into suburl, so later pages reuse it. A
                    // value that is already encoded has no spaces left to replace.
                    suburl = suburl.replace(" ", "%20")
                    var lang = ""
                    // Example query for page 2 in Hindi: suburl + "&start=20&lang=2". For other
                    // languages the lang part is empty.
                    if (SarkariNaukriApp.localeManager!!.language == "hi") {
                        lang = "&lang=2"
                    } else {
                        lang = ""
                    }
                    viewModel.getLatestJob(baseurl, suburl + "&start=" + start + lang, object :
                            ResponseCallback {
                        override fun getResponseResult(strJson: Any?) {

                            // Every response hides the progress bar and unlocks paging before its
                            // type is checked.
                            binding.progressBar.visibility = View.GONE
                            loadingLoadMore = false
                            if (alldata.isEmpty()) {
                                binding.noRecordTv.visibility = View.VISIBLE
                            } else {
                                binding.noRecordTv.visibility = View.GONE
                            }
                            try {
                                if (strJson == null) {
                                    // A null response rolls back the page counter so the next
                                    // scroll repeats this offset. The offset 0 request leaves the
                                    // counter at 0.
                                    if (start > 0) this@SearchJobsListingFragment.start--
                                    if (alldata.isEmpty()) {
                                        binding.noRecordTv.visibility = View.VISIBLE
                                    } else {
                                        binding.noRecordTv.visibility = View.GONE
                                    }
                                    return
                                } else if (strJson is JobLIstDataModel) {
                                    // An empty page adds nothing and keeps the counter, so a later
                                    // scroll asks for the offset after it.
                                    if (strJson.response.docs.isEmpty()) {
                                        if (alldata.isEmpty()) {
                                            binding.noRecordTv.visibility = View.VISIBLE
                                        } else {
                                            binding.noRecordTv.visibility = View.GONE
                                        }
                                        return
                                    } else {
                                        binding.noRecordTv.visibility = View.GONE
                                        // New docs are appended after the existing rows, including
                                        // ads, and the full list is set on the adapter again.
                                        alldata.addAll(strJson.response.docs)
                                        adapter.setListItems(alldata)
                                    }
                                } else {
                                    // Any other response type is treated like a null response, but
                                    // the empty-message state is left as set above.
                                    if (start > 0) this@SearchJobsListingFragment.start--
                                    return
                                }
                            } catch (e: Exception) {
                                if (alldata.isEmpty()) {
                                    binding.noRecordTv.visibility = View.VISIBLE
                                } else {
                                    binding.noRecordTv.visibility = View.GONE
                                }
                                return
                            }
                            try {

                                // Places one promo row per page. Example: page 1 returns 10 docs,
                                // giving size 10, so an ad goes in at index 1 (size 11). Page 2
                                // brings the size to 21, which is over 12, so an ad goes in at
                                // index 12. Pages from offset 20 on, and offset 10 when the size
                                // is 12 or less, get a Taboola unit appended instead. A single
                                // first doc gets its ad after it (see addAds). Errors here are
                                // ignored.
                                if (start == 0 && alldata.size == 1) {
                                    addAds(
                                            0,
                                            DatabaseClient.getInstance(activity as Context)
                                                    .appDatabase.admobsDao()?.getAdID(
                                                            AmdConstatnt.listing_top_Ad_Vendor
                                                    )
                                    )
                                } else if (start == 0 && alldata.size > 1) {
                                    addAds(
                                            1,
                                            DatabaseClient.getInstance(activity as Context)
                                                    .appDatabase.admobsDao()?.getAdID(
                                                            AmdConstatnt.listing_top_Ad_Vendor
                                                    )
                                    )
                                } else if (start == 10 && alldata.size > 12) {
                                    addAds(
                                            12,
                                            DatabaseClient.getInstance(activity as Context)
                                                    .appDatabase.admobsDao()?.getAdID(
                                                            AmdConstatnt.listing_second_Ad_Vendor
                                                    )
                                    )
                                } else {
                                    val calluryl = baseurl + suburl + "&start=" + start + lang
                                    alldata.add(
                                            Utility.getMidTaboolaUnit(
                                                    this@SearchJobsListingFragment.context,
                                                    PlacementInfo.classicFeedProperties(),
                                                    calluryl
                                            )
                                    )
                                    adapter.setListItems(alldata)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                // Catches only failures raised while the request is being built or sent. Errors
                // inside the callback are caught there.
                if (alldata.isEmpty()) binding.noRecordTv.visibility = View.VISIBLE else binding.noRecordTv.visibility = View.GONE
                loadingLoadMore = false
                System.out.print(e)
            }
        }
    }

    /**
     * An instance method that returns a new fragment whose arguments hold the pager item's title,
     * color and value under the keys shown.
     */
    fun newInstance(item: PagerItem): SearchJobsListingFragment {
        val fragment = SearchJobsListingFragment()
        val args = Bundle(3)
        args.putString("PagerFragment.EXTRA_TITLE", item.title)
        args.putString("PagerFragment.EXTRA_COLOR", item.color)
        args.putInt("PagerFragment.EXTRA_VALUE", item.value)
        fragment.arguments = args
        return fragment
    }

    override fun onDestroy() {
        // Only the AdManagerAdView rows are destroyed here. The other row types are left as they
        // are.
        alldata.filterIsInstance<AdManagerAdView>().forEach { it.destroy() }
        Utility.clearMemory()
        super.onDestroy()
    }

    override fun onStop() {
        Utility.clearMemory()
        super.onStop()
    }

    /**
     * In a notification listing, a tap opens ActivityJobListing with the doc's body and title as a
     * single article. Otherwise it opens the detail fragment. A row that is not a Doc fails the
     * cast, and the catch drops it.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        try {
            if (selecteddata != null && tagtype == "NotificationListing") {

                val doc = selectedValue as Doc

                val intent = Intent(activity, ActivityJobListing::class.java)
                intent.putExtra("msg", doc.bODY)
                intent.putExtra("title", doc.tITLE)
                intent.putExtra("articleType", "single")
                startActivity(intent)

            } else {
                val bundle = Bundle()
                bundle.putInt("position", position)
                bundle.putSerializable("data", selectedValue as Doc)

                //add all data modal to global list use to detailPageFragment
                SarkariNaukriApp.listdata = movies as Serializable

                // Both branches put the same job_detail string.
                if (SarkariNaukriApp.localeManager!!.language == "hi") bundle.putString(
                        "Title",
                        getString(R.string.job_detail)
                )
                else bundle.putString("Title", getString(R.string.job_detail))
                // The adapter position counts ad and header rows, so the position is counted again
                // among Docs only, to match the Doc-only list handed to the detail screen.
                // Example: rows [Doc, Ad, Doc, Doc] with position 3 give cd = 2. This replaces the
                // movies list stored above. If it fails, the full mixed list is used instead.
                var cd = 0
                try {
                    val mylist1: ArrayList<Any> = java.util.ArrayList()
                    for (i in alldata.indices) {
                        if (alldata[i] is Doc) {
                            mylist1.add((alldata[i]) as Doc)
                            if (i < position) {
                                cd++
                            }
                        }
                    }
                    bundle.putInt("position", cd)
                    SarkariNaukriApp.listdata = mylist1
                } catch (e: java.lang.Exception) {
                    SarkariNaukriApp.listdata = alldata
                }

                findNavController().navigate(R.id.jobDetailsHomeFragment, bundle)
            }
        } catch (e: Exception) {
            System.out.print("error")
        }
    }

    /**
     * Runs on the UI thread. Each JobLIstDataModel or ActiveJobCountDataModel in an array result
     * adds the tag string as a row, followed by its docs or the count model itself. Results that
     * are not arrays only stop the progress bar and unlock paging.
     */
    override fun getDataWithTag(tag: String, position: Int, getdata: Any) {
        activity?.runOnUiThread(Runnable {
            binding.progressBar.cancelLongPress()
            binding.progressBar.visibility = View.GONE
            loadingLoadMore = false
            if (getdata is Array<*>) {
                for (dataMoadal in getdata) {
                    if (dataMoadal is JobLIstDataModel) {
                        println(dataMoadal)
                        var joblist = dataMoadal
                        alldata.add(tag)
                        alldata.addAll(joblist.response.docs)
                        adapter.setListItems(alldata)
                    } else if (dataMoadal is ActiveJobCountDataModel) {
                        println(dataMoadal)
                        var joblist = dataMoadal
                        alldata.add(tag)
                        alldata.add(joblist)
                        adapter.setListItems(alldata)
                    }

                }
            }
        })
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when no row is fully visible. Throws if the layout
     * manager is not a LinearLayoutManager.
     */
    private fun getCurrentItem(): Int {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        return layoutManager.findLastCompletelyVisibleItemPosition()
    }

    private fun addStickyBottomAds() {
        try {
            // A missing bottom_Banner id is replaced by "NA" before it is passed to showBannerAds.
            // Any failure is ignored, and no banner is shown.
            var stickyBottom = DatabaseClient.getInstance(activity as Context)
                    .appDatabase.admobsDao()?.getAdID(AmdConstatnt.bottom_Banner);
            if (stickyBottom == null)
                stickyBottom = "NA"
            activity?.let {
                CommonUtils.showBannerAds(
                        0, it,
                        stickyBottom, binding.bottomads
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Creates a 320x250 ad view for the given unit id. A null id throws at the !!, and the
     * caller's catch ignores it. The field only keeps the newest ad. alldata holds every ad, so
     * onDestroy can release them all.
     */
    private fun addAds(position: Int, adunitid: String?) {
        adManagerAdView = AdManagerAdView(activity!!)
        adManagerAdView.adSize = AdSize(320, 250)
        adManagerAdView.adUnitId = adunitid!!
        // With one row, an ad at position 0 goes after that row instead of above it.
        if (position == 0 && alldata.size == 1) {
            alldata.add(adManagerAdView)
        } else {
            alldata.add(position, adManagerAdView)
        }

        adapter.setListItems(alldata)
    }
}
