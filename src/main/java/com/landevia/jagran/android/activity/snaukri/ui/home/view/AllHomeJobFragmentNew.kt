/*
 * Shows the first home category as a scrolling list of sections. It fills one section per scroll
 * step and mixes in banner ads and Taboola feed units. loadhomeData reserves an alldata slot for
 * every section and ad and records each slot index in hashMap. getDataOnScrollChange then moves
 * mLoadMoreIndex through tabdata.sub, and bindCustomView fills the matching slot, either from
 * cached home data or through AllHomeJobViewModelNew callbacks. loadingLoadMore keeps one section
 * load pending at a time: the scroll listener sets it and each callback clears it. onStop or
 * onPause marks a rebuild, and onResume on the first pager page resets all this state and reloads.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.os.Build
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
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.PushPermissionResponseListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.landevia.jagran.android.activity.snaukri.AmdConstatnt
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.AllHomeJobLayoutBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.daointerfaces.admobsDao
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import android.content.Context
import com.landevia.jagran.android.activity.snaukri.PlacementInfo
import com.landevia.jagran.android.activity.snaukri.db.daointerfaces.UserPrefDao
import com.landevia.jagran.android.activity.snaukri.db.tables.UserPref
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Doc as LauncherDoc
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.SlidingData
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobLIstDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobsForUHandbokedjob
import com.landevia.jagran.android.activity.snaukri.ui.home.model.PianoWidgetResponse
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.android.gms.ads.AdSize
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.landevia.jagran.android.activity.snaukri.LocaleManager
import com.landevia.jagran.android.activity.snaukri.db.tables.Quotes
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.db.tables.Converters
import com.landevia.jagran.android.activity.snaukri.ui.home.model.InspirationalQuotes
import com.landevia.jagran.android.activity.snaukri.ui.home.model.InspirationalQuotesData
import com.taboola.android.TBLClassicUnit
import android.app.NotificationManager
import com.landevia.jagran.android.activity.snaukri.network.RestHttpApiClient


// Home tab fragment that lists jobs for the selected category and loads more sections on scroll.
class AllHomeJobFragmentNew : Fragment(), clickonItem, Serializable,
    PushPermissionResponseListener {

    /**
     * Static Sub holders that are written when the category, location and qualification sections
     * are built. Because they live in the companion, they keep the last built section across
     * fragment instances until the next build of that section overwrites them.
     */
    companion object {
        var subcategory: Sub = Sub()
        var sublocation: Sub = Sub()
        var subqualification: Sub = Sub()
        private fun notifyAdapterChanged(fragment : AllHomeJobFragmentNew) {

            fragment.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * _binding is assigned only in onCreateView and is not reset in onDestroyView. The binding
     * accessor therefore throws from its !! only when it is read before the first inflation.
     */
    private var _binding: AllHomeJobLayoutBinding? = null
    private val binding get() = _binding!!

    lateinit var viewModel: AllHomeJobViewModelNew
    /**
     * Backing list for the adapter, indexed by slot. loadhomeData fills it with Int placeholders
     * equal to their own index. Later steps overwrite a slot with a Sub section, an
     * AdManagerAdView or a Taboola unit. Its size is set only by loadhomeData, so every later
     * write is an indexed set at a position taken from hashMap, never an add.
     */
    val alldata: ArrayList<Any> = ArrayList()

    /**
     * Created only when the fragment has an activity at the first view creation. Every use goes
     * through a null check or a safe call, so with no activity the list simply stays empty.
     */
    private var adapter: MainAdapter? = null

    var root: View? = null
    /**
     * Distance from the end of the list, in items, used by the near-end check in onScrolled. That
     * check only logs; the actual load is gated by loadingLoadMore alone.
     */
    private val visibleThreshold = 4
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Gate that allows one section load at a time. It is true while a load is pending, after an
     * offline attempt, or once every section has been requested. It is false when the next scroll
     * may ask for the next section. It starts true, so no scroll-driven load happens until
     * loadhomeData, a section callback or onResume opens it.
     */
    private var loadingLoadMore = true
    /**
     * Home configuration read from preferences in loadhomeData. Being lateinit, it is guarded by
     * isInitialized there, and the location, qualification and category sections build their entry
     * lists from it.
     */
    private lateinit var data: HomeDataModel
    /**
     * First app category of data. Its sub list gives the sections in display order, and
     * mLoadMoreIndex is an index into that list.
     */
    var tabdata: AppCategory? = null
    private var selecttedTabPosition: Int = 0
    private var isVisibleToMe = false
    /**
     * Entries gathered from every stored user preference in loadhomeData. onResume clears both
     * lists before a reload, so a rebuild does not add the same entries twice.
     */
    private var category: ArrayList<Any> = java.util.ArrayList()
    private var location: ArrayList<Any> = java.util.ArrayList()
    /**
     * Index in tabdata.sub of the last section handed on for loading. getDataOnScrollChange
     * increments it before each load. loadhomeData sets it to -1 so the first load hits section 0.
     * After a locally shown Quotes section it stays 0, and the first scroll loads section 1.
     */
    var mLoadMoreIndex = 0
    private lateinit var adManagerAdView: AdManagerAdView
    /**
     * Maps slot keys to alldata indexes. A section uses its component_type, the two banners use
     * googlead2 and googlead4, and a feed unit uses tabola plus the component_type of the section
     * after it. Two sections with the same type share one key, and the later index wins. A missing
     * key makes the !! lookups throw; callers catch this and skip the write.
     */
    val hashMap = HashMap<String, Int>()
    var sub: Sub = Sub()
    /**
     * Vertical scroll distance summed in onScrolled; onResume sets it back to 0.
     */
    var scrollDist: Int = 0
    /**
     * One-shot flags that create the banner for slot googlead2 and the banner for slot googlead4
     * only the first time mLoadMoreIndex reaches 2 and 4. onResume sets both back to true, so a
     * rebuilt list gets its banners again.
     */
    var firstadd = true
    var secondtadd = true
    /**
     * Set in initCleverTap and read again in onDestroyView to unregister this fragment as the
     * push-permission listener.
     */
    var cleverTapDefaultInstance: CleverTapAPI? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A missing arguments bundle makes requireArguments throw. The catch then leaves the
            // position at its default of 0.
            selecttedTabPosition = requireArguments().getInt("tabselectedposition")
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // root outlives view destruction. On a later onCreateView the same view is returned, and
        // none of the setup below runs again, including the first load and the listener wiring.
        // Reloading after that is left to onResume.
        if (root == null) {
            System.out.println("aaa call all new jobs")
            _binding =
                AllHomeJobLayoutBinding.inflate(inflater, container, false)
            root = binding.root
            // Binds data-binding observers to the view lifecycle of this first inflation only.
            binding.lifecycleOwner = viewLifecycleOwner

            // The bottom banner is placed before the view model and list exist because it reads
            // its ad id straight from the database and uses no list data.
            addStickyBottomAds()
            viewModel =
                ViewModelProvider(this)[AllHomeJobViewModelNew::class.java]

            // The fragment itself is passed as the clickonItem listener, so card taps come back
            // through itemclick or itemclickWithHeading.
            adapter = activity?.let { MainAdapter(it, this) }
            binding.searchLayoutTv.setOnClickListener {
                 var bundle = Bundle()
                // Sends a screen analytics event and then opens the search screen with a Title
                // argument in the bundle.
                EventAndScreenAnalytic.setGAScreen(activity,5,"Search Jobs","Advance Search","Landing","page_url")

                if (SarkariNaukriApp?.localeManager!!.getLanguage().equals("hi")) {
                    bundle.putString("Title", "Job Search")
                } else {
                    bundle.putString("Title", "Job Search")
                }



                findNavController().navigate(R.id.searchJobsFragment,bundle)

            }
            // Drives paging. Each scroll callback refreshes the position counters. When
            // loadingLoadMore is false, the callback closes the gate and asks for the next
            // section. The response callbacks in bindCustomView open the gate again, so at most
            // one scroll-triggered load is pending at a time.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    try {
                        val llm = recyclerView.layoutManager as LinearLayoutManager?
                        if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {
                            scrollDist += dy
                        }
                        if (llm != null) {
                            totalItemCount = llm.itemCount
                        }
                        if (llm != null) {
                            // Utility.getCurrentItem reads the last visible position from the
                            // RecyclerView itself; llm is only used as a non-null guard here.
                            lastVisibleItem = Utility.getCurrentItem(binding.recyclerView)
                        }

                        // This check only logs. The load below starts whenever the gate is open,
                        // whatever the distance to the end.
                        if (!loadingLoadMore && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            println("api call$mLoadMoreIndex")
                        }
                        // Locks on the anonymous listener object. The check-and-set of
                        // loadingLoadMore inside is what stops a second load from starting before
                        // a callback opens the gate.
                        synchronized(this) {
                            if (!loadingLoadMore) {
                                loadingLoadMore = true
                                try {
                                    // When offline, the gate has already been closed and no load
                                    // starts. Paging then stays stopped until onResume's rebuild
                                    // opens it.
                                    if (CheckInternet.checkConnection(activity)) {
                                        println("Meera onscroll cal = $mLoadMoreIndex")
                                        getDataOnScrollChange(mLoadMoreIndex)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // If reading positions throws, the listener still closes the gate and,
                        // when online, requests the next section. An exception here therefore
                        // advances paging rather than stalling it.
                        loadingLoadMore = true
                        if (CheckInternet.checkConnection(activity)) {
                            getDataOnScrollChange(mLoadMoreIndex)
                        }
                        e.printStackTrace()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false at the bottom edge; reaching the end while
                    // idle only logs.
                    if (!binding.recyclerView.canScrollVertically(1)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            Log.d("-----", "end")
                        }
                    }
                }
            })

            // The first load for a fresh view happens only here. When offline, the list stays
            // empty and only a toast and a hidden progress bar are shown.
            if (CheckInternet.checkConnection(activity)) { //Internet detect is active
                loadhomeData()
            } else {
                binding.progressBar.visibility = View.GONE
                MyToast.getToast(activity, activity?.resources?.getString(R.string.noInternet))



            }

            // The adapter receives alldata itself as its item list, so the slot writes made later
            // by callbacks become visible once the adapter is notified.
            binding.recyclerView.adapter = adapter
            adapter?.setListItems(alldata as MutableList<Any>)

            initCleverTap()
        }

        return root
    }


    /**
     * Sets up push messaging. It registers the FCM token saved in app preferences with the
     * CleverTap default instance. On API 33 and above it asks for notification permission at most
     * once per 24 hours; below that it creates the notification channel directly. Most steps sit
     * in their own try, so one failure does not stop the rest.
     */
    private fun initCleverTap() {
        try {
            CleverTapAPI.enableXiaomiPushOn(2)
        } catch (e: Exception) {
        }

        // May be null when no activity is attached; every later use goes through a null check or a
        // safe call.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(activity)


        try {
            // Uses the token saved under FCMToken in app preferences rather than requesting one
            // from Firebase.
            val token =
                activity?.let { Utility.getStringPref(it, Constant.appPref, "FCMToken") }
            cleverTapDefaultInstance?.pushFcmRegistrationId(token, true)
        } catch (e: Exception) {
        }


        try {
            if (cleverTapDefaultInstance != null) {
                // TIRAMISU is API 33, where posting notifications needs a runtime permission.
                // Below it the prompt logic is skipped and only the channel is created.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    var lastTimePermissionDialogueShow: Long? = null
                    activity?.let {
                        lastTimePermissionDialogueShow = Utility.getLongPref(
                            it,
                            Constant.appPref,
                            Constant.lastTimePermissionDialogueShow
                        )
                    }
                    // With a stored time, the prompt reappears only when permission is still
                    // missing and the last prompt is over 24 hours old. A prompt stored at 10:00
                    // is not repeated at 09:00 the next day (23 hours), but is repeated at 10:01
                    // (24 hours and 1 minute).
                    if (lastTimePermissionDialogueShow != null) {
                        if (!cleverTapDefaultInstance!!.isPushPermissionGranted
                                    && lastTimePermissionDialogueShow!! < (System.currentTimeMillis() - TimeUnit.HOURS.toMillis(
                                24
                            ))
                        ) {
                            try {
                                cleverTapDefaultInstance!!.promptForPushPermission(true)
                                // The prompt time is stored right after prompting, so the next
                                // 24-hour window counts from now.
                                Utility.setLongPref(
                                    activity,
                                    Constant.lastTimePermissionDialogueShow,
                                    System.currentTimeMillis()
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // With no stored time, the prompt is shown at once when permission is
                        // missing. The time is stored first, so a failing prompt still starts the
                        // 24-hour window.
                        if (cleverTapDefaultInstance!!.isPushPermissionGranted.not()) {
                            Utility.setLongPref(
                                activity,
                                Constant.lastTimePermissionDialogueShow,
                                System.currentTimeMillis()
                            )
                            cleverTapDefaultInstance!!.promptForPushPermission(true)
                        }
                    }
                    // Registered on API 33 and above even when no prompt was shown. The answer
                    // arrives in onPushPermissionResponse, and onDestroyView removes the
                    // registration.
                    cleverTapDefaultInstance!!.registerPushPermissionNotificationResponseListener(this)
                } else
                    activity?.let {
                        // Below API 33 no runtime prompt exists, so the channel named by
                        // notification_channel_id is created at once.
                        Utility.createChannel(
                            it,
                            resources?.getString(R.string.notification_channel_id)!!, true
                        )
                    }
            }
        } catch (e: Exception) {
        }


    }

    /**
     * Advances to the next section using the field this.mLoadMoreIndex. When the new index first
     * reaches 2 or 4, a banner is placed; then the section at that index is loaded if it exists.
     * Past the last section nothing is loaded and the gate stays as the caller left it, closed
     * after a scroll, so requests stop.
     */
    private fun getDataOnScrollChange(mLoadMoreIndex: Int) {
        this.mLoadMoreIndex += 1
        // Banners are tied to load steps. Example: with sections A, B, C loaded from index 0, the
        // steps go 0, 1, 2; on the step to 2 the top banner fills slot googlead2 just before
        // section C is fetched.
        if (this.mLoadMoreIndex == 2) {
            if (firstadd) {
                firstadd = false
                var admobsDao: admobsDao? = null
                admobsDao = DatabaseClient.getInstance(activity).getAppDatabase().admobsDao()
                var adID: String? = ""
                if (admobsDao != null) {
                    // The ad unit id comes from the local ad table, keyed by vendor constant. A
                    // null id becomes an empty string before addAds is called.
                    adID = admobsDao.getAdID(AmdConstatnt.listing_top_Ad_Vendor)
                }
                try {
                    addAds(adID ?: "", 2)
                } catch (e: Exception) {

                }
            }
        } else if (this.mLoadMoreIndex == 4) {
            if (secondtadd) {
                secondtadd = false
                var admobsDao: admobsDao? = null
                admobsDao = DatabaseClient.getInstance(activity).getAppDatabase().admobsDao()
                var adID: String? = null
                if (admobsDao != null) {
                    // For the second banner, the ad is added only when the table returns an id.
                    adID = admobsDao.getAdID(AmdConstatnt.listing_second_Ad_Vendor)
                }
                if (adID != null) {
                    try {
                        adID?.let { addAds(it, 4) }
                    } catch (e: Exception) {

                    }
                }
            }

        }
        try {
            // If tabdata or its sub list is null, the !! throws; the throw is caught and nothing
            // loads.
            if (((this.mLoadMoreIndex) < tabdata?.sub?.size!!)) {
                getMoreDataFromServer(this.mLoadMoreIndex)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Repeats the bounds check and hands the section index to bindCustomView. Any failure there is
     * printed and not rethrown.
     */
    private fun getMoreDataFromServer(pos: Int) {
        try {
            if (tabdata?.sub?.size!! > pos) {
                try {
                    bindCustomView(pos)
                } catch (e: Exception) {
                    print(e)
                }
            }
        } catch (e: Exception) {
        }
    }


    // Loads or builds the list of the tab section at [pos] according to its component type and refreshes that row.
    private fun bindCustomView( pos: Int) {

        try{

            // Each branch either starts a request whose callback opens the gate and refreshes the
            // row, or builds the row at once from cached data. A null or unusable response moves
            // on through getDataOnScrollChange instead of retrying, so the failed section's slot
            // stays as it was.
            if(tabdata?.sub?.get(pos)?.component_type.equals("Quotes")){
                binding.progressBar.visibility = View.VISIBLE
                // Closes the gate until the quote callback runs.
                loadingLoadMore = true
                viewModel!!.getQuotes(tabdata!!.sub?.get(pos)!!.base_url, tabdata?.sub?.get(pos)!!.sub_key, object : ResponseCallback {
                    override fun getResponseResult(response: Any?) {
                        println("call function"+ tabdata?.sub?.get(pos)?.component_type)
                        binding.progressBar.visibility = View.GONE
                        loadingLoadMore = false
                        if (response != null) {
                            if (response is com.landevia.jagran.android.activity.snaukri.ui.home.model.InspirationalQuotes) {
                                val inspirationalQuotes = response
                                // The quote list is stored on the Sub, and the Sub then replaces
                                // the placeholder in its slot, so the adapter draws it as a
                                // section.
                                tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(inspirationalQuotes.response)
                                try {
                                    alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub?.get(pos)!!
                                } catch (e: Exception) {
                                }
                                reftreshAdapterWithPosition(pos)

                            }
                        } else {
                            // A null response skips this section. getDataOnScrollChange increments
                            // mLoadMoreIndex, so the next section is requested, not this one
                            // again.
                            loadingLoadMore = true
                            if(CheckInternet.checkConnection(activity)){
                                println("call function"+ tabdata?.sub?.get(pos)?.component_type)
                                getDataOnScrollChange(mLoadMoreIndex)
                            }
                        }

                    }
                }
                )

            }
            else{

                if(tabdata?.sub?.get(pos)?.component_type.equals("Latest Jobs")){
                    // Hindi appends &lang=2 to the query; any other language sends no language
                    // part.
                    var lang="&lang=2"
                    if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
                        lang="&lang=2"
                    }else{
                        lang=""
                    }
                    binding.progressBar.visibility = View.VISIBLE
                    try {
                        // The Sub is put into its slot before the request, so the row exists while
                        // jobs load. The callback writes it again after its list is filled.
                        alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub?.get(pos)!!

                    } catch (ignored: Exception) {
                    }

                    // The query is built by plain concatenation: sub_key, then
                    // active=true&start=0, then the language part.
                    viewModel!!.getLatestJob(tabdata!!.sub?.get(pos)!!.base_url, tabdata!!.sub?.get(pos)!!.sub_key+"active=true&start=0"+lang, object : ResponseCallback {
                        override fun getResponseResult(response: Any?) {

                            binding.progressBar.visibility = View.GONE
                            loadingLoadMore = false
                            try {


                                    if (response != null) {
                                        val data = response as JobLIstDataModel
                                        // An empty result leaves the row as it was and does not
                                        // move on; the gate is already open for the next scroll.
                                        if (data.response.docs.isNotEmpty()) {
                                            // item_count caps how many jobs the row keeps, and 0
                                            // means no cap. With item_count 5 and 12 docs, docs 0
                                            // to 4 are kept; with item_count 0 or 12, all 12 are
                                            // kept. A non-numeric item_count throws here, the
                                            // outer catch swallows it, and the row is not
                                            // refreshed.
                                            if ((Integer.parseInt(tabdata!!.sub?.get(pos)!!.item_count)) == 0 || data.response.docs.size <= Integer.parseInt(tabdata!!.sub?.get(pos)!!.item_count)) {

                                                tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(data.response.docs)

                                            } else {
                                                // subList returns a view of the docs list, not a
                                                // copy.
                                                tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel( data.response.docs.subList(0, Integer.parseInt(tabdata!!.sub?.get(pos)!!.item_count)))
                                            }

                                            try {
                                                alldata.set(hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt(), tabdata?.sub?.get(pos)!!)

                                            } catch (e: Exception) {
                                            }

                                            reftreshAdapterWithPosition(pos)
                                        }
                                    } else {
                                        loadingLoadMore = true
                                        if(CheckInternet.checkConnection(activity)){
                                            getDataOnScrollChange(mLoadMoreIndex)
                                        }
                                    }



                            } catch (ignored: Exception) {

                            }
                        }
                    }
                    )
                }else if(tabdata?.sub?.get(pos)?.component_type.equals("Jobs By Location")){
                    // Built entirely from the cached home data with no request, so the gate is
                    // opened at once.
                    loadingLoadMore = false
                    val temp = ArrayList<Any>()
                    for (cat in data!!.response.LOCATION) {
                        val activeJobsCountByTag = com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag()
                        activeJobsCountByTag.tagType = "" + tabdata!!.sub?.get(pos)!!.component_type
                        activeJobsCountByTag.component_type = "" + tabdata!!.sub?.get(pos)!!.component_type
                        activeJobsCountByTag.name = cat.name

                        activeJobsCountByTag.name_en = cat.name_en
                        try {
                            // The url carries a location= prefix. The qualification and category
                            // branches prefix Qualification= and category= in the same way.
                            activeJobsCountByTag.url = "location=" + cat.url
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.imgName = (cat.imgName)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.imgName_dark = (cat.imgName_dark)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.showin_english = (cat.showin_english)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.showin_hindi = (cat.showin_hindi)
                        } catch (ignored: Exception) {
                        }
                        activeJobsCountByTag.category_wise_base_url = tabdata!!.sub?.get(pos)!!.category_wise_base_url
                        activeJobsCountByTag.category_wise_subkey = tabdata!!.sub?.get(pos)!!.category_wise_subkey

                        // Language filter: an entry is hidden only when its flag for the current
                        // language equals false, ignoring letter case. Any other value keeps it,
                        // and an exception while checking also keeps it.
                        if (SarkariNaukriApp.localeManager!!.language.equals(
                                "hi")) {
                            try {
                                if (!cat.showin_hindi.equals("false",true) ) {
                                    temp.add(activeJobsCountByTag)
                                }
                            } catch (e: Exception) {
                                temp.add(activeJobsCountByTag)
                            }
                        } else {
                            try {
                                if (!cat.showin_english.equals("false",true) ) {
                                    temp.add(activeJobsCountByTag)
                                }
                            } catch (e: Exception) {
                                temp.add(activeJobsCountByTag)
                            }
                        }
                    }
                    // The filtered list replaces whatever the Sub held before, so a rebuild starts
                    // from the cached entries again.
                    tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(temp)

                    try {
                        alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub!![pos]
                    } catch (ignored: Exception) {
                    }

                    try {
                        // Kept in the companion as the last built location section.
                        sublocation = tabdata!!.sub!![pos]
                    } catch (ignored: Exception) {
                    }
                    // The feed unit's tag is the section's base_url followed by its sub_key,
                    // giving each section's unit its own tag.
                    val TAG = "" + tabdata!!.sub?.get(pos)!!.base_url + tabdata!!.sub?.get(pos)!!.sub_key
                    try {
                        // Feed slots exist only for sections placed after slot 5. For earlier
                        // sections the tabola key is absent, the !! lookup throws, and no feed
                        // unit is placed.
                        alldata[hashMap["tabola" + tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] =
                            Utility.getMidTaboolaUnit(this.context, PlacementInfo.classicFeedProperties(), TAG)
                    } catch (ignored: Exception) {
                    }

                    reftreshAdapterWithPosition(pos)

                }else if(tabdata?.sub?.get(pos)?.component_type.equals("Jobs By Location")){

                    binding.progressBar.visibility = View.VISIBLE
                    var lang="&lang=2"
                    if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
                        lang="&lang=2"
                    }else{
                        lang="&lang=1"
                    }
                    viewModel!!.getACtiveJobCount(tabdata!!.sub?.get(pos)!!.base_url, tabdata!!.sub?.get(pos)!!.sub_key+lang,
                        object : ResponseCallback {
                            override fun getResponseResult(response: Any?) {

                                binding.progressBar.visibility = View.GONE
                                loadingLoadMore = false
                                try {
                                    if (response == null) {
                                        loadingLoadMore = true
                                        if(CheckInternet.checkConnection(activity)){
                                            getDataOnScrollChange(mLoadMoreIndex)
                                        }
                                        return
                                    }
                                    val activeJobsCountByTag = response as List<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>
                                    if (activeJobsCountByTag.isEmpty()) {
                                        return
                                    }
                                    val list: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                    val list2: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                    list2.addAll(activeJobsCountByTag)
                                    try {
                                        for (cat in location!!) {
                                            for (dataa in activeJobsCountByTag) {
                                                if (dataa.name == (cat as LauncherDoc).name) {
                                                    if (dataa.count.isNullOrEmpty()) {
                                                        continue
                                                    }
                                                    if (Integer.parseInt(dataa.count) > 0) {
                                                        list.add(dataa)
                                                        list2.remove(dataa)
                                                    }
                                                }
                                            }
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                    try {
                                        list.sortWith(Comparator { u1, u2 ->
                                            u1.count.toInt().compareTo(u2.count.toInt())
                                        })
                                    } catch (ignored: Exception) {
                                    }
                                    try {
                                        list2.sortWith(Comparator { u1, u2 ->
                                            u1.count.toInt().compareTo(u2.count.toInt())
                                        })
                                    } catch (ignored: Exception) {
                                    }
                                    val list23: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                    list.reverse()
                                    list2.reverse()
                                    list23.addAll(list)
                                    list23.addAll(list2)
                                    for (dataa in list23) {
                                        dataa.category_wise_base_url = tabdata!!.sub?.get(pos)!!.category_wise_base_url
                                        dataa.category_wise_subkey = tabdata!!.sub?.get(pos)!!.category_wise_subkey
                                    }

                                    tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(list23 as java.util.ArrayList<Any>)
                                    try {
                                        alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub!![pos]
                                    } catch (ignored: Exception) {
                                    }
                                    try {
                                        sublocation = tabdata!!.sub!![pos]
                                    } catch (ignored: Exception) {
                                    }
                                    val TAG = "" + tabdata!!.sub?.get(pos)!!.base_url + tabdata!!.sub?.get(pos)!!.sub_key
                                    try {
                                        alldata[hashMap["tabola" + tabdata?.sub?.get(pos)!!.component_type]!!.toInt()] =
                                            Utility.getMidTaboolaUnit(
                                                context, PlacementInfo.classicFeedProperties(),
                                                TAG
                                            )
                                    } catch (ignored: Exception) {
                                    }

                                    reftreshAdapterWithPosition(pos)

                                } catch (e: Exception) {
                                    loadingLoadMore = true
                                    if(CheckInternet.checkConnection(activity)){
                                        getDataOnScrollChange(mLoadMoreIndex)
                                    }
                                    print(e)
                                }
                            }
                        }
                    )
                }else if(tabdata?.sub?.get(pos)?.component_type.equals("Jobs By Qualification",true)){
                    // Same local build as the location section, reading the QUALIFICATION entries.
                    // The component_type match here ignores case.
                    loadingLoadMore = false
                    val temp = ArrayList<Any>()
                    for (cat in data!!.response.QUALIFICATION) {
                        val activeJobsCountByTag = com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag()
                        activeJobsCountByTag.tagType = "" + tabdata!!.sub?.get(pos)!!.component_type
                        activeJobsCountByTag.component_type = "" + tabdata!!.sub?.get(pos)!!.component_type
                        activeJobsCountByTag.name = cat.name
                        try {
                            activeJobsCountByTag.name_en = (cat.name_en)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.imgName = (cat.imgName)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.url = "Qualification=" + cat.url
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.imgName_dark = (cat.imgName_dark)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.showin_english = (cat.showin_english)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.showin_hindi = (cat.showin_hindi)
                        } catch (ignored: Exception) {
                        }
                        activeJobsCountByTag.category_wise_base_url = tabdata!!.sub?.get(pos)!!.category_wise_base_url
                        activeJobsCountByTag.category_wise_subkey = tabdata!!.sub?.get(pos)!!.category_wise_subkey
                        if (SarkariNaukriApp.localeManager!!.language.equals(
                                "hi")) {
                            try {
                                if (!cat.showin_hindi.equals("false",true)) {
                                    temp.add(activeJobsCountByTag)
                                }
                            } catch (e: Exception) {
                                temp.add(activeJobsCountByTag)
                            }
                        } else {
                            try {
                                if (!cat.showin_english.equals("false",true)) {
                                    temp.add(activeJobsCountByTag)
                                }
                            } catch (e: Exception) {
                                temp.add(activeJobsCountByTag)
                            }
                        }
                    }
                    tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(temp)

                    try {
                        alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub!![pos]
                    } catch (ignored: Exception) {
                    }
                    try {
                        // Kept in the companion as the last built qualification section.
                        subqualification = tabdata!!.sub!![pos]
                    } catch (ignored: Exception) {
                    }
                    val TAG = "" + tabdata!!.sub?.get(pos)!!.base_url + tabdata!!.sub?.get(pos)!!.sub_key
                    try {
                        alldata[hashMap["tabola" + tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] =
                            Utility.getMidTaboolaUnit(
                                this.context, PlacementInfo.classicFeedProperties(),
                                TAG
                            )
                    } catch (ignored: Exception) {
                    }

                    reftreshAdapterWithPosition(pos)



                }else if(tabdata?.sub?.get(pos)?.component_type.equals("Jobs By Qualification",true)){

                    binding.progressBar.visibility = View.VISIBLE
                    var lang="&lang=2"
                    if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
                        lang="&lang=2"
                    }else{
                        lang="&lang=1"
                    }
                    viewModel!!.getACtiveJobCount(tabdata!!.sub?.get(pos)!!.base_url, tabdata!!.sub?.get(pos)!!.sub_key+lang,
                        object : ResponseCallback {
                            override fun getResponseResult(response: Any?) {

                                binding.progressBar.visibility = View.GONE
                                try {
                                    if (response != null) {
                                        val activeJobsCountByTag =
                                            response as List<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>
                                        if (!activeJobsCountByTag.isEmpty()) {
                                            val list1: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                            val list2: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                            list2.addAll(response)
                                            try {
                                                for (cat in location!!) {
                                                    for (dataa in activeJobsCountByTag) {
                                                        if (dataa.name == (cat as LauncherDoc).name) {
                                                            if (dataa.count.isNullOrEmpty()) {
                                                                continue
                                                            }
                                                            if (Integer.parseInt(dataa.count) > 0) {
                                                                list1.add(dataa)
                                                                list2.remove(dataa)
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (ignored: Exception) {
                                            }
                                            try {
                                                list1.sortWith(Comparator { u1, u2 ->
                                                    u1.count.toInt().compareTo(u2.count.toInt())
                                                })
                                            } catch (ignored: Exception) {
                                            }
                                            try {
                                                list2.sortWith(Comparator { u1, u2 ->
                                                    u1.count.toInt().compareTo(u2.count.toInt())
                                                })
                                            } catch (ignored: Exception) {
                                            }
                                            val list: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                            list1.reverse()
                                            list2.reverse()
                                            list.addAll(list1)
                                            list.addAll(list2)
                                            for (dataa in list) {
                                                dataa.category_wise_base_url = tabdata!!.sub?.get(pos)!!.category_wise_base_url
                                                dataa.category_wise_subkey = tabdata!!.sub?.get(pos)!!.category_wise_subkey
                                            }

                                            tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(list as java.util.ArrayList<Any>)

                                            try {
                                                alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub!![pos]
                                            } catch (ignored: Exception) {
                                            }
                                            try {
                                                subqualification = tabdata!!.sub!![pos]
                                            } catch (ignored: Exception) {
                                            }
                                            val TAG = "" + tabdata!!.sub?.get(pos)!!.base_url + tabdata!!.sub?.get(pos)!!.sub_key
                                            try {
                                                alldata[hashMap["tabola" + tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] =
                                                    Utility.getMidTaboolaUnit(
                                                        context, PlacementInfo.classicFeedProperties(),
                                                        TAG
                                                    )
                                            } catch (ignored: Exception) {
                                            }

                                            reftreshAdapterWithPosition(pos)

                                        }
                                    }
                                } catch (e: Exception) {
                                    loadingLoadMore = true
                                    if(CheckInternet.checkConnection(activity)){
                                        getDataOnScrollChange(mLoadMoreIndex)
                                    }
                                    print(e)
                                }
                            }
                        }
                    )
                }else if(tabdata?.sub?.get(pos)?.component_type.equals("Jobs By Category")){
                    // Same local build from the cat entries of the home data. The result is stored
                    // as subcategory as well as in its slot.
                    loadingLoadMore = false
                    val temp = ArrayList<Any>()
                    for (cat in data!!.response.cat) {
                        val activeJobsCountByTag = com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag()
                        activeJobsCountByTag.tagType = "" + tabdata!!.sub?.get(pos)!!.component_type
                        activeJobsCountByTag.component_type = "" + tabdata!!.sub?.get(pos)!!.component_type
                        activeJobsCountByTag.name = cat.name
                        activeJobsCountByTag.name_en = cat.name_en
                        try {
                            activeJobsCountByTag.showin_english = (cat.showin_english)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.showin_hindi = (cat.showin_hindi)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.url = "category=" + cat.url
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.imgName_dark = (cat.imgName_dark)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.imgName = (cat.imgName)
                        } catch (ignored: Exception) {
                        }
                        activeJobsCountByTag.category_wise_base_url = tabdata!!.sub?.get(pos)!!.category_wise_base_url
                        activeJobsCountByTag.category_wise_subkey = tabdata!!.sub?.get(pos)!!.category_wise_subkey
                        if (SarkariNaukriApp.localeManager!!.language.equals(
                                "hi")) {
                            try {
                                if (!cat.showin_hindi.equals("false",true)) {
                                    temp.add(activeJobsCountByTag)
                                }
                            } catch (e: Exception) {
                                temp.add(activeJobsCountByTag)
                            }
                        } else {
                            try {
                                if (!cat.showin_english.equals("false",true)) {
                                    temp.add(activeJobsCountByTag)
                                }
                            } catch (e: Exception) {
                                temp.add(activeJobsCountByTag)
                            }
                        }
                    }

                    tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(temp)

                    try {
                        alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub?.get(pos)!!
                    } catch (ignored: Exception) {
                        println("listt")
                    }

                    try {
                        subcategory = tabdata!!.sub!![pos]
                    } catch (ignored: Exception) {
                    }
                    val TAG = "" + tabdata!!.sub?.get(pos)!!.base_url + tabdata!!.sub?.get(pos)!!.sub_key
                    try {
                        alldata[hashMap["tabola" + tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] =
                            Utility.getMidTaboolaUnit(
                                this.context, PlacementInfo.classicFeedProperties(),
                                TAG
                            )
                    } catch (ignored: Exception) {
                        println("zorvan")
                    }

                    reftreshAdapterWithPosition(pos)

                }else if(tabdata?.sub?.get(pos)?.component_type.equals("Jobs By Category")){
                    binding.progressBar.visibility = View.VISIBLE
                    var lang="&lang=2"
                    if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
                        lang="&lang=2"
                    }else{
                        lang="&lang=1"
                    }
                    viewModel!!.getACtiveJobCount(tabdata!!.sub?.get(pos)!!.base_url, tabdata!!.sub?.get(pos)!!.sub_key+lang,
                        object : ResponseCallback {
                            override fun getResponseResult(response: Any?) {

                                binding.progressBar.visibility = View.GONE
                                try {
                                    if (response != null) {
                                        val activeJobsCountByTag =
                                            response as List<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>
                                        if (!activeJobsCountByTag.isEmpty()) {
                                            val list1: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                            val list2: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                            list2.addAll(response)
                                            try {
                                                for (cat in category!!) {
                                                    for (dataa in activeJobsCountByTag) {
                                                        if (dataa.name == (cat as LauncherDoc).name) {
                                                            if (dataa.count.isNullOrEmpty()) {
                                                                continue
                                                            }
                                                            if (Integer.parseInt(dataa.count) > 0) {
                                                                list1.add(dataa)
                                                                list2.remove(dataa)
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (ignored: Exception) {
                                            }
                                            try {
                                                list1.sortWith(
                                                    Comparator { u1, u2 -> u1.count.toInt().compareTo(u2.count.toInt()) },
                                                )
                                            } catch (ignored: Exception) {
                                            }
                                            try {
                                                list2.sortWith(
                                                    Comparator { u1, u2 -> u1.count.toInt().compareTo(u2.count.toInt()) },
                                                )
                                            } catch (ignored: Exception) {
                                            }
                                            val list: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                            list1.reverse()
                                            list2.reverse()
                                            list.addAll(list1)
                                            list.addAll(list2)
                                            try {
                                                for (dataa in list) {
                                                    dataa.category_wise_base_url = tabdata?.sub?.get(pos)!!.category_wise_base_url
                                                    dataa.category_wise_subkey = tabdata?.sub?.get(pos)!!.category_wise_subkey
                                                }
                                            } catch (e: Exception) {
                                                print(e)
                                            }

                                            tabdata?.sub?.get(pos)!!.setAllListAgainstSublebel(list as java.util.ArrayList<Any>)

                                            try {
                                                alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata?.sub?.get(pos)!!
                                            } catch (ignored: Exception) {
                                                println("listt")
                                            }

                                            try {
                                                subcategory = tabdata!!.sub!![pos]
                                            } catch (ignored: Exception) {
                                            }
                                            val TAG = "" + tabdata!!.sub?.get(pos)!!.base_url + tabdata!!.sub?.get(pos)!!.sub_key
                                            try {
                                                alldata[hashMap["tabola" + tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] =
                                                    Utility.getMidTaboolaUnit(
                                                        context, PlacementInfo.classicFeedProperties(),
                                                        TAG
                                                    )
                                            } catch (ignored: Exception) {
                                                println("zorvan")
                                            }

                                            reftreshAdapterWithPosition(pos)
                                        }
                                    }
                                } catch (e: Exception) {
                                    println("Zorvan$e")
                                    loadingLoadMore = true
                                    if(CheckInternet.checkConnection(activity)){
                                        getDataOnScrollChange(mLoadMoreIndex)
                                    }
                                }
                            }
                        }
                    )
                }else if(tabdata?.sub?.get(pos)?.design_type.equals("Slider")){
                    if (!tabdata?.sub?.get(pos)?.component_type.equals("Takes these quiz")) {
                        binding.progressBar.visibility = View.VISIBLE
                        viewModel!!.getHandpickedJob(tabdata?.sub?.get(pos)!!, tabdata!!.sub!!.get(pos).base_url, object : ResponseCallback {
                            override fun getResponseResult(response: Any?) {

                                try {
                                    // View and list updates are posted to the UI thread. When
                                    // activity is null nothing is posted, so the gate stays closed
                                    // and the progress bar stays visible.
                                    activity?.runOnUiThread(Runnable {
                                        binding.progressBar.visibility = View.GONE
                                        loadingLoadMore = false
                                        if (response != null) {
                                            if (response is Array<*>) {
                                                // Copies sliding_data so that response element i
                                                // sets the count of sliding item i. The response
                                                // must not be longer than sliding_data, and each of
                                                // those items must be a SlidingData.
                                                val alldataLOCALCount: ArrayList<Any> = java.util.ArrayList()
                                                alldataLOCALCount.addAll(tabdata?.sub?.get(pos)!!.sliding_data)
                                                for (i in response.indices) {
                                                    // The count depends on the result type: the number
                                                    // of job docs, the handpicked list size, or the
                                                    // widget list size. For example, a JobLIstDataModel
                                                    // with 7 docs sets that item's count to 7.
                                                    if (response[i] is JobLIstDataModel) {
                                                        val data: JobLIstDataModel = response[i] as JobLIstDataModel
                                                        (alldataLOCALCount[i] as SlidingData).count = "" + data.response.docs.size
                                                        println(response[i])
                                                    } else if (response[i] is  JobsForUHandbokedjob) {
                                                        val data = response[i] as JobsForUHandbokedjob
                                                        (alldataLOCALCount[i] as SlidingData).count = "" + data.size
                                                        println(response[i])
                                                    } else if (response[i] is PianoWidgetResponse) {
                                                        val data: PianoWidgetResponse = response[i] as PianoWidgetResponse
                                                        (alldataLOCALCount[i] as SlidingData).count = "" + data.widgetList.size
                                                        println(response[i])
                                                    } else if (response[i] is Int) {
                                                        try {

                                                            val handbokedjob = ArrayList<Any>()
                                                            val userPrefDao: UserPrefDao? =
                                                                DatabaseClient.getInstance(activity as Context).appDatabase.userPrefDao()
                                                            val list : ArrayList<UserPref> = userPrefDao?.getAllUserPref() as ArrayList<UserPref>
                                                            if (list!=null&&list.size!=0) {
                                                                (alldataLOCALCount[i] as SlidingData).count = "" + list.size
                                                            }
                                                        } catch (e: Exception) {
                                                            print(e)
                                                        }
                                                        println(response[i])
                                                    }
                                                }
                                                tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(alldataLOCALCount)
                                                try {
                                                    alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata?.sub?.get(pos)!!
                                                } catch (e: Exception) {
                                                    println("a:$alldata")
                                                    print("")
                                                }
                                                reftreshAdapterWithPosition(pos)
                                            } else {
                                                if(CheckInternet.checkConnection(activity)){
                                                    getDataOnScrollChange(mLoadMoreIndex)
                                                }
                                            }
                                        } else {
                                            loadingLoadMore = true
                                            if(CheckInternet.checkConnection(activity)){
                                                getDataOnScrollChange(mLoadMoreIndex)
                                            }
                                        }
                                    })
                                } catch (e: Exception) {
                                }
                            }
                        })
                    } else {
                        loadingLoadMore = false
                    }


                }else{
                    // Any other component type is skipped at once and the next section is
                    // requested, so a run of such sections is passed over in one chain of calls.
                    loadingLoadMore = false
                    if(CheckInternet.checkConnection(activity)){
                        getDataOnScrollChange(mLoadMoreIndex)
                    }
                }

            }


        }catch (e:java.lang.Exception){

        }
    }





    /**
     * Passes the whole alldata and the given index to MainAdapter, then calls
     * notifyDataSetChanged, which rebinds every row rather than only the one at that index.
     */
    private fun reftreshAdapterWithPosition(pos: Int) {
        try {
            if (adapter != null) {
                adapter!!.setListItemsWithPosition(alldata, pos)
            }
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Creates a 320 by 250 ad view for the given ad unit, puts it into the reserved googlead slot
     * for the position, and refreshes the list. With no activity the !! throws before any change.
     * With no reserved slot the view is built but never placed in alldata.
     */
    private fun addAds(listingTopAdVendor: Any?, position: Int) {
        adManagerAdView = activity?.let { AdManagerAdView(it) }!!
        adManagerAdView.setAdSize(AdSize(320, 250))
        // The ad id argument must be a String; any other type fails this cast.
        adManagerAdView.adUnitId = listingTopAdVendor as String
        try {
            if (position == 2) {
                alldata[hashMap["googlead$position"]!!] = adManagerAdView
            } else {
                alldata[hashMap["googlead$position"]!!] = adManagerAdView
            }
        } catch (e: Exception) {
        }
        try {
            reftreshAdapterWithPosition(hashMap["googlead$position"]!!)
        } catch (e: Exception) {
        }
    }

    /**
     * Fills the fixed bottom container with a banner, independent of the list. A missing DAO or ad
     * id becomes NA. The container is emptied first, so repeated calls do not stack banners.
     */
    private fun addStickyBottomAds() {
        try {
            val listingBottomAdapvendor: String? = DatabaseClient
                .getInstance(activity)
                .appDatabase
                .admobsDao()
                ?.getAdID(AmdConstatnt.bottom_Banner) ?: "NA"

            binding.bottomads.removeAllViews()
            activity?.let { CommonUtils.showBannerAds(0, it, listingBottomAdapvendor, binding.bottomads) }
        } catch (e: Exception) {
        }
    }


    /**
     * Builds a fresh instance carrying the tab position under the key that onCreate reads back.
     */
    fun newInstance(position: Int, item: AppCategory): AllHomeJobFragmentNew {
        val f = AllHomeJobFragmentNew()
        val b = Bundle(3)
        b.putInt("tabselectedposition", position)
        f.arguments = b
        return f
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            isVisibleToMe = true
        }
    }

    override fun onDetach() {
        super.onDetach()
        isVisibleToMe = true
    }

    /**
     * Stopping marks the home screen for a rebuild on the next resume; onDestroyView clears that
     * mark again.
     */
    override fun onStop() {
        super.onStop()
        isVisibleToMe = true
        CommonUtils.refreshomeResume = true
    }

    override fun onDestroyView() {
        CommonUtils.refreshomeResume = false
        isVisibleToMe = true
        // Removes the push-permission listener registered in initCleverTap before the view is torn
        // down.
        if (null != cleverTapDefaultInstance) {
            cleverTapDefaultInstance!!.unregisterPushPermissionNotificationResponseListener(this)
        }
        super.onDestroyView()
    }

    /**
     * Opens the job details screen for a tapped card. selectedValue must be a Doc, or the cast
     * below throws. The whole list goes into SarkariNaukriApp.listdata, while only the position
     * and the tapped item travel in the bundle.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        try {
            if (activity != null) {
                val listingTopAdvendor: String? = DatabaseClient
                    .getInstance(activity)
                    .appDatabase
                    .admobsDao()
                    ?.getAdID(AmdConstatnt.zero_Position)
            }
        } catch (e: Exception) {
        }
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putSerializable("data", selectedValue as Doc)
        SarkariNaukriApp.listdata = movies as Serializable?
        val localeManager: LocaleManager? = SarkariNaukriApp.localeManager
        if (localeManager!!.getLanguage().equals("hi")) {
            bundle.putString("Title", getString(R.string.job_detail))
        } else {
            bundle.putString("Title", (getString(R.string.job_detail)))
        }
        //Clevertap Event
        sendClevertapEvent(selectedValue,"heading")

        try {
            // The analytics category comes from HomeFragment.category with a fixed na subcategory;
            // itemclickWithHeading uses the heading for both.
            bundle.putString("GACategory", HomeFragment.category)
            bundle.putString("GASubCategory", "na")
        } catch (e: Exception) {
        }

        findNavController().navigate(R.id.jobDetailsHomeFragment, bundle)
    }

    /**
     * Same navigation as itemclick, but the tap's heading is sent with the events and used as both
     * analytics category and subcategory. The events are sent before the bundle is built.
     */
    override fun itemclickWithHeading(selectedValue: Any, movies: List<Any>, position: Int, heading: String) {
       //Clevertap Event
        sendClevertapEvent(selectedValue,heading)
        try {
            if (activity != null) {
                val listingTopAdvendor: String? = DatabaseClient
                    .getInstance(activity)
                    .appDatabase
                    .admobsDao()
                    ?.getAdID(AmdConstatnt.zero_Position)
            }
        } catch (e: Exception) {
        }
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putSerializable("data", selectedValue as Doc)
        SarkariNaukriApp.listdata = movies as Serializable?
        val localeManager: LocaleManager? = SarkariNaukriApp.localeManager
        if (localeManager!!.getLanguage().equals("hi")) {
            bundle.putString("Title", getString(R.string.job_detail))
        } else {
            bundle.putString("Title", (getString(R.string.job_detail)))
        }
        try {
            bundle.putString("GACategory",heading)
            bundle.putString("GASubCategory", heading)

        } catch (e: Exception) {
        }


        findNavController().navigate(R.id.jobDetailsHomeFragment, bundle)
    }


    /**
     * Marks the stored quote with this id as seen and stamps it with the current time. That stamp
     * is the showTime loadhomeData later compares against 8 hours. An unknown id makes q!! throw;
     * the exception is printed and nothing is written.
     */
    fun updateQuotes(id: Int) {

        try {
            val q: Quotes? =
                DatabaseClient.getInstance(activity).appDatabase.quotesDao()
                    ?.getQuotesWIthId(id)
            if (q != null) {
                q.seen = true
                q.showTime = System.currentTimeMillis()

            }
            val update: Int? =
                DatabaseClient.getInstance(activity).appDatabase.quotesDao()
                    ?.updateQuotesWIthId(q!!)
            println(update)
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * Applies the language choice, where 1 means Hindi and anything else English. It sets the app
     * locale, moves the topic subscription between SN_H and SN_E, and subscribes to the four
     * shared topics. When offline it only shows a toast, changing neither the locale nor any
     * topic.
     */
    private fun setNotification_Lang(strflag: Int) {
        if (!CheckInternet.checkConnection(activity)) {
            MyToast.getToast(activity, getActivity()?.resources?.getString(R.string.noInternet))
            return
        }
        var language = "E"
        if (strflag == 1) {
            language = "H"
        }
        if ("H" == language) {
            activity?.let {
                SarkariNaukriApp.localeManager!!.setNewLocale(
                    it,
                    "hi"
                )
            }
        } else {
            activity?.let {
                SarkariNaukriApp.localeManager!!.setNewLocale(
                    it,
                    "en"
                )
            }
        }

        if (language == "H") {
            // A failed Hindi subscription is reported with a short toast; the English subscription
            // is made without a listener.
            Firebase.messaging.subscribeToTopic("SN_H")
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Toast.makeText(
                            activity,
                            "SN_H",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                .addOnCompleteListener { task -> task.isSuccessful }
            FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_E")
            HashMap<String?, String>().put("English", "no")
            HashMap<String?, String>().put("Hindi", "yes")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_H")
            FirebaseMessaging.getInstance().subscribeToTopic("SN_E")
            HashMap<String?, String>().put("Hindi", "no")
            HashMap<String?, String>().put("English", "yes")
        }
        // These four subscriptions are made on every call, whatever the language.
        FirebaseMessaging.getInstance().subscribeToTopic("SN_EmploymentNews")
        FirebaseMessaging.getInstance().subscribeToTopic("SN_All")
        FirebaseMessaging.getInstance().subscribeToTopic("SN_1.0")
        FirebaseMessaging.getInstance().subscribeToTopic("SN_2.0")
    }

    /**
     * Opens a fixed market link through an ACTION_VIEW intent. If no activity can handle it, the
     * exception from startActivity is swallowed.
     */
    private fun openMiApp() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("mimarket://details?id=com.opera.mini.native&back=true|false&startDownload=true")
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Screen analytics and the CleverTap tab event are sent on every resume, before the
        // rebuild check.
        EventAndScreenAnalytic.setGAScreen(activity,28,"Jobs", "Jobs", "Listing", "page_url")


        try{
            //CleverTap Tab Event
            val eventMap = HashMap<String, Any>()
            eventMap["Tab_clicked"] = "Jobs"
            eventMap["Screen Name"] = "Home"
            Utility.sendEventOnCleverTap(activity, "Header Tabs",eventMap)

        } catch (e: Exception) {
        }

        // The rebuild runs only when a stop or pause has marked it and the home pager shows its
        // first page. The flag is cleared first, so a later resume without a new pause does not
        // rebuild again.
        if (CommonUtils.refreshomeResume) {
            CommonUtils.refreshomeResume = false

            if (HomeFragment._binding?.contentMainViewpager!!.currentItem == 0) {
                try {
                    // The selected chip positions live in MainAdapter's static state, so they are
                    // reset here for the new list.
                    MainAdapter.jobs_by_category_selected_position = -1
                    MainAdapter.jobs_by_location_selected_position = -1
                    MainAdapter.jobs_by_qualification_selected_position = -1
                    firstadd = true
                    secondtadd = true
                    // Opening the gate and zeroing the index returns paging to its start.
                    // loadhomeData then begins with section 0 or 1, as on a first load.
                    loadingLoadMore = false
                    mLoadMoreIndex = 0
                    lastVisibleItem = 0  // store last scroll position
                    totalItemCount = 0
                    scrollDist = 0
                    category.clear()
                    location.clear()
                    // hashMap and alldata must be cleared together. loadhomeData numbers slots
                    // from 0 and checks alldata's last element, so leftover items would shift
                    // every slot index.
                    hashMap.clear()
                    alldata.clear()
                    if (adapter != null) {
                        adapter!!.setListItems(alldata)
                    }
                    if (adapter != null) {
                        adapter!!.notifyDataSetChanged()
                    }

                    Utility.clearMemory()
                } catch (e: Exception) {
                }

                // The reload happens only when online. Offline, the list stays cleared, with a
                // toast and a hidden progress bar.
                if (CheckInternet.checkConnection(activity)) {
                    loadhomeData()


                } else {
                    binding.progressBar.visibility = View.GONE
                    MyToast.getToast(
                        activity,
                        getActivity()?.resources?.getString(R.string.noInternet)
                    )
                }

            }

        }
    }


    override fun onDestroy() {
        // Closing the gate stops any late scroll callback from starting new loads.
        loadingLoadMore = true
        super.onDestroy()
    }










    /**
     * Builds the slot layout and shows the first section. It reapplies the language, reads the
     * home data from preferences, reserves slots for the first category and collects user
     * preferences. Only the first Sub is then handled: a Quotes section is shown from the local
     * quote table or fetched, and any other type loads through getDataOnScrollChange from index
     * -1.
     */
    private fun loadhomeData() {
        val lang = SarkariNaukriApp.localeManager!!.language
        if(lang=="hi"){
            setNotification_Lang(1)
        }else{
            setNotification_Lang(0)
        }
        try {
            // A missing or unreadable entry leaves data uninitialized on a first load, so
            // everything below is skipped. On a later load the previous value stays in use.
            data = Utility.getHomeValueFromPrefs(
                context,
                Constant.homeData,
                HomeDataModel::class.java
            ) as HomeDataModel
        } catch (e: Exception) {
        }
        if (::data.isInitialized) {
            if (data.response!!.appCategorys!!.isNotEmpty()) {
                try {
                    val cat: AppCategory = data.response!!.appCategorys!![0]
                    // Reserve a slot index for every section, with ad slots placed in between
                    var i = 0
                    // Trace for sections A to E on an empty list: A 0, B 1, banner googlead2 2, C
                    // 3, banner googlead4 4, D 5, feed slot for E 6, E 7, giving eight slots. Each
                    // placeholder is the Int equal to its index, so alldata.size equals i, and
                    // once i reaches 2 the last-element checks see a non-empty list.
                    for (sub in cat.sub) {
                        if (i == 2) {
                            if (alldata[alldata.size - 1] !is AdManagerAdView) {
                                hashMap.put("googlead" + i, i)
                                alldata.add(i)
                                i++
                            }
                        } else if (i == 4) {
                            if (alldata[alldata.size - 1] !is AdManagerAdView) {
                                hashMap.put("googlead" + i, i)
                                alldata.add(i)
                                i++
                            }
                        } else if (i > 5) {
                            if (alldata[alldata.size - 1] !is TBLClassicUnit) {
                                hashMap.put("tabola" + sub.component_type, i)
                                alldata.add(i)
                                i++
                            }
                        }

                        // Government Job Videos and Private Jobs sections get no slot and no key,
                        // so any later write for them fails its lookup and is dropped. Ad and feed
                        // slots reserved at their turn are still added.
                        if (!sub.component_type.equals(
                                "Government Job Videos",
                                true
                            ) && !sub.component_type.equals("Private Jobs", true)
                        ) {
                            hashMap.put(sub.component_type, i)
                            alldata.add(i)
                            i++

                        }
                    }
                } catch (e: Exception) {
                    System.out.print("")
                }
                //List of All user interrested

                try {
                    val all: ArrayList<UserPref> = ArrayList()
                    val db = DatabaseClient.getInstance(activity).getAppDatabase()
                    // The DAO result is cast to ArrayList. Any failure here is printed, and the
                    // category and location lists stay as they were.
                    all.addAll(db.userPrefDao()?.getAllUserPref() as ArrayList<UserPref>)

                    if (all.isNotEmpty()) {

                        for (pref in all) {
                            category.addAll(Converters.fromString(pref.user_pref_category))
                            location.addAll(Converters.fromString(pref.user_pref_location))
                        }

                    }
                } catch (e: Exception) {
                    System.out.print(e)
                }

                try {
                    tabdata = data.response?.appCategorys?.get(0)
                    if (tabdata != null) {


                        // Only the first element that is a Sub is handled, because both branches
                        // end in break.
                        for (subc in tabdata!!.sub) {
                            if (subc is Sub) {
                                // A leading Quotes section is filled from the local quote table
                                // without a section load. mLoadMoreIndex stays 0, so the first
                                // scroll loads section 1.
                                if (subc.component_type.equals("Quotes", true)) {
                                    //sarkari quotes
                                    var db = DatabaseClient.getInstance(activity).getAppDatabase()
                                    val quotes =
                                        db.quotesDao()?.getAll(true) as ArrayList<Quotes>
                                    // quotes[0] from getAll(true) is treated as the quote on show.
                                    // Its showTime decides whether it is kept, marked now, or
                                    // replaced.
                                    if (quotes.size > 0) {
                                        val lastShow = quotes[0].showTime
                                        // A quote with no Hindi text yields no row item, so the
                                        // section then shows empty.
                                        val tempquote =
                                            if (quotes[0].quote_hn != null) InspirationalQuotesData(
                                                quotes[0].quote!!,
                                                quotes[0].quote_hn!!,
                                                quotes[0].authorName,
                                                quotes[0].authorName_hn,
                                                quotes[0].quotes_id!!
                                            ) else null

                                        if (lastShow != null && lastShow != 0L) {
                                            //Logic to display change quote after every 8 hours
                                            var currentTime: Long = System.currentTimeMillis()
                                            var diff: Long = currentTime - lastShow
                                            // Eight hours is 28,800,000 ms. A quote shown at 08:00
                                            // is kept at 15:00 (7 hours) and replaced at 16:30
                                            // (8.5 hours).
                                            if (diff > (8 * 60 * 60 * 1000)) {
                                                //sarkari quotes

                                                println("old time extended")
                                                db = DatabaseClient.getInstance(activity)
                                                    .getAppDatabase()
                                                // The expired quote is deleted and the next unseen
                                                // stored quote is used. Only when none is left is a
                                                // fresh batch fetched.
                                                db.quotesDao()?.deletequotes(quotes[0])
                                                val unseenquotes =
                                                    db.quotesDao()?.getAll(false) as ArrayList<Quotes>
                                                if (unseenquotes.size == 0) {


                                                    viewModel.getQuotes(
                                                        subc.base_url,
                                                        subc.sub_key,
                                                        object : ResponseCallback {
                                                            override fun getResponseResult(strJson: Any?) {
                                                                loadingLoadMore = false
                                                                binding.progressBar.visibility =
                                                                    View.GONE
                                                                if (strJson != null) {
                                                                    if (strJson is InspirationalQuotes) {
                                                                        val quotes = strJson


                                                                        // Each fetched quote is stored unseen with showTime
                                                                        // 0; a failed insert skips just that quote.
                                                                        for (i in quotes.response!!) {
                                                                            try {
                                                                                val quotesi =
                                                                                    Quotes()
                                                                                quotesi.authorName =
                                                                                    i.authorName
                                                                                quotesi.authorName_hn =
                                                                                    i.authorName_hn
                                                                                quotesi.quote =
                                                                                    i.quote
                                                                                quotesi.quote_hn =
                                                                                    i.quote_hn
                                                                                quotesi.quotes_id =
                                                                                    "" + i.iD
                                                                                quotesi.seen =
                                                                                    false
                                                                                quotesi.showTime =
                                                                                    0
                                                                                val db =
                                                                                    DatabaseClient.getInstance(
                                                                                        activity
                                                                                    ).getAppDatabase()
                                                                                db.quotesDao()
                                                                                    ?.insert(
                                                                                        quotesi
                                                                                    )
                                                                            } catch (e: Exception) {
                                                                            }
                                                                        }

                                                                        val db =
                                                                            DatabaseClient.getInstance(
                                                                                activity
                                                                            ).getAppDatabase()
                                                                        // After storing, the first fetched quote is shown at
                                                                        // once. The first unseen stored quote is marked
                                                                        // seen, which starts its 8-hour period.
                                                                        if (db
                                                                                .quotesDao()
                                                                                ?.getCount()!! > 0
                                                                        ) {
                                                                            val data =
                                                                                ArrayList<Any>()
                                                                            if (quotes.response != null) data.add(
                                                                                quotes.response!![0]
                                                                            )
                                                                            subc.allListAgainstSublebel =
                                                                                data
                                                                            if (!quotes.response!!.isNullOrEmpty()) {
                                                                                try {
                                                                                    alldata[hashMap[subc.component_type]!!] =
                                                                                        subc
                                                                                } catch (e: Exception) {
                                                                                }
                                                                            }

                                                                            // Also saves the show time under LastShowTime in app
                                                                            // preferences.
                                                                            Utility.setLongPref(
                                                                                activity,
                                                                                "LastShowTime",
                                                                                System.currentTimeMillis()
                                                                            )

                                                                            adapter?.setListItems(
                                                                                alldata
                                                                            )

                                                                            updateQuotes(db.quotesDao()!!.getAll(false)[0].id)
                                                                        }

                                                                    }
                                                                }
                                                            }

                                                        })
                                                } else {
                                                    //update selected quote
                                                    val quote =
                                                        db.quotesDao()
                                                            ?.getQuotesWIthId(unseenquotes[0].id)
                                                    // updateQuotes reads this id again and writes seen
                                                    // and the current time to storage.
                                                    quote?.let {
                                                        quote.seen = true
                                                        quote.showTime =
                                                            System.currentTimeMillis()
                                                        updateQuotes(unseenquotes[0].id)
                                                    }

                                                    var data = ArrayList<Any>()
                                                    val tempquote =
                                                        if (unseenquotes[0].quote_hn != null) InspirationalQuotesData(
                                                            unseenquotes[0].quote!!,
                                                            unseenquotes[0].quote_hn!!,
                                                            unseenquotes[0].authorName,
                                                            unseenquotes[0].authorName_hn,
                                                            unseenquotes[0].quotes_id!!
                                                        ) else null

                                                    if (tempquote != null) data.add(tempquote)

                                                    // The section's list is replaced with a one-item
                                                    // list holding the unseen quote, or with an empty
                                                    // list when it has no Hindi text.
                                                    subc.allListAgainstSublebel =
                                                        ArrayList<Any>()
                                                    subc.allListAgainstSublebel = data
                                                    try {
                                                        alldata[hashMap[subc.component_type]!!] =
                                                            subc
                                                    } catch (e: Exception) {
                                                    }
                                                    loadingLoadMore = false
                                                    binding.progressBar.visibility = View.GONE
                                                    if (adapter != null) {
                                                        adapter?.setListItems(alldata)
                                                    }
                                                }
                                            } else {
                                                // Keep showing the last saved quote
                                                val data = ArrayList<Any>()
                                                if (tempquote != null) data.add(tempquote)
                                                subc.allListAgainstSublebel =
                                                    ArrayList<Any>()
                                                subc.allListAgainstSublebel = data


                                                try {
                                                    alldata[hashMap[subc.component_type]!!] =
                                                        subc
                                                } catch (e: Exception) {
                                                }
                                                loadingLoadMore = false
                                                binding.progressBar.visibility = View.GONE
                                                if (adapter != null) {
                                                    adapter?.setListItems(alldata)
                                                }
                                            }
                                        } else {
                                            // Quote not shown yet: mark it and show it
                                            updateQuotes(quotes[0].id)
                                            val data = ArrayList<Any>()
                                            if (tempquote != null) data.add(tempquote)
                                            subc.allListAgainstSublebel =
                                                ArrayList<Any>()
                                            subc.allListAgainstSublebel = data


                                            try {
                                                alldata[hashMap[subc.component_type]!!] =
                                                    subc
                                            } catch (e: Exception) {
                                            }
                                            loadingLoadMore = false
                                            binding.progressBar.visibility = View.GONE
                                            if (adapter != null) {
                                                adapter?.setListItems(alldata)
                                            }
                                        }
                                    } else {
                                        // An empty quote table fetches a batch from the server,
                                        // handled the same way as in the expired case.
                                        viewModel.getQuotes(
                                            subc.base_url, subc.sub_key,
                                            object : ResponseCallback {
                                                override fun getResponseResult(strJson: Any?) {
                                                    loadingLoadMore = false
                                                    binding.progressBar.visibility = View.GONE
                                                    if (strJson != null) {
                                                        if (strJson is InspirationalQuotes) {
                                                            val quotes = strJson
                                                            for (i in quotes.response!!) {
                                                                try {
                                                                    val quotesi = Quotes()
                                                                    quotesi.authorName =
                                                                        i.authorName
                                                                    quotesi.authorName_hn =
                                                                        i.authorName_hn
                                                                    quotesi.quote = i.quote
                                                                    quotesi.quote_hn = i.quote_hn
                                                                    quotesi.quotes_id =
                                                                        "" + i.iD
                                                                    quotesi.seen = false
                                                                    quotesi.showTime = 0
                                                                    val db =
                                                                        DatabaseClient.getInstance(
                                                                            activity
                                                                        ).getAppDatabase()
                                                                    db.quotesDao()?.insert(quotesi)
                                                                } catch (e: Exception) {
                                                                }
                                                            }

                                                            val db =
                                                                DatabaseClient.getInstance(activity)
                                                                    .getAppDatabase()
                                                            if (db.quotesDao()?.getCount()!! > 0) {
                                                                val data = ArrayList<Any>()
                                                                if (quotes.response != null) data.add(
                                                                    quotes.response!![0]
                                                                )
                                                                subc.allListAgainstSublebel = data
                                                                if (!quotes.response!!.isNullOrEmpty()) {
                                                                    try {

                                                                        alldata[hashMap[subc.component_type]!!] =
                                                                            subc

                                                                    } catch (e: Exception) {
                                                                    }

                                                                }

                                                                Utility.setLongPref(
                                                                    activity,
                                                                    "LastShowTime",
                                                                    System.currentTimeMillis()
                                                                )
                                                                adapter?.setListItems(alldata)
                                                                updateQuotes(db.quotesDao()!!.getAll(false)[0].id)
                                                            }
                                                        }
                                                    }
                                                }

                                            })
                                    }
                                    // The gate opens right after the quotes work starts, without
                                    // waiting for any fetch. The list is handed to the adapter
                                    // from a task posted to the RecyclerView, so it runs after the
                                    // current main-thread work.
                                    loadingLoadMore = false
                                    try {
                                        binding.recyclerView.post {
                                            adapter?.setListItems(alldata)
                                        }
                                    } catch (e: Exception) {
                                    }
                                    break

                                } else {
                                    // Setting -1 makes the increment in getDataOnScrollChange land
                                    // on section 0, so the first section loads at once instead of
                                    // on the first scroll.
                                    mLoadMoreIndex = -1
                                    getDataOnScrollChange(mLoadMoreIndex)
                                    break
                                }
                            }
                        }

                    }
                } catch (e: Exception) {
                    System.out.print(e)
                    e.printStackTrace()
                    println("exception=${Unit}")
                }
            }
        }


    }


    override fun onPause() {
        super.onPause()
        // Marks the screen for a rebuild on the next resume, then cancels all pending requests
        // through RestHttpApiClient.
        CommonUtils.refreshomeResume = true
        try {

            RestHttpApiClient.cancelAllRequests()
        }catch (e:Exception){


        }


    }
    /**
     * Sends a job-card click to both Firebase analytics and CleverTap, with the heading as job
     * category. Anything that is not a Doc sends nothing. The Firebase event needs an attached
     * activity, while the CleverTap map is built and sent in its own try.
     */
    fun  sendClevertapEvent(selectedValue:Any,heading: String){

        if(selectedValue is Doc){
            val map = Bundle()
            map.putString("language_selected", if (SarkariNaukriApp.localeManager!!.language.equals("hi")) "Hindi" else "English")
            map.putString("screen_name", "Home")
            map.putString("job_category", heading)
            map.putString("card_title",selectedValue.tITLE)
            map.putString("publish_date", selectedValue.pUBLISH_DATE)

            if (activity != null) {
                EventAndScreenAnalytic.sendFirebaseEvent(activity as Context, "Home", "Job_card_click", map);

        }
            try {
                val map: HashMap<String, Any?> = HashMap()

                map.put("Screen Name", "Home")
                map.put("Job Category", heading)
                map.put("Job Subcategory", "Article")
                map.put("Card Title",selectedValue.tITLE)
                map.put("Publish Date", selectedValue.pUBLISH_DATE)
                Utility.sendEventOnCleverTap(activity, "Job Card", map)


            } catch (e: Exception) {


            }

        }


    }



    /**
     * Called after the permission prompt. On acceptance it creates the notification channel at
     * maximum importance, using the notification_channel_id string as both id and name. API 26 is
     * the level where notification channels exist.
     */
    override fun onPushPermissionResponse(accepted: Boolean) {
        try {
            if (accepted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CleverTapAPI.createNotificationChannel(
                    activity,
                     resources.getString(R.string.notification_channel_id),
                     resources.getString(R.string.notification_channel_id),
                    "you will get jobs related notification",
                    NotificationManager.IMPORTANCE_MAX,
                    true
                )
            }
        } catch (e: Exception) {


        }

    }

    /**
     * Sends a GA4 screen event named notification_icon whose fields all carry fixed values, mostly
     * the word notification.
     */
    private  fun  sendGA4Event(category:String,head: String){
        val map = Bundle()
        map.putString("publish_date", "listing")
        map.putString("update_date", "notification")
        map.putString("author", "notification")
        map.putString("category", "notification")
        map.putString("story_id", "notification")
        map.putString("sub_category", "notification")
        map.putString("content_title", "notification")
        map.putString("screen_Type", "notification")
        map.putString("location_value","notification")
        map.putString("qualification", "notification")
        map.putString("job_type", "notification")
        map.putString("section_name","notification")
        map.putString("select_type", "notification")


        if (activity != null) {
            EventAndScreenAnalytic.sendGA4ScreenEvent(activity as Context, map,"notification_icon");

        }


    }



    fun printstar() {

        val n = 6
        for (i in 0 until n) {
            var j = n
            while (j < i) {
                print("*")
                j++
            }

            println("\n")

        }
    }

    /**
     * Sends the default GA4 screen view for the home screen, naming this class as the screen
     * class.
     */
    private fun sengGA4ScreenView(context: Context){
        val map = Bundle()
        map.putString("screen_name", "Home_screen_ga4")
        map.putString("screen_class", javaClass.name)
        map.putString("screen_Type", "home")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, map, true);
    }
}
