/*
 * Shows web story categories as scrollable tabs over a ViewPager, inside one page of the home
 * screen's outer pager. onCreate reads this page's position from the arguments. onCreateView
 * inflates the layout, loads cached home data and calls getWebstoryCategory, which asks the view
 * model for categories and, on a non-empty answer, rebuilds the pager adapter, links the tabs to
 * it and restyles them. The shared flag CommonUtils.refresWebstoryResume is set true on creation,
 * pause and stop, and false on detach and destroy; onResume reloads and reports analytics only
 * while it is true and the outer pager shows this page. Companion fields keep the binding and the
 * last selected tab across instances.
 */
package com.landevia.jagran.android.activity.snaukri.webstory.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.WebstoryHomeBinding
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.network.RestHttpApiClient
import com.landevia.jagran.android.activity.snaukri.ui.home.view.HomeFragment
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.landevia.jagran.android.activity.snaukri.webstory.adapter.WebstoryPagerAdapter2
import com.landevia.jagran.android.activity.snaukri.webstory.model.Category
import com.landevia.jagran.android.activity.snaukri.webstory.model.WebStoryCategoryDataModel
import java.io.Serializable

class WebStoryHomeFragment : Fragment(), Serializable {
    private var isVisibleToMe = false
    private var viewBinding: WebstoryHomeBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout, so getWebstoryCategory and its
     * response callback must only run once a view exists.
     */
    private val binding get() = viewBinding!!
    var position = 0
    lateinit var viewModel: AllHomeJobViewModelNew
    var lang = 0
    /**
     * Starts empty; getWebstoryCategory fills it from the cached home data while its url_domain is
     * null or empty, and its url_domain and sub_key then pick the category request.
     */
    var sub =Sub()
    lateinit var pagerAdapter2: WebstoryPagerAdapter2
    var iscallfirsttime=true
    /**
     * Replaced by each non-empty category response and handed to the pager adapter through
     * generatePagerItems.
     */
    private var webstoryCategory= ArrayList<Category>()
    /**
     * Controls which path reports the GA4 screen view, either setfontcolortabs after a load or the
     * end of onCreateView.
     */
    var needtosend: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isVisibleToMe = true
        CommonUtils.refresWebstoryResume=true
        try {
            // Without arguments requireArguments throws; the catch leaves the position at 0, so
            // this fragment then behaves as the first page of the outer pager.
            selecttedTabPosition = requireArguments().getInt("tabselectedposition")
        }
        catch (e:Exception){

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isVisibleToMe=true
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A binding left over from an earlier view means the screen view was already reported
        if (viewBinding!= null ){
            needtosend=false
        }

        viewBinding = WebstoryHomeBinding.inflate(inflater, container, false)
        // Published to the companion so other code can reach the current binding; onDestroyView
        // clears it only while it still points here.
        _binding = viewBinding
        val root: View = binding.root

        isVisibleToMe=true
        CommonUtils.refresWebstoryResume=true

        // Scoped to the fragment rather than its view, so the same view model survives when the
        // view is recreated.
        viewModel = ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java)

        if (Utility.getTheme(activity)) {
            binding.viewSepratorTabViewpaer.setBackgroundColor(Color.parseColor("#242424"))
        } else {
            binding.viewSepratorTabViewpaer.setBackgroundColor(Color.parseColor("#f7f7f7"))
        }

        val localAr = SarkariNaukriApp.getLocaleManager()!!
        if (localAr.language == "hi") {
            lang = 1
        } else {
            lang = 0
        }
        try {
            // Any failure, including a missing value hitting the !!, leaves data null, and
            // getWebstoryCategory then cannot choose a sub from it.
            data = Utility.getHomeValueFromPrefs(
                activity,
                Constant.homeData,
                HomeDataModel::class.java
            )!!
        } catch (ex: Exception) {
        }
        // Must follow the binding and viewModel setup above, because the load shows the progress
        // bar and calls the view model.
        getWebstoryCategory()


        binding.webstoryhomeCategoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Saved before the try, so the position is kept even when the cast below fails and
                // the rest of the handler is skipped.
                tabselectedpositionwebstory=tab!!.position

                try {

                    // Custom views are TextViews only after setfontcolortabs has run; before that
                    // the cast throws and the catch drops the analytics and styling.
                    val textView = tab.customView as TextView
                    sendGA4Event(textView.text.toString())

                    // Kept in the companion so a recreated view can report the screen view for
                    // this category without another selection.
                    tabselectedpositionwebstorycategory = textView.text.toString()
                    getActivity()?.let { it1 -> sengGA4ScreenView(it1,textView.text.toString()) }

                    if (Utility.getTheme(activity)) {
                        textView.setTextColor(Color.parseColor("#000000"))
                    } else {
                        textView.setTextColor(Color.parseColor("#ffffff"))
                    }

                    textView.setTextSize(11F)
                    val typeFace =
                        Typeface.createFromAsset(context?.assets, "fonts/Poppins-Regular.ttf")
                    textView.setTypeface(typeFace)

                } catch (ex: Exception) {
                    print("")
                }
            }

            // Colors are the reverse of the selected ones, so a theme where selected text is black
            // leaves unselected text white.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                try {
                    val textView = tab?.customView as TextView

                    if (Utility.getTheme(activity)) {
                        textView.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        textView.setTextColor(Color.parseColor("#000000"))
                    }

                } catch (ex: java.lang.Exception) {
                    print("")
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })


        // A recreated view reuses the last stored category name here, because setfontcolortabs
        // skips reporting while needtosend is false.
        if (!needtosend){
            activity?.let { it1 -> sengGA4ScreenView(it1,tabselectedpositionwebstorycategory) }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()


        // Clearing the flag first means a second onResume without a pause or stop in between does
        // nothing.
        if (CommonUtils.refresWebstoryResume) {
            CommonUtils.refresWebstoryResume = false
            // Needs HomeFragment's binding to exist; the check limits the report and the reload to
            // the moment this page is showing in the outer pager.
            if (HomeFragment._binding?.contentMainViewpager!!.currentItem == selecttedTabPosition) {


                EventAndScreenAnalytic.setGAScreen(
                    activity as Activity?,
                    25,
                    "Web Story",
                    "Web Story",
                    "Listing",
                    "page_url"
                )
                try {
                    val mapEvent = HashMap<String, Any?>()
                    mapEvent["Tab_clicked"] = "Web Story"
                    mapEvent["Screen Name"] = "Home"
                    Utility.sendEventOnCleverTap(activity, "Header Tabs", mapEvent)
                } catch (e: java.lang.Exception) {
                }
                isVisibleToMe = true
                // Reloads categories even though onCreateView already started a load, so the first
                // resume on the visible page fetches twice.
                getWebstoryCategory()


            }
        }
    }

    /**
     * Returns the list held from the last response; the empty list is returned only if the check
     * or the copy fails.
     */
    private fun generatePagerItems(): ArrayList<Category> {
        val items: ArrayList<Category> = java.util.ArrayList<Category>()
        try {

            if (webstoryCategory!= null){
                return webstoryCategory
            }

        } catch (e: java.lang.Exception) {
        }
        return items
    }


    /**
     * Builds the request from the current locale and sub, then rebuilds the tab pager from the
     * answer. The progress bar is hidden when the locale lookup fails, when the request call
     * throws, or when any response arrives, even one without categories.
     */
    private fun getWebstoryCategory() {

        binding.progressBar.visibility =View.VISIBLE
        var langValue = ""
        try {
            val localAr = SarkariNaukriApp.getLocaleManager()!!
            if (localAr.language == "hi") {
                // For sub_key "abc" in Hindi, the key sent below becomes "abc&lang=2"; other
                // languages send "abc" unchanged.
                langValue ="&lang=2"
            } else {
                langValue =""
            }
        }catch (ev:Exception){
            binding.progressBar.visibility =View.GONE
            return
        }

        // Without a domain yet, take the first sub of this tab's category from the cached home data
        if (sub.url_domain.isNullOrEmpty()) {
            data?.response?.appCategorys?.let { appCategories ->
                try {
                    // With selecttedTabPosition 2, this takes the third app category and its first
                    // sub; an out-of-range index or an empty sub list is caught and leaves sub as
                    // it was.
                    tabdata = appCategories[selecttedTabPosition]
                    sub = tabdata!!.sub[0]
                }catch (ev:Exception){

                }
            }
        }


        try {
            viewModel.getWebStoryCategiry(sub.url_domain,sub.sub_key+langValue,object: ResponseCallback {
                override fun getResponseResult(strJson: Any?) {
                    binding.progressBar.visibility =View.GONE
                    if (strJson!=null){

                        if(strJson.toString().isNotEmpty()) {
                            // Only a non-empty WebStoryCategoryDataModel changes the screen; any
                            // other result leaves the existing tabs and pages in place.
                            if(strJson is WebStoryCategoryDataModel){

                                val model=strJson
                                if ( model.categories!=null && model.categories!!.isNotEmpty()){
                                    webstoryCategory= model.categories as ArrayList<Category>
                                    iscallfirsttime=true
                                    // A new adapter is built for every successful response, so
                                    // pages from the previous load are replaced rather than
                                    // merged.
                                    pagerAdapter2 = WebstoryPagerAdapter2(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
                                    binding.contentMainViewpager.setAdapter(pagerAdapter2)
                                    try {
                                        binding.contentMainViewpager.setOffscreenPageLimit(1)
                                    } catch (ev: java.lang.Exception) {
                                    }
                                    try {
                                        // Items are set and tabs linked only while the tab layout
                                        // has at least one child view; otherwise the pager keeps
                                        // an adapter with no items.
                                        if ( binding.webstoryhomeCategoryTabs!=null && binding.webstoryhomeCategoryTabs.childCount!=0){
                                            pagerAdapter2.setItems(generatePagerItems(),sub)

                                            binding.webstoryhomeCategoryTabs.setTabMode(TabLayout.MODE_SCROLLABLE)
                                             // Linking rebuilds the tabs from the adapter's page
                                             // titles, which is why the TextView styling runs
                                             // afterwards.
                                             binding.webstoryhomeCategoryTabs.setupWithViewPager(binding.contentMainViewpager)

                                            // Reopens the tab chosen last in any instance;
                                            // ViewPager clamps an index past the last page to the
                                            // last page.
                                            binding.contentMainViewpager.setCurrentItem(tabselectedpositionwebstory)

                                        }
                                    } catch (ev: java.lang.Exception) {
                                    }

                                    // Must run after setupWithViewPager, since linking recreates
                                    // the tabs and drops earlier custom views.
                                    setfontcolortabs()
                                }

                            }
                        }

                    }
                }


            })
        }catch (ev:Exception){
            binding.progressBar.visibility =View.GONE
        }
    }



    /**
     * Replaces each tab's content with a TextView so the listener's casts succeed. The pager's
     * current tab is styled as selected; the rest are grey.
     */
    private fun setfontcolortabs() {
        // The range includes tabCount; getTabAt returns null for that index, so the null check
        // skips it.
        for (i in 0..binding.webstoryhomeCategoryTabs!!.tabCount) {
            val tab = binding.webstoryhomeCategoryTabs!!.getTabAt(i)
            if (tab != null) {
                val tabTextView = TextView(activity)
                tab.customView = tabTextView
                tabTextView.layoutParams!!.width = ViewGroup.LayoutParams.WRAP_CONTENT
                tabTextView.layoutParams!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The label comes from the tab text that setupWithViewPager filled from the
                // adapter's page titles.
                tabTextView.text = tab.text


                // The pager's current page decides the selected style; this is also where the
                // category name used by later screen views is recorded.
                if (i == binding.contentMainViewpager.currentItem) {
                    tabselectedpositionwebstorycategory=tabTextView.text.toString()

                    tabTextView!!.setTextSize(11F)
                    val typeFace =
                        Typeface.createFromAsset(context?.assets, "fonts/Poppins-Regular.ttf")
                    tabTextView!!.setTypeface(typeFace)


                    // Reports the screen view only on a fresh view; recreated views report it from
                    // onCreateView instead.
                    if (needtosend) {
                        if (activity != null) {
                            sengGA4ScreenView(
                                activity as Activity,
                                tabTextView!!.text.toString()
                            )
                        }
                    }

                    if (Utility.getTheme(activity)) {
                        tabTextView.setTextColor(Color.parseColor("#000000"))
                    } else {
                        tabTextView.setTextColor(Color.parseColor("#ffffff"))
                    }
                } else {
                    tabTextView!!.setTextSize(11F)
                    val typeFace =
                        Typeface.createFromAsset(context?.assets, "fonts/Poppins-Regular.ttf")
                    tabTextView!!.setTypeface(typeFace)

                    // Unselected tabs start grey here; after the user changes tabs,
                    // onTabUnselected switches them to the theme's black or white.
                    tabTextView.setTextColor(Color.parseColor("#6d6d6d"))
                }
            }
        }
    }
    /**
     * Applies a color given as a hex string and resets the typeface to the normal style of the
     * default family.
     */
    private fun setTabTextcolor(tabTextView: TextView, textcolor: String) {

        tabTextView.setTextColor(Color.parseColor(textcolor))
        tabTextView.setTypeface(null, Typeface.NORMAL);
    }


    override fun onStop() {
        super.onStop()

        isVisibleToMe = true
        isVisibleToMe = true
        // Marks the screen for a reload and a fresh analytics report on the next onResume.
        CommonUtils.refresWebstoryResume = true
    }


    override fun onDetach() {
        // Cleared before detaching so no later resume acts on this instance's flag.
        CommonUtils.refresWebstoryResume = false
        super.onDetach()
        Log.e("MainListingLifecycle", "OnDetach")
        isVisibleToMe = true
    }


    override fun onPause() {
        super.onPause()
        isVisibleToMe = true
        // Set together with cancelling requests, so a category load cut off here is retried on the
        // next onResume.
        CommonUtils.refresWebstoryResume = true
        try {
            // Cancels every request held by the shared client, not only this fragment's category
            // request.
            RestHttpApiClient.cancelAllRequests()
        }catch (e: java.lang.Exception){

        }
    }


    override fun onDestroy() {
        CommonUtils.refresWebstoryResume = false
        isVisibleToMe = true
        super.onDestroyView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        CommonUtils.refresWebstoryResume = false
        isVisibleToMe = true
        // Another instance may have replaced the companion binding; clearing it only when it still
        // matches avoids dropping that instance's binding.
        if (_binding === viewBinding) {
            _binding = null
        }
        super.onDestroyView()
    }
    /**
     * Position of this page in HomeFragment's outer pager, read from the "tabselectedposition"
     * argument in onCreate and compared with that pager's current item before any report or
     * reload.
     */
    var selecttedTabPosition =0

    /**
     * Creates another fragment; tabdata is set on it directly, while the position travels in the
     * arguments so onCreate can read it back after recreation.
     */
    fun newInstance(position:Int,item:AppCategory): WebStoryHomeFragment {
        val fragment = WebStoryHomeFragment()
        fragment.tabdata=item
        val args = Bundle(3)
        args.putInt("tabselectedposition", position)
        fragment.arguments = args
        return fragment
    }
    companion object {
        /**
         * One slot shared by every instance; the last onCreateView to run wins.
         */
        var _binding: WebstoryHomeBinding? = null
        /**
         * Holds "na" until a tab is selected or styled as current.
         */
        public var tabselectedpositionwebstorycategory ="na"
        /**
         * Shared last selected tab index, applied to the pager after every successful category
         * load.
         */
        var tabselectedpositionwebstory =0
    }

    private var data: HomeDataModel? = null
    var tabdata: AppCategory? = null



    private fun sengGA4ScreenView(context: Context,categoryname:String) {
        // The screen name is the category plus a suffix, so "Jobs" is sent as "Jobs_screen_ga4";
        // nothing is sent unless the outer pager shows this page.
        if (HomeFragment._binding?.contentMainViewpager!!.currentItem == selecttedTabPosition) {
            val ga4Data = Bundle()
            ga4Data.putString(FirebaseAnalytics.Param.SCREEN_NAME, categoryname+"_screen_ga4")
            ga4Data.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.name)
            ga4Data.putString("screen_Type", "webstory")
            EventAndScreenAnalytic.sendGA4DefaultScreenView(context, ga4Data, true)
        }
    }


    /**
     * Sends a "navigation_interaction" event with the tapped tab's label as cta_text, under the
     * same outer-page check as the screen view.
     */
    private fun sendGA4Event(cta_text:String ) {
        if (HomeFragment._binding?.contentMainViewpager!!.currentItem == selecttedTabPosition) {
            val ga4Data = Bundle()
            ga4Data.putString("cta_text",cta_text)
            ga4Data.putString("screen_Type", "home")
            ga4Data.putString("select_type","header")
            activity?.let { EventAndScreenAnalytic.sendGA4ScreenEvent(it,ga4Data,"navigation_interaction") }
        }
    }


    private fun sengGA4ScreenView(context: Context) {
        val ga4Data = Bundle()
        ga4Data.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Webstory_screen_ga4")
        ga4Data.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.name)
        ga4Data.putString("screen_Type", "listing")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, ga4Data, true)
    }
}
