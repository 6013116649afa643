/*
 * Shows a paged list of results for one home tab, mixing job documents with banner and Taboola ad
 * rows in a single list backed by MainAdapter. The endpoint comes from home data saved in
 * preferences, picked by the tab position in the arguments. getResultsData requests a page by
 * offset, appends the documents, then places an ad according to that offset. Scrolling to the last
 * row asks for the next page. onResume clears and reloads the list when the shared
 * CommonUtils.refresresultsResume flag is set and this tab is current in the home pager, and a
 * reloads counter makes answers to earlier requests be ignored.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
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
import com.landevia.jagran.android.activity.snaukri.PlacementInfo
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.AdmitcardlistBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.network.RestHttpApiClient
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobLIstDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.io.Serializable

class ResultsFragment : Fragment(), clickonItem, Serializable {
    private val visibleThreshold = 4
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    /**
     * True from the moment a request is sent until its answer arrives, onPause runs, or building
     * the request fails; while true the scroll listener asks for no further page.
     */
    private var loadingLoadMore = false
    /**
     * Generation counter raised by each reload in onResume; getResultsData captures it, and an
     * answer whose captured value no longer matches is discarded so an old page is not appended to
     * the cleared list.
     */
    private var reloads = 0
    private var isVisibleToMe = false;
    var mLoadMoreIndex = 0;


    var selecttedTabPosition = 0
    private var tabdata: AppCategory? = null
    private var _binding: AdmitcardlistBinding? = null
    /**
     * Throws if read before the first onCreateView; _binding is never cleared here, so the binding
     * from the first inflation stays in use for the fragment's life.
     */
    private val binding get() = _binding!!
    /**
     * Built once and returned again by later onCreateView calls, so list, scroll listener and
     * adapter survive the view being destroyed.
     */
    var root: View? = null
    lateinit var viewModel: AllHomeJobViewModelNew
    /**
     * Replaced in onCreateView; at construction the fragment is not attached yet, so activity is
     * null here.
     */
    var adapter = MainAdapter(activity, this)
    /**
     * Rows given to the adapter: Doc items mixed with AdManagerAdView banners and Taboola units,
     * in display order.
     */
    val alldata = ArrayList<Any>()
    val alldataLOCALCount = ArrayList<Any>()
    private lateinit var data: HomeDataModel
    var position = 0
    /**
     * Page counter, not an offset: the scroll listener increments it and requests start*10. It
     * begins at 1, so the first scroll asks for offset 20; after a reload it is 0, so the next
     * scroll asks for 10.
     */
    private var start = 1
    private lateinit var adManagerAdView: AdManagerAdView
    lateinit var sub: Sub
    var scrollDist = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isVisibleToMe = true
        CommonUtils.refresresultsResume = true
        try {
            // requireArguments throws when no arguments were set; the catch leaves position 0.
            selecttedTabPosition = requireArguments().getInt("tabselectedposition")
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        isVisibleToMe = true
        if (root == null) {
            CommonUtils.refrescardResume = true;
            _binding = AdmitcardlistBinding.inflate(inflater, container, false)
            root = binding.root
            binding.lifecycleOwner = viewLifecycleOwner
            binding.searchLayout.visibility = View.GONE
            viewModel =
                    ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java)
            adapter = MainAdapter(activity, this)
            try {
                // If the read or cast fails, data stays uninitialized; the request in
                // getResultsData then fails inside its try unless sub was already taken from
                // tabdata, and only the progress bar is hidden.
                data = Utility.getHomeValueFromPrefs(context, Constant.homeData, HomeDataModel::class.java) as HomeDataModel
            } catch (e: Exception) {
            }

            try {
                // tabdata is only set by newInstance, so a fragment built another way gets its sub
                // only inside getResultsData.
                if (tabdata != null && tabdata?.sub != null && tabdata?.sub!!.isNotEmpty()) {
                    sub = tabdata?.sub!!.get(0)
                }
            } catch (e: java.lang.Exception) {
            }


            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Load the next page once the last item is fully visible
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val fragmentlinearLayoutManagerTest = recyclerView.layoutManager as LinearLayoutManager?
                        if (!loadingLoadMore && CheckInternet.checkConnection(activity) && null != fragmentlinearLayoutManagerTest && fragmentlinearLayoutManagerTest.findLastCompletelyVisibleItemPosition() == (alldata.size - 1)) {
                            // Example: after a reload start is 0, so it becomes 1 and offset 10 is
                            // requested, then 2 and offset 20. The local shadows the field so the
                            // field keeps the page number.
                            ++start
                            val start: Int = (start * 10)
                            if (!CheckInternet.checkConnection(activity)) {
                                binding.progressBar.visibility = View.GONE
                                MyToast.getToast(activity, activity?.resources?.getString(R.string.noInternet))
                            } else {
                                getDataOnScrollChange(start)
                            }

                        }
                    }

                }
            })


            binding.recyclerView.adapter = adapter
            // Offline at first creation nothing is requested and the list stays empty; onResume
            // may load it later.
            if (!CheckInternet.checkConnection(activity)) {
                binding.progressBar.visibility = View.GONE
                MyToast.getToast(activity, activity?.resources?.getString(R.string.noInternet))
            } else {

                addStickyBottomAds()
                getResultsData(start)
            }
        }
        return root
    }

    /**
     * Clearing the flag means the next onResume after a view rebuild does not clear and reload;
     * only the empty-list branch there can start a load.
     */
    override fun onDestroyView() {
        CommonUtils.refresresultsResume = false
        isVisibleToMe = true
        super.onDestroyView()
    }

    /**
     * Builds GA4 screen-view parameters for a listing screen, with this class's name as
     * screen_class, and hands them to EventAndScreenAnalytic.
     */
    private fun sengGA4ScreenView(context: Context) {
        val params = Bundle()
        params.putString("screen_name", "Results_screen_ga4")
        params.putString("screen_class", this.javaClass.name)
        params.putString("screen_Type", "listing")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, params, true)
    }

    /**
     * onPause and onStop set the shared flag, but onDestroyView and onDetach clear it, so coming
     * back with the view intact reloads, while coming back after onDestroyView finds the flag
     * false.
     */
    override fun onResume() {
        super.onResume()

        if (CommonUtils.refresresultsResume) {
            CommonUtils.refresresultsResume = false
            // The flag is consumed either way, but analytics and the reload run only when the
            // pager shows this fragment's tab; the !! needs HomeFragment's view to exist.
            if (HomeFragment._binding?.contentMainViewpager!!.currentItem == selecttedTabPosition) {
                EventAndScreenAnalytic.setGAScreen(activity, 26, "Results", "Results", "Listing", "page_url");
                try {
                    val props = HashMap<String, Any>()
                    props.put("Tab_clicked", "Results")
                    props.put("Screen Name", "Home")
                    Utility.sendEventOnCleverTap(activity, "Header Tabs", props)
                } catch (e: java.lang.Exception) {
                }
                isVisibleToMe = true
                addStickyBottomAds()
                // A reload drops every row, ads included, and pushes the empty list to the adapter
                // before fetching the first page again; answers still to come to requests sent
                // before (the first load of onCreateView) are dropped too.
                reloads++
                start = 0
                alldata.clear()
                adapter.setListItems(alldata)
                if (!CheckInternet.checkConnection(activity)) {
                    binding.progressBar.visibility = View.GONE
                    MyToast.getToast(activity, activity?.resources?.getString(R.string.noInternet))
                } else {
                    addStickyBottomAds()
                    getResultsData(start)
                }
            }
        } else if (HomeFragment._binding?.contentMainViewpager!!.currentItem == 1) {
            if (alldata.size == 0) {
                start = 0
                addStickyBottomAds()
                getResultsData(start)
            }
        }
    }

    /**
     * start is the offset written into the query. Shows the progress bar and blocks scroll loads
     * until the answer or a failure.
     */
    private fun getResultsData(start: Int) {
        // Snapshot of the reload generation, compared when the answer arrives.
        val load = reloads
        loadingLoadMore = true
        binding.progressBar.visibility = View.VISIBLE
        try {
            // A Hindi locale adds "&lang=2" to the query; any other language adds nothing.
            val langCode: String = if (SarkariNaukriApp.getLocaleManager()!!.getLanguage() == "hi") {
                "&lang=2";
            } else {
                "";
            }
            try {
                // Re-read on every call so sub matches the tab at selecttedTabPosition; missing
                // data or an index out of range leaves the previous sub in place.
                tabdata = data.response.appCategorys[selecttedTabPosition]
                if (tabdata?.sub!!.isNotEmpty()) {
                    sub = tabdata?.sub!!.get(0)
                }
            } catch (e: java.lang.Exception) {
            }
            try {
                // Second attempt when the chosen sub has no domain; a tab without subs throws here
                // and is ignored.
                if (sub.url_domain.isNullOrEmpty() && data.response?.appCategorys != null) {
                    tabdata = data.response.appCategorys[selecttedTabPosition]
                    sub = tabdata!!.sub!!.get(0)
                }
            } catch (e: java.lang.Exception) {
            }
            // The query is sub_key plus "&start=" and the offset plus the language part; for
            // offset 10 in Hindi that is sub_key + "&start=10&lang=2", sent to url_domain.
            viewModel.getLatestJob(sub.url_domain, sub.sub_key + "&start=" + start + langCode, object : ResponseCallback {
                override fun getResponseResult(strJson: Any?) {
                    // Answer to a request made before the latest reload: dropped without touching
                    // the list or the loading flag.
                    if (load != reloads) return
                    loadingLoadMore = false
                    binding.progressBar.visibility = View.GONE
                    // Any other answer only hides the progress bar; nothing is added.
                    if (strJson is JobLIstDataModel) {

                        alldata.addAll(strJson.response.docs)
                        adapter.setListItems(alldata)
                        loadingLoadMore = false
                        binding.progressBar.visibility = View.GONE

                        // load AD data here
                        if (start == 0 && alldata.size == 1) {
                            val adID: String? = DatabaseClient.getInstance(activity).appDatabase.admobsDao()?.getAdID(AmdConstatnt.listing_top_Ad_Vendor)
                            addAds(0, adID)
                        } else if (start == 0 && alldata.size > 1) {
                            val adID: String? = DatabaseClient.getInstance(activity).appDatabase.admobsDao()?.getAdID(AmdConstatnt.listing_top_Ad_Vendor)
                            addAds(1, adID)
                        } else
                            if (start == 10 && alldata.size > 12) {
                                val adID: String? = DatabaseClient.getInstance(activity).appDatabase.admobsDao()?.getAdID(AmdConstatnt.listing_second_Ad_Vendor)
                                addAds(12, adID)
                            } else {
                                try {
                                    alldata.add(Utility.getMidTaboolaUnit(context, PlacementInfo.classicFeedProperties(), sub.url_domain + sub.sub_key + "&start=" + start + langCode))
                                    adapter.setListItems(alldata)
                                } catch (e: java.lang.Exception) {
                                }

                            }
                    }


                }
            })
        } catch (e: Exception) {
            // Reached when building the request throws, such as with sub never set; resetting the
            // flag lets the next scroll try again.
            loadingLoadMore = false
            binding.progressBar.visibility = View.GONE
        }
    }





    /**
     * Receives the offset already computed by the scroll listener.
     */
    private fun getDataOnScrollChange(start: Int) {
        getResultsData(start)
    }


    /**
     * Returns a separate new fragment rather than this one. tabdata is set directly and not stored
     * in the arguments, so a fragment the system recreates keeps only the tab position.
     */
    fun newInstance(position: Int, item: AppCategory): ResultsFragment {
        val f = ResultsFragment()
        f.tabdata = item;
        val args = Bundle(3)
        args.putInt("tabselectedposition", position)
        f.arguments = args
        return f
    }


    /**
     * Setting the flag makes the next onResume clear and reload, unless onDestroyView clears it
     * first.
     */
    override fun onStop() {
        super.onStop()
        isVisibleToMe = true
        isVisibleToMe = true
        CommonUtils.refresresultsResume = true


    }

    /**
     * Clears the flag so a later instance does not inherit a pending reload from this one.
     */
    override fun onDetach() {
        CommonUtils.refresresultsResume = false;
        super.onDetach()
        Log.e("MainListingLifecycle", "OnDetach")
        isVisibleToMe = true
    }

    /**
     * Clears loadingLoadMore after cancelAllRequests so a request whose answer never comes cannot
     * keep the scroll listener blocked; the flag makes the return reload.
     */
    override fun onPause() {
        super.onPause()
        isVisibleToMe = true
        CommonUtils.refresresultsResume = true;
        try {
            RestHttpApiClient.cancelAllRequests();
            loadingLoadMore = false
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * The adapter position counts ad rows, so it is mapped to an index in a Doc-only list.
     * Example: rows [Doc, Ad, Doc, Doc] and a click on 2 give pos 1, the second of three
     * documents.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putSerializable("data", selectedValue as Doc)
        SarkariNaukriApp.setListdata(movies as Serializable)
        bundle.putString("Title", "Result Detail")
        try {
            var pos = 0
            val listdata = ArrayList<Doc>()
            for (i in 0 until alldata.size) {
                if (alldata.get(i) is Doc) {
                    listdata.add(alldata.get(i) as Doc)
                    if (i < position) {
                        pos += 1;
                    }
                }
            }

            bundle.putInt("position", pos)
            bundle.putString("GACategory", "Result")
            bundle.putString("GASubCategory", "na")
            SarkariNaukriApp.setListdata(listdata as Serializable)
        } catch (e: java.lang.Exception) {
            // On failure the detail screen gets the full mixed list.
            SarkariNaukriApp.setListdata(alldata)
        }
        findNavController().navigate(R.id.jobDetailsHomeFragment, bundle)

    }

    /**
     * Uses the bottom banner id from the local ad table, or "NA" when none is stored.
     */
    private fun addStickyBottomAds() {
        try {
            val context: Context? = activity;
            if (context != null) {
                val adID = DatabaseClient.getInstance(context).appDatabase.admobsDao()?.getAdID(AmdConstatnt.bottom_Banner)
                var adUnit = "NA";
                if (adID != null) {
                    adUnit = adID;
                }

                // Removing earlier views keeps a single banner across repeated calls.
                binding.bottomads.removeAllViews()
                CommonUtils.showBannerAds(0, context, adUnit, binding.bottomads)
            }
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Creates a 320x250 ad view for the given unit id and inserts it at pos in the rows.
     */
    private fun addAds(pos: Int, ads: Any?) {
        adManagerAdView = AdManagerAdView(activity as Activity);
        adManagerAdView.setAdSize(AdSize(320, 250));
        // A null or non-string id returns here, leaving the list unchanged.
        adManagerAdView.adUnitId = ads as? String ?: return
        // With a single row the ad goes after it instead of at index 0.
        if (pos == 0 && alldata.size == 1) {
            alldata.add(adManagerAdView)
        } else {
            alldata.add(pos, adManagerAdView)
        }
        adapter.setListItems(alldata)
        // The second ad is followed by a Taboola unit whose query uses 12 as start and the raw
        // language value.
        if (pos == 12) {
            try {
                alldata.add(Utility.getMidTaboolaUnit(context, PlacementInfo.classicFeedProperties(), sub.url_domain + sub.sub_key + "&start=" + pos + SarkariNaukriApp.getLocaleManager()?.getLanguage()))
                adapter.setListItems(alldata)
            } catch (e: java.lang.Exception) {
            }
        }


    }

}
