/*
 * Shows a paged list of admit card items for one home tab, fetched through AllHomeJobViewModelNew
 * and mixed with ad views and Taboola units in one list. onCreateView builds the view once and
 * asks for the first page. When scrolling stops on the last item, the next page is requested at an
 * offset ten items further. Each answer is appended to alldata and handed to MainAdapter, followed
 * by an ad or Taboola unit chosen by the page offset. onResume reloads from the first page when
 * the CommonUtils.refrescardResume flag is set, and a reload counter drops answers to older
 * requests.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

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
import com.google.firebase.analytics.FirebaseAnalytics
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

class AdmitCardFragment  : Fragment(), clickonItem, Serializable {

    /**
     * Mixed list of Doc articles, AdManagerAdView banners and Taboola units, in display order;
     * sub.allListAgainstSublebel is pointed at this same list object.
     */
    val alldata = ArrayList<Any>()
    private var isVisibleToMe = false
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isVisibleToMe = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isVisibleToMe = true
        CommonUtils.refrescardResume=true
        try {
            selecttedTabPosition = requireArguments().getInt("tabselectedposition")

        } catch (e: Exception) {
        }
    }

    var position = 0
    lateinit var viewModel: AllHomeJobViewModelNew
    /**
     * Page counter: the first request uses offset 0, and each load-more raises it by one and
     * requests offset start * 10.
     */
    private var start = 0
    /**
     * Cached content view; once set, later onCreateView calls return it unchanged and skip all
     * setup and loading.
     */
    var root: View? = null
    /**
     * Home data read from preferences, used to pick a category by tab position when sub has no
     * endpoint yet.
     */
    private var data: HomeDataModel? = null
    /**
     * Set only by newInstance as a plain field, not stored in the arguments Bundle, so a fragment
     * recreated by the system starts with it null.
     */
    private var tabdata: AppCategory? = null
    private var adapter: MainAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isVisibleToMe = true
        // Setup, the scroll listener and the first load run only on the first call, while root is
        // still null.
        if (root == null) {
            CommonUtils.refrescardResume=true
            _binding = AdmitcardlistBinding.inflate(inflater, container, false)
            root = binding.root
            binding.lifecycleOwner = viewLifecycleOwner
            binding.searchLayout.visibility = View.GONE
            viewModel = ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java)
            adapter = activity?.let { MainAdapter(it, this) }

            try {
                // A failed read leaves data null, which only disables the category fallback in
                // getAdmitCard.
                data = Utility.getHomeValueFromPrefs(context, Constant.homeData, HomeDataModel::class.java)
            } catch (e: Exception) {
            }

            try {
                // True only when tabdata has a non-null, non-empty sub list; a null sub makes the
                // safe call yield null, and null != false makes the whole test false.
                if (tabdata != null && tabdata != null && !(tabdata?.sub?.isNullOrEmpty() != false)) {
                    sub = tabdata?.sub!![0]
                }
            } catch (e: Exception) {
            }
            // Load-more trigger: paging happens only when scrolling stops, not on each scroll
            // step.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    println("new state: &$newState")

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        if (CheckInternet.checkConnection(activity)) {
                            // loadingLoadMore blocks a second request until the current answer
                            // arrives; it starts true, so no paging happens before the first page
                            // is back.
                            if (!loadingLoadMore && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == alldata.size - 1) {
                                loadingLoadMore = true
                                // Example: after the first page, start becomes 1 and offset 10 is
                                // asked; the next time, start is 2 and offset is 20.
                                start+=1
                                getDataOnScrollChange(start * 10)
                            }
                        }
                    }
                }
            })
            binding.recyclerView.adapter = adapter
            // Offline, the spinner is hidden and nothing is requested; a later onResume may load
            // the list.
            if (!CheckInternet.checkConnection(activity)) {
                binding.progressBar.visibility = View.GONE
            } else {
                addStickyBottomAds()
                getAdmitCard(start)
            }
        }
        return root
    }


    override fun onResume() {
        super.onResume()
        // The flag lives in CommonUtils, outside this fragment, and is cleared here so a reload
        // happens once per set.
        if (CommonUtils.refrescardResume) {
            CommonUtils.refrescardResume = false

            // Needs HomeFragment's binding to exist, since the !! throws otherwise; only the tab
            // whose position matches the pager's current page reloads and logs the screen.
            if (HomeFragment._binding?.contentMainViewpager!!.currentItem == selecttedTabPosition) {
                EventAndScreenAnalytic.setGAScreen(activity, 25, "Admit Card", "Admit Card", "Listing", "page_url")

                try {
                    val hashMap: java.util.HashMap<String, Any> = java.util.HashMap<String, Any>()
                    hashMap.put("Tab_clicked", "Admit Card")
                    hashMap.put("Screen Name", "Home")
                    Utility.sendEventOnCleverTap(activity, "Header Tabs", hashMap)
                } catch (e: Exception) {
                }
                isVisibleToMe = true
                addStickyBottomAds()
                // Paging is reset and the adapter is emptied before the first page is fetched
                // again, so old rows and ads are not kept, nor the answers still to come to
                // requests sent before (the first load of onCreateView).
                start = 0
                reloads++
                alldata.clear()
                allglobaldata.clear()
                // The adapter is given sub, whose list now points at the emptied alldata, so the
                // old rows disappear before the new request.
                sub.allListAgainstSublebel = alldata
                allglobaldata.addAll(alldata)
                adapter?.setListItems(sub)
                if (!CheckInternet.checkConnection(activity)) {
                    binding.progressBar.visibility = View.GONE
                    MyToast.getToast(activity, activity?.resources?.getString(R.string.noInternet))
                } else {
                    addStickyBottomAds()
                    getAdmitCard(start)
                }
            }
        } else {
            // Without the flag, a fetch happens only when the pager is on page 1 and nothing has
            // been loaded yet.
            if (HomeFragment._binding?.contentMainViewpager!!.currentItem == 1) {
                if (alldata.size == 0) {
                    start = 0

                    addStickyBottomAds()
                    getAdmitCard(start)
                }
            }
        }
    }


    /**
     * Requests one page at offset and, in the callback, appends its docs and then an ad or Taboola
     * unit; progress and loadingLoadMore are reset on success or on an exception thrown while
     * sending.
     */
    private fun getAdmitCard(offset: Int) {
        binding.progressBar.visibility = View.VISIBLE
        // Snapshot of the reload counter; if onResume reloads before the answer arrives, the two
        // values differ and the answer is ignored.
        val load = reloads

        try {
            var langparameter = ""
            // Needs SarkariNaukriApp.localeManager to be set; Hindi adds &lang=2 to the query, any
            // other language adds nothing.
            if (SarkariNaukriApp.localeManager!!.language.equals("hi", false)) {
                langparameter = "&lang=2"
            }
            // Fall back to the first sub-category of the selected tab when no endpoint is set yet
            if (sub.url_domain.isNullOrEmpty()) {
                try {
                    if (data != null && data?.response?.appCategorys != null) {
                        // Throws, and the exception is swallowed, if selecttedTabPosition is
                        // beyond the category list or the category has no sub entries; sub then
                        // keeps its empty endpoint.
                        tabdata = data?.response?.appCategorys!!.get(selecttedTabPosition)
                        sub = tabdata!!.sub[0]
                    }
                } catch (io: Exception) {
                }
            }
            // Query example: sub_key followed by &start=10&lang=2 for the second page in Hindi.
            viewModel.getLatestJob(sub.url_domain, sub.sub_key + "&start=" + offset + langparameter, object : ResponseCallback {
                override fun getResponseResult(strJson: Any?) {
                    // Returns before loadingLoadMore is cleared; the newer request started by the
                    // reload clears it when its own answer arrives.
                    if (load != reloads) return
                    loadingLoadMore = false
                    binding.progressBar.visibility = View.GONE
                    // Any other result type, including null, only hides the spinner; nothing is
                    // added.
                    if (strJson != null && strJson is JobLIstDataModel) {
                        var model: JobLIstDataModel = strJson!!
                        alldata.addAll(model.response?.docs!!)
                        allglobaldata.addAll(model.response!!.docs)
                        sub.allListAgainstSublebel = alldata

                        adapter?.setListItems(sub)
                        loadingLoadMore = false
                        // Ad placement by page, example with ten docs a page: page one (offset 0,
                        // size 10) gets the top ad at index 1. Page two (offset 10, size 21) gets
                        // the second ad at index 12, plus a Taboola unit at the end. Later pages
                        // get only a Taboola unit. A single-doc first page gets the ad appended
                        // after it.
                        if (offset == 0 && alldata.size == 1) {
                            addAds(0, DatabaseClient.getInstance(activity).appDatabase.admobsDao()?.getAdID(AmdConstatnt.listing_top_Ad_Vendor))
                        } else if (offset == 0 && alldata.size > 1) {
                            addAds(1, DatabaseClient.getInstance(activity).appDatabase.admobsDao()?.getAdID(AmdConstatnt.listing_top_Ad_Vendor))

                        } else if (offset == 10 && alldata.size > 12) {
                            // Inside addAds, index 12 also appends a Taboola unit after the
                            // banner.
                            addAds(12, DatabaseClient.getInstance(activity).appDatabase.admobsDao()?.getAdID(AmdConstatnt.listing_second_Ad_Vendor))
                        } else {

                            try {
                                // The Taboola unit is tagged with the same address as the page
                                // request.
                                var url = sub.url_domain + sub.sub_key + "&start=" + offset + langparameter
                                alldata.add(Utility.getMidTaboolaUnit(context, PlacementInfo.classicFeedProperties() as PlacementInfo.Properties, url)
                                )
                                adapter?.setListItems(alldata)
                            } catch (e: Exception) {
                            }
                        }

                    }
                }
            })
        } catch (e: Exception) {
            // Clearing the flag here lets a later scroll try again after a request that failed to
            // send.
            loadingLoadMore = false
            binding.progressBar.visibility = View.GONE
        }


    }


    /**
     * Sends a GA4 screen view naming this screen and the fragment's class; context must not be
     * null because of the !!.
     */
    private fun sengGA4ScreenView(context: Context?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AdmitCard_screen_ga4")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.javaClass.name)
        bundle.putString("screen_Type", "listing")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context!!, bundle, true)
    }

    /**
     * Setting the flag makes the next onResume reload the list from the first page.
     */
    override fun onStop() {
        super.onStop()
        isVisibleToMe = true
        isVisibleToMe = true
        CommonUtils.refrescardResume=true
    }
    override fun onDetach() {
        CommonUtils.refrescardResume=false
        super.onDetach()
        Log.e("MainListingLifecycle","OnDetach")
        isVisibleToMe = true
    }

    override fun onPause() {
        super.onPause()
        isVisibleToMe = true
        CommonUtils.refrescardResume=true
        try {
            // Cancels every pending request of RestHttpApiClient, not only this fragment's;
            // answers never come back, which the reload on the next onResume covers.
            RestHttpApiClient.cancelAllRequests()
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a new fragment rather than configuring this one; only the tab position goes into the
     * arguments, which onCreate reads back.
     */
    fun newInstance(position: Int, item: AppCategory): AdmitCardFragment {
        val fragment = AdmitCardFragment()
        fragment.tabdata = item
        val args = Bundle(3)
        args.putInt("tabselectedposition", position)
        fragment.arguments = args
        return fragment
    }

    /**
     * Pager position of this tab, read from arguments in onCreate and compared with the pager's
     * current page in onResume.
     */
    var selecttedTabPosition: Int = 0

    /**
     * Current sub-category whose url_domain and sub_key form each request; empty until taken from
     * tabdata or from the preference data.
     */
    var sub: Sub = Sub()
    /**
     * Receives only the docs of each page, never ads or Taboola units.
     */
    val allglobaldata = ArrayList<Any>()
    /**
     * Load-more guard; true while a page request is outstanding.
     */
    private var loadingLoadMore = true
    /**
     * Reload counter, raised by each onResume reload and checked by getAdmitCard's callbacks.
     */
    private var reloads = 0

    var scrollDist = 0
    val alldataLOCALCount = ArrayList<Any>()

    override fun onDestroy() {
        CommonUtils.refrescardResume=false
        isVisibleToMe = true
        super.onDestroyView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        CommonUtils.refrescardResume=false
        isVisibleToMe = true
        super.onDestroyView()
    }

    /**
     * Logs the tap to Firebase and CleverTap, then opens the detail screen; selectedValue must be
     * a Doc, or the cast throws.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        val analyticsBundle = Bundle()
        analyticsBundle.putString("language_selected", if (SarkariNaukriApp.localeManager!!.language.equals("hi", false)) "Hindi" else "English")
        analyticsBundle.putString("screen_name", "Admit Card")
        analyticsBundle.putString("card_title", (selectedValue as Doc).tITLE)
        analyticsBundle.putString("publish_date", selectedValue.pUBLISH_DATE)
        activity?.let {
            EventAndScreenAnalytic.sendFirebaseEvent(it, "Admit Card", "admit_card_article_click", analyticsBundle)
        }
        try {
            val hashMap: java.util.HashMap<String, Any> = java.util.HashMap<String, Any>()
            hashMap.put("Screen Name", "Admit Card")
            hashMap.put("Card Title", selectedValue.tITLE)
            hashMap.put("Publish Date", selectedValue.pUBLISH_DATE)
            Utility.sendEventOnCleverTap(activity, "Admit Card", hashMap)
        } catch (e: Exception) {
        }
        val bundle = Bundle()
        bundle.putString("Title", "Admit Card Detail")
        bundle.putInt("position", position)
        bundle.putSerializable("data", selectedValue)
        SarkariNaukriApp.listdata = movies as Serializable
        bundle.putString("GACategory", "Admit Card")
        bundle.putString("GASubCategory", "na")

        // Pass only the article items on, with the position counted among articles
        try {
            val docs = ArrayList<Any>()
            var positionColl = 0

            // Example: alldata = Doc A, ad, Doc B, Doc C and the tapped position is 2 (Doc B);
            // only Doc A comes before it, so the detail screen gets position 1 among three docs.
            alldata.mapIndexed { allIndex, allAny ->
                if (allAny is Doc) {
                    docs.add(allAny)
                    if (allIndex < position) positionColl++
                }
            }
            // Replaces the raw list position stored under the same key above.
            bundle.putInt("position", positionColl)
            SarkariNaukriApp.listdata = docs
        } catch (e: Exception) {
            // If counting fails, the full mixed list is passed, and the position is the raw one
            // unless it was already replaced.
            SarkariNaukriApp.listdata = alldata
        }

        this.findNavController().navigate(R.id.jobDetailsHomeFragment, bundle)

    }

    private fun getDataOnScrollChange(nextItem: Int) {


        println("test = " + start + "start size=" + start * 10 + "last data= " + alldata.size)
        getAdmitCard(nextItem)
    }

    var mLoadMoreIndex = 0


    private var _binding: AdmitcardlistBinding? = null
    private val binding get() = _binding!!
    private var adManagerAdView: AdManagerAdView? = null

    /**
     * Shows the bottom banner using the unit id stored for bottom_Banner in the local database, or
     * "NA" when none is stored.
     */
    private fun addStickyBottomAds() {
        try {
            if (activity != null) {
                val adId = DatabaseClient.getInstance(activity).appDatabase.admobsDao()?.getAdID(AmdConstatnt.bottom_Banner)
                var adUnitId = adId ?: "NA"
                // Clearing first keeps repeated calls, such as the two in one onResume, from
                // stacking banners.
                binding.bottomads.removeAllViews()
                CommonUtils.showBannerAds(
                        0,
                        activity!!,
                        adUnitId, binding.bottomads
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Inserts a 320x250 banner at index start in alldata and refreshes the adapter; for index 12
     * it also appends a Taboola unit.
     */
    private fun addAds(start: Int, listingTopAdVendor: Any?) {
        // Returns without adding anything when no String ad unit id is stored.
        val adUnitId = listingTopAdVendor as? String ?: return
        adManagerAdView = activity?.let { AdManagerAdView(it) }
        adManagerAdView!!.setAdSize(AdSize(320, 250))
        adManagerAdView!!.setAdUnitId(adUnitId)
        // With a single item, the banner goes after it at the end.
        if (start == 0 && alldata.size == 1) {
            alldata.add(adManagerAdView!!)
        } else {
            alldata.add(start, adManagerAdView!!)
        }
        adapter?.setListItems(alldata)

        // Only the second-page placement gets this extra Taboola unit; the other placements add
        // only the banner.
        if (start == 12) {
            try {
                var url = sub.url_domain + sub.sub_key + "&start=" + start + SarkariNaukriApp.localeManager?.let { it.getLanguage() }
                alldata.add(Utility.getMidTaboolaUnit(context, PlacementInfo.classicFeedProperties() as PlacementInfo.Properties, url)
                )
                adapter?.setListItems(alldata)
            } catch (e: Exception) {
            }
        }
    }
}
