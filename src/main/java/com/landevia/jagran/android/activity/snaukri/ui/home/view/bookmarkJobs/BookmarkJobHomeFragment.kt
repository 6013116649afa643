/*
 * Shows a list of saved job articles, passed in the fragment arguments, as swipeable pages in a
 * ViewPager2, and reports analytics when a page is selected. onCreateView reads the list and a
 * starting index, gives the list to the pager adapter and posts the jump to the starting page. A
 * page-change callback sends a screen event, a CleverTap card event and two GA4 bundles built from
 * the ARTICAL_TABLE at that index. It then sets the shared bookmark icon by looking the article's
 * ID up in the local database. selectedposition is shared by the setup code and the callback, so
 * pages passed before the requested one is reached are not reported.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view.bookmarkJobs

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.databinding.JobDetailsPagerAdapterBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.ARTICAL_TABLE
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.BookMarkJobDetailsPagerAdapter
import com.landevia.jagran.android.activity.snaukri.utils.Utility

class BookmarkJobHomeFragment : Fragment() {


    // Page to open first; -1 when none was requested or it has already been shown.
    private var selectedposition = -1
    /**
     * Non-null view of _binding; it is valid only between onCreateView and onDestroyView, and the
     * !! throws outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Items are cast to ARTICAL_TABLE by pager position in the callback and the analytics methods.
     */
    private var allListData: List<Any>? = null
    private var _binding: JobDetailsPagerAdapterBinding? = null
    private var pagerAdapter: BookMarkJobDetailsPagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = JobDetailsPagerAdapterBinding.inflate(inflater, container, false)
        val view: View = binding.root
        // A missing key leaves the list as it was; "listdata" wins when both keys are present.
        try {
            // getSerializable returning null makes the cast throw, and null arguments make !!
            // throw; both are caught, which is why a missing key changes nothing.
            allListData = arguments!!.getSerializable("data") as List<Any>
        } catch (e: java.lang.Exception) {
        }
        try {
            allListData = arguments!!.getSerializable("listdata") as List<Any>
        } catch (e: java.lang.Exception) {
        }
        try {
            // getInt returns 0 for a missing key, so arguments without "position" set
            // selectedposition to 0, not -1; only null arguments leave it at -1.
            selectedposition = arguments!!.getInt("position")
        } catch (e: java.lang.Exception) {
        }
        // With a null or empty list the pager gets no adapter, but the page callback below is
        // still registered.
        if (allListData != null && !allListData!!.isEmpty()) {
            pagerAdapter = BookMarkJobDetailsPagerAdapter(activity)
            binding.jobDetailsViewpager.adapter = pagerAdapter
            pagerAdapter!!.setItems(generatePagerItems())
            try {
                binding.jobDetailsViewpager.offscreenPageLimit = 1
            } catch (e: java.lang.Exception) {
            }
            try {
                if (selectedposition != -1) {
                    // Posting waits until the pager has laid out its new items; _binding is
                    // null-checked because the view may be destroyed before the runnable runs.
                    binding.jobDetailsViewpager.post { _binding?.jobDetailsViewpager?.setCurrentItem(selectedposition, false) }
                }
            } catch (e: java.lang.Exception) {
            }
        }
        binding.jobDetailsViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {

                        // Example: with position 3 requested, selecting page 3 clears
                        // selectedposition and reports that page. Pages 0 to 2, if selected while
                        // 3 is still pending, match neither branch and send nothing. After that,
                        // every selected page is reported.
                        if (selectedposition == position) {
                            selectedposition = -1
                            sendGA(position)
                            try {
                                if (activity != null) {
                                    sendGA4Event(position)
                                }
                            } catch (e: Exception) {
                            }
                            if (activity != null) {
                                sengGA4ScreenView(activity!!, position)
                            }
                        } else if (selectedposition == -1) {
                            sendGA(position)
                            try {
                                if (activity != null) {
                                    sendGA4Event(position)
                                }
                            } catch (e: Exception) {
                                println(e.printStackTrace().toString() + "")
                            }
                            try {
                                if (activity != null) {
                                    sengGA4ScreenView(activity!!, position)
                                }
                            } catch (e: Exception) {
                                println(e.printStackTrace().toString() + "")
                            }
                        }

                } catch (e: java.lang.Exception) {
                }
                // Resets the icon to the unsaved drawable first, so a page whose article is not
                // stored does not keep the previous page's saved icon.
                MainActivity.saveJobimage.setImageResource(R.drawable.ic_bookmark_svg)

                try {
                    val nt = MainActivity.saveJobimage
                    // A non-ARTICAL_TABLE item, an out-of-range index or a null list throws here
                    // and is caught, leaving the unsaved icon in place.
                    val data = allListData!![position] as ARTICAL_TABLE
                    var articleWIthId: ARTICAL_TABLE? =null
                    if (data.ID!=null){
                        articleWIthId = DatabaseClient.getInstance(activity)!!.appDatabase!!
                            .articletabledao()!!
                            .getArticleWIthId(data.ID)
                    }
                    // A row found for this ID means the article is bookmarked, so the saved
                    // drawable replaces the default.
                    if (articleWIthId != null) nt.setImageResource(R.drawable.ic_bookmark1)
                } catch (ex: java.lang.Exception) {
                    print("")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        return view
    }


    /**
     * Sends the fixed saved-jobs screen first, then a CleverTap card event with this item's title
     * and publish date; a failed cast only skips the CleverTap event.
     */
    private fun sendGA(position: Int) {
        EventAndScreenAnalytic.setGAScreen(activity, 6, "Jobs", "Saved Jobs", "Article Details", "page_url")
        try {
            val cardtitle = (allListData!![position] as ARTICAL_TABLE).TITLE
            val publishdate = (allListData!![position] as ARTICAL_TABLE).PUBLISHDATE
            sendClevertapEvent("Jobs", "Jobs", cardtitle, publishdate)
        } catch (e: java.lang.Exception) {
            println("")
        }
    }

    /**
     * Packs the arguments into a property map sent under the fixed "Job Card" event name with a
     * fixed "Job Details" screen name; any exception is swallowed.
     */
    fun sendClevertapEvent(
        gacategory: String,
        gasubcategory: String,
        cardtitle: String,
        publishdate: String
    ) {
        try {
            val properties = HashMap<String, Any>()
            properties["Screen Name"] = "Job Details"
            properties["Job Category"] = gacategory
            properties["Job Subcategory"] = gasubcategory
            properties["Card Title"] = cardtitle
            properties["Publish Date"] = publishdate
            Utility.sendEventOnCleverTap(activity, "Job Card", properties)
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onDestroy() {
        Utility.clearMemory()
        super.onDestroy()
    }

    override fun onStop() {
        // Runs on every stop, so a fragment that is stopped and then destroyed calls clearMemory
        // twice.
        Utility.clearMemory()
        super.onStop()
    }


    private fun generatePagerItems(): List<Any> {
        // Returns allListData itself; the callback reads allListData by pager position, so the
        // items are handed over in that order.
        return allListData!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws, which is why the posted page jump reads _binding
        // with a null check.
        _binding = null
    }

    /**
     * Builds the GA4 screen-view bundle for one item. Every text field starts as "na" and is
     * replaced only by a non-empty value from the item, so update date, word count, author,
     * category, subcategory and job type are always sent as "na". content_id is copied as it is
     * and may be null.
     */
    private fun sengGA4ScreenView(mcontext: Context, position: Int) {
        val articleTableDomain = allListData!![position] as ARTICAL_TABLE
        var publish_date = "na"
        var update_date = "na"
        var word_count = "na"
        var author_name = "na"
        val category_name = "na"
        var sub_category_name = "na"
        var content_id: String? = "na"
        var headline = "na"
        val content_type = "detail"
        var location_value = "na"
        var qualification = "na"
        var job_type = "na"
        val screen_name = "detail_screen_ga4"
        val screen_class = javaClass.name
        content_id = articleTableDomain.ID
        // Each field sits in its own try, so a failure on one leaves the others; a failed field
        // falls back to "na".
        try {
            if (articleTableDomain.PUBLISHDATE != null && articleTableDomain.PUBLISHDATE.length > 0) {
                publish_date = articleTableDomain.PUBLISHDATE
            }
        } catch (e: Exception) {
            publish_date = "na"
        }
        try {
            if (articleTableDomain.TITLE != null && articleTableDomain.TITLE.length > 0) {
                // Titles are cut to 99 characters. Example: a 150-character title is sent as its
                // characters 0 to 98, while a 99-character title is sent unchanged.
                headline = if (articleTableDomain.TITLE.length > 99) {
                    articleTableDomain.TITLE.substring(0, 99)
                } else {
                    articleTableDomain.TITLE
                }
            }
        } catch (ex: Exception) {
        }

        try {
            if (articleTableDomain.LOCATION != null && articleTableDomain.LOCATION.length > 0) {
                location_value = articleTableDomain.LOCATION
            }
        } catch (e: Exception) {
            location_value = "na"
        }

        try {
            if (articleTableDomain.QUALIFICATION != null && articleTableDomain.QUALIFICATION.length > 0) {
                qualification = articleTableDomain.QUALIFICATION
            }
        } catch (e: Exception) {
            qualification = "na"
        }


        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen_name)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screen_class)
        params.putString("publish_date", publish_date)
        params.putString("update_date", update_date)
        params.putString("word_count", word_count)
        params.putString("author", author_name)
        params.putString("category", category_name)
        params.putString("sub_category", sub_category_name)
        params.putString("story_id", content_id)
        params.putString("content_title", headline)
        params.putString("screen_Type", content_type)
        params.putString("select_type", "article")
        params.putString("location_value", location_value)
        params.putString("qualification", qualification)
        params.putString("job_type", job_type)
        EventAndScreenAnalytic.sendGA4DefaultScreenView(mcontext, params, true)
    }

    /**
     * Extracts the same fields as the screen-view method, with the same "na" defaults and
     * 99-character title cut. It sends them as a "content_click" event, adding section_name and
     * leaving out screen name and class.
     */
    private fun sendGA4Event(position: Int) {
        val datatitlemodel = allListData!![position] as ARTICAL_TABLE
        var publish_date = "na"
        var update_date = "na"
        val author_name = "na"
        val category_name = "na"
        var sub_category_name = "na"
        var content_id: String? = "na"
        var headline = "na"
        val content_type = "detail"
        var location_value = "na"
        var qualification = "na"
        var job_type = "na"
        val select_type = "article"
        val section_name = "na"
        // content_id is copied without a check, so a null ID is put into the bundle as null.
        content_id = datatitlemodel.ID
        try {
            if (datatitlemodel.PUBLISHDATE != null && datatitlemodel.PUBLISHDATE.length > 0) {
                publish_date = datatitlemodel.PUBLISHDATE
            }
        } catch (e: Exception) {
            publish_date = "na"
        }
        try {
            if (datatitlemodel.TITLE != null && datatitlemodel.TITLE.length > 0) {
                headline = if (datatitlemodel.TITLE.length > 99) {
                    datatitlemodel.TITLE.substring(0, 99)
                } else {
                    datatitlemodel.TITLE
                }
            }
        } catch (ex: Exception) {
        }

        try {
            if (datatitlemodel.LOCATION != null && datatitlemodel.LOCATION.length > 0) {
                location_value = datatitlemodel.LOCATION
            }
        } catch (e: Exception) {
            location_value = "na"
        }

        try {
            if (datatitlemodel.QUALIFICATION != null && datatitlemodel.QUALIFICATION.length > 0) {
                qualification = datatitlemodel.QUALIFICATION
            }
        } catch (e: Exception) {
            qualification = "na"
        }


        val bundle = Bundle()
        bundle.putString("publish_date", publish_date)
        bundle.putString("update_date", update_date)
        bundle.putString("author", author_name)
        bundle.putString("category", category_name)
        bundle.putString("story_id", content_id)
        bundle.putString("sub_category", sub_category_name)
        bundle.putString("content_title", headline)
        bundle.putString("screen_Type", content_type)
        bundle.putString("location_value", location_value)
        bundle.putString("job_type", job_type)
        bundle.putString("section_name", section_name)
        bundle.putString("select_type", select_type)
        bundle.putString("qualification", qualification)
        bundle.putString("select_type", "article")
        // The event needs a non-null activity; when the fragment is detached, the bundle is built
        // but nothing is sent.
        if (activity != null) {
            EventAndScreenAnalytic.sendGA4ScreenEvent(
                activity!!,
                bundle,
                "content_click"
            )
        }
    }

    private fun getSpanValue(data: String?): CharSequence {
        var re: CharSequence = ""
        if (data == null || data.length == 0) {
            return ""
        } else {
            try {
                re =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                        data,
                        Html.FROM_HTML_MODE_LEGACY
                    ) else Html.fromHtml(data)
                re = Utility.trimTrailingWhitespace(re)
            } catch (ex: Exception) {
                ex.printStackTrace()
                re = ""
            }
        }
        return re
    }

    companion object {
        private val colors: List<String> = listOf("#e53935", "#d81b60", "#8e24aa", "#2196f3","#df78ef","#d3b8ae")


    }
}
