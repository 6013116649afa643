/*
 * Shows a paged list of jobs that match one saved job preference, with ad views and feed units
 * mixed in. On first view creation it reloads the preference from the local database, joins its
 * category and location docs into a query suffix, and takes base and sub URLs from cached home
 * data. It then asks the view model for page 0. A scroll listener asks for later pages, and each
 * response appends to `alldata`, which the single `MainAdapter` renders. `start`,
 * `loadingLoadMore` and `noMorePages` are shared between the scroll listener and the response
 * callback, and together they stop overlapping requests. A click filters `alldata` down to job
 * docs and opens the detail screen.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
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
import com.landevia.jagran.android.activity.snaukri.databinding.JobsForYouListingBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.Converters
import com.landevia.jagran.android.activity.snaukri.db.tables.UserPref
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Doc
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobCountDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobLIstDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobsListByPreferencesModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.PagerItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc as JobDoc
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.io.Serializable

class JobsForUListingFragment : Fragment(), clickonItem, GetDataFromServerWIthTag {

    private var _binding: JobsForYouListingBinding? = null

    /**
     * Throws if `_binding` is null; `_binding` is only set inside the first-creation block of
     * `onCreateView`.
     */
    private val binding get() = _binding!!

    /**
     * Cached root view. A later `onCreateView` returns it as is, so setup, analytics and the first
     * request run once and the loaded list is kept.
     */
    var root:View? = null
    lateinit var viewModel: AllHomeJobViewModelNew
    var position = 0
    var scrollDist = 0
    private var data: HomeDataModel? = null
    private var tabdata: AppCategory? = null
    private var userPref = UserPref()
    /**
     * True when neither categories nor locations were loaded; it picks the label of the
     * preferences button.
     */
    private var isAddPref = true
    /**
     * Built while the fragment is not yet attached, so `activity` is null here; `onCreateView`
     * replaces it with an adapter built after attachment.
     */
    var adapter: MainAdapter = MainAdapter(activity, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if(root == null) {
            _binding = JobsForYouListingBinding.inflate(inflater, container, false)
            EventAndScreenAnalytic.setGAScreen(activity, 21, "Jobs By Criteria", "Jobs By Criteria",  "Listing", "page_url")
            sendGA4Event()
            activity?.let { sengGA4ScreenView(it) }
            addStickyBottomAds()
            root =  binding.root
            binding.editPreferences.visibility = View.GONE
            // Resets list and paging state before the first request, so stale items or a stale
            // end-of-list flag cannot carry over.
            alldata.clear()
            noMorePages = false
            adapter =  MainAdapter(activity, this)
            adapter.setListItems(alldata);
            alldataLOCALCount = ArrayList();
            try {
                val arguments = this.arguments
                // Arguments must hold a `UserPref` under "data". Only its id is used, and the row
                // is read again from the database. A missing argument or row jumps to the catch,
                // so `userPref` keeps its default and `allSelectionPref` keeps its current value.
                val userPrefForUser = arguments!!.getSerializable("data") as UserPref
                userPref = DatabaseClient.getInstance(activity).appDatabase.userPrefDao()?.getuserPrefWIthId(userPrefForUser.id)!!

                val idQuery = StringBuilder()
                val locQuery = StringBuilder()
                val user_pref_category = userPref.user_pref_category
                val user_pref_location = userPref.user_pref_location
                // Stored strings are turned into `Doc` lists, and each doc's `url` serves as the
                // id in the query.
                var ids: List<Doc>? = Converters.fromString(user_pref_category)
                var locs : List<Doc>? = Converters.fromString(user_pref_location)
                alldataLOCALCount.clear()

                alldataLOCALCount.addAll(ids!!)
                idQuery.clear()
                locQuery.clear()

                // Joins the category urls with commas. For example, docs with urls "12" and "40"
                // give "12,40". A doc that throws is skipped.
                for (doc in ids!!) {
                    try {
                        if(idQuery.toString().length == 0) {
                            idQuery.append(doc.url)
                        }
                        else{
                            idQuery.append(","+doc.url)
                        }
                    } catch (e: Exception) {

                    }


                }

                // If `locs` is null this throws before `allSelectionPref` is built, so the request
                // carries no category filter either.
                for (doc in locs!!) {
                    if(locQuery.toString().length == 0) {
                        locQuery.append(doc.url)
                    }
                    else{
                        locQuery.append(","+doc.url)
                    }
                }
                // Example: categories "12,40" and location "7" give "&Category=12,40&Location=7".
                // An empty part is left out entirely.
                allSelectionPref = ""
                if(idQuery.toString().length > 0){
                    allSelectionPref += "&Category="+idQuery
                }
                if(locQuery.toString().length > 0){
                    allSelectionPref += "&Location="+locQuery
                }
                // Holds both categories and locations, but later code only checks whether it is
                // empty.
                alldataLOCALCount.addAll(locs)

            } catch (e: Exception) {
                print(e)
            }

            // This button appears together with the no-record text. It sends the current
            // preference, tagged "Edit", to the add-preferences screen with its list opened.
            binding.editCriteria.setOnClickListener {
                val bundles = Bundle()
                try {
                    bundles.putSerializable("data",  userPref)
                    bundles.putString("tag", "Edit")
                }catch (e: Exception){

                }
                // Both language branches set the same title.
                if(SarkariNaukriApp.getLocaleManager()!!.language == "hi"){

                    bundles.putString("Title", "Edit Preference")
                }
                else{
                    bundles.putString("Title", "Edit Preference")
                }
                bundles.putBoolean("openList", true)
                Navigation.findNavController(it).navigate(R.id.addJobsPreferencesForUFragment, bundles)
            }

            // Must run after `allSelectionPref` is built. It scans the subs of the first cached
            // app category for Slider subs, except the "Takes these quiz" one, and looks for a
            // sliding entry named "Jobs For You". If several match, the last one wins. If none
            // match, `baseurl` and `suburl` stay empty.
            try {
                data =
                    Utility.getHomeValueFromPrefs(context, Constant.homeData, HomeDataModel::class.java)
                if (data != null) {
                    if (data!!.response != null) {
                        tabdata = data!!.response!!.appCategorys?.get(0)
                    }
                }
                if (tabdata != null) {
                    val subsdata = tabdata!!.sub
                    for (sub in subsdata) {
                        if (sub != null && sub is Sub) {
                            if (sub.design_type == "Slider") {
                                if (!sub.component_type.equals("Takes these quiz", ignoreCase = true)) {

                                    sub.sliding_data?.forEach { sliding_data ->
                                        if (sliding_data.component_type.equals("Jobs For You", ignoreCase = true)) {
                                            baseurl = sliding_data.base_url
                                            // Example: a sub_url of "jobs?" becomes
                                            // "jobs?active=true&Category=12,40&Location=7".
                                            suburl = sliding_data.sub_url + "active=true" + allSelectionPref
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }  catch (e: Exception) {

            }
            binding.lifecycleOwner = viewLifecycleOwner
            viewModel =
                ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java)
            data =
                Utility.getHomeValueFromPrefs(context, Constant.homeData, HomeDataModel::class.java)

            binding.recyclerView.adapter = adapter
            try {
                // A non-empty preference switches the button to edit mode.
                if (alldataLOCALCount!!.isNotEmpty()) {
                    isAddPref = false
                    binding.editPreferences.text = "Edit Preference"
                } else {
                    isAddPref = true
                    binding.editPreferences.text = "Add Preference"
                }
            } catch (e: Exception) {
            }

            // First page, at offset 0.
            getJobsForYou(0)

            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(@NonNull recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)


                }

                override fun onScrollStateChanged(
                    @NonNull recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Paging is checked only when scrolling stops, which limits checks to one per
                    // fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                        if ( CheckInternet.checkConnection(activity)) {


                            if (layoutManager != null) {


                                // Load the next page once the last item is fully visible
                                if (!loadingLoadMore && !noMorePages && layoutManager.findLastCompletelyVisibleItemPosition() == alldata!!.size - 1) {

                                    // The flag is set before the request so that later idle events
                                    // cannot send a duplicate. The callback or the catch clears
                                    // it. Offsets grow in steps of 10: the first load-more asks
                                    // for 10, the next for 20.
                                    loadingLoadMore = true
                                    start++
                                    getDataOnScrollChange((start * 10)  )
                                }

                            }

                        }
                    }
                }
            })

            // Opens the preferences listing screen with a localized title.
            binding.editPreferences.setOnClickListener {

                EventAndScreenAnalytic.setGAScreen(activity,
                    1,
                    "Job For You",
                    "Edit Criteria ",
                    "Landing",
                    "page_url"
                )

                val isAddPref = isAddPref

                val bundles = Bundle()
                if(SarkariNaukriApp.getLocaleManager()!!.language == "hi"){

                    bundles.putString("Title", activity?.resources?.getString(R.string.pref_listing))
                }
                else{
                    bundles.putString("Title", activity?.resources?.getString(R.string.pref_listing))
                }
                findNavController().navigate(R.id.preferencesListingFragment, bundles)

            }
        }
        return root
    }

    /**
     * Counts load-more requests, then fetches the page at the given offset.
     */
    private fun getDataOnScrollChange(lastindex: Int) {
        mLoadMoreIndex++
        getJobsForYou(lastindex)
    }

    /**
     * Appends the offset and, for Hindi, "&lang=2" to `suburl`. Example:
     * "jobs?active=true&Category=12" at offset 10 in Hindi becomes
     * "jobs?active=true&Category=12&start=10&lang=2".
     */
    private fun getJobsForYou(lastindex: Int){
        try {

            var shortage: String? = ""
            // `baseurl` is a non-null String, so this always runs. The replacement is written back
            // to `suburl` and is idempotent, because "%20" contains no space.
            if (baseurl!= null) {
                suburl = suburl.replace(" ", "%20")
            }

            if (SarkariNaukriApp.getLocaleManager()!!.language == "hi") {
                shortage = "&lang=2"
            }

            binding.progressBar.visibility = View.VISIBLE
            viewModel.getJobsByPreference(baseurl, suburl + "&start=" + lastindex + shortage, object : ResponseCallback {
                // Runs for every page. It hides the progress bar and clears `loadingLoadMore`
                // first, so a failed or empty page still frees the scroll listener.
                override fun getResponseResult(strJson: Any?) {
                    binding.progressBar.visibility = View.GONE
                    loadingLoadMore = false
                    binding.noRecordTv.visibility = View.GONE
                    binding.editCriteria.visibility = View.GONE

                    if (strJson != null) {
                        if (strJson is JobsListByPreferencesModel) {
                            // A non-empty page is appended to the shared list and pushed to the
                            // adapter again.
                            if (!strJson.isEmpty()) {

                                alldata.addAll(
                                    strJson
                                )
                                adapter.setListItems(alldata);

                                // Ad placement: a first page with one job gets the top ad appended
                                // after it. A first page with more jobs gets the top ad at index
                                // 1, after the first job. The page at offset 10, once the list
                                // exceeds 12 items, gets the second ad at index 12 plus a feed
                                // unit at the end. Every other page gets only a feed unit.
                                // `addAds` adds nothing when no String ad id is stored.
                                if (lastindex == 0 && alldata.size == 1) {

                                    var listingTopAdVendor =
                                        DatabaseClient.getInstance(activity).appDatabase.admobsDao()
                                            ?.getAdID(AmdConstatnt.listing_top_Ad_Vendor)

                                    addAds(0, listingTopAdVendor)

                                } else if (lastindex == 0 && alldata.size > 1) {


                                    val listingTopAdVendor =
                                        DatabaseClient.getInstance(activity).appDatabase.admobsDao()
                                            ?.getAdID(AmdConstatnt.listing_top_Ad_Vendor)

                                    addAds(1, listingTopAdVendor)


                                } else if (lastindex== 10 && alldata.size > 12) {

                                    val listingTopAdVendor =
                                        DatabaseClient.getInstance(activity).appDatabase.admobsDao()
                                            ?.getAdID(AmdConstatnt.listing_second_Ad_Vendor)

                                    addAds(12, listingTopAdVendor)

                                    try{
                                        // The URL passed to the feed unit is the page URL just
                                        // requested, built from `baseurl` and `suburl`.
                                        var  nextpageurl = baseurl + suburl + "&start=$lastindex"+ shortage
                                        alldata.add(Utility.getMidTaboolaUnit(
                                            context,
                                            PlacementInfo.classicFeedProperties(),
                                            nextpageurl))

                                        adapter?.setListItems(alldata)
                                    }catch (e: Exception){
                                        print(e)
                                    }

                                } else {
                                    try{
                                        var  nextpageurl = baseurl + suburl + "&start=$lastindex"+ shortage
                                        alldata.add(Utility.getMidTaboolaUnit(
                                            context,
                                            PlacementInfo.classicFeedProperties(),
                                            nextpageurl))

                                        adapter?.setListItems(alldata)
                                    }catch (e: Exception){
                                    }

                                }

                            } else {
                                // An empty page ends paging for good. The no-record text and the
                                // edit button appear only if nothing at all has been loaded.
                                noMorePages = true
                                if (alldata!!.size > 0) {
                                    binding.noRecordTv.visibility = View.GONE
                                    binding.editCriteria.visibility = View.GONE
                                } else {
                                    binding.noRecordTv.visibility = View.VISIBLE
                                    binding.editCriteria.visibility = View.VISIBLE
                                }
                            }
                        }


                    } else {
                        // A null response is handled like an empty page, except that paging is not
                        // stopped.
                        binding.progressBar!!.visibility = View.GONE
                        if (alldata!!.size > 0) {
                            binding.noRecordTv.visibility = View.GONE
                            binding.editCriteria.visibility = View.GONE
                        } else {
                            binding.noRecordTv.visibility = View.VISIBLE
                            binding.editCriteria.visibility = View.VISIBLE
                        }
                    }
                }

            })



        }catch (e: Exception){
            // On a failure while building or sending the request, the loading flag and UI are
            // restored the same way, so scrolling can try again.
            loadingLoadMore = false
            binding.progressBar!!.visibility = View.GONE
            if (alldata!!.size > 0) {
                binding.noRecordTv.visibility = View.GONE
                binding.editCriteria.visibility = View.GONE
            } else {
                binding.noRecordTv.visibility = View.VISIBLE
                binding.editCriteria.visibility = View.VISIBLE
            }
            print(e)
        }
    }
    var mLoadMoreIndex = 0
    var mTotlaSize = 0
    /**
     * Page counter; the requested offset is `start * 10`.
     */
    var start = 0
    var baseurl: String = ""
    /**
     * Set once in `onCreateView`; `getJobsForYou` then rewrites it with spaces encoded.
     */
    var suburl: String = ""
    var allSelectionPref: String = ""
    var title: String = ""

    /**
     * Instance method, so the caller needs an existing fragment. The new fragment gets the title,
     * colour and value of `item` as arguments.
     */
    fun newInstance(item: PagerItem): JobsForUListingFragment {
        val args = Bundle(3)
        args.putString("PagerFragment.EXTRA_TITLE", item.title)
        args.putString("PagerFragment.EXTRA_COLOR", item.color)
        args.putInt("PagerFragment.EXTRA_VALUE", item.value)
        val fragment = JobsForUListingFragment()
        fragment.arguments = args


        return fragment
    }



    /**
     * `Utility.clearMemory` runs on both stop and destroy.
     */
    override fun onDestroy() {
        Utility.clearMemory()
        super.onDestroy()
    }

    override fun onStop() {
        Utility.clearMemory()
        super.onStop()
    }

    /**
     * `selectedValue` must be a `JobDoc`; any other type throws, and the outer catch drops the
     * click without navigating.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        try {
            var bundles = Bundle()
            bundles.putInt("position", position)
            bundles.putSerializable(
                "data",
                selectedValue as JobDoc
            )
            SarkariNaukriApp.listdata = movies as Serializable

            if(SarkariNaukriApp.getLocaleManager()!!.language == "hi"){

                bundles.putString("Title", activity?.resources?.getString(R.string.job_detail))
            }
            else{
                bundles.putString("Title", activity?.resources?.getString(R.string.job_detail))
            }

            try {

                // Keep only job docs and translate the clicked position into that list
                val onlyNewsdata = ArrayList<Any>()
                // Translates the clicked position into the filtered list. Example: `alldata` =
                // [job, ad, job, job] with position 3 gives j = 2, because two job docs lie before
                // index 3.
                var i = 0
                var j = 0
                while (i < alldata.size) {
                    if (alldata.get(i) is JobDoc) {
                        onlyNewsdata.add(alldata.get(i) as JobDoc)
                        if (i< position) {
                           j++
                        }
                    }
                    i++
                }


                bundles.putInt("position", j)
                // The filtered list replaces the raw `movies` list set above, so the detail screen
                // sees only jobs.
                SarkariNaukriApp.listdata = onlyNewsdata

            } catch (e: Exception) {
                // If filtering fails, the whole mixed list is passed on.
                SarkariNaukriApp.listdata = alldata

            }

            try {
                bundles.putString("GACategory", "na")
                bundles.putString("GASubCategory", "na")
            }catch (e: Exception){

            }
            // Any navigation failure is swallowed by the outer catch.
            findNavController().navigate(R.id.jobDetailsHomeFragment, bundles)


        }catch (e: Exception){

        }

    }

    /**
     * Starts as true and is cleared by the first response, so the scroll listener cannot page
     * before page 0 arrives.
     */
    private var loadingLoadMore = true
    private var noMorePages = false
    /**
     * Callback for tagged server data, switched to the UI thread. For each element of an array
     * result, it appends the tag string and then either the docs of a `JobLIstDataModel` or the
     * `ActiveJobCountDataModel` itself. Results that are not arrays only hide the progress bar.
     */
    override fun getDataWithTag(tag: String, position: Int, getdata: Any) {
        activity?.runOnUiThread {
            binding.progressBar.cancelLongPress()
            binding.progressBar.visibility = View.GONE
            loadingLoadMore = false
            if (getdata is Array<*>) {


                for (response in getdata) {

                    if (response is JobLIstDataModel) {
                        println(response)
                        alldata.add(tag)
                        alldata.addAll(
                            response.
                            response.docs
                        )
                        adapter.setListItems(alldata);

                    } else if (response is ActiveJobCountDataModel) {
                        println(response)
                        alldata.add(tag)
                        alldata.add(response)
                        adapter.setListItems(alldata);
                    }
                }
            }
        }
    }
    /**
     * @return position of the last completely visible item of the recyclerView list
     */
    private fun getCurrentItem(): Int {
        // Returns -1 (`RecyclerView.NO_POSITION`) when no item is completely visible.
        return (binding.recyclerView.layoutManager as LinearLayoutManager?)!!.findLastCompletelyVisibleItemPosition()
    }
    /**
     * Mixed list shared with the adapter. It can hold `JobDoc` items, `AdManagerAdView` instances,
     * feed units from `Utility.getMidTaboolaUnit` and tag strings, so readers must check types.
     */
    val alldata: ArrayList<Any> = java.util.ArrayList()
    var alldataLOCALCount: ArrayList<Any> = java.util.ArrayList()

    /**
     * Loads the stored bottom banner id and falls back to "NA" when none is stored. Any failure
     * leaves the banner slot empty.
     */
    private fun addStickyBottomAds(){

        try {

            var bottom_Banner = DatabaseClient.getInstance(activity).appDatabase.admobsDao()?.getAdID(
                AmdConstatnt.bottom_Banner)
            if(bottom_Banner == null){
                bottom_Banner = "NA"
            }
            activity?.let { CommonUtils.showBannerAds(0, it, bottom_Banner!!, binding.bottomads) }

        }catch (e: Exception){

        }

    }
    private var adManagerAdView: AdManagerAdView? = null

    /**
     * Creates a new 320x250 view on each call; the field keeps only the latest one. With position
     * 0 and a single item, the ad is appended rather than inserted, so it still follows the first
     * job.
     */
    private fun addAds(position: Int, listingTopAdVendor: Any?){

        adManagerAdView = AdManagerAdView(activity!!)
        adManagerAdView!!.adSize = AdSize(320, 250)
        // Without a String ad id no ad is added.
        adManagerAdView!!.adUnitId = listingTopAdVendor as? String ?: return
        if (position == 0 && alldata!!.size == 1) {
            alldata.add(adManagerAdView!!)
        } else {
            alldata!!.add(position, adManagerAdView!!)
        }
        adapter.setListItems(alldata);
    }


    /**
     * Logs a "navigation_interaction" event for opening this listing.
     */
    private fun sendGA4Event() {
        val bundle = Bundle()
        bundle.putString("cta_text", "Jobs for you" )
        bundle.putString("screen_Type", "listing")
        bundle.putString("select_type", "Jobs for you")

        activity?.let {
            EventAndScreenAnalytic.sendGA4ScreenEvent(
                it,
                bundle,
                "navigation_interaction"
            )
        }
    }


    /**
     * Logs the GA4 screen view under a fixed screen name and this class's name.
     */
    private fun sengGA4ScreenView(context: Context) {

        val bundle = Bundle()
        bundle.putString("screen_name", "jobsforyou_screen_ga4")
        bundle.putString("screen_class", javaClass.name)
        bundle.putString("screen_Type", "listing")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, bundle, true)
    }
}
