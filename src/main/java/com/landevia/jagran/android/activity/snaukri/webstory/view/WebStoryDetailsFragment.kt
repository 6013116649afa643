/*
 * Shows one category's web stories as a two-column grid, with full-width ad banners mixed in, and
 * pages more stories in as the user scrolls. newInstance packs the category, domain, position and
 * name into arguments. onResume reads them back into baseurl, key_url and subcategory, then
 * fetches page cp through the view model. Each response goes through addAdsInList, which puts a
 * banner after every fourth story and hands the list to the adapter, while the span lookup makes
 * every fifth grid position full width. Tapping a story logs analytics events and opens the web
 * view screen with its link.
 */
package com.landevia.jagran.android.activity.snaukri.webstory.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.landevia.jagran.android.activity.snaukri.AmdConstatnt
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.customview.GridSpacesItemDecoration
import com.landevia.jagran.android.activity.snaukri.databinding.WebstoryBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllActiveJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.landevia.jagran.android.activity.snaukri.webstory.model.Category
import com.landevia.jagran.android.activity.snaukri.webstory.model.WebStroy
import com.landevia.jagran.android.activity.snaukri.webstory.model.WebstoryDataModel

/**
 * Acts as the adapter's click listener, so taps on grid items arrive in itemclick.
 */
class WebStoryDetailsFragment : Fragment(), clickonItem {
    lateinit var viewModel: AllActiveJobViewModelNew
    private var _binding: WebstoryBinding? = null

    private var isVisibleToMe = false
    private var data: HomeDataModel? = null
    /**
     * activity is still null when the fragment is constructed, so onCreateView replaces this
     * adapter with one built after attach.
     */
    var adapter = MainAdapter(activity, this)
    /**
     * Page number appended to key_url for each request; starts at 1 and goes up by one per
     * scroll-triggered load.
     */
    var cp = 1
    /**
     * Set once a scroll-triggered request starts and cleared in the response callback, so only one
     * next-page request runs at a time.
     */
    var loading = false

    var mTotlaSize = 0
    private var adManagerAdView: AdManagerAdView? = null
    var alldata: ArrayList<Any> = ArrayList()
    private var selectedposition: Int = 0
    private var subdata: Any? = null

    var mLoadMoreIndex = 0
    private var loadingLoadMore = true
    val alldataLOCALCount: ArrayList<Any> = ArrayList()


    var subcategory = ""
    var key_url = ""
    var baseurl = ""



    /**
     * Valid only from onCreateView onward, since _binding is null before that and the getter
     * throws then.
     */
    private val binding get() = _binding!!
    var scrollDist: Int = 0
    var lastaddAdPosition: Int = 0
    private var url: Any? = null
    var categoryname = ""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Missing arguments are ignored, leaving selectedposition at 0.
            selectedposition = requireArguments().getInt("position")
        } catch (e: Exception) {

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = WebstoryBinding.inflate(inflater, container, false)
        val view: View = binding.root

        adapter = MainAdapter(activity, this)


        val layoutManager = GridLayoutManager(activity, 2)


        // The default lookup is kept before it is replaced, so non-ad positions still get its span
        // of 1.
        var sizeSpan = layoutManager.spanSizeLookup

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Matches the list built by addAdsInList: with ten stories, the banners sit at
                // list positions 4 and 9, and (4+1)%5 and (9+1)%5 are both 0.
                return if (isAdPosition(position)) {
                    2 // Full width
                } else {
                    sizeSpan.getSpanSize(position)
                }
            }
        }

        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.addItemDecoration(
            GridSpacesItemDecoration(
                2,
                20,
                true
            )
        )
        binding.recyclerView!!.itemAnimator = DefaultItemAnimator()


        // Set the adapter to the RecyclerView
        binding.recyclerView.adapter = adapter
        data = (Utility.getHomeValueFromPrefs(
            context,
            Constant.homeData,
            HomeDataModel::class.java
        ))

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findLastVisibleItemPosition()

                if (!loading && totalItemCount > 0) {
                    // Prefetches five items early: with 20 items, seeing position 15 gives 15+5 >=
                    // 20 and starts the next page.
                    if (pastVisibleItems + 5 >= totalItemCount) {
                        // Load more data here
                        cp++
                        getwebStoryData()
                        loading = true
                    }
                }


            }
        })


        return view
    }

    private fun isAdPosition(position: Int): Boolean {
        return (position + 1) % 5 == 0
    }


    override fun onResume() {
        super.onResume()

        try {
            categoryname = requireArguments().getString("category")!!
        } catch (_: Exception) {
        }

        // Holds the Category that newInstance stored under "data".
        url = requireArguments().getSerializable("data")

        try {
            // subdata is kept only in a field. When it is null, baseurl is read from the
            // "url_domain" argument, and stays "" if that is missing.
            if (subdata != null) {
                baseurl = (subdata as Sub).url_domain

            } else {
                baseurl = requireArguments().getString("url_domain") ?: baseurl
            }

        } catch (_: Exception) {
        }

        if (SarkariNaukriApp.getLocaleManager()!!.language == "hi") {
            // The cast runs before the is-check below, so a "data" argument that is not a Category
            // throws here.
            subcategory = (url as Category).category_name
        } else {
            subcategory = (url as Category).category_name_en
        }
        if (url is Category) {
            // With sub_key "abc", page 2 is requested with the key "abc2".
            key_url = (url as Category).sub_key
        }

        // Created before the first fetch, because getwebStoryData uses viewModel, and the scroll
        // listener can only call it after this.
        viewModel = ViewModelProvider(this).get(AllActiveJobViewModelNew::class.java)

        getwebStoryData()
    }


    private fun getwebStoryData() {

        if ((baseurl != null) && (key_url != null))
            // The page number is joined to the key as text, not sent as a separate parameter.
            viewModel.getWebStoryData(baseurl!!,
                key_url + cp,
                object : ResponseCallback {
                    override fun getResponseResult(strJson: Any?) {
                        // Cleared first so the scroll listener can ask for another page whatever
                        // this response holds.
                        loading = false

                        try {
                            binding.progressBar.visibility = View.GONE
                        } catch (e: Exception) {
                        }
                        loadingLoadMore = false

                        // An empty reply keeps what is already shown and only shows the no-record
                        // text if the grid is still empty.
                        if (strJson == null || strJson.toString().isEmpty()) {
                            if (adapter.itemCount == 0) {
                                binding.noRecordTv.visibility = View.VISIBLE
                            }
                            return
                        }

                        if (strJson is WebstoryDataModel) {
                            if (strJson.web_stroies.isNotEmpty()) {
                                binding.noRecordTv.visibility = View.GONE

                                // alldata is replaced by this page's stories, not added to.
                                alldata = strJson.web_stroies as ArrayList<Any>

                                if (alldata.size > 0) {
                                    binding.noRecordTv.visibility = View.GONE

                                    addAdsInList(strJson.web_stroies as ArrayList<Any>)
                                } else {
                                    binding.noRecordTv.visibility = View.VISIBLE
                                }

                            } else {
                                if (adapter.itemCount == 0) {
                                    binding.noRecordTv.visibility = View.VISIBLE
                                }
                            }
                        }


                    }
                }
            )

    }

    override fun onDetach() {
        super.onDetach()
        Log.e("MainListingLifecycle", "OnDetach")
        isVisibleToMe = false

    }

    override fun onPause() {
        super.onPause()
        isVisibleToMe = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Called on an existing instance but builds and returns a fresh fragment. A null subdata
     * stores a null url_domain, so onResume keeps baseurl as it was.
     */
    fun newInstance(position: Int, item: Category, subdata: Sub?): WebStoryDetailsFragment {
        val jobListingFragment = WebStoryDetailsFragment()
        jobListingFragment.subdata = subdata
        // The bundle is sized for the four entries added below.
        val args = Bundle(4)
        args.putString("url_domain", subdata?.url_domain)
        args.putSerializable("data", item)
        args.putInt("position", position)
        args.putString("category", item.category_name)
        jobListingFragment.arguments = args
        return jobListingFragment
    }


    override fun onDestroyView() {
        super.onDestroyView()


    }

    override fun onDestroy() {
        // Memory is cleared before the superclass tears the fragment down.
        Utility.clearMemory()
        super.onDestroy()
    }

    override fun onStop() {
        isVisibleToMe = true
        Utility.clearMemory()
        super.onStop()
    }

    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        // Each analytics block has its own try, so a failed event never blocks the navigation
        // below.
        try {

            val bundle = Bundle()
            bundle.putString(
                "language_selected",
                if (SarkariNaukriApp.getLocaleManager()!!.language.equals("hi")) "Hindi" else "English"
            )
            bundle.putString("screen_name", "Home")


            bundle.putString("job_category", subcategory)
            // Both branches store the same value, so job_subcategory matches job_category in every
            // language.
            if (SarkariNaukriApp.getLocaleManager()!!.language.equals("hi")) {
                bundle.putString("job_subcategory", subcategory)
            } else {
                bundle.putString("job_subcategory", subcategory)
            }


            bundle.putString("card_title", (selectedValue as WebStroy).title)
            bundle.putString("publish_date", selectedValue.created_date)


            if (activity != null)
                // Sent only while attached, since the event call needs a non-null activity.
                EventAndScreenAnalytic?.sendFirebaseEvent(
                    activity!!,
                    "" + subcategory,
                    "webstory_card_click",
                    bundle
                )

        } catch (_: Exception) {
        }

        try {
            val objMap = HashMap<String, Any?>()

            objMap.put("Screen Name", "Webstory")
            objMap.put("Job Category", "" + subcategory)
            objMap.put("Job Subcategory", subcategory)
            objMap.put("Card Title", (selectedValue as WebStroy).title)
            objMap.put("Publish Date", selectedValue.created_date)

            Utility.sendEventOnCleverTap(activity, "web_story_card_click", objMap)

        } catch (_: Exception) {
        }

        val bundle = Bundle()
        // This cast is outside any try, so selecting anything but a WebStroy throws instead of
        // navigating.
        bundle.putString("data", (selectedValue as WebStroy). webstory_url)

        if (SarkariNaukriApp.getLocaleManager()!!.language == "hi") {
            bundle.putString("Title", "वेब स्टोरी")
        } else{
            bundle.putString("Title", "Web Story")
        }
        // The target screen receives the story link under "data" and a title in the current
        // language.
        findNavController().navigate(R.id.webstorywebviewFragment, bundle)

    }

    private fun addAdsInList(alldata: ArrayList<Any>) {
        println("all ads before" + alldata.size);
        // Insert an ad view after every 4th item
        val movies: ArrayList<Any?> = ArrayList()
        // The language's web story unit from the config, as WebStoryFragment reads it: looked up
        // once, when the first ad goes in.
        val unitId by lazy {
            // Falls back to "NA" when the DAO or the lookup returns null.
            DatabaseClient.getInstance(activity!!).appDatabase.admobsDao()
                ?.getAdID(if (SarkariNaukriApp.getLocaleManager()!!.language == "hi") AmdConstatnt.webStory_HN_Ad else AmdConstatnt.webStory_EN_Ad) ?: "NA"
        }
        for (index in alldata.indices) {
            movies.add(alldata[index])

            // An ad follows indices 3, 7, 11 and so on. Ten stories become twelve entries, with
            // banners after the fourth and eighth. No ad is created once the fragment is detached.
            if (index > 1 && (index + 1) % 4 == 0 && alldata[index] !is AdManagerAdView && activity != null) {
                adManagerAdView = activity?.let { AdManagerAdView(it) }

                // Each banner is a new view with a fixed 320×250 size. Only the last one stays
                // referenced in adManagerAdView.
                adManagerAdView!!.adSize = AdSize(320, 250)
                adManagerAdView!!.adUnitId = unitId

                movies.add(adManagerAdView)

                // Records the story index that the latest banner follows, counted in the source
                // list, not in movies.
                lastaddAdPosition = index
            }

        }

        println("all ads after added " + movies.size)


        // Only this page's stories and banners are passed, together with the category name for the
        // heading.
        adapter!!.setListItemsWithHeading(movies as List<Any>, categoryname)


    }

    fun getSpanSize(position: Int): Int {
        // Gives 1 for positions 0, 4, 8 and so on, and 2 otherwise. It is a separate rule from the
        // lookup set in onCreateView.
        return if (position % 4 == 0) {
            1
        } else {
            2
        }
    }


}
