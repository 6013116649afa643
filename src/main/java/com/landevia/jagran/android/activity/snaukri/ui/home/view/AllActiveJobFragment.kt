/*
 * Shows the active jobs for one tag inside a pager and reports card taps. `newInstance` packs the
 * tag, tab position and category into the arguments Bundle and sets `subdata` straight on the new
 * fragment. On each `onResume` the fragment rebuilds a search query from that tag and the app
 * language, asks `AllActiveJobViewModelNew` for jobs, and the callback fills the shared `alldata`
 * list behind `MainAdapter`. When `MainAdapter` reports a tap through `clickonItem`, `itemclick`
 * sends two analytics events and navigates to the job detail screen. Callbacks check `_binding`,
 * because a response can arrive after the view is gone.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.AllActiveHomePagerBinding
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobLIstDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllActiveJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility

import java.io.Serializable

/**
 * Implements `clickonItem`, and `this` is handed to `MainAdapter`, so taps on job cards come back
 * to `itemclick`.
 */
class AllActiveJobFragment : Fragment(), clickonItem {
    lateinit var viewModel: AllActiveJobViewModelNew
    /**
     * Built at construction, before the fragment is attached; `onCreateView` replaces it with one
     * made from the attached activity.
     */
    var adapter = MainAdapter(activity, this)
    /**
     * The one list handed to the adapter; each response clears and refills it rather than making a
     * new list.
     */
    val alldata= java.util.ArrayList<Any>()
    private var loadingLoadMore = true

    private var _binding: AllActiveHomePagerBinding? = null
    /**
     * Throws between `onDestroyView` and the next `onCreateView`, so code that can run in that gap
     * reads `_binding` first.
     */
    private val binding get() = _binding!!
    /**
     * Read from the "data" argument; the casts in `onResume` and `itemclick` expect an
     * `ActiveJobsCountByTag`.
     */
    private var url: Any? = null
    /**
     * Set only by `newInstance` on the new object and never put in the Bundle, so a fragment
     * rebuilt from its arguments has it null and shows every doc.
     */
    private var subdata: Any? = null
    private var data: HomeDataModel? = null
    private var selectedposition = 0
    val alldataLOCALCount: java.util.ArrayList<Any> = java.util.ArrayList<Any>()
    var category: String = ""
    var subcategory: String = ""
    /**
     * Cap on how many docs are shown; 0 means no cap.
     */
    var show_item_count = 0

    private var isVisibleToMe = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // `requireArguments` throws when no arguments were set, and `getInt` gives 0 for a
            // missing key; either way the position stays 0.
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
    ): View {
        _binding = AllActiveHomePagerBinding.inflate(inflater, container, false)
        val view = binding.root
        // Rebuilt for each new view, because `onDestroyView` detaches the previous adapter.
        adapter = MainAdapter(activity, this)
        binding.recyclerView.adapter = adapter

        data = Utility.getHomeValueFromPrefs(context, Constant.homeData, HomeDataModel::class.java)
        // A new gesture hands interception back to the parent, which may have been blocked by a
        // child during the last gesture.
        binding. recyclerView!!.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val action = e.action
                when (action) {
                    // Let the parent intercept touches again once a new gesture starts
                    MotionEvent.ACTION_DOWN ->
                        binding.recyclerView.getParent().requestDisallowInterceptTouchEvent(false)
                }

                // Returning false never takes over the gesture, so scrolling and item clicks still
                // reach the RecyclerView.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })


        return view
    }

    /**
     * Runs on every resume, so the list is fetched again each time the tab comes back into view.
     */
    override fun onResume() {
        super.onResume()
        try {
            // A missing "category" makes `!!` throw; the catch keeps the previous value.
            category = requireArguments().getString("category")!!
        } catch (e: Exception) {

        }
        url = requireArguments().getSerializable("data")
        try {
            if (subdata != null) {

                // `item_count` is set next and wins; if `toInt` fails, the caught exception leaves
                // the list size. Example: size 12 and `item_count` "5" give 5, while "abc" leaves
                // 12.
                show_item_count = (subdata as Sub).allListAgainstSublebel.size
                show_item_count = (subdata as Sub).item_count.toInt()
            }
        } catch (e: Exception) {

        }
        // Adds `&lang=2` only when the locale language is exactly "hi", matched case-sensitively.
        var lang = if (SarkariNaukriApp.getLocaleManager()!!.language.equals(
                "hi",
                ignoreCase = false
            )
        ) "&lang=2" else ""
        var searchURL = ""
        val base_url: String
        if (lang == null || lang.equals("")) {
            base_url = if (url != null && url is ActiveJobsCountByTag) {
                (url as ActiveJobsCountByTag).category_wise_base_url
            } else ""
            // The query is subkey + fixed active filter + tag url. Example: subkey "S" and url "U"
            // give "Sactive=true&start=0&U".
            searchURL =
                (url as ActiveJobsCountByTag).category_wise_subkey + "active=true&start=0&" + (url as ActiveJobsCountByTag).url
            // English label for analytics, e.g. `name_en` "Bank" and count 40 give "Bank 40 Jobs".
            subcategory =
                (url as ActiveJobsCountByTag).name_en + " " + (url as ActiveJobsCountByTag).count + " Jobs"
        } else {
            base_url = if (url != null && url is ActiveJobsCountByTag) {
                (url as ActiveJobsCountByTag).category_wise_base_url
            } else ""
            // Same query as the English branch, with `&lang=2` at the end.
            searchURL =
                (url as ActiveJobsCountByTag).category_wise_subkey + "active=true&start=0&" + (url as ActiveJobsCountByTag).url + lang
            // Hindi label built from `name` with the Hindi word for jobs.
            subcategory =
                (url as ActiveJobsCountByTag).name + " " + (url as ActiveJobsCountByTag).count + " जॉब्स"
        }
        // Scoped to this fragment, so later resumes get the same view model instance.
        viewModel = ViewModelProvider(this).get(AllActiveJobViewModelNew::class.java)
        try {
            // This block only logs whether this tab is the one selected in `MainAdapter` for its
            // category; the fetch below runs either way.
            if (category.equals("Jobs By Location", ignoreCase = true)) {
                if (MainAdapter.jobs_by_location_selected_position == selectedposition) {
                    println("aaa" + MainAdapter.jobs_by_location_selected_position + "Jobs By Location apicallfor_slected_tab=true" + "baseurl" + (url as ActiveJobsCountByTag).url)
                }
            } else if (category.equals("Jobs By Category", ignoreCase = true)) {
                if (MainAdapter.jobs_by_category_selected_position == selectedposition) {
                    println("aaa" + MainAdapter.jobs_by_category_selected_position + "Jobs By Category apicallfor_slected_tab=true" + "baseurl" + (url as ActiveJobsCountByTag).url)
                }
            } else if (category.equals("Jobs By Qualification", ignoreCase = true)) {
                if (MainAdapter.jobs_by_qualification_selected_position == selectedposition) {
                    println("aaa" + MainAdapter.jobs_by_qualification_selected_position + "Jobs By Qualification apicallfor_slected_tab=true" + "baseurl" + (url as ActiveJobsCountByTag).url)
                }
            }
        } catch (e: Exception) {

        }




        // `base_url` is a non-null String, so in practice the fetch only depends on `url` being
        // present.
        if (base_url != null && url != null) {
            viewModel.getLatestJob(base_url, searchURL, object : ResponseCallback {
                override fun getResponseResult(strJson: Any?) {
                    try {
                        // Inside a try because the `binding` getter throws once the view is
                        // destroyed.
                        binding.progressBar.visibility = View.GONE
                    } catch (e: java.lang.Exception) {
                    }
                    loadingLoadMore = false
                    // The response may arrive after `onDestroyView`; nothing below may touch the
                    // view then.
                    if (_binding == null) return
                    // A null result empties the list without showing the no-record text.
                    if (strJson == null) {
                        binding.recyclerView.visibility = View.VISIBLE

                        alldata.clear()
                        adapter.setListItems(alldata)
                    } else if (strJson is JobLIstDataModel) {
                        val data = strJson
                        if (!data.response.docs.isEmpty()) {
                            alldata.clear()
                            binding.noRecordTv.visibility = View.GONE

                            // Example: 20 docs with a cap of 5 add the first 5; 3 docs with a cap
                            // of 5 add all 3.
                            if (show_item_count != 0) {
                                if (data.response.docs.size > show_item_count) {
                                    // `subList` is a view of the response list, and `addAll`
                                    // copies its items into `alldata`.
                                    val sublist =data.response.docs.subList(0, show_item_count)
                                    alldata.addAll(sublist)
                                } else alldata.addAll(data.response.docs)
                            } else alldata.addAll(data.response.docs)

                            if (alldata.size > 0) {
                                adapter.setListItems((alldata))
                                binding.noRecordTv.visibility = View.GONE
                            } else {
                                binding.noRecordTv.visibility = View.VISIBLE
                            }

                        } else {
                            // An empty response clears the old rows and shows the no-record text.
                            alldata.clear()
                            adapter.setListItems((alldata))
                            binding.noRecordTv.setVisibility(View.VISIBLE)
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

    var mLoadMoreIndex = 0
    var mTotlaSize = 0
    var scrollDist = 0

    /**
     * Called on an existing instance but builds and returns a separate fragment; the receiver is
     * not changed.
     */
    fun newInstance(position: Int, category: String, subdata: Sub?, item: ActiveJobsCountByTag): AllActiveJobFragment {
        val fragment = AllActiveJobFragment()
        // 3 is only the initial capacity of the Bundle, matching the three entries put in below.
        val args = Bundle(3)
        fragment.subdata = subdata

        args.putSerializable("data", item)
        args.putInt("position", position)
        args.putString("category", category)
        fragment.arguments = args
        return fragment
    }


    override fun onDestroyView() {
        // Detached while `binding` is still valid; the next line makes `binding` throw.
        binding.recyclerView.adapter = null
        _binding = null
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




    /**
     * Each analytics block has its own try, so a failure in one still lets the other run and
     * navigation go ahead.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        try {
            val params1 = Bundle()
            params1.putString(
                "language_selected", if (SarkariNaukriApp.getLocaleManager()!!.language.equals(
                    "hi", ignoreCase = false)) "Hindi" else "English")
            params1.putString("screen_name", "Home")
            params1.putString("job_category", category)
            if (SarkariNaukriApp.getLocaleManager()!!.language.equals("hi", ignoreCase = false)) {
                params1.putString("job_subcategory", subcategory)
            } else {
                params1.putString("job_subcategory", subcategory)
            }
            params1.putString(
                "card_title",
                (selectedValue as Doc).tITLE
            )
            params1.putString("publish_date", selectedValue.pUBLISH_DATE)
            activity?.also {
                EventAndScreenAnalytic.sendFirebaseEvent(
                    it as Context,category,
                    "Job_card_click",
                    params1
                )
            }
        } catch (e: Exception) {

        }

        try {
            val mapForEvent = HashMap<String, Any>()
            mapForEvent["Screen Name"] = "Home"
            mapForEvent["Job Category"] = category
            mapForEvent["Job Subcategory"] = subcategory
            mapForEvent["Card Title"] = (selectedValue as Doc).tITLE
            mapForEvent["Publish Date"] = selectedValue.pUBLISH_DATE
            // Second analytics event with the same fields as the Firebase one, keyed by readable
            // names.
            Utility.sendEventOnCleverTap(activity as Context?, "Job Card", mapForEvent)
        } catch (e: Exception) {

        }


        val args = Bundle()
        args.putInt("position", position)

        args.putSerializable("data", selectedValue as Doc)
        SarkariNaukriApp.listdata = selectedValue
        // Replaces the value set on the line above, so `listdata` ends up holding the whole tapped
        // list.
        SarkariNaukriApp.listdata = movies as Serializable
        if (SarkariNaukriApp.getLocaleManager()!!.language.equals("hi", ignoreCase = false)) {
            args.putString("Title", getString(R.string.job_detail))
        } else {
            args.putString("Title", getString(R.string.job_detail))
        }
        args.putString("GACategory", category)
        // Uses `name`, not `name_en`, whatever the app language.
        args.putString(
            "GASubCategory",
            (url as ActiveJobsCountByTag).name
        )
        // Opens the job detail destination with the position, the tapped `Doc` and the analytics
        // labels.
        findNavController().navigate(R.id.jobDetailsHomeFragment, args)

    }
}
