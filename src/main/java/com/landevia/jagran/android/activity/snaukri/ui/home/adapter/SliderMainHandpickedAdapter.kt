/*
 * Renders a mixed list of home cards. getItemViewType maps each item's class to one of four view
 * types, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills in text for
 * the current app language and wires up clicks. Clicking a handpicked job card logs analytics,
 * tries to show an interstitial ad, and then navigates to the preference screens or to the
 * all-jobs listing. Sharing a quote renders its content to a bitmap, writes it to the external
 * cache and hands it to the system share sheet. The top-level functions below the class do the
 * view capture and build the GA4 event bundles.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.ActivejobcardviewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.InspirationalQuotesCardViewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.SliderHomeCardviewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.SliderMessageCardviewBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.UserPref
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.SlidingData
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.ui.home.model.InspirationalQuotesData
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobLIstDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobsForUHandbokedjobItem
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Utility

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.LruCache

/**
 * Holds the hosting activity, which supplies resources, the context for ads and analytics, and the
 * starter for share intents, plus the clickonItem callback, which only the Doc branch of binding
 * uses.
 */
class SliderMainHandpickedAdapterdapter internal constructor(
    private var activity: FragmentActivity,
    private var clickonItem: clickonItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list of items of mixed types. getItemViewType and onBindViewHolder both dispatch on
     * each element's runtime class, so any new item type needs a branch in both.
     */
    var movies: MutableList<Any> = ArrayList()
    /**
     * Time of the last accepted share tap. Every quote card in this adapter shares it, so a tap on
     * one card blocks taps on any other card for a second.
     */
    private var mLastClickTime: Long = 0

    /**
     * Appends to the existing items instead of replacing them, so calling it twice with the same
     * list shows every item twice. notifyDataSetChanged then rebinds all rows.
     */
    fun setListItems(movies: List<Any>) {
        this.movies.addAll(movies.toMutableList())
        notifyDataSetChanged()
    }

    /**
     * Last inflated binding, overwritten on each onCreateViewHolder call. Each holder keeps its
     * own typed binding, so only the final fallback return reads this field.
     */
    private lateinit var binding: ViewBinding
    /**
     * The four view type ids are returned by getItemViewType and matched in onCreateViewHolder, so
     * they must stay distinct from each other.
     */
    private var slidermessage: Int = 0
    private val sliderhome: Int = 1
    private val inspirationalQuotes: Int = 2
    private val activeJobCatCount: Int = 3
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (sliderhome == viewType) {
            binding = SliderHomeCardviewBinding.inflate(layoutInflater, parent, false)
            return SliderHomeHolder1((binding as SliderHomeCardviewBinding))
        }
        if (slidermessage == viewType) {
            binding = SliderMessageCardviewBinding.inflate(layoutInflater, parent, false)
            return SliderMessageHolder1((binding as SliderMessageCardviewBinding))
        }
        if (inspirationalQuotes == viewType) {
            binding = InspirationalQuotesCardViewBinding.inflate(layoutInflater, parent, false)
            return InspirationalQuotesViewHolder((binding as InspirationalQuotesCardViewBinding))
        }
        if (activeJobCatCount == viewType) {
            binding = ActivejobcardviewBinding.inflate(layoutInflater, parent, false)
            return ActiveJobCountViewHolder((binding as ActivejobcardviewBinding))
        }
        return SliderHomeHolder1((binding as SliderHomeCardviewBinding))
    }

    /**
     * Example: a SlidingData item returns 1 and gets a SliderHomeHolder1. An item of any class not
     * listed here, such as Doc or String, also falls through to 1, which is the same id as
     * sliderhome.
     */
    override fun getItemViewType(position: Int): Int {
        return if (movies[position] is SpannableStringBuilder) {
            slidermessage
        } else if (movies[position] is JobLIstDataModel) {
            sliderhome
        } else if (movies[position] is SlidingData) {
            sliderhome
        } else if (movies[position] is JobsForUHandbokedjobItem) {
            sliderhome
        } else if (movies[position] is InspirationalQuotesData) {
            inspirationalQuotes
        } else if (movies[position] is ActiveJobsCountByTag) {
            activeJobCatCount
        } else {
            1
        }
    }

    /**
     * Dispatches on the holder's class rather than the item's. The quote and active-count branches
     * cast the item directly, relying on getItemViewType having produced that holder for that item
     * class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = movies[position]

        if (holder is MainViewHolder) {
            val obj = item
            // Only Doc items get text and a click listener here. The click forwards the whole list
            // and the bound position to the callback.
            if (obj is Doc) {
                (holder).binding.jobNameTextView.text = obj.tITLE
                (holder).binding.timeTextView.text = Utility.convertDate(obj.pUBLISH_DATE)
                (holder).binding.jobNameTextView.setOnClickListener {
                    showIntertitialads()
                    clickonItem.itemclick(obj, movies, position)
                }
            }
        } else if (holder is DesignTypeViewHolder) {
            val obj = item
            if (obj is String) {
                (holder).binding.jobNameTextView.text = obj
            }
        } else if (holder is SliderMessageHolder1) {
            val branches = item is SpannableStringBuilder
        } else if (holder is InspirationalQuotesViewHolder) {
            val inspirationalQuotes = item as InspirationalQuotesData
            val localeManager = SarkariNaukriApp.localeManager
            // The language code "hi" selects the Hindi fields; every other language gets the
            // English ones. localeManager is asserted non-null, so a missing manager throws here.
            if (localeManager!!.language.equals("hi")) {
                holder.binding.message.text = inspirationalQuotes.quote_hn
                holder.binding.author.text = "द्वारा :" + inspirationalQuotes.authorName_hn
            } else {
                holder.binding.message.text = inspirationalQuotes.quote
                holder.binding.author.text = "By : " + inspirationalQuotes.authorName
            }
            // Debounced by elapsed real time, which wall-clock changes do not affect. With a tap
            // accepted at 5000 ms, a tap at 5600 ms is dropped and a tap at 6100 ms goes through.
            holder.binding.shareImge.setOnClickListener(View.OnClickListener {
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@OnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                showIntertitialads()
                sendGA4Event2(activity as Context, inspirationalQuotes.quote)

                // Each analytics call sits in its own try block, so a failure in one tracker stops
                // neither the others nor the share itself.
                try {
                    EventAndScreenAnalytic.setGAScreen(
                        activity,
                        20,
                        "Today's Thoughts Share",
                        "Today's Thoughts",
                        "Listing",
                        "page_url"
                    )
                }catch (e:java.lang.Exception){
                }
                try {
                    val bundle = Bundle()
                    val localeManager = SarkariNaukriApp.localeManager
                    bundle.putString(
                        "language_selected",
                        if (localeManager!!.language.equals("hi")) "Hindi" else "English"
                    )
                    bundle.putString("screen_name", "Home")
                    bundle.putString("category_detail", inspirationalQuotes.quote)
                    bundle.putString("page_title", "Today's Thought Share")
                    if (activity != null) EventAndScreenAnalytic.sendFirebaseEvent(
                        activity as Context,
                        "Home",
                        "Share_icon_click",
                        bundle
                    )
                } catch (ignored: Exception) {
                }

                try {
                    val map = HashMap<String, Any>()
                    map["Screen Name"] = "Home"
                    map["category detail"] = inspirationalQuotes.quote
                    map["Page Title"] = "Today's Thought Share"
                    Utility.sendEventOnCleverTap(activity as Context, "Share", map)
                }catch (e:java.lang.Exception){}
                // The share icon is hidden before the capture so it does not appear in the image,
                // and it is shown again once a bitmap comes back.
                holder.binding.shareImge.visibility = View.GONE
                val ll: LinearLayout = holder.binding.sharecontent
                // Captures only the quote's content layout, not the whole card, at that layout's
                // measured height.
                val bitmap = getScreenshotFromRecyclerView(ll)
                if (bitmap != null) {
                    holder.binding.shareImge.visibility = View.VISIBLE
                    shareBitmap(bitmap)
                }
            })
        } else if (holder is ActiveJobCountViewHolder) {
            // The label is name for Hindi and name_en otherwise, followed by a space and the
            // count. For example, a name_en of "Banking" with a count of 12 shows "Banking 12".
            val activeJobsCountByTag = item as ActiveJobsCountByTag
            val localeManager = SarkariNaukriApp.localeManager
            if (localeManager!!.language.equals("hi")) {
                holder.binding.activeJobTv.text =
                    activeJobsCountByTag.name + " " + activeJobsCountByTag.count
            } else {
                holder.binding.activeJobTv.text =
                    activeJobsCountByTag.name_en + " " + activeJobsCountByTag.count
            }
        } else if (holder is SliderHomeHolder1) {
            try {
                val obj = item
                if (obj is SpannableStringBuilder) {
                    (holder).binding.jobcountTextView.text = obj
                }
            } catch (e: Exception) {
            }
            try {
                val obj = item
                if (obj is SlidingData) {
                    try {
                        // Tints the card background with the item's colour string. An unparsable
                        // bg_color makes parseColor throw, and the catch lets binding continue
                        // with the background's default tint.
                        holder.binding.slidingBg.background.setColorFilter(
                            Color.parseColor(obj.bg_color),
                            PorterDuff.Mode.SRC_IN
                        )
                    } catch (e: Exception) {
                    }

                    holder.binding.jobcountTextView.text=obj.count
                    // The Jobs For You card always takes its title from a string resource, which
                    // resource lookup localises. Other cards pick label or label_en by the app
                    // language.
                    if (obj.component_type.equals("Jobs For You", ignoreCase = true)) {
                        holder.binding.newJobsTitle.text =
                            activity.resources.getString((R.string.pref_home_message))
                    } else {
                        val localeManager = SarkariNaukriApp.localeManager
                        if (localeManager!!.language.equals("hi")) {
                            holder.binding.newJobsTitle.text = obj.label
                        } else {
                            holder.binding.newJobsTitle.text = obj.label_en
                        }
                    }
                }
                // The listener is attached whatever item is bound to this holder, but it returns
                // at once unless that item is SlidingData.
                holder.binding.slidingBg.setOnClickListener(View.OnClickListener {
                    if (obj !is SlidingData) {
                        return@OnClickListener
                    }
                    showIntertitialads()
                    sendGA4Event1(activity as Context, obj.component_type)
                    try {
                        val bundle = Bundle()
                        val localeManager = SarkariNaukriApp.localeManager
                        bundle.putString(
                            "language_selected",
                            if (localeManager!!.language.equals("hi")) "Hindi" else "English"
                        )
                        bundle.putString("card_name", obj.component_type)
                        bundle.putString("screen_name", "Home")
                        if (activity != null) EventAndScreenAnalytic.sendFirebaseEvent(
                            activity as Context,
                            "Home",
                            "handpicked_jobs_card_click",
                            bundle
                        )
                    } catch (ignored: Exception) {
                    }

                    try {
                        val map = HashMap<String, Any?>()
                        map["Screen Name"] = "Home"
                        map["card name"] = obj.component_type
                        Utility.sendEventOnCleverTap(activity as Context, "Handpicked jobs", map)
                    }catch (e:java.lang.Exception){}

                    val slidingData = obj
                    // Jobs For You routes by saved preferences. With at least one stored UserPref
                    // it opens the preferences listing; otherwise it opens the add-preference
                    // form. Any exception while checking or navigating also falls back to the add
                    // form.
                    if (slidingData.component_type.equals("Jobs For You", ignoreCase = true)) {
                        val dataList = ArrayList<UserPref>()
                        val userPref =
                            DatabaseClient.getInstance(activity as Context).appDatabase
                                .userPrefDao()
                        // Reads every saved preference synchronously inside the click handler,
                        // which runs on the main thread.
                        val data = userPref?.getAllUserPref()
                        @Suppress("UNCHECKED_CAST") val studentList = data as ArrayList<UserPref>
                        try {
                            if (studentList.isNotEmpty()) {
                                val bundle = Bundle()
                                val localeManager = SarkariNaukriApp.localeManager
                                if (localeManager!!.language.equals("hi")) {
                                    bundle.putString(
                                        "Title",
                                        activity.getString(
                                            R.string.pref_listing
                                        )
                                    )
                                } else {
                                    bundle.putString(
                                        "Title",
                                        activity.getString(
                                            R.string.pref_listing
                                        )
                                    )
                                }
                                Navigation.findNavController(it)
                                    .navigate(R.id.preferencesListingFragment, bundle)
                            } else {
                                openAddPreference(it)
                            }
                        } catch (e: Exception) {
                            openAddPreference(it)
                        }
                    } else {
                        // Each of the three named card types logs a screen view with its own id
                        // (3, 30 or 31). Any other type skips screen logging but still navigates.
                        if(obj.component_type.equals("Latest Job",ignoreCase = true)){
                            EventAndScreenAnalytic.setGAScreen(activity, 3, "Jobs", obj.component_type, "Listing", "page_url")
                        }else if(obj.component_type.equals("Jobs Closing",ignoreCase = true)){
                            EventAndScreenAnalytic.setGAScreen(activity, 30, "Jobs", "Job closing", "Listing", "page_url")
                        }else if(obj.component_type.equals("Top Jobs",ignoreCase = true)){
                            EventAndScreenAnalytic.setGAScreen(activity, 31, "Jobs", obj.component_type, "Listing", "page_url")
                        }
                        val bundle = Bundle()
                        try {
                            // Stores the card in app-wide state before navigating. A failure here
                            // is swallowed, so navigation still happens.
                            SarkariNaukriApp.setData(obj as Serializable)
                        } catch (ignored: Exception) {
                        }
                        val localeManager = SarkariNaukriApp.localeManager
                        if (localeManager!!.language.equals("hi")) {
                            bundle.putString("Title", slidingData.component_type)
                        } else {
                            bundle.putString("Title", slidingData.component_type)
                        }
                        // The component type serves as both the listing title and the analytics
                        // category, and sectionname records which section the listing was opened
                        // from.
                        bundle.putString("GACategory", slidingData.component_type)
                        bundle.putString("sectionname", "handpicked jobs")
                        Navigation.findNavController(it)
                            .navigate(R.id.viewAllJobFragment, bundle)
                    }
                })
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Opens the add-preference form with no existing data, the tag "Add" and openList false. A
     * null view means no navigation happens at all.
     */
    private fun openAddPreference(view: View?) {
        val bundle = Bundle()
        bundle.putSerializable("data", null)
        bundle.putString("tag", "Add")
        val localeManager = SarkariNaukriApp.localeManager
        if (localeManager!!.language.equals("hi")) {
            bundle.putString("Title", "Add Preference")
        } else {
            bundle.putString("Title", "Add Preference")
        }
        bundle.putBoolean("openList", false)
        if (view != null) {
            Navigation.findNavController(view)
                .navigate(R.id.addJobsPreferencesForUFragment, bundle)
        }
    }

    /**
     * Errors from showing the ad are swallowed, so click handling continues whether or not an ad
     * appears.
     */
    private fun showIntertitialads() {
        try {
            if (activity != null) {
                CommonUtils.displayInterstitial(activity as Context)
            }
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return movies.size
    }

    private fun shareBitmap(bitmap: Bitmap) {
        // Writes the bitmap as a PNG to a fixed file name under the external cache, so each share
        // overwrites the previous image. Write errors are only printed, and the intent is still
        // sent.
        val file: File = File(activity?.externalCacheDir, "my_images/")
        file.mkdirs()

        val file1: File = File(file, "Image_123.png")
        try {
            val fileOutputStream = FileOutputStream(file1)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        var photoURI: Uri? = null
        if (activity != null)
            // The authority is the package name plus ".provider", which must match the
            // FileProvider declared for the app, or getUriForFile throws.
            photoURI = FileProvider.getUriForFile(
                (activity as Context),
                activity?.packageName + ".provider", file1
            )

        val intent1 = Intent(Intent.ACTION_SEND)
        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Grants the receiving app read access to the content URI, which it could not otherwise
        // open.
        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // On API 24 and later Html.fromHtml takes a flags argument, because the one-argument form
        // is deprecated there. The result is appended as text after the share message.
        intent1.putExtra(Intent.EXTRA_TEXT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.getString(R.string.shareApp) +
                        "\n" +
                        Html.fromHtml(
                            "https://play.google.com/store/apps/details?id=com.landevia.jagran.android.activity.snaukri",
                            Html.FROM_HTML_MODE_COMPACT
                        )
            } else {
                activity.getString(R.string.shareApp) +
                        "\n" +
                        Html.fromHtml("https://play.google.com/store/apps/details?id=com.landevia.jagran.android.activity.snaukri")
            }
        )
        intent1.putExtra(Intent.EXTRA_STREAM, photoURI)
        intent1.type = "image/png"
        if (activity != null) activity.startActivity(
            Intent.createChooser(
                intent1,
                "Share with"
            )
        )
    }
}

/**
 * Forces a measure and layout at the view's current width with unconstrained height, so the full
 * content is captured even if part of it is off screen. The drawing cache is copied onto a white
 * ARGB_8888 bitmap of the measured size. If that copy fails, the blank white bitmap is still
 * returned, and the view is left VISIBLE either way.
 */
fun getScreenshotFromRecyclerView(sharecontent: LinearLayout): Bitmap {
    val paint = Paint()
    val bigBitmap: Bitmap
    var iHeight = 0
    // Maximum heap in kilobytes. With a 256 MB heap this is 262144, which gives a cacheSize of
    // 32768. Only the single entry stored below is ever put in this cache.
    val maxMemory: Int = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    // Use 1/8th of the available memory for this memory cache.
    val cacheSize = maxMemory / 8
    val bitmaCache: LruCache<String, Bitmap> = LruCache<String, Bitmap>(cacheSize)

    sharecontent.visibility= View.VISIBLE
    val specWidth:Int = View.MeasureSpec.makeMeasureSpec(sharecontent.width, View.MeasureSpec.EXACTLY)
    // The EXACTLY width keeps the current width, while the UNSPECIFIED height lets the content
    // report its full natural height.
    val specHeight:Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    sharecontent.measure(specWidth, specHeight);
    sharecontent.layout(0, 0, sharecontent.measuredWidth, sharecontent.measuredHeight);
    iHeight+= sharecontent.measuredHeight

    sharecontent.isDrawingCacheEnabled = true;
    sharecontent.buildDrawingCache();
    bitmaCache.put("sharecontent", sharecontent.drawingCache);

    // createBitmap throws for a zero width, so the content must already have been laid out at a
    // non-zero width before this is called.
    bigBitmap= Bitmap.createBitmap(sharecontent.measuredWidth, iHeight,
        Bitmap.Config.ARGB_8888);
    val bigCanvas = Canvas(bigBitmap);
    bigCanvas.drawColor(Color.WHITE);
    var iheight1 = 0
    try {
        var bitmap: Bitmap
        bitmap = bitmaCache.get("sharecontent")
        bigCanvas.drawBitmap(bitmap, 0f, iheight1.toFloat(), paint);
        iheight1 += bitmap.height
        // Released after copying, because the canvas now holds the pixels.
        sharecontent.destroyDrawingCache()

    }
    catch (e:Exception){
        e.printStackTrace()
    }

    return bigBitmap;


}


/**
 * Sends a job_icon_click event carrying only the CTA text.
 */
private fun sendGA4Event(context: Context,cta_text:String) {
    val param = Bundle()
    param.putString("cta_text",cta_text)
    EventAndScreenAnalytic.sendGA4ScreenEvent(context,param, "job_icon_click")
}

/**
 * Uses the same event name as sendGA4Event but adds the home screen type and the Handpicked Jobs
 * section. The card click passes the card's component type as the CTA text.
 */
fun sendGA4Event1(context: Context,cta_text:String) {
    val param = Bundle()
    param.putString("cta_text",cta_text)
    param.putString("screen_Type","home")
    param.putString("section_name","Handpicked Jobs")
    EventAndScreenAnalytic.sendGA4ScreenEvent(context,param, "job_icon_click")
}

/**
 * Builds the full content-interaction payload, with "na" for fields a quote lacks. A null or empty
 * heading becomes "na", and a heading longer than 99 characters is cut to its first 99, so a
 * 150-character quote sends characters 0 to 98.
 */
fun sendGA4Event2(context: Context,heading:String?) {
    val param = Bundle()
    param.putString("cta_text", "share")
    param.putString("publish_date", "na")
    param.putString("update_date", "na")
    param.putString("author", "na")
    param.putString("category",  "Today's Thought")
    param.putString("story_id",  "na")
    param.putString("sub_category", "na")

    try {
        if (heading!=null&&heading.isNotEmpty()) {
            if (heading.length>99){
                param.putString("content_title", heading.substring(0, 99))
            }else{
                param.putString("content_title", heading)
            }
        }
        else{
            param.putString("content_title", "na")
        }
    } catch (e: Exception) {
    }

    param.putString("screen_Type", "detail")
    param.putString("location_value", "na")
    param.putString("job_type", "na")
    param.putString("select_type", "Today's Thought")
    param.putString("qualification","na")
    param.putString("qualification", "na")
    EventAndScreenAnalytic.sendGA4ScreenEvent(context,param, "content_icon_interaction")
}
