/*
 * Shows one category's web stories in a two-column grid, loaded page by page through
 * AllActiveJobViewModelNew, with ad views mixed into the list. onResume reads the category, base
 * URL and key from the arguments (or from the Sub given to newInstance), resets to page 1 and
 * sends a request. Scrolling near the end raises the page counter cp and requests again, while the
 * loading flag holds the scroll listener back until the callback clears it. Each non-empty
 * response is added to alldata, and addAdsInList rebuilds afteradded with an ad after every fourth
 * story before handing it to MainAdapter. A tap stores the lists in SarkariNaukriApp and navigates
 * to the detail destination.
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
import java.io.Serializable

class WebStoryFragment : Fragment(), clickonItem {


    /**
     * Built when the fragment object is created, before any activity is attached; onCreateView
     * replaces it with a new adapter bound to the current activity.
     */
    var adapter: MainAdapter = MainAdapter(activity, this)


    var mTotlaSize = 0
    var mLoadMoreIndex = 0

    private var isVisibleToMe: Boolean = false

    private var data: HomeDataModel? = null

    var scrollDist = 0
    /**
     * True while a page request is outstanding; the scroll listener returns early while it is set,
     * and the response callback clears it.
     */
    var loading = false
    var lastaddAdPosition = 0
    private var subdata: Any? = null

    private var selectedposition = 0
    /**
     * Page number appended to key_url to form each request key; starts at 1 and grows by one per
     * load-more.
     */
    var cp = 1


    /**
     * Stories of every page loaded so far, without ads; the response to page 1 replaces it.
     */
    var alldata = arrayListOf<Any>()

   private var loadingLoadMore = true

    val alldataLOCALCount = arrayListOf<Any>()

    var subcategory = ""
    var key_url = ""
    var baseurl = ""
    var categoryname = ""
    private lateinit var adManagerAdView: AdManagerAdView
    /**
     * alldata with ad views inserted, as last given to the adapter; itemclick passes it on to the
     * detail screen.
     */
    var afteradded = arrayListOf<Any>()

    private var url: Any? = null

    lateinit var viewModel: AllActiveJobViewModelNew




    private lateinit var dataBinding: WebstoryBinding
    private val binding: WebstoryBinding
        get() = dataBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Tab position from the arguments; without arguments the exception is swallowed and it
            // stays 0.
            selectedposition = requireArguments().getInt("position")
        } catch (e: Exception) {
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = WebstoryBinding.inflate(inflater, container, false)


        val view: View = binding.root

        adapter = MainAdapter(activity, this)

        val layoutManager = GridLayoutManager(activity, 2)
        // The default lookup is kept so that non-ad cells fall back to it, taking one column each.
        val sl = layoutManager.spanSizeLookup
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {
                // With span count 2, positions 4, 9, 14 and so on fill a whole row, and other
                // cells sit two per row.
                return if (isAdPosition(position)) {
                    2 // Give the ad a full row (span count 2)
                } else {
                    sl.getSpanSize(position)
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(GridSpacesItemDecoration(2, 8, true))
        if (binding.recyclerView != null) binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter

        data = Utility.getHomeValueFromPrefs(context, Constant.homeData, HomeDataModel::class.java)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // GridLayoutManager extends LinearLayoutManager, so this cast gives access to
                // findLastVisibleItemPosition.
                val manager = recyclerView.layoutManager as LinearLayoutManager?
                val totalItemCount: Int = manager!!.itemCount
                val lastVisibleItem = manager.findLastVisibleItemPosition()
                if (loading || totalItemCount <= 0) {
                    return
                }
                // Loads ahead when the last visible item is within five of the end: with 20 items,
                // reaching position 15 gives 20 <= 20 and requests page cp + 1.
                if (totalItemCount <= lastVisibleItem + 5) {
                    cp++
                    getwebStoryData()
                    // Set after the request is started; it blocks further scroll-triggered
                    // requests until the callback resets it.
                    loading = true // Set loading to true
                }

            }
        })
        return view
    }


    private fun isAdPosition(position: Int): Boolean {
        // Every fifth position holds an ad
        return (position + 1) % 5 == 0
    }

    override fun onResume() {
        super.onResume()
        try {
            // If the argument is missing, the thrown exception is caught and categoryname keeps
            // its previous value.
            val category = requireArguments().getString("category")
            categoryname = category!!
        } catch (e: Exception) {
        }
        try {
            val event = HashMap<String, Any>()
            event["Category"] = "" + categoryname
            event["Screen Name"] = "Home"
            event["Screen Type"] = "Home"
            Utility.sendEventOnCleverTap(activity, "Web Story", event)
        } catch (e: Exception) {
        }


        // "data" holds the Category given to newInstance; the casts below need it to be a
        // Category.
        this.url = requireArguments().getSerializable("data")
        baseurl = "" + requireArguments().getString("baseurl")
        try {
            // subdata exists only on the instance built by newInstance and is not stored in the
            // arguments, so a recreated fragment uses the "baseurl" argument instead.
            if (subdata != null) {
                baseurl = (subdata as Sub).url_domain
            }
        } catch (e: Exception) {
        }


        // The heading passed to the adapter follows the app language: category_name for "hi",
        // category_name_en otherwise.
        if (SarkariNaukriApp.getLocaleManager()!!.language.toString() == "hi") {
            subcategory = (url as Category).category_name


        } else {
            subcategory = (url as Category).category_name_en

        }


        if (url != null && url is Category) {
            key_url = (url as Category).sub_key
        }






        // ViewModelProvider scoped to this fragment returns the same instance on every later
        // resume.
        viewModel = ViewModelProvider(this).get(AllActiveJobViewModelNew::class.java)


        // Every resume reloads the grid from the first page.
        cp = 1
        loading = true
        getwebStoryData()

    }

    private fun getwebStoryData() {

        if (baseurl != null && key_url != null) {
            // The request key is key_url with the page number appended, so the second page uses
            // sub_key followed by "2".
            viewModel.getWebStoryData("$baseurl","$key_url$cp", object : ResponseCallback {
                override fun getResponseResult(strErrorDesc: Any?) {


                    // Loading and progress state are cleared before the result is checked, so a
                    // failed or empty response still lets scrolling request again.
                    loading = false
                    try {
                        binding.progressBar.visibility = View.GONE
                    } catch (e: java.lang.Exception) {
                    }
                    loadingLoadMore = false


                    if (strErrorDesc != null && strErrorDesc.toString().isNotEmpty()) {


                        // Any result that is not a WebstoryDataModel ends here, leaving the list
                        // and the no-record text unchanged.
                        val data = strErrorDesc as? WebstoryDataModel ?: return


                        if (data.web_stroies.isNotEmpty()) {


                            binding.noRecordTv.visibility = View.GONE

                            // The first page replaces the stories shown; a later page goes below them.
                            if (cp == 1) alldata = arrayListOf()
                            alldata.addAll(data.web_stroies)

                            if (alldata.isNotEmpty() && alldata.size > 0) {



                                    binding.noRecordTv.visibility = View.GONE
                                    // The whole list, every page so far, is rebuilt with ads each
                                    // time, not only the new page.
                                    addAdsInList(alldata)



                            } else {

                                binding.noRecordTv.visibility = View.VISIBLE

                            }
                        } else {
                            // An empty later page leaves the stories already shown in place; the
                            // no-record text appears only when the adapter holds nothing.
                            if (adapter.itemCount == 0) {
                                binding.noRecordTv.visibility = View.VISIBLE
                            }


                        }
                    } else {
                        if (adapter.itemCount == 0) {
                            binding.noRecordTv.visibility = View.VISIBLE
                        }

                    }
                }
            })


        }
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
     * subdata must be non-null, because its url_domain is read through a cast to Sub for the
     * "baseurl" argument; it is also kept on the new fragment's field for onResume.
     */
    fun newInstance(
        position: Int,
        item: Category,
        subdata: Sub?
    ): WebStoryFragment {

        val fragment = WebStoryFragment()
        fragment.subdata = subdata
        val args = Bundle(3)
        args.putSerializable("data", item)
        args.putInt("position", position)
        args.putString("category", item.category_name)
        args.putString("baseurl", (fragment.subdata as Sub).url_domain)
        fragment.arguments = args

        return fragment
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        Utility.clearMemory()
        super.onDestroy()

    }

    override fun onStop() {
        isVisibleToMe = true
        Utility.clearMemory()
        super.onStop()
    }

    override fun itemclick(selctedValue: Any, alldata: List<Any>, position: Int) {
        val args = Bundle()
        args.putString("Title", "Web Story Detail")
        args.putInt("position", position)
        // The clicked index stays under "tabselectedposition"; the "position" key is overwritten
        // below.
        args.putInt("tabselectedposition", position)
        args.putSerializable("data", selctedValue as WebStroy)
        // listdata gets the list passed in by the adapter, while webstory gets afteradded; both
        // are set before navigation so the detail destination can read them.
        SarkariNaukriApp.listdata = alldata as Serializable
        args.putString("GACategory", "Web Story")
        args.putString("GASubCategory", categoryname)


        try {
            // Replaces the clicked index put above with this fragment's tab position from its
            // arguments.
            args.putInt("position", selectedposition)
            SarkariNaukriApp.webstory = afteradded
        } catch (e: Exception) {

            SarkariNaukriApp.webstory = afteradded

        }

        findNavController().navigate(R.id.webstorydetailshome, args)

    }


    // Inserts an ad view after every fourth story, starting from the fourth
    private fun addAdsInList(alldata: ArrayList<Any>) {


        println("all ads before" + alldata.size)
        // Stays empty when there is no activity or the lookup throws; becomes "NA" when the DAO or
        // the id for the key is null.
        var unitId = ""
        try {
            if (SarkariNaukriApp.getLocaleManager()!!.language.toString() == "hi") {

                if (activity != null) {
                    unitId =
                        DatabaseClient.getInstance(activity!!).appDatabase.admobsDao()
                            ?.getAdID(AmdConstatnt.webStory_HN_Ad) ?: "NA"
                }


            } else {
                if (activity != null) {
                    unitId =
                        DatabaseClient.getInstance(activity!!).appDatabase.admobsDao()
                            ?.getAdID(AmdConstatnt.webStory_EN_Ad) ?: "NA"
                }

            }
        } catch (e: Exception) {
        }

        // The list is rebuilt from the stories of every page loaded so far. itemclick hands this
        // list, ads included, to the detail screen.
        afteradded = arrayListOf<Any>()
        afteradded.clear()
        for (i in alldata.indices) {

            afteradded.add(alldata.get(i))
            if (i > 1) {
                // For i = 3, 7, 11 an ad follows the 4th, 8th and 12th story, so 10 stories give
                // 12 entries.
                if ((i + 1) % 4 == 0) {
                    if (alldata[i] !is AdManagerAdView) {
                        // Each slot gets its own 320 by 250 AdManagerAdView using the unit id
                        // chosen above; the activity must be attached at this point.
                        adManagerAdView = AdManagerAdView(activity!!)
                        adManagerAdView.setAdSize(AdSize(320, 250))
                        adManagerAdView.adUnitId = unitId
                        afteradded.add(adManagerAdView)
                        // Records the story index after which the latest ad was inserted.
                        lastaddAdPosition = i
                    }
                }

            }

        }
        println("all ads after added " + afteradded.size)


        // The adapter receives the mixed list together with the language-specific heading set in
        // onResume.
        adapter.setListWebstoryHeading(afteradded, subcategory)

    }

    fun getSpanSize(position: Int): Int {

        // Positions divisible by 4, such as 0, 4 and 8, get one column; all others get the full
        // two.
        return if (position % 4 == 0) { 1 } else { 2 }
    }

}
