/*
 * Shows the app-wide web story list as swipeable pages in a ViewPager and reports each viewed
 * story to analytics. onCreate reads the starting page and category from the arguments.
 * onCreateView inflates the layout and attaches a page listener. onResume logs the screen, builds
 * a fresh adapter over SarkariNaukriApp.webstory and jumps to the saved page. The listener and the
 * two GA4 helpers share webstoryCategory and selecttedTabPosition: the listener moves the position
 * onto story items, and the helpers read the story at that position.
 */
package com.landevia.jagran.android.activity.snaukri.webstory.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.WebstoryDetailsHomeBinding
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.landevia.jagran.android.activity.snaukri.webstory.adapter.WebstoryDetailsPagerAdapter2
import com.landevia.jagran.android.activity.snaukri.webstory.model.WebStroy

import java.io.Serializable

/**
 * When the framework recreates this fragment it passes only the arguments Bundle, so
 * tabselectedposition and GASubCategory survive recreation and the other fields start from their
 * defaults.
 */
class WebStoryDetailsHomeFragment : Fragment(), Serializable{

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws whenever
     * this is null.
     */
    var _binding: WebstoryDetailsHomeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private var isVisibleToMe = false
    /**
     * Starts as the tabselectedposition argument, or 0 if it is missing, then tracks the last
     * selected story page. Both GA4 helpers read this index, and each onResume restores this page.
     */
    var selecttedTabPosition = 0
    lateinit var pagerAdapter2: WebstoryDetailsPagerAdapter2

    /**
     * 1 when the app locale is Hindi, otherwise 0; set in onCreateView.
     */
    var lang:Int=0
    lateinit var viewModel: AllHomeJobViewModelNew
    /**
     * Home data from preferences; stays null when it is absent or unreadable, because the non-null
     * assertion throws inside the try.
     */
    private var data: HomeDataModel? = null
    var tabdata: AppCategory? = null
var position=0
        /**
         * Passed unchanged to the adapter with the items; defaults to a default-constructed Sub.
         */
        var sub:Sub= Sub()
    /**
     * Pager items, with stories mixed among other entries; replaced from SarkariNaukriApp.webstory
     * on every onResume.
     */
    private var webstoryCategory:ArrayList<Any> = arrayListOf()
    /**
     * GA4 category; stays empty when the argument is absent.
     */
    var category:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isVisibleToMe= true
        try {
            // requireArguments throws if there are no arguments, and the catch then keeps page 0.
            selecttedTabPosition = requireArguments().getInt("tabselectedposition")
        } catch (e: Exception) {
        }
        try {
            category = ""+(requireArguments().getString("GASubCategory") ?: "")
        } catch (e: Exception) {
        }


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isVisibleToMe= true

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = WebstoryDetailsHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root

        viewModel = ViewModelProvider(this)[AllHomeJobViewModelNew::class.java]
        if (Utility.getTheme(activity)) {
            binding.viewSepratorTabViewpaer.setBackgroundColor(Color.parseColor("#242424"))
        } else {
            binding.viewSepratorTabViewpaer.setBackgroundColor(Color.parseColor("#f7f7f7"))
        }
        // The non-null assertion on localeManager is outside any try, so a null manager makes
        // onCreateView throw.
        lang = if (SarkariNaukriApp.localeManager!!.language.equals("hi")) 1 else 0

        try {
           // A null result fails the assertion below, and the catch leaves data null.
           val dataObj  = Utility.getHomeValueFromPrefs(activity, Constant.homeData, HomeDataModel::class.java)
            data = dataObj!!
        } catch (e: java.lang.Exception) {
        }

        // Previously selected page, used to tell the swipe direction
        var currentPosition = 0
        // A new listener is attached on each onCreateView, so currentPosition restarts at 0 while
        // screenswipe keeps its last value across pages of the same view.
        binding.contentMainViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            var tempPositionOffset=0.0f;
         var screenswipe=""
            override fun onPageSelected(position: Int) {
                System.out.println()
                // Ad pages keep the last story's position, which the analytics below read.
                if (webstoryCategory.getOrNull(position) is WebStroy) selecttedTabPosition = position

                // Both GA4 calls read selecttedTabPosition rather than position and run outside
                // the try below, so a WebStroy must be stored at that index by the time they run.
                if (activity != null) {
                    sendGA4Event(category)
                }
                if(activity !=null){
                    sengGA4ScreenView(activity as Context)
                }
                // Example: moving from page 0 to 1 gives Left, and moving from 1 back to 0 gives
                // Right; selecting the same page again keeps the previous direction.
                if (currentPosition < position) {
                    screenswipe = "Left"
                } else if (currentPosition > position) {
                    screenswipe = "Right"
                }
                currentPosition = position;



                try {
                    // Unlike the GA4 calls, this block uses the raw item at position, whether or
                    // not it is a story. Its string form becomes the screen value, and the
                    // CleverTap map stores the item itself; any failure is swallowed.
                    EventAndScreenAnalytic.setGAScreen(
                        activity as Activity?, 36,
                        "Web Story Detail",
                        ""+ webstoryCategory[position],
                        "Detail",
                        "page_url"
                    )
                    val clTapEventMap:HashMap<String, Any> = HashMap()
                    clTapEventMap["Webstory URL"] = webstoryCategory[position]
                    clTapEventMap["Screen Name"] = "Web Story Detail"
                    clTapEventMap["Webstory Swipe"]=screenswipe
                    Utility.sendEventOnCleverTap(activity, "Web Story Detail", clTapEventMap)

                } catch (e: java.lang.Exception) {
                }


            }


            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }


        })
        return root
    }

    /**
     * Logs the listing screen and the header tab tap on every resume, then rebuilds the pager from
     * the shared list.
     */
    override fun onResume() {
        super.onResume()
        EventAndScreenAnalytic.setGAScreen(
            activity as Activity?,
            25,
            "Web Story",
            "Web Story",
            "Listing",
            "page_url"
        )
        val clTapEventMap:HashMap<String, Any>
        try {
            clTapEventMap = HashMap()
            clTapEventMap["Tab_clicked"] = "Web Story"
            clTapEventMap["Screen Name"] = "Home"
            Utility.sendEventOnCleverTap(activity, "Header Tabs", clTapEventMap)
        } catch (e: Exception) {
        }
        isVisibleToMe = true
        getWebstoryCategory()

    }

    private fun generatePagerItems(): ArrayList<Any> {

        val pagerItems: ArrayList<Any> = ArrayList()
        try {
            // Hands the adapter the same list object that the listener and the GA4 helpers index.
            webstoryCategory?.let { return it }

        } catch (e: java.lang.Exception) {
        }
        return pagerItems
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun getWebstoryCategory() {
        // The cast is unchecked and outside any try, so SarkariNaukriApp.webstory must be a
        // non-null ArrayList here or onResume throws.
        webstoryCategory = SarkariNaukriApp.webstory as ArrayList<Any>


                // With an empty list no adapter is set, so no page events are raised.
                if (!webstoryCategory.isEmpty()) {
                    // A new adapter on childFragmentManager is built on each resume;
                    // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page being shown reach
                    // the resumed state.
                    pagerAdapter2 =
                        WebstoryDetailsPagerAdapter2(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
                    binding.contentMainViewpager.adapter = pagerAdapter2
                    try {
                        // Keeps one page on each side of the current page alive.
                        binding.contentMainViewpager.offscreenPageLimit = 1

                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        pagerAdapter2.setItems(generatePagerItems(),sub,category)

                        // Returns to the page saved by onPageSelected, so coming back to the
                        // fragment shows the last story viewed.
                        binding.contentMainViewpager.currentItem = selecttedTabPosition
                        // ViewPager raises onPageSelected only when the selected item changes, so
                        // for page 0 the GA4 events are sent here instead.
                        if (selecttedTabPosition == 0) {
                            if (activity != null) {
                                sendGA4Event(category)
                            }
                            if(activity !=null){
                                sengGA4ScreenView(activity as Context)
                            }
                        }
                    } catch (e: Exception) {
                    }


        }

    }
    /**
     * This is an instance method, so the caller needs an existing fragment to build another.
     * tabdata is set as a field and is lost if the framework recreates the fragment, while the
     * position goes through the arguments. GASubCategory is never set, so category stays empty.
     */
    fun newInstance(
        position: Int,
        item: AppCategory
    ): WebStoryDetailsHomeFragment {
        val webstorydetailsHomeFragments = WebStoryDetailsHomeFragment()
        webstorydetailsHomeFragments.tabdata = item
        val args = Bundle(3)
        args.putInt("tabselectedposition", position)
        webstorydetailsHomeFragments.arguments = args
        return webstorydetailsHomeFragments
    }

    /**
     * Builds the GA4 screen view for the story at selecttedTabPosition. The lookup and cast sit
     * outside the try blocks, so a wrong index or an item that is not a story makes the caller
     * throw. Fields with no source are sent as na.
     */
    private fun sengGA4ScreenView(context: Context) {

        var screenviewBundle = Bundle()
        screenviewBundle.putString("screen_name","webstory_detail_screen_ga4")
        screenviewBundle.putString("screen_class",this::class.java.name)
        var detailswebstory:WebStroy= webstoryCategory[selecttedTabPosition] as WebStroy
        try {

            if(detailswebstory.created_date!=null && detailswebstory.created_date.length>0) {
                screenviewBundle.putString("publish_date", detailswebstory.created_date)
            }
            else{
                screenviewBundle.putString("publish_date", "na")
            }
        }
        catch (e:Exception)
        {
            screenviewBundle.putString("publish_date", "na")

        }
        screenviewBundle.putString("update_date", "na")
        screenviewBundle.putString("word_count", "na")
        screenviewBundle.putString("author", "na")
        try {
            // An empty category is reported as na here, while sendGA4Event passes it through as
            // is.
            if (category != null && category.length > 0) {
                screenviewBundle.putString("category", category)

            } else {
                screenviewBundle.putString("category", "na")
            }
        }
        catch (e:java.lang.Exception)
        {

        }

        screenviewBundle.putString("sub_category", "na")
        screenviewBundle.putString("story_id", "na")

        try {
            if (detailswebstory.title_en != null&& detailswebstory.title_en.length>0) {
                // Titles longer than 99 characters are cut to their first 99; for example, a
                // 150-character title sends characters 0 to 98.
                if (detailswebstory.title_en.length>99) {
                    screenviewBundle.putString(
                        "content_title",
                        detailswebstory.title_en.substring(0,99)
                    )
                }else{
                    screenviewBundle.putString(
                        "content_title",
                        detailswebstory.title_en
                    )
                }

            } else {
                screenviewBundle.putString(
                    "content_title",
                    "na"
                )
            }
        } catch (e: java.lang.Exception) {

        }

        screenviewBundle.putString(
            "screen_Type",
            "detail"
        )
        screenviewBundle.putString(
            "select_type",
            "webstory"
        )

        screenviewBundle.putString("location_value", "na")

        screenviewBundle.putString("qualification", "na")
        screenviewBundle.putString("job_type", "na")

        EventAndScreenAnalytic.sendGA4DefaultScreenView(context,screenviewBundle,true)

    }
    /**
     * Uses the same story lookup as the screen view and sends it as a content_click event with the
     * given category unchanged.
     */
    private fun sendGA4Event(categoryname:String) {

        var  eventsBundle = Bundle()
        var detailswebstory:WebStroy= webstoryCategory[selecttedTabPosition] as WebStroy
        try {
                if(detailswebstory.created_date!=null && detailswebstory.created_date.length>0) {
                    eventsBundle.putString("publish_date", detailswebstory.created_date)
                }
                else{
                    eventsBundle.putString("publish_date", "na")
                }
        } catch (find: Exception) {
            eventsBundle.putString("publish_date", "na")
        }

                eventsBundle.putString("update_date", "na")
                eventsBundle.putString("author", "na")

                eventsBundle.putString("category", categoryname)


                eventsBundle.putString("story_id", "na")
                eventsBundle.putString("sub_category", "na")
        try {
                if (detailswebstory.title_en!= null&& detailswebstory.title_en.length>0) {
                    if (detailswebstory.title_en.length>99) {
                        eventsBundle.putString(
                            "content_title",
                            detailswebstory.title_en.substring(0,99)
                        )
                    }else{
                        eventsBundle.putString(
                            "content_title",
                            detailswebstory.title_en
                        )
                    }

                } else {
                    eventsBundle.putString(
                        "content_title",
                        "na"
                    )
                }
        } catch (e: Exception) {
        }

                eventsBundle.putString("screen_Type", "detail")
                eventsBundle.putString("location_value", "na")

                eventsBundle.putString("job_type", "na")
                eventsBundle.putString("section_name", "Webstory")
                    eventsBundle.putString(
                        "select_type", "article"
                    )

                eventsBundle.putString("qualification", "na")

                // A Bundle keeps only the last value for each key, so this replaces article and
                // the event carries Webstory.
                eventsBundle.putString("select_type", "Webstory")

            // When the fragment is detached the bundle is built but nothing is sent.
            activity?.let {
                EventAndScreenAnalytic.sendGA4ScreenEvent(
                    it,
                    eventsBundle, "content_click",
                )

            }

}
}
