/*
 * Shows a paged list of active jobs for one category, location or qualification chosen from a
 * spinner, with ad views and feed units mixed in among the job rows. The spinner entries come from
 * the arguments or, when none arrive, are rebuilt from the cached home data by
 * showdatanotification. Choosing an entry clears the list, bumps a request generation and calls
 * getJobs(0). Scrolling to the last row asks for the next multiple of ten, and each reply appends
 * its docs to the shared alldata list that the adapter renders, sometimes followed by an ad view
 * or feed unit. Tapping a row logs analytics, stores a jobs-only list through SarkariNaukriApp and
 * opens the job details screen.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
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
import com.landevia.jagran.android.activity.snaukri.SelectedData
import com.landevia.jagran.android.activity.snaukri.databinding.ViewMoreByCategoryBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.SlidingData
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.network.RestHttpApiClient
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.ViewAllCategoryAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobCountDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobLIstDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.PagerItem
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility

/**
 * Serves as the adapter's click target through itemclick and as the receiver for the tagged-data
 * and selected-data callbacks; the rows for every path live in alldata.
 */
class ViewMoreByCategoryFragment : Fragment(), clickonItem, GetDataFromServerWIthTag,
    SelectedData {
    /**
     * Created in onCreateView; every fetch in this class goes through its getLatestJob with a
     * ResponseCallback.
     */
    lateinit var viewModel: AllHomeJobViewModelNew
    /**
     * Built while the fragment has no activity yet; onCreateView swaps in an adapter made once the
     * activity exists, and the list view and all callbacks use that one.
     */
    var adapter = MainAdapter(activity, this)
    /**
     * Page counter for load-more: each scroll-triggered load increments it and requests offset
     * start * 10, and clearPreviousData resets it to 0. selectedData sends it unscaled as the
     * offset.
     */
    private var start = 0
    var scrollDist = 0


    var mLoadMoreIndex = 0
    var mTotlaSize = 0
    /**
     * Rows shown by the adapter, of mixed types: job Docs, ad views, feed units, tag strings and
     * count models. Every change is followed by adapter.setListItems with this same list.
     */
    val alldata = ArrayList<Any>()
    /**
     * Holds only the ad view made by the latest addAds call; earlier ones stay reachable through
     * alldata.
     */
    private lateinit var adManagerAdView: AdManagerAdView
    var position = 0
    /**
     * Spinner entries; the selection listener casts each one to ActiveJobsCountByTag to read its
     * url and English name.
     */
    var spinnerData: List<Any> = ArrayList<Any>()
    /**
     * Blocks load-more while a request is out. It starts as true, so no scroll load can fire
     * before the first reply sets it to false.
     */
    private var loadingLoadMore = true
    /**
     * Bumped by clearPreviousData. getJobs captures it, and a reply whose captured value no longer
     * matches is dropped, so a late reply for an earlier spinner entry cannot add rows to the new
     * list.
     */
    private var requestGeneration = 0
    /**
     * False until the first selection has been handled, so the click event is not sent for the
     * selection the spinner reports when it is set up.
     */
    private var needToSend = false
    /**
     * Query fragment of the chosen entry, such as "location=K", which getJobs places after
     * "start=N&" in every address it builds.
     */
    var catUrlKey: String = ""
    var clevertapSubcategory: String = ""
    /**
     * List source from the arguments. A SlidingData or Sub picks the getJobs address, and any
     * other value, such as a plain list, makes getJobs end without a request. showdatanotification
     * may replace it with a Sub.
     */
    private lateinit var selectedData: Any
    /**
     * Section name, matched case-insensitively against "Jobs By Category", "Jobs By Location" and
     * "Jobs By Qualification" to label the spinner and pick the tag list, and sent with analytics
     * events.
     */
    var viewTag: String = ""
    /**
     * Spinner index selected first, taken from the arguments or from showdatanotification's key
     * match.
     */
    var selectedposition = 0
    var title = ""
    /**
     * Source of the sub key and label that selectedData uses; only its first sub is read.
     */
    private var tabdata: AppCategory? = null
    /**
     * Screen name for analytics screen views.
     */
    var Titlega4: String = ""
    private lateinit var data: HomeDataModel
    val alldataLOCALCount = ArrayList<Any>()

    /**
     * Set once in onCreateView and kept for the fragment's life, because the root view is reused.
     */
    private var _binding: ViewMoreByCategoryBinding? = null

    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    /**
     * Cached root: onCreateView inflates and wires everything only while this is null, so coming
     * back to the fragment reuses the same view, spinner state and rows.
     */
    var root: View? = null

    /**
     * Reads the arguments. Each optional read sits in its own try, so a missing Title or Titlega4
     * leaves the default, but a failure reading ViewTag, data or SelectedPosition skips every
     * later read in the block.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("call viewmore cxat")
        try {
            viewTag = arguments!!.getString("ViewTag")!!
            selectedData = arguments!!.getSerializable("data")!!
            selectedposition = arguments!!.getInt("SelectedPosition")

            try {
                title = arguments!!.getString("Title")!!
            } catch (e: Exception) {
            }
            // Titlega4 falls back to title when the argument is present but empty; when the
            // argument is missing, the !! throws and Titlega4 keeps its empty default.
            try {
                Titlega4 = arguments!!.getString("Titlega4")!!
                try {
                    if (Titlega4.isEmpty()) {
                        Titlega4 = title
                    }
                } catch (e: Exception) {

                    Titlega4 = title
                }
            } catch (e: Exception) {
            }
            // A Sub brings its prebuilt entry list, and otherwise the data itself is tried as the
            // list; when both casts fail, spinnerData stays empty.
            try {
                spinnerData = (selectedData as Sub).allListAgainstSublebel
            } catch (e: Exception) {
                System.out.print("")
                try {
                    spinnerData = selectedData as List<Any>
                } catch (e: Exception) {
                    System.out.print("")
                }
            }
        } catch (e: Exception) {
            System.out.print("")
        }
        // With no entries from the arguments, the list is rebuilt from the cached home data using
        // the listtype and key arguments. If those arguments are missing, the spinner stays empty
        // and onCreateView sets no adapter on it.
        try {
            if (spinnerData!!.isEmpty()) {
                data = Utility.getHomeValueFromPrefs(
                    context, Constant.homeData,
                    HomeDataModel::class.java) as HomeDataModel
                showdatanotification()
            }
        } catch (e: Exception) {}


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        if (root == null) {
            _binding = ViewMoreByCategoryBinding.inflate(inflater, container, false)
            root = binding.root

            // Hidden until a selection starts a load.
            binding.progressBar.visibility = View.GONE


            binding.lifecycleOwner = this.viewLifecycleOwner

            viewModel = ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java)
            adapter = MainAdapter(activity, this)

            // Read again here so that data is set even when onCreate did not load it.
            data = Utility.getHomeValueFromPrefs(
                context, Constant.homeData,
                HomeDataModel::class.java
            ) as HomeDataModel
            binding.selectLayout.visibility = View.VISIBLE
            // The sticky banner is placed before the list is wired, and any failure there is
            // ignored.
            addStickyBottomAds()
            try {
                // No label is set for any other viewTag, so the layout's own text stays.
                if (viewTag.equals("Jobs By Category", ignoreCase = true)) {
                    binding.selecttag.text = context?.resources!!.getString(R.string.selectCategory)
                } else if (viewTag.equals("Jobs By Location", ignoreCase = true)) {
                    binding.selecttag.text =
                        context?.resources!!.getString(R.string.selectlocation)
                } else if (viewTag.equals("Jobs By Qualification", ignoreCase = true)) {
                    binding.selecttag.text =
                        context?.resources!!.getString(R.string.selectQualification)
                }
            } catch (e: Exception) {
                System.out.print("")
            }

            // The adapter is set only when there are entries. setSelection then picks the starting
            // index, and the spinner reports that selection to the listener below, which is what
            // starts the first load.
            if (spinnerData.isNotEmpty()) {
                val adapter: ViewAllCategoryAdapter =
                    ViewAllCategoryAdapter(activity as Context,
                        R.layout.spinner_layout,
                        spinnerData as MutableList<Any>)
                binding.partySpinner.adapter = adapter
                binding.partySpinner.setSelection(selectedposition)
            }

            try {
                // Each selection, including the first one, restarts the list: rows are cleared,
                // the entry's url becomes catUrlKey, and page 0 is fetched when the device is
                // online.
                binding.partySpinner.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    @SuppressLint("MissingPermission")
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        try {

                            (view as TextView?)!!.setTextColor(Color.BLACK)
                            // The shown selection is drawn in black at 12.5 sp.
                            view!!.textSize = 12.5f
                            binding.partySpinner.setSelection(position)
                            // Must run before catUrlKey is set, because it blanks catUrlKey; it
                            // also bumps the generation so that replies for the previous entry are
                            // ignored.
                            clearPreviousData()
                            catUrlKey = (spinnerData[position] as ActiveJobsCountByTag).url
                            clevertapSubcategory =
                                (spinnerData[position] as ActiveJobsCountByTag).name_en
                            // Skipped on the first pass, which is the spinner's own setup
                            // selection.
                            if (needToSend) {
                                activity?.let {
                                    sendGA4Event1(it, viewTag, (spinnerData[position] as ActiveJobsCountByTag).name_en)
                                }
                            }
                            // The screen view is sent on every selection, the first one included.
                            activity?.let { sengGA4ScreenView(it, Titlega4) }
                            needToSend = true
                            // When offline, the list stays empty and only a toast is shown.
                            // loadingLoadMore stays true from clearPreviousData, so scrolling
                            // cannot start a load until a later selection succeeds.
                            if (!CheckInternet.checkConnection(activity)) {
                                binding.progressBar.visibility = View.GONE
                                MyToast.getToast(activity, activity?.resources?.getString(
                                    R.string.noInternet))
                            } else {
                                EventAndScreenAnalytic.setGAScreen(activity as Activity,
                                    29,
                                    viewTag,
                                    view.text.toString(),
                                    "Listing",
                                    "page_url")
                                // Progress stays visible until a reply arrives; getJobs hides it
                                // on every reply and on the path that sends no request.
                                binding.progressBar.visibility = View.VISIBLE
                                getJobs(0)

                            }
                        } catch (e: Exception) {

                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
            } catch (e: Exception) {
                print(e)
            }

            // Load-more runs only when scrolling stops with the last row fully visible, no request
            // is out, and the list has at least start * 10 rows. For example, page 0 gives 10 docs
            // plus the top ad, which makes 11 rows; with start at 0 the check passes, start
            // becomes 1, and offset 10 is requested.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                        if (CheckInternet.checkConnection(activity)) {
                            if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == alldata.size - 1) {
                                //bottom of list!
                                if (!loadingLoadMore && alldata.size >= start * 10) {
                                    start++
                                    loadingLoadMore = true
                                    // The flag is set before the call so that a second idle event
                                    // cannot request the same page again.
                                    getDataOnScrollChange(start * 10)
                                }
                            }
                        }
                    }
                }
            })

            binding.recyclerView.adapter = adapter
        }

        return root
    }

    /**
     * Resets paging to offset 0 and empties the shared list in place. Because the adapter was
     * handed this same list, it shows nothing until the new page arrives.
     */
    private fun clearPreviousData() {
        catUrlKey = ""
        start = 0
        loadingLoadMore = true
        requestGeneration++
        alldata.clear()
        adapter.setListItems(alldata)
    }

    /**
     * Used only for load-more. When offline, it clears the loading flag so that a later scroll can
     * try again.
     */
    private fun getDataOnScrollChange(nextItem: Int) {
        if (!CheckInternet.checkConnection(activity)) {
            binding.progressBar.visibility = View.GONE
            loadingLoadMore = false
            MyToast.getToast(activity,
                activity?.resources?.getString(R.string.noInternet))
        } else {
            getJobs(nextItem)
        }
    }

    /**
     * Fetches one page at offset startIndex for the current entry and appends it. The address is
     * the source's sub URL + "active=true&start=" + startIndex + "&" + catUrlKey, with "&lang=2"
     * added when the app language is Hindi. For example, startIndex 10 with catUrlKey "location=K"
     * in Hindi gives "...active=true&start=10&location=K&lang=2". The whole body sits in a try, so
     * an error ends the call without any view change.
     */
    private fun getJobs(startIndex: Int) {
        // Captured now and compared in the callback against the live value.
        val generation = requestGeneration
        try {
            // For SlidingData, the address is built from base_url and sub_url.
            if (selectedData is SlidingData) {
                val lang = if (SarkariNaukriApp.getLocaleManager()!!.language == "hi") {
                    "&lang=2"
                } else {
                    ""
                }
                viewModel.getLatestJob((selectedData as SlidingData).base_url,
                    (selectedData as SlidingData).sub_url
                            + "active=true&start=" +
                            startIndex + "&" +
                            catUrlKey +
                            lang,
                    object :
                        ResponseCallback {
                        override fun getResponseResult(strJson: Any?) {
                            if (generation != requestGeneration) return
                            binding.progressBar.visibility = View.GONE
                            binding.noRecordTv.visibility = View.GONE
                            // Cleared on every reply, with or without rows, so the next scroll can
                            // ask for more.
                            loadingLoadMore = false

                            if (strJson != null) {
                                if (strJson is JobLIstDataModel) {
                                    if (strJson.response.docs.isNotEmpty()) {

                                        binding.noRecordTv.visibility = View.GONE
                                        // Docs are appended before the ad step, so the ad
                                        // positions below count the new rows.
                                        alldata.addAll(strJson.response.docs)
                                        adapter.setListItems(alldata)
                                        // Placement after appending: on the first page with one
                                        // doc, the top ad goes after it; with more docs, it goes
                                        // at index 1, after the first job. On the page at offset
                                        // 10 with more than 12 rows, the second ad goes at index
                                        // 12 and a feed unit is appended; every other page only
                                        // appends a feed unit. For example, 10 docs plus the ad at
                                        // 1 make 11 rows; the next 10 docs make 21, the ad at 12
                                        // makes 22, and the unit makes 23.
                                        try {
                                            if (startIndex == 0 && alldata.size == 1) {
                                                // The ad unit id is looked up in the local ad table
                                                // by vendor key; a null result throws, and the catch
                                                // below leaves the page without an ad.
                                                val listingAdPosition1: Any =
                                                    DatabaseClient.getInstance(activity)!!.appDatabase
                                                        ?.admobsDao()
                                                        ?.getAdID(AmdConstatnt.listing_top_Ad_Vendor)!!

                                                addAds(0, listingAdPosition1)

                                            } else {

                                                if (startIndex == 0 && alldata.size > 1) {
                                                    val listingAdPosition1: Any =
                                                        DatabaseClient.getInstance(activity)!!.appDatabase
                                                            ?.admobsDao()
                                                            ?.getAdID(AmdConstatnt.listing_top_Ad_Vendor)!!

                                                    addAds(1, listingAdPosition1)
                                                } else {
                                                    if (startIndex == 10 && alldata.size > 12) {
                                                        val listingAdPosition2: Any =
                                                            DatabaseClient.getInstance(activity)!!.appDatabase
                                                                ?.admobsDao()
                                                                ?.getAdID(AmdConstatnt.listing_second_Ad_Vendor)!!

                                                        addAds(12, listingAdPosition2)


                                                        try {

                                                            // The unit is given the same address as the request,
                                                            // rebuilt here.
                                                            alldata.add(Utility.getMidTaboolaUnit(context,
                                                                PlacementInfo.classicFeedProperties(),
                                                                (selectedData as SlidingData).base_url + (selectedData as SlidingData).sub_url +
                                                                        "active=true&start=" + startIndex + "&" +
                                                                        catUrlKey + lang))
                                                            adapter.setListItems(alldata)
                                                        } catch (e: Exception) {
                                                            print(e)

                                                        }
                                                    } else {
                                                        alldata.add(Utility.getMidTaboolaUnit(context,
                                                            PlacementInfo.classicFeedProperties(),
                                                            ((selectedData as SlidingData).base_url + (selectedData as SlidingData).sub_url +
                                                                    "active=true&start=" + startIndex + "&" +
                                                                    catUrlKey + lang)))
                                                        adapter.setListItems(alldata)

                                                    }

                                                }

                                            }
                                        } catch (e: Exception) {


                                        }
                                    } else {
                                        // An empty first page means the entry has no jobs; an
                                        // empty later page leaves the rows as they are.
                                        if (startIndex == 0) {
                                            alldata.clear()
                                            adapter.setListItems(alldata)
                                            binding.noRecordTv.visibility = View.VISIBLE
                                        }
                                    }
                                } else {
                                    // A reply of any other type shows the empty message only when
                                    // nothing is listed yet.
                                    if (alldata.size == 0) {
                                        binding.noRecordTv.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                if (alldata.size == 0) {
                                    binding.noRecordTv.visibility = View.VISIBLE
                                }
                            }
                        }
                    })
            } else if (selectedData is Sub) {
                val lang = if (SarkariNaukriApp.getLocaleManager()!!.language == "hi") {
                    "&lang=2"
                } else {
                    ""
                }
                viewModel.getLatestJob((selectedData as Sub).category_wise_base_url,
                    (selectedData as Sub).category_wise_subkey +
                            "active=true&start=" +
                            startIndex + "&" +
                            catUrlKey +
                            lang,
                    object :
                        ResponseCallback {
                        override fun getResponseResult(strJson: Any?) {
                            if (generation != requestGeneration) return
                            binding.progressBar.visibility = View.GONE
                            binding.noRecordTv.visibility = View.GONE

                            loadingLoadMore = false
                            if (strJson != null) {
                                // A non-null reply of another type only hides the progress and the
                                // message here.
                                if (strJson is JobLIstDataModel) {
                                    if (strJson.response.docs.isNotEmpty()) {

                                        alldata.addAll(strJson.response.docs)
                                        adapter.setListItems(alldata)
                                        try {
                                            if (startIndex == 0 && alldata.size == 1) {
                                                val listingAdPosition1: Any =
                                                    DatabaseClient.getInstance(activity)!!.appDatabase
                                                        ?.admobsDao()
                                                        ?.getAdID(AmdConstatnt.listing_top_Ad_Vendor)!!

                                                addAds(0, listingAdPosition1)

                                            } else {

                                                if (startIndex == 0 && alldata.size > 1) {
                                                    val listingAdPosition1: Any =
                                                        DatabaseClient.getInstance(activity)!!.appDatabase
                                                            ?.admobsDao()
                                                            ?.getAdID(AmdConstatnt.listing_top_Ad_Vendor)!!

                                                    addAds(1, listingAdPosition1)
                                                } else {
                                                    // On the page at offset 10, the second ad goes at
                                                    // index 12 and a unit is appended; on later pages, a
                                                    // unit is appended only when more than 12 rows are
                                                    // listed.
                                                    if (startIndex == 10) {
                                                        val listingAdPosition2: Any =
                                                            DatabaseClient.getInstance(activity)!!.appDatabase
                                                                ?.admobsDao()
                                                                ?.getAdID(AmdConstatnt.listing_second_Ad_Vendor)!!

                                                        addAds(12, listingAdPosition2)


                                                        try {

                                                            alldata.add(Utility.getMidTaboolaUnit(context,
                                                                PlacementInfo.classicFeedProperties(),
                                                                ((selectedData as Sub).category_wise_base_url +
                                                                        (selectedData as Sub).category_wise_subkey +
                                                                        "active=true&start=" + startIndex + "&" +
                                                                        catUrlKey + lang)))
                                                            adapter.setListItems(alldata)
                                                        } catch (e: Exception) {
                                                            print(e)

                                                        }
                                                    } else {
                                                        if (alldata.size > 12) {

                                                            alldata.add(Utility.getMidTaboolaUnit(context,
                                                                PlacementInfo.classicFeedProperties(),
                                                                ((selectedData as Sub).category_wise_base_url + (selectedData as Sub).category_wise_subkey +
                                                                        "active=true&start=" + startIndex + "&" +
                                                                        catUrlKey + lang)))
                                                            adapter.setListItems(alldata)

                                                        }

                                                    }

                                                }

                                            }
                                        } catch (e: Exception) {


                                        }
                                    } else {
                                        if (startIndex == 0) {
                                            alldata.clear()
                                            adapter.setListItems(alldata)
                                            binding.noRecordTv.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            } else {
                                // A null reply with nothing listed also hides the list view
                                // itself.
                                if (alldata.size == 0) {
                                    binding.noRecordTv.visibility = View.VISIBLE
                                    binding.recyclerView.visibility = View.GONE

                                }
                            }
                        }
                    })
            } else {
                // Data that is neither a SlidingData nor a Sub (a plain spinner list) names no
                // address to request, so the wait ends as a failed request's does.
                binding.progressBar.visibility = View.GONE
                loadingLoadMore = false
                if (alldata.size == 0) {
                    binding.noRecordTv.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Copies the pager item's title, colour and value into a new fragment's arguments under the
     * PagerFragment.EXTRA_* keys, and also sets the title of the instance it is called on.
     */
    fun newInstance(item: PagerItem): ViewMoreByCategoryFragment {
        title = item.title
        val fragment = ViewMoreByCategoryFragment()
        val args = Bundle(3)
        args.putString("PagerFragment.EXTRA_TITLE", item.title)
        args.putString("PagerFragment.EXTRA_COLOR", item.color)
        args.putInt("PagerFragment.EXTRA_VALUE", item.value)
        fragment.arguments = args
        return fragment
    }

    /**
     * Pending requests are cancelled before memory is cleared; a cancel failure is ignored so that
     * teardown continues.
     */
    override fun onDestroy() {
        try {
            RestHttpApiClient.cancelAllRequests()
        } catch (e: java.lang.Exception) {
        }
        Utility.clearMemory()

        super.onDestroy()
    }

    /**
     * Runs the same Utility.clearMemory call as onDestroy each time the fragment stops.
     */
    override fun onStop() {
        Utility.clearMemory()
        super.onStop()
    }

    /**
     * Cancels outstanding requests when the view is torn down; the cached root and binding are not
     * released here.
     */
    override fun onDestroyView() {
        try {
            RestHttpApiClient.cancelAllRequests()
        } catch (e: java.lang.Exception) {
        }
        super.onDestroyView()
    }

    /**
     * Handles a tap on a row: logs the tap to two analytics calls, each in its own try, then opens
     * the job details screen with the job, its index among jobs only, and the list of jobs. The
     * language checks set the same subcategory and title in both branches.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        try {
            val params = Bundle()
            params.putString("language_selected",
                if (SarkariNaukriApp.getLocaleManager()!!.language == "hi") "Hindi" else "English")
            params.putString("screen_name", "Home")
            params.putString("job_category",
                viewTag)
            if (SarkariNaukriApp.getLocaleManager()!!.language == "hi") {
                params.putString("job_subcategory", clevertapSubcategory)
            } else {
                params.putString("job_subcategory", clevertapSubcategory)
            }
            params.putString("card_title",
                (selectedValue as Doc).tITLE)
            params.putString("publish_date",
                selectedValue.pUBLISH_DATE)
            activity?.let {
                EventAndScreenAnalytic.sendFirebaseEvent(it,
                    "View All Jobs",
                    "Job_card_click",
                    params
                )
            }
        } catch (e: Exception) {
        }

        try {
            val ctCardData = HashMap<String, Any>()
            ctCardData["Screen Name"] = "View All Jobs"
            ctCardData["Job Category"] = viewTag
            ctCardData["Job Subcategory"] = clevertapSubcategory
            ctCardData["Card Title"] = (selectedValue as Doc).tITLE
            ctCardData["Publish Date"] = (selectedValue).pUBLISH_DATE
            Utility.sendEventOnCleverTap(activity, "Job Card", ctCardData)
        } catch (e: Exception) {
        }

        // alldata also holds ads, units and tags, so the adapter position is turned into an index
        // among Docs only by counting the Docs before it. For example, rows [Doc, ad, Doc, Doc]
        // with position 3 give a list of three Docs and a position1 of 2.
        var tempArrayList = ArrayList<Doc>()
        var position1 = 0
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putSerializable("data", selectedValue as Doc)
        // Stored first with the caller's list; the block below replaces it with the Docs-only
        // list, or with alldata if building that list fails.
        SarkariNaukriApp.setListdata(movies as java.io.Serializable)
        if (SarkariNaukriApp.getLocaleManager()!!.language == "hi")
            bundle.putString("Title", getString(R.string.job_detail))
        else
            bundle.putString("Title", getString(R.string.job_detail))

        try {
            tempArrayList = ArrayList()
            for (i in alldata.indices) {
                if (alldata[i] is Doc) {
                    tempArrayList.add(alldata[i] as Doc)
                    if (i < position) {
                        position1++
                    }
                }
            }
            bundle.putInt("position", position1)
            SarkariNaukriApp.setListdata(tempArrayList as java.io.Serializable)

        } catch (e: Exception) {
            SarkariNaukriApp.setListdata(alldata as java.io.Serializable)
        }


        try {
            bundle.putString("GACategory", viewTag)
            bundle.putString("GASubCategory", clevertapSubcategory)
        } catch (e: java.lang.Exception) {

        }


        // Navigates to jobDetailsHomeFragment with this bundle.
        findNavController().navigate(R.id.jobDetailsHomeFragment, bundle)

    }

    /**
     * Callback for tagged data. Each JobLIstDataModel in the array adds the tag as a header row
     * followed by its docs, and each ActiveJobCountDataModel adds the tag followed by the model
     * itself. The work is posted to the UI thread because it touches views; with no activity
     * attached, nothing runs. Rows are appended to whatever the list already holds, and data that
     * is not an array only hides the progress.
     */
    override fun getDataWithTag(tag: String, position: Int, getdata: Any) {

        activity?.runOnUiThread {
            binding.progressBar.cancelLongPress()
            binding.progressBar.visibility = View.GONE
            loadingLoadMore = false
            if (getdata is Array<*>) {
                for (i in getdata.indices) {
                    if (getdata[i] is JobLIstDataModel) {
                        var dataModel = getdata[i] as JobLIstDataModel
                        println(getdata[i])
                        dataModel = getdata[i] as JobLIstDataModel
                        alldata.add(tag)
                        alldata.addAll(dataModel.response.docs)
                        adapter.setListItems(alldata)
                    } else if (getdata[i] is ActiveJobCountDataModel) {
                        val dataModel = getdata[i] as ActiveJobCountDataModel
                        println(getdata[i])
                        alldata.add(tag)
                        alldata.add(dataModel)
                        adapter.setListItems(alldata)
                    }
                }
            }
        }
    }

    /**
     * Loads one page for the first sub of tabdata from a fixed base address, using start as the
     * offset and the Hindi flag, with no catUrlKey. Rows get the sub's label as a header followed
     * by the docs, and then the ad rules apply: the top ad goes at index 1 when start is 0, the
     * second ad at index 12 when start is 10, and otherwise a feed unit is appended. For example,
     * the label plus 10 docs make 11 rows, and the ad at 1 lands between the label and the first
     * job.
     */
    override fun selectedData(clicked_data: Any) {
        System.out.print("")
        val lang = if (SarkariNaukriApp.getLocaleManager()!!.language == "hi") {
            "&lang=2"
        } else {
            ""
        }
        viewModel.getLatestJob("http://feeds.example/mobileapp/",
            (tabdata?.sub?.get(0) as Sub).sub_key +
                    "active=true&start=" + start + lang,
            object : ResponseCallback {
                override fun getResponseResult(strJson: Any?) {
                    binding.progressBar.visibility = View.GONE
                    loadingLoadMore = false
                    if (strJson is JobLIstDataModel) {
                        if (strJson.response.docs.isNotEmpty()) {
                            alldata.add(tabdata!!.sub[0].sub_label)
                            alldata.addAll(strJson.response.docs)
                            adapter.setListItems(alldata)
                            try {

                                if (start == 0 && alldata.size > 1) {
                                    val listingAdPosition1: Any =
                                        DatabaseClient.getInstance(activity)!!.appDatabase
                                            ?.admobsDao()
                                            ?.getAdID(AmdConstatnt.listing_top_Ad_Vendor)!!

                                    addAds(1, listingAdPosition1)
                                } else {
                                    if (start == 10) {
                                        val listingAdPosition2: Any =
                                            DatabaseClient.getInstance(activity)!!.appDatabase
                                                ?.admobsDao()
                                                ?.getAdID(AmdConstatnt.listing_second_Ad_Vendor)!!

                                        addAds(12, listingAdPosition2)


                                    } else {

                                        alldata.add(Utility.getMidTaboolaUnit(context,
                                            PlacementInfo.classicFeedProperties(),
                                            ("http://feeds.example/mobileapp/" + (tabdata?.sub?.get(0) as Sub).sub_key + "active=true&start=" + start + lang)))
                                        adapter.setListItems(alldata)
                                    }

                                }
                            } catch (e: Exception) {


                            }


                        }
                    }
                }
            })
    }

    /**
     * Wraps a 320x250 Ad Manager banner with the given unit id as a list row. The parameter start
     * is the row index and hides the paging field of the same name. Index 0 with a single row
     * appends instead, so the ad follows the lone job; any other index inserts there and shifts
     * later rows down. The unit id must be a String, or the cast throws to the caller's catch.
     */
    private fun addAds(start: Int, mainAdPosition1: Any) {
        adManagerAdView = AdManagerAdView(activity!!)
        adManagerAdView!!.setAdSize(AdSize(320, 250))
        adManagerAdView!!.adUnitId = mainAdPosition1 as String
        if (start == 0 && alldata.size == 1) {
            alldata.add(adManagerAdView)
        } else {
            alldata.add(start, adManagerAdView)
        }
        adapter.setListItems(alldata)
    }

    /**
     * Shows the bottom banner in binding.bottomads using the id stored under bottom_Banner, or
     * "NA" when the lookup yields null; errors from the lookup or the display are ignored.
     */
    private fun addStickyBottomAds() {
        try {
            val listingStickyAd: String = DatabaseClient.getInstance(activity)!!.appDatabase
                ?.admobsDao()
                ?.getAdID(AmdConstatnt.bottom_Banner) ?: "NA"
            activity?.let {
                CommonUtils.showBannerAds(0, it, listingStickyAd, binding.bottomads)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Index of the last fully visible row, or -1 when there is none; throws if the list has no
     * LinearLayoutManager.
     */
    private fun getCurrentItem(): Int {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
        return layoutManager!!.findLastCompletelyVisibleItemPosition()
    }


    /**
     * The screen name is the category name with "_screen_ga4" appended, for example "Jobs By
     * Location_screen_ga4", and screen_class is this fragment's class name.
     */
    private fun sengGA4ScreenView(context: Context, categoryname: String) {

        val bundle = Bundle()
        bundle.putString("screen_name", "${categoryname}_screen_ga4")
        bundle.putString("screen_class", this::class.java.name)
        bundle.putString("screen_Type", "listing")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, bundle, true)

    }

    /**
     * Called from the spinner listener with viewTag as cta_text and the chosen entry's English
     * name as section_name, under the event name "job_icon_click".
     */
    private fun sendGA4Event1(context: Context, cta_text: String?, sectionname: String?) {
        val bundle = Bundle()
        bundle.putString("cta_text", cta_text)
        bundle.putString("screen_Type", "listing")

        bundle.putString("section_name", sectionname)
        EventAndScreenAnalytic.sendGA4ScreenEvent(context,
            bundle,
            "job_icon_click"
        )
    }

    /**
     * Rebuilds the spinner entries from the cached home data when the arguments carried none.
     * listtype picks the section and the query prefix, key picks the starting entry, and the first
     * matching sub of the first "jobs" category supplies the URLs. A missing listtype or key
     * throws to onCreate's catch, and if data was never loaded, nothing is built.
     */
    @SuppressLint("SuspiciousIndentation")
    fun showdatanotification() {
        val type = arguments!!.getString("listtype")!!
        val key = arguments!!.getString("key")!!
        var searchFor = "category="
        // A listtype with none of the three prefixes keeps the current viewTag and the "category="
        // prefix.
        when {
            type.startsWith("JobsByCategory") -> {
                viewTag = "Jobs By Category"
                searchFor = "category="
            }
            type.startsWith("JobsByQualification") -> {
                viewTag = "Jobs By Qualification"
                searchFor = "Qualification="
            }
            type.startsWith("JobsByLocation") -> {
                viewTag = "Jobs By Location"
                searchFor = "location="
            }
        }
        if (::data.isInitialized) {
            for (i in 0 until data.response.appCategorys.size) {
                val category: AppCategory = data.response.appCategorys[i]
                if (category.component_type.equals("jobs", ignoreCase = true)) {
                    for (subObj in category.sub) {
                        // Compared with viewTag ignoring case, so the sub must name the same
                        // section.
                        if (subObj.component_type.equals(viewTag, ignoreCase = true)) {

                            try {
                                val subsubCategories = ArrayList<Any>()
                                var position1 = 0

                                // One spinner entry per tag of the section's own list, each
                                // pointing its requests at the matched sub's URLs.
                                val tags = when (viewTag) {
                                    "Jobs By Location" -> data.response.LOCATION
                                    "Jobs By Qualification" -> data.response.QUALIFICATION
                                    else -> data.response.cat
                                }
                                // Each entry's url is the prefix plus the tag's url. For example,
                                // a listtype starting with "JobsByLocation" and a tag url of "K"
                                // give "location=K", which getJobs places after "start=N&".
                                for (cat in tags) {
                                    var objToBeAdded = ActiveJobsCountByTag()
                                    objToBeAdded.tagType = viewTag
                                    objToBeAdded.component_type = viewTag
                                    objToBeAdded.name = cat.name
                                    try {
                                        objToBeAdded.name_en = cat.name_en
                                    } catch (e: java.lang.Exception) {
                                    }
                                    try {
                                        objToBeAdded.imgName = cat.imgName
                                    } catch (e: Exception) {

                                    }
                                    try {
                                        // selectedposition is the place the entry takes among
                                        // those the language filter below keeps.
                                        if (key == cat.url)
                                            selectedposition = subsubCategories.size

                                        position1++
                                        objToBeAdded.url = searchFor + cat.url
                                    } catch (e: Exception) {
                                    }
                                    try {

                                        objToBeAdded.imgName_dark = cat.imgName_dark
                                    } catch (e: java.lang.Exception) {
                                    }
                                    try {

                                        objToBeAdded.showin_english = cat.showin_english
                                    } catch (e: java.lang.Exception) {
                                    }
                                    try {

                                        objToBeAdded.showin_hindi = cat.showin_hindi

                                    } catch (e: java.lang.Exception) {}
                                    // Every entry shares the matched sub's base URL and sub key,
                                    // so getJobs sends all of them to the same address, differing
                                    // only in catUrlKey.
                                    objToBeAdded.category_wise_base_url =
                                        subObj.category_wise_base_url
                                    objToBeAdded.category_wise_subkey =
                                        subObj.category_wise_subkey
                                    // An entry is kept unless the flag for the app language is
                                    // "false" in any case; when reading the flag throws, the entry
                                    // is kept anyway.
                                    if (SarkariNaukriApp.getLocaleManager()!!.language == "hi") {
                                        try {
                                            if (!cat.showin_hindi.equals("false",
                                                    ignoreCase = true)) {
                                                subsubCategories.add(objToBeAdded)
                                            }
                                        } catch (e: java.lang.Exception) {
                                            try {
                                                subsubCategories.add(objToBeAdded)
                                            } catch (e: java.lang.Exception) {
                                                throw e
                                            }
                                        }

                                    } else {
                                        try {
                                            if (!cat.showin_english.equals("false",
                                                    ignoreCase = true)) {
                                                subsubCategories.add(objToBeAdded)
                                            }
                                        } catch (e: java.lang.Exception) {
                                            try {
                                                subsubCategories.add(objToBeAdded)
                                            } catch (e: java.lang.Exception) {
                                                throw e
                                            }
                                        }
                                    }

                                }
                                // The list is also stored on the sub, and selectedData becomes
                                // that sub, so getJobs takes its Sub branch and onCreateView
                                // builds the spinner from spinnerData.
                                subObj.allListAgainstSublebel = subsubCategories
                                spinnerData = subsubCategories
                                selectedData = subObj

                                // Stops at the first matching sub; a failure while building also
                                // returns, leaving spinnerData as it was.
                                return
                            } catch (e: java.lang.Exception) {
                                println("error")
                                return
                            }

                        }

                    }
                    // Only the first "jobs" category is looked at
                    return
                } else {
                    // Categories that are not "jobs" are only logged and passed over.
                    val name = "App Category Name: " + category.component_type
                    println(name)
                }
            }
        }


    }

}
