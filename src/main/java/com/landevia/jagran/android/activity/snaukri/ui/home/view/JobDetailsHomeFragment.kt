/*
 * Shows Doc items (title, publish date, locations, qualifications) from a list held on
 * SarkariNaukriApp in a swipeable ViewPager2, opening at the position given in the fragment
 * arguments. onCreateView reads the arguments, builds the DetailsPagerAdapter and posts a
 * short-delayed jump to the start page. It also registers a page callback that steps past non-Doc
 * entries, sends Google Analytics, CleverTap and GA4 events, and sets the bookmark icon held on
 * MainActivity. selectedposition holds back reporting until the requested page is reached.
 * lastselectedposition in the companion carries the current page to the GA4 builders, so it must
 * be written before they run.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.JobDetailsPagerAdapterBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.DetailsPagerAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.utils.Utility

import java.util.HashMap

/**
 * Analytics labels and the start page come only from the arguments; each read that fails leaves
 * its default ("" or -1).
 */
class JobDetailsHomeFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws whenever it is
     * read outside that window.
     */
    private var _binding: JobDetailsPagerAdapterBinding? = null
    private val binding get() = _binding!!
    private lateinit var pagerAdapter: DetailsPagerAdapter
    /**
     * Start page still to be reached, or -1 when no jump is pending; once that page is selected it
     * goes back to -1 and every later selection is reported.
     */
    var selectedposition = -1
    var title = ""
    private var data: HomeDataModel? = null
    /**
     * gasubcategory, when not empty, takes priority over gaCategory in sendGA; both also feed the
     * GA4 bundles.
     */
    var gaCategory = ""
    var gasubcategory = ""
    var cansendga4 = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = JobDetailsPagerAdapterBinding.inflate(inflater, container, false)
        val root: View = binding.root


        try {
            // Absent arguments or a null "Title" both throw here; the exception is swallowed and
            // title stays "".
            title = arguments!!.getSerializable("Title") as String
        } catch (e: Exception) {
        }

        try {
            // The !! makes a missing key throw; if GACategory exists but GASubCategory does not,
            // gaCategory keeps its value and gasubcategory stays "".
            gaCategory = arguments?.getString("GACategory")!!
            gasubcategory = arguments?.getString("GASubCategory")!!

        } catch (e: Exception) {
        }
        // The generic cast is unchecked at runtime because of erasure, so any non-null List passes
        // and may still hold non-Doc entries; the `is Doc` checks further down handle those.
        try {
            allListData = SarkariNaukriApp.data as List<Doc>
        } catch (e: Exception) {
        }
        // Tried second, so listdata wins whenever it is a List; data is kept only when this cast
        // throws (for example on null).
        try {
            allListData = SarkariNaukriApp.listdata as List<Doc>
        } catch (e: Exception) {
        }

        try {
            // getInt returns 0 for a missing key, so without "position" the pager starts at the
            // first page; only null arguments end up in the catch.
            selectedposition = arguments!!.getInt("position")

        } catch (e: Exception) {
        }
        // A pager made again (after dark mode recreates the screen) stays on the page it showed.
        if (savedInstanceState != null) selectedposition = -1
        // False when both casts above failed; the pager then gets no adapter and shows nothing.
        if (this::allListData.isInitialized) {
            SarkariNaukriApp.lastsendposition = -10
            if (allListData.isNotEmpty()) {
                pagerAdapter = DetailsPagerAdapter(activity, title, gaCategory, gasubcategory)
                binding.jobDetailsViewpager.adapter = pagerAdapter
                // The adapter receives the start position along with the items.
                pagerAdapter.setItems(generatePagerItems(),selectedposition)

                try {
                    if (selectedposition != -1) {
                        println("Meera select=" + selectedposition)
                        // Posted 10 ms later instead of called at once, so the pager already has
                        // the adapter's items when the jump runs; smoothScroll false moves
                        // straight there without scrolling through the pages in between.
                        binding.jobDetailsViewpager.postDelayed(
                            {
                                binding.jobDetailsViewpager.setCurrentItem(selectedposition, false)
                            },
                            10
                        )
                    }
                } catch (e: Exception) {
                }

            }
        }
        binding.jobDetailsViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Last position seen by onPageScrolled, compared with the new one to tell scroll
            // direction; starts at 0.
            var oldPosition = 0

            // Skips over pages that are not Doc items in the direction of scrolling
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Backward move: going from 4 to 3 where entry 3 is not a Doc posts a jump to 2;
                // the else branch does the same forward, so landing on a non-Doc 4 from 3 jumps to
                // 5.
                if (position < oldPosition) {
                    oldPosition = position
                    if (!(allListData[position] is Doc)) {
                        val target = position - 1
                        // oldPosition is set to the target before the jump lands, so the next
                        // callback compares against where the pager is heading.
                        oldPosition = target
                        binding.jobDetailsViewpager.postDelayed(
                            { binding.jobDetailsViewpager.setCurrentItem(target, false) },
                            10
                        )
                    }
                } else {
                    oldPosition = position
                    if (!(allListData[position] is Doc)) {
                        val target = position + 1
                        oldPosition = target
                        binding.jobDetailsViewpager.postDelayed(
                            { binding.jobDetailsViewpager.setCurrentItem(target, false) },
                            10
                        )
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Written first because sendGA4Event and sengGA4ScreenView read this companion
                // value, not the position parameter.
                lastselectedposition=position
                try {
                    // Example with start page 5: the pager first selects 0, which matches neither
                    // 5 nor -1, so nothing is sent; the delayed jump selects 5, which matches, so
                    // selectedposition becomes -1 and page 5 is reported.
                    if (selectedposition == position) {
                        selectedposition = -1
                        // Each reported page sends three things in this order: the GA screen plus
                        // CleverTap, the GA4 content_click event, then the GA4 screen view.
                        sendGA(position)
                        try {
                            if (activity != null) {
                                sendGA4Event(gaCategory)
                            }
                        } catch (e: Exception) {
                        }
                        activity?.let { sengGA4ScreenView(it) }
                    } else {
                        // While a jump to another page is still pending, pages passed on the way
                        // are not reported.
                        if (selectedposition == -1) {
                            sendGA(position)
                            try {
                                if (activity != null) {
                                    sendGA4Event(gaCategory)
                                }
                            } catch (e: Exception) {
                            }
                            activity?.let { sengGA4ScreenView(it) }


                        }
                    }
                } catch (e: Exception) {
                }
                try {
                    // The default icon is set first, so any failing step below leaves the icon
                    // unsaved rather than showing the previous page's state.
                    if (allListData[position] is Doc) {

                        MainActivity.saveJobimage!!.setImageResource(R.drawable.ic_bookmark_svg)
                        try {
                            // Looks up a stored entry by the Doc's iD through the Room-style DAO;
                            // a null DAO makes the safe call return null, which counts as not
                            // saved.
                            val articleEntityExists  :Any?=  DatabaseClient.getInstance(activity).appDatabase.articletabledao()?.getArticleWIthId((allListData[position] as Doc).iD)
                            if (articleEntityExists !=null){
                                // A stored entry shows ic_bookmark1 only when a Firebase user is
                                // signed in; signed out, it shows the default icon like an unsaved
                                // item.
                                if (FirebaseAuth.getInstance().currentUser != null) {
                                    MainActivity.saveJobimage!!.setImageResource(R.drawable.ic_bookmark1)

                                } else {
                                    MainActivity.saveJobimage!!.setImageResource(R.drawable.ic_bookmark_svg)

                                }

                            }else{
                                MainActivity.saveJobimage!!.setImageResource(R.drawable.ic_bookmark_svg)

                            }
                        } catch (e: Exception) {
                            print("")
                        }

                    }
                } catch (e: Exception) {
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        return root
    }


    /**
     * Sends one CleverTap "Job Card" event whose screen name is always "Job Details"; any
     * exception is swallowed, so a failed send never reaches the pager callback.
     */
    fun sendClevertapEvent(
        gacategory: String,
        gasubcategory: String,
        cardtitle: String,
        publishdate: String
    ) {
        try {
            val prop: HashMap<String, Any> = HashMap<String, Any>()
            prop["Screen Name"] = "Job Details"
            prop["Job Category"] = gacategory
            prop["Job Subcategory"] = gasubcategory
            prop["Card Title"] = cardtitle
            prop["Publish Date"] = publishdate
            Utility.sendEventOnCleverTap(activity, "Job Card", prop)
        } catch (e: Exception) {
        }
    }


    /**
     * Chooses the GA screen labels: a non-empty gasubcategory gives ("Jobs", gasubcategory);
     * otherwise a non-empty gaCategory such as "Railway" gives ("Railway", "Railway"); with both
     * empty it falls back to ("Jobs", "Latest Jobs"). The same pair goes to CleverTap.
     */
    internal fun sendGA(position: Int) {
        if (gasubcategory.isNotEmpty()) {
            EventAndScreenAnalytic.setGAScreen(
                activity,
                6,
                "Jobs",
                gasubcategory!!,
                "Article Details",
                "page_url"
            )
            // The GA screen has already been sent by now; if the entry is not a Doc the cast
            // throws, and only the CleverTap event is dropped.
            try {
                sendClevertapEvent(
                    "Jobs",
                    gasubcategory!!,
                    (allListData[position] as Doc).tITLE,
                    (allListData[position] as Doc).pUBLISH_DATE
                )
            } catch (e: Exception) {
            }

        } else if (gaCategory.isNotEmpty()) {
            EventAndScreenAnalytic.setGAScreen(
                activity,
                6,
                gaCategory!!,
                gaCategory!!,
                "Article Details",
                "page_url"
            )
            try {
                sendClevertapEvent(
                    gaCategory!!,
                    gaCategory!!,
                    (allListData[position] as Doc).tITLE,
                    (allListData[position] as Doc).pUBLISH_DATE
                )
            } catch (e: Exception) {
            }
        } else {

            EventAndScreenAnalytic.setGAScreen(
                activity,
                6,
                "Jobs",
                "Latest Jobs",
                "Article Details",
                "page_url"
            )
            try {
                sendClevertapEvent(
                    "Jobs",
                    "Latest Jobs",
                    (allListData[position] as Doc).tITLE,
                    (allListData[position] as Doc).pUBLISH_DATE
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shared by the pager callback and every analytics method; the GA4 builders reassign it from
     * SarkariNaukriApp.listdata on each call.
     */
    private lateinit var allListData: List<Any>

    /**
     * Returns the same list instance the analytics code indexes into; no copy is made, so pager
     * positions and list indexes line up.
     */
    private fun generatePagerItems(): List<Any> {
        return allListData
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding when the view is destroyed; the fragment itself may outlive its
        // view.
        _binding = null
    }

    override fun onDestroy() {
        Utility.clearMemory()
        super.onDestroy()
    }

    override fun onStop() {
        // Runs on every stop, not only on destroy, so leaving the screen in the background also
        // calls clearMemory before the superclass handles the stop.
        Utility.clearMemory()
        super.onStop()
    }

    companion object {
        /**
         * Companion value shared by every instance of this fragment; it is -1 until a page has
         * been selected.
         */
        var lastselectedposition=-1
        private val colors = listOf("#e53935", "#d81b60", "#8e24aa", "#2196f3", "#df78ef", "#d3b8ae")
    }

    /**
     * Builds the GA4 "detail_screen_ga4" screen view for the page in lastselectedposition; the
     * screen class is the runtime class name. Fields the Doc lacks, and update_date, word_count,
     * author and job_type, are sent as "na". Exceptions from the casts here reach the outer try in
     * onPageSelected.
     */
    internal fun sengGA4ScreenView(context: Context) {
        allListData = SarkariNaukriApp.listdata as List<Doc>
        // A non-Doc entry, or lastselectedposition still being -1, makes this line throw, so
        // nothing is sent.
        val doc = allListData[lastselectedposition] as Doc
        val bundleEvent = Bundle()
        bundleEvent.putString("screen_name", "detail_screen_ga4")
        bundleEvent.putString("screen_class", this::class.java.name)
        try {
            if ((doc!!.pUBLISH_DATE) != null && doc.pUBLISH_DATE!!.length > 0) {
                bundleEvent.putString("publish_date", doc.pUBLISH_DATE)
            } else {
                bundleEvent.putString("publish_date", "na")
            }
        } catch (e: java.lang.Exception) {
            bundleEvent.putString("publish_date", "na" )
        }
        bundleEvent.putString("update_date", "na" )
        bundleEvent.putString("word_count", "na" )
        bundleEvent.putString("author", "na" )
        try {
            if ((doc!!.cATEGORY_ID) != null && doc.cATEGORY_ID!!.length > 0) {
                bundleEvent.putString("category", doc.cATEGORY_ID)
            } else {
                bundleEvent.putString("category", "na")
            }
        } catch (e: java.lang.Exception) {
        }
        bundleEvent.putString("story_id", (doc.iD))
        try {
            if ((doc!!.cAT_NAMES) != null && doc.cAT_NAMES!!.length > 0) {
                bundleEvent.putString("sub_category", doc.cAT_NAMES)
            } else {
                bundleEvent.putString("sub_category", "na")
            }
        } catch (e: java.lang.Exception) {
        }
        try {
            if ((doc!!.tITLE) != null && doc.tITLE!!.length > 0) {
                // Titles longer than 99 characters are cut to their first 99: a 150-character
                // title sends characters 0 to 98, while a 99-character title is sent whole.
                if ((doc!!.tITLE).length > 99) {
                    val `val` = doc.tITLE!!.substring(0, 99)
                    bundleEvent!!.putString("content_title", `val`)
                } else {
                    bundleEvent!!.putString("content_title", doc.tITLE)
                }
            } else {
                bundleEvent!!.putString("content_title", "na")
            }
        } catch (e: java.lang.Exception) {
        }
        bundleEvent!!.putString("screen_Type", "detail")

        bundleEvent!!.putString("select_type", "article")
        // Only the first location is used, converted from HTML to text; "na" is sent when the list
        // is null or empty, the first entry is empty, or the converted text is empty.
        if ((doc!!.lOCATION) != null && doc!!.lOCATION!!.size != 0) {
            if ((doc!!.lOCATION)!!.get(0).length > 0) {
                if (getSpanValue(doc!!.lOCATION!!.get(0)) != null && getSpanValue(
                        doc!!.lOCATION!!.get(0)
                    )!!.length > 0
                ) {
                    bundleEvent!!.putString(
                        "location_value", "" +
                                getSpanValue(doc!!.lOCATION!!.get(0))
                    )
                } else {
                    bundleEvent!!.putString("location_value", "na")
                }
            } else {
                bundleEvent!!.putString("location_value", "na")
            }
        } else {
            bundleEvent!!.putString("location_value", "na")
        }
        // Same rule as location: only the first qualification, converted from HTML, with "na" for
        // a null or empty list, an empty first entry or empty converted text.
        if ((doc!!.qUALIFICATION) != null && doc!!.qUALIFICATION!!.size != 0) {
            if ((doc!!.qUALIFICATION)!!.get(0).length > 0) {
                if (getSpanValue(doc!!.qUALIFICATION!!.get(0)) != null && getSpanValue(
                        doc!!.qUALIFICATION!!.get(0)
                    )!!.length > 0
                ) {
                    bundleEvent!!.putString(
                        "qualification", "" +
                                getSpanValue(doc!!.qUALIFICATION!!.get(0))
                    )
                } else {
                    bundleEvent!!.putString("qualification", "na")
                }
            } else {
                bundleEvent!!.putString("qualification", "na")
            }
        } else {
            bundleEvent!!.putString("qualification", "na")
        }


        bundleEvent!!.putString("job_type", "na")


        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, bundleEvent, true)

    }

    /**
     * Builds the GA4 "content_click" event for the page in lastselectedposition. Unlike the screen
     * view, it fills section_name and category from the category argument and sub_category from
     * gasubcategory, and leaves out screen_name, screen_class and word_count.
     */
    internal fun sendGA4Event(category: String?) {
        allListData = SarkariNaukriApp.listdata as List<Doc>
        val doc = allListData[lastselectedposition] as Doc
        val bundleEvent = Bundle()
        try {
            if ((doc!!.pUBLISH_DATE) != null && doc.pUBLISH_DATE!!.length > 0) {
                bundleEvent.putString("publish_date", doc.pUBLISH_DATE)
            } else {
                bundleEvent.putString("publish_date", "na")
            }
        } catch (e: java.lang.Exception) {
            bundleEvent.putString("publish_date", "na")
        }
        bundleEvent.putString("update_date", "na")
        bundleEvent.putString("author", "na")
        try {
            // Example: gaCategory "" sends "na" for both section_name and category; "Railway"
            // sends "Railway" for both.
            if (category == null || category.isEmpty()) {
                bundleEvent.putString("section_name", "na")
                bundleEvent.putString("category", "na")
            } else {
                bundleEvent.putString("section_name", category)
                bundleEvent.putString("category", category)
            }
        } catch (e: java.lang.Exception) {
        }
        try {
            if (gasubcategory.isEmpty()) {
                bundleEvent.putString("sub_category", "na")
            } else {
                bundleEvent.putString("sub_category", gasubcategory)
            }
        } catch (e: java.lang.Exception) {
        }
        bundleEvent.putString("story_id", (doc.iD))

        try {
            if ((doc!!.tITLE) != null && doc.tITLE!!.length > 0) {
                if ((doc!!.tITLE).length > 99) {
                    val `val` = doc.tITLE!!.substring(0, 99)
                    bundleEvent!!.putString("content_title", `val`)
                } else {
                    bundleEvent!!.putString("content_title", doc.tITLE)
                }
            } else {
                bundleEvent!!.putString("content_title", "na")
            }
        } catch (e: java.lang.Exception) {
        }
        bundleEvent!!.putString("screen_Type", "detail")
        if ((doc!!.lOCATION) != null && doc!!.lOCATION!!.size != 0) {
            if ((doc!!.lOCATION)!!.get(0).length > 0) {
                if (getSpanValue(doc!!.lOCATION!!.get(0)) != null && getSpanValue(doc!!.lOCATION!!.get(0))!!.length > 0) {
                    bundleEvent!!.putString(
                        "location_value", "" +
                                getSpanValue(doc!!.lOCATION!!.get(0))
                    )
                } else {
                    bundleEvent!!.putString("location_value", "na")
                }
            } else {
                bundleEvent!!.putString("location_value", "na")
            }
        } else {
            bundleEvent!!.putString("location_value", "na")
        }
        bundleEvent!!.putString("job_type", "na")
        bundleEvent!!.putString("select_type", "article")
        if ((doc!!.qUALIFICATION) != null && doc!!.qUALIFICATION!!.size != 0) {
            if ((doc!!.qUALIFICATION)!!.get(0).length > 0) {
                if (getSpanValue(doc!!.qUALIFICATION!!.get(0)) != null && getSpanValue(
                        doc!!.qUALIFICATION!!.get(
                            0
                        )
                    )!!.length > 0
                ) {
                    bundleEvent!!.putString(
                        "qualification", "" +
                                getSpanValue(doc!!.qUALIFICATION!!.get(0))
                    )
                } else {
                    bundleEvent!!.putString("qualification", "na")
                }
            } else {
                bundleEvent!!.putString("qualification", "na")
            }
        } else {
            bundleEvent!!.putString("qualification", "na")
        }

        bundleEvent!!.putString("select_type", "article")



        // Sent only while the fragment is attached to an activity; otherwise the bundle is built
        // and then discarded.
        activity?.let {
            EventAndScreenAnalytic.sendGA4ScreenEvent(it, bundleEvent, "content_click")
        }


    }

    /**
     * Turns stored HTML into display text and never returns null: null, empty or unparsable input
     * gives "". For example, "<b>Delhi</b>" becomes the text "Delhi" with bold styling, which is
     * then passed through Utility.trimTrailingWhitespace.
     */
    private fun getSpanValue(html: String?): CharSequence? {
        var text: CharSequence = ""
        if (html != null && !html.isEmpty()) {
            try {
                // API 24 (N) and later take the mode flag; older versions only have the
                // single-argument fromHtml.
                text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(html)
                }
                text = Utility.trimTrailingWhitespace(text)
            } catch (e: Exception) {
                e.printStackTrace()
                text = ""
            }
        }
        return text
    }
}
