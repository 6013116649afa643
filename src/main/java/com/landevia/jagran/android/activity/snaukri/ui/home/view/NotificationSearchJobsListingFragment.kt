/*
 * Shows a paged list of job records fetched from the server for a notification, with banner and
 * in-list ads and Taboola units mixed into the rows. onCreateView reads the fragment arguments
 * and, for the NotificationListing tag, swaps in the "search" endpoint from the cached home data.
 * It then calls getJobs for offset 0. Scrolling to the last row requests the next block of ten
 * through the view model, and each response is appended to the shared alldata list, which is
 * pushed whole to MainAdapter. Tapping a job stores the Doc rows on SarkariNaukriApp and opens the
 * detail screen.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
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
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as the adapter's click listener and as a tagged-data receiver, and both routes append to
 * the same alldata list.
 */
class NotificationSearchJobsListingFragment : Fragment(), clickonItem, GetDataFromServerWIthTag {
    lateinit var viewModel: AllHomeJobViewModelNew
    private var _binding: ViewAllJobBinding? = null
    /**
     * Valid only between inflation and onDestroyView. Asynchronous callbacks use _binding with
     * safe calls instead, because a response can arrive after the view is gone.
     */
    private val binding get() = _binding!!

    var mTotlaSize: Int = 0
    /**
     * Page counter, not an item offset. The scroll listener multiplies it by ten, so pages 0, 1
     * and 2 request offsets 0, 10 and 20.
     */
    private var start = 0;
    var position: Int = 0
    var scrollDist = 0
    var mLoadMoreIndex = 0
    private var tabdata: AppCategory? = null

    /**
     * Replaced in onCreateView once the fragment has its activity. This first instance only gives
     * the property a non-null value.
     */
    var adapter: MainAdapter = MainAdapter(activity, this)
    /**
     * Holds every row in display order: Doc records, ad views, Taboola units, and the tag strings
     * and count models from getDataWithTag. It lives as long as the fragment instance, so it
     * survives a view rebuild.
     */
    val alldata = ArrayList<Any>()

    var clevertapbundle: Boolean = false
    /**
     * Starts true so no scroll can request a page before the first response. Each response sets it
     * false, and an empty page sets it true again to stop further paging.
     */
    private var loadingLoadMore = true
    var baseurl: String = ""
    var suburl: String = ""
    var title: String = ""
    var tagtype: String = ""
    private lateinit var selecteddata: Serializable
    private var data: HomeDataModel? = null

    private lateinit var adManagerAdView: AdManagerAdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The callback disables itself before calling the activity's onBackPressed. That way the
        // dispatcher passes the press to the next handler instead of back into this one, which
        // would loop.
        requireActivity().onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if(isEnabled){
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }

        })

        _binding = ViewAllJobBinding.inflate(inflater, container, false)
        val root: View = binding.root
        try {
            data = Utility.getHomeValueFromPrefs(
                context,
                Constant.homeData,
                HomeDataModel::class.java
            )

            addStickyBottomAds()

            // A missing argument makes the !! throw. The outer catch then skips everything after
            // it in this block, so the URLs keep their empty defaults and the title stays hidden.
            baseurl = arguments!!.getString("base_url")!!
            suburl = arguments!!.getString("sub_url")!!
            tagtype = arguments!!.getString("tag")!!
            selecteddata = arguments!!.getSerializable("data")!!

            try {
                // getBoolean returns false when the key is absent, so CleverTap job-card events
                // are sent only when a caller sets this flag.
                clevertapbundle = arguments!!.getBoolean("clevertapbundle")
            } catch (e: Exception) {

            }
            // For notification listings, the request goes to the "search" entry of the cached home
            // data instead of the passed URLs. If several entries are named "search", the last one
            // wins, because the loop keeps overwriting.
            if (tagtype == "NotificationListing") {
                binding.selectLayout.visibility = View.GONE
                selecteddata = selecteddata as TABLE_NOTI_CENTER
                binding.title.visibility = View.VISIBLE
                binding.title.text = (selecteddata as TABLE_NOTI_CENTER).getTITLE()
                if (data != null) {
                    val doc = data!!.response?.doc
                    // A null doc list throws here, and the outer catch leaves the argument URLs in
                    // place.
                    for (catelist in doc!!) {
                        if (catelist.getName().equals("search")) {
                            baseurl = catelist.getBase_url()
                            // The result is the search sub key, then "active=true&", then the
                            // notification id. The start and lang parameters are appended later in
                            // getJobs.
                            suburl = catelist.getSub_key() + "active=true&" + (selecteddata as TABLE_NOTI_CENTER).getNotificationID()
                        }
                    }
                }
            } else if (selecteddata is Notification) {
                binding.title.visibility = View.VISIBLE
                binding.title.text = (selecteddata as Notification).TITLE
            }

        } catch (e: Exception) {

        }

        binding.lifecycleOwner = viewLifecycleOwner

        viewModel = ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java)
        adapter = MainAdapter(activity, this)

        data =
            Utility.getHomeValueFromPrefs(context, Constant.homeData, HomeDataModel::class.java)
        binding.recyclerView.adapter = adapter

        // When the view is rebuilt, for example after returning from the detail screen, the rows
        // already loaded are shown again without a new request.
        if (alldata.isEmpty()) {
            getJobs(0)
        } else {
            adapter.setListItems(alldata)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Paging is checked only when scrolling stops. It needs no request in flight, a
                // connection, and the last fully visible row to be the final row of alldata.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val linearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager?
                    if (!loadingLoadMore && CheckInternet.checkConnection(activity)) {
                        if ((linearLayoutManager != null)
                            && linearLayoutManager.findLastCompletelyVisibleItemPosition() == alldata.size - 1
                        ) {
                            // bottom of list!
                            loadingLoadMore = true
                            // Example: after the first page, start becomes 1 and offset 10 is
                            // requested. The next trigger requests offset 20.
                            start = start.plus(1)
                            getDataOnScrollChange(start * 10)
                        }
                    }
                }
            }

        })
        return root
    }


    /**
     * Thin wrapper so the scroll listener and the first load share getJobs. The argument is an
     * item offset.
     */
    private fun getDataOnScrollChange(nextItem: Int) {
        getJobs(nextItem)

    }

    /**
     * The parameter shadows the page-counter field, so inside this method start is the item
     * offset, such as 0, 10 or 20.
     */
    private fun getJobs(start: Int) {

        try {
            // Encodes spaces in the sub URL before it is sent. Repeating this on later pages
            // changes nothing once the spaces are gone.
            suburl = suburl.replace(" ", "%20")
            var lang: String = ""
            // Hindi adds "&lang=2" to every request. Other languages add nothing.
            if (SarkariNaukriApp!!.localeManager!!.getLanguage().equals("hi")) {
                lang = "&lang=2"
            } else {
                lang = ""
            }
            binding.progressBar.visibility = View.VISIBLE
            // The final query is the sub URL, then "&start=" and the offset, then the language
            // suffix. For example, offset 10 in Hindi ends with "&start=10&lang=2".
            viewModel.getLatestJob(
                baseurl,
                suburl + "&start=" + start + lang,
                object : ResponseCallback {
                    override fun getResponseResult(strJson: Any?) {
                        _binding?.progressBar?.visibility = View.GONE
                        // Cleared before the body is checked, so a reply of another type still
                        // re-enables paging.
                        loadingLoadMore = false
                        _binding
                            ?.noRecordTv
                            ?.visibility = View
                            .GONE
                        if (strJson is JobLIstDataModel) {
                            val model: JobLIstDataModel =
                                strJson
                            // A non-empty page is appended and shown first. The ad and Taboola
                            // rows are then added around it according to the offset.
                            if (!model.response
                                    .docs
                                    .isEmpty()
                            ) {

                                alldata.addAll(
                                        model.response.docs
                                )
                                adapter.setListItems(alldata)

                                try {
                                    // With one job on the first page, addAds appends the top ad
                                    // after that job.
                                    if (start == 0 && alldata.size == 1) {
                                        val adID = DatabaseClient
                                            .getInstance(activity)
                                            .getAppDatabase()
                                            .admobsDao()
                                        if (adID != null) {
                                            addAds(
                                                0,
                                                adID.getAdID(
                                                    AmdConstatnt.listing_top_Ad_Vendor
                                                )
                                            )
                                        } else {
                                            addAds(0, null)
                                        }
                                    } else if (start == 0 && alldata.size > 1) {
                                        val adID =
                                            DatabaseClient.getInstance(activity)
                                                .getAppDatabase().admobsDao()
                                        if (adID != null) {
                                            addAds(
                                                1,
                                                adID.getAdID(
                                                    AmdConstatnt.listing_top_Ad_Vendor
                                                )
                                            )
                                        } else {
                                            addAds(1, null)
                                        }
                                    } else if (start == 10 && alldata.size > 12) {
                                        val adID = DatabaseClient.getInstance(activity)
                                            .getAppDatabase().admobsDao()
                                        if (adID != null) {
                                            addAds(
                                                12,
                                                adID.getAdID(
                                                    AmdConstatnt.listing_second_Ad_Vendor
                                                )
                                            )
                                        } else {
                                            addAds(12, null)
                                        }

                                        try {
                                            // The Taboola URL joins base, sub URL, "start=", the
                                            // offset and the language suffix with no separator
                                            // before "start=". It is passed only to the Taboola
                                            // unit, not to the job request.
                                            var taboolaurl =
                                                baseurl + suburl + "start=" + start + lang
                                            alldata.add(
                                                Utility.getMidTaboolaUnit(
                                                    context,
                                                    PlacementInfo.classicFeedProperties(), taboolaurl
                                                )
                                            )
                                            adapter.setListItems(alldata)
                                        } catch (e: java.lang.Exception) {
                                            print(e)
                                        }

                                    } else {
                                        // Every later page, and a first page that fits none of the
                                        // branches above, gets only a Taboola unit appended after
                                        // its jobs.
                                        var taboolaurl =
                                            baseurl + suburl + "start=" + start + lang
                                        alldata.add(
                                            Utility.getMidTaboolaUnit(
                                                context,
                                                PlacementInfo.classicFeedProperties(), taboolaurl
                                            )
                                        )
                                        adapter.setListItems(alldata)
                                    }
                                } catch (e: java.lang.Exception) {

                                }
                            } else {
                                // An empty page ends paging.
                                loadingLoadMore = true
                                _binding?.noRecordTv?.visibility = View.VISIBLE
                            }

                        }
                    }
                })
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * Builds a fresh fragment with three pager keys in its arguments. The instance it is called on
     * is not changed.
     */
    fun newInstance(item: PagerItem): NotificationSearchJobsListingFragment {
        val fragment: NotificationSearchJobsListingFragment = NotificationSearchJobsListingFragment()
        val arguments = Bundle(3)
        arguments.putString("PagerFragment.EXTRA_TITLE", item.title)
        arguments.putString("PagerFragment.EXTRA_COLOR", item.color)
        arguments.putInt("PagerFragment.EXTRA_VALUE", item.value)
        fragment.setArguments(arguments)
        return fragment
    }

    override fun onDestroy() {
        // Runs on both stop and destroy, so memory is released each time the screen leaves the
        // foreground.
        Utility.clearMemory()
        super.onDestroy()

    }

    override fun onStop() {
        Utility.clearMemory()
        super.onStop()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets asynchronous callbacks that use _binding with safe calls skip their view updates
        // after the view is gone.
        _binding = null
    }

    /**
     * Sends the Firebase card-click event, the optional CleverTap job-card event and the CleverTap
     * notification-card event, then opens the detail screen. Each step has its own try, so a row
     * that is not a Doc skips that step without stopping the others.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        try {
            var bundle = Bundle()
            bundle.putString("card_title", (selectedValue as Doc).getTITLE())
            bundle.putString("language_selected", "")
            bundle.putString("publish_date", selectedValue.getPUBLISH_DATE())
            bundle.putString("screen_name", "Home")
            activity?.let { EventAndScreenAnalytic.sendFirebaseEvent(it,"Notification Listing","notification_card_click",bundle) }
        } catch (e: Exception) {

        }

        if(clevertapbundle){
            try{
                val eventProperties = HashMap<String, Any>()
                eventProperties["Screen Name"] = "Notification"
                eventProperties["Card Title"] = (selectedValue as Doc).getTITLE()
                eventProperties["publish date"] = selectedValue.getPUBLISH_DATE()
                eventProperties["Job Category"] = "Notification"
                eventProperties["Job Subcategory"] = "Notification"
                Utility.sendEventOnCleverTap(getActivity(), "Job Card", eventProperties)
            } catch (e: Exception){

            }
        }

        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Screen Name"] = "Home"
            eventProperties["Card title"] = (selectedValue as Doc).getTITLE()
            eventProperties["publish date"] = selectedValue.getPUBLISH_DATE()
            Utility.sendEventOnCleverTap(getActivity(), "Notification Card", eventProperties)
        } catch (e: Exception) {

        }

        // As in SearchJobsListingFragment, the detail pages hold the Doc rows alone, so the position
        // counts the Doc rows before the tapped one.
        val docs = ArrayList(movies.filterIsInstance<Doc>())
        // Example: for rows [Doc, ad, Doc, Doc] and a tap at position 3, cd is 2. That is the
        // tapped job's index in docs.
        val cd = movies.take(position).count { it is Doc }
        try {
            // Notification listings navigate through the nav graph. Other callers replace
            // notificationContainer through ActivityJobListing's fragment manager and add to the
            // back stack. Both paths store the Doc rows on the app object alongside the clicked
            // one's index among them.
            if (selecteddata != null && tagtype.equals("NotificationListing", ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putInt("position", cd)
                bundle.putSerializable("data", selectedValue as Doc)
                SarkariNaukriApp!!.listdata = docs

                // Both branches store the same job_detail string resource, so the title text
                // follows the resource's localized value.
                if (SarkariNaukriApp!!.localeManager!!.getLanguage().equals("hi")) {
                    bundle.putString(
                        "Title",
                        getActivity()?.getResources()?.getString(R.string.job_detail)
                    )
                } else {
                    bundle.putString(
                        "Title",
                        getActivity()?.getResources()?.getString(R.string.job_detail)
                    )
                }

                bundle.putString("GACategory", "Notification")
                bundle.putString("GASubCategory", "Notification Details")
                // Navigates to jobDetailsHomeFragment in the nav graph. The detail screen reads
                // the position and the Doc from the bundle and the full list from
                // SarkariNaukriApp.listdata.
                findNavController().navigate(R.id.jobDetailsHomeFragment, bundle)
            } else {
                val bundle = Bundle()
                bundle.putInt("position", cd)
                bundle.putSerializable("data", selectedValue as Doc)
                SarkariNaukriApp!!.listdata = docs
                val fragment = JobDetailFragment()
                bundle.putString("GACategory", "Notification")
                bundle.putString("GASubCategory", "Notification Details")
                fragment.setArguments(bundle)
                // Uses the fragment manager exposed by ActivityJobListing, so this branch expects
                // that activity to have set it. Otherwise the call throws and the catch drops the
                // click.
                val fragmentManager = ActivityJobListing.fragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.notificationContainer, fragment).addToBackStack(null)
                transaction.commit()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Runs on the UI thread because the data may arrive from another thread. Each JobLIstDataModel
     * or ActiveJobCountDataModel in the array adds the tag string as its own row, followed by that
     * model's docs or the count model. Elements of other types are ignored.
     */
    override fun getDataWithTag(tag: String, position: Int, getdata: Any) {
        activity?.runOnUiThread {
            _binding?.progressBar?.cancelLongPress()
            _binding?.progressBar?.visibility = View.GONE
            loadingLoadMore = false
            try {
                if (getdata is Array<*>) {
                    // The tag is added before every matching element. An array with two job models
                    // therefore produces two tag rows.
                    for (data in (getdata as Array<Any>)) {
                        if (data is JobLIstDataModel) {
                            val currentlist =
                                data
                            println(data)
                            alldata.add(tag)
                            alldata.addAll(
                                data.response.docs
                            )
                            adapter.setListItems(alldata)
                        } else if (data is ActiveJobCountDataModel) {
                            val currentlist =
                                data
                            println(data)
                            alldata.add(tag)
                            alldata.add(currentlist)
                            adapter.setListItems(alldata)
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    private fun getCurrentItem(): Int {
        return (binding
            .recyclerView
            .getLayoutManager() as LinearLayoutManager?)!!
            .findLastCompletelyVisibleItemPosition()
    }

    val alldataLOCALCount = ArrayList<Any>()


    /**
     * Loads the bottom-banner ad id from the local ad table, or "NA" when the table or id is
     * missing. It then has CommonUtils show the banner in the bottomads container.
     */
    private fun addStickyBottomAds() {

        try {
            val adID =
                DatabaseClient.getInstance(activity).getAppDatabase().admobsDao()
            var appadid: String? = null
            if (adID != null) {
                appadid = adID.getAdID(AmdConstatnt.bottom_Banner)
            }
            if (appadid == null) {
                appadid = "NA"
            }
            activity?.let {
                CommonUtils.showBannerAds(
                    0,
                    it, appadid,
                    binding.bottomads
                )
            }
        } catch (e: Exception) {

        }

    }


    /**
     * Inserts one 320×250 ad view into alldata at the given index and refreshes the adapter. A
     * null unit id adds nothing, so a missing ad table or id leaves the list without that ad.
     */
    private fun addAds(start: Int, listingTopAdVendor: String?) {
        if (listingTopAdVendor == null) return
        adManagerAdView = AdManagerAdView(activity!!)
        val adSize = AdSize(320, 250)

        adManagerAdView.adSize = adSize

        adManagerAdView.adUnitId = listingTopAdVendor!!

        // With one row, index 0 would put the ad before the only job, so it is appended instead.
        // In other cases the ad is inserted at the index. An index past the list end throws, and
        // the try around the caller in getJobs catches it.
        if (start == 0 && alldata.size == 1) {
            alldata.add(adManagerAdView)
        } else {
            alldata.add(start, adManagerAdView)
        }

        adapter.setListItems(alldata)

    }

}
