/*
 * Gathers app-wide helpers in one singleton: it formats server timestamps, reads and writes
 * preferences, switches the dark theme, builds share intents from Firebase short dynamic links,
 * composes styled HTML for article bodies, and loads ads and recommendation units. The preference
 * helpers without a file-name parameter go through getPrefrences and getEditor, so they all share
 * the file named by Constant.appPref. The helpers that take a file name open that file instead.
 * setAMSVAlues fills the ad table from a server model, and showGreedyGameAds, loadFreeStarBannerAd
 * and setInviewPartners read it back by ad id, so those lookups depend on the rows it stored. The
 * banner, request and table-row fields live on the object, so every caller sees the same values.
 */
package com.landevia.jagran.android.activity.snaukri.utils

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.clevertap.android.sdk.CleverTapAPI
import com.freestar.android.ads.AdRequest
import com.freestar.android.ads.AdSize
import com.freestar.android.ads.BannerAd
import com.freestar.android.ads.LVDOConstants
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.greedygame.core.adview.general.GGAdview
import com.landevia.jagran.android.activity.snaukri.AmdConstatnt
import com.landevia.jagran.android.activity.snaukri.PlacementInfo
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.ARTICAL_TABLE
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_ADMOB
import com.landevia.jagran.android.activity.snaukri.ui.home.model.AmsDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.taboola.android.TBLClassicPage
import com.taboola.android.TBLClassicUnit
import com.taboola.android.Taboola

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Because this is a Kotlin object there is one instance per process, and the fields below are
 * shared by every caller in every screen.
 */
object Utility {
    /**
     * Both getNewsDetailHtml overloads append this to close the body and html elements they open.
     */
    const val CLOSE_TAG = "</body></html>"
    /**
     * Replaced with a new BannerAd on each loadFreeStarBannerAd call, so it always refers to the
     * most recently requested banner; internal visibility lets other code in the module reach it.
     */
    internal var bannerAd: BannerAd? = null
    /**
     * Rebuilt on every loadFreeStarBannerAd call and handed to setInviewPartners before the load.
     */
    private var adRequest: AdRequest? = null;
    /**
     * Read only by the when in loadFreeStarBannerAd, where every branch yields the same container
     * id, so the chosen value does not change what that method produces.
     */
    private var bannerAdContainer = BannerAdContainer.wrapXwrap
    /**
     * Assigned in setAMSVAlues before each use; reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var task: TABLE_ADMOB
    private var num: Int = 0
    private var repVaue: Int = 0
    /**
     * The three container choices the when in loadFreeStarBannerAd switches over.
     */
    enum class BannerAdContainer {
        standard,
        wrapXwrap,
        fullXwrap
    }

    /**
     * A getter, so the value is recomputed on each read in the default time zone; subtracting one
     * DAY_OF_YEAR rolls back across month and year boundaries.
     */
    val yesterdayDate: String
        get() {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, -1)
            // Locale.ENGLISH keeps ASCII digits in the output whatever the device language is.
            val dateformatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            return dateformatter.format(Date(cal.timeInMillis))
        }

    /**
     * Calendar.MONTH minus one clamps the day to the length of the previous month, so a 31st maps
     * to the 30th when the previous month has 30 days.
     */
    fun getlastonemonthdata(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, -1)
        val dateformatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return dateformatter.format(Date(cal.timeInMillis))
    }

    /**
     * A getter, so every read formats the current moment anew in the default time zone.
     */
    val currentDate: String
        get() {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val date = Date()
            return formatter.format(date)
        }


    /**
     * Defaults to 1 when the key is absent, unlike getIntPref, which defaults to 0; a null context
     * throws at the !!.
     */
    fun getIntValueFromPrefswebView(mContext: Context?, Key: String?): Int {
        val pref: SharedPreferences = getPrefrences(mContext!!)
        return pref.getInt(Key, 1)
    }

    /**
     * Expects a weekday abbreviation, a comma with no space, the month abbreviation, a two-digit
     * day, the year and a 12-hour time with an AM/PM marker, and reorders it to day, month, year
     * and time. Any parse failure returns an empty string, because the catch only reads the
     * message and never rethrows.
     */
    fun convertDateRelativeState(serverdate: String): String {
        var strdate = ""
        try {
            val currtformatter: SimpleDateFormat
            val sdf = SimpleDateFormat("EEE,MMM dd yyyy h:mm a", Locale.ENGLISH)
            // The predicate drops every character up to and including the space at both ends,
            // which covers control characters and stray newlines from the server.
            val date = sdf.parse( serverdate.trim { it <= ' ' }.toString())
            currtformatter = SimpleDateFormat("dd MMM yyyy h:mm a", Locale.ENGLISH)
            strdate = currtformatter.format(date)
        } catch (e: Exception) {
            e.localizedMessage
        }

        return strdate
    }

    /**
     * Same flow as convertDateRelativeState, except the input has the day before the month name
     * after the comma; failures also yield an empty string.
     */
    fun convertDateRelative(serverdate: String): String {
        var strdate = ""
        try {
            val currtformatter: SimpleDateFormat
            val sdf = SimpleDateFormat("EEE,dd MMM yyyy h:mm a", Locale.ENGLISH)
            val date = sdf.parse( serverdate.trim { it <= ' ' }.toString())
            currtformatter = SimpleDateFormat("dd MMM yyyy h:mm a", Locale.ENGLISH)
            strdate = currtformatter.format(date)
        } catch (e: Exception) {
            e.localizedMessage
        }

        return strdate
    }
    /**
     * Chooses between two input shapes. Text containing "(IST)" has the marker removed and goes
     * through convertDateRelative, whose trim drops the space left behind. Anything else is parsed
     * as year-month-day, a literal T, the time and a literal Z. Unparseable input returns an empty
     * string.
     */
    fun convertDate(serverdate: String): String {
        var strdate = ""
        if (serverdate.contains("(IST)")){
            strdate = convertDateRelative(serverdate.replace("(IST)","",false))
        }else{
            try {
                val formatter: SimpleDateFormat
                val currtformatter: SimpleDateFormat
                // The Z is quoted, so it is matched as a plain character and not read as an
                // offset; the zone set on the next line decides how the parsed clock time is
                // interpreted.
                formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
                formatter.timeZone = TimeZone.getTimeZone("IST")
                val date = formatter.parse(serverdate)
                // This formatter has no zone set and uses the device default, so the shown time
                // can differ from the parsed clock time by the gap between the two zones.
                currtformatter = SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH)
                val currts = currtformatter.format(date)
                strdate = currtformatter.format(date)
            } catch (e: Exception) {
            }
        }
        return strdate
    }

    /**
     * Returns the flag stored under the literal key; getBooleanValueFromPrefs gives false when the
     * key is missing or on any error. setTheme writes under Constant.IS_DARK_MODE_ENABLED, so the
     * two agree only while that constant holds the same text. Each call writes a log line.
     */
    fun getTheme(context: Context?): Boolean {
        val mode = getBooleanValueFromPrefs(context, "is_dark_mode_enabled")
        var darkMode = false
        val darkModeInfo = getBooleanValueFromPrefs(context, "is_dark_mode_enabled")
        if (darkModeInfo == true) {
            darkMode = true
            Log.e("Helper", "Yes")
        } else {
            darkMode = false
            Log.e("Helper", "No")
        }
        return darkMode
    }

    /**
     * Stores the flag, sets the process-wide night mode and then recreates the activity, so the
     * new theme applies at once. The context must be an Activity; any other context throws
     * ClassCastException after the preference and night mode are already set. The return value
     * always equals check.
     */
    fun setTheme(context: Context?, check: Boolean): Boolean {
        var darkMode = false
        if (check == true) {
            setBooleanValueinPrefs(context, Constant.IS_DARK_MODE_ENABLED, true)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            (context as Activity).recreate()
            Log.e("Helper", "Dark Mode Yes")
            darkMode = true

        } else {
            setBooleanValueinPrefs(context, Constant.IS_DARK_MODE_ENABLED, false)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            Log.e("Helper", "Dark Mode No")
            (context as Activity).recreate()
            darkMode = false
        }

        return darkMode
    }

    /**
     * Masks the configuration's uiMode down to its night bits. Only UI_MODE_NIGHT_YES turns dark
     * mode on; undefined or any other value turns it off. Because setTheme recreates the activity,
     * every call here also restarts the calling activity.
     */
    fun getSystemTheme(context: Context): Boolean {
        return when (context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                setTheme(context, true)
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                setTheme(context, false)
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                setTheme(context, false)
            }
            else -> {
                setTheme(context, false)
            }
        }
    }

    /**
     * The value!! throws on null before anything is written; apply stores the change in memory at
     * once and writes it to disk in the background.
     */
    fun setBooleanValueinPrefs(mContext: Context?, Key: String?, value: Boolean?) {
        val edt = getEditor(mContext)!!
        edt.putBoolean(Key, value!!)
        edt.apply()
    }

    /**
     * Same as setBooleanValueinPrefs, for strings; a null value throws at the !!.
     */
    fun setStringValueinPrefs(mContext: Context?, Key: String?, value: String?) {
        val edt = getEditor(mContext)!!
        edt.putString(Key, value!!)
        edt.apply()
    }

    /**
     * Returns 0 when the key is absent; a null context throws at the !!.
     */
    fun getIntPref(mContext: Context?, Key: String?): Int {
        val pref: SharedPreferences = getPrefrences(mContext!!)
        return pref.getInt(Key, 0)
    }

    /**
     * Any exception, including a null context, is swallowed, so a failed write leaves the old
     * value with no signal to the caller.
     */
    fun setIntPref(mContext: Context?, Key: String?, value: Int) {
        try {
            val edt = getEditor(mContext)!!
            edt.putInt(Key, value)
            edt.apply()
        } catch (e: Exception) {

        }
    }

    /**
     * The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager. The result is
     * RecyclerView.NO_POSITION, which is -1, when no item is fully visible.
     */
    fun getCurrentItem(recyclerView: RecyclerView): Int {
        val pos =
            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        return pos
    }

    /**
     * Opens the named file rather than the shared app file. It returns null when the key is
     * absent, and also when the stored text is empty, because Gson yields null for empty input.
     * Malformed JSON throws JsonSyntaxException to the caller.
     */
    fun <GenericClass> getSavedObjectFromPreference(
        context: Context,
        preferenceFileName: String?,
        preferenceKey: String?,
        classType: Class<GenericClass>?
    ): GenericClass? {
        val sharedPreferences = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE)
        if (sharedPreferences.contains(preferenceKey)) {
            val gson = Gson()
            return gson.fromJson(sharedPreferences.getString(preferenceKey, ""), classType)
        }
        return null
    }

    /**
     * Reads from the named file and returns 0 when the key is absent.
     */
    fun getLongPref(
        context: Context,
        preferenceFileName: String?,
        preferenceKey: String?
    ): Long {
        val refrences = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE)
        return refrences.getLong(preferenceKey, 0)
    }

    /**
     * Reads from the named file and returns an empty string when the key is absent.
     */
    fun getStringPref(
        context: Context,
        preferenceFileName: String?,
        preferenceKey: String?
    ): String? {
        val refrences = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE)
        return refrences.getString(preferenceKey, "")
    }

    /**
     * Writes to the named file in the background; a null value removes the key instead of storing
     * anything.
     */
    fun setStringPref(
        context: Context,
        preferenceFileName: String?,
        preferenceKey: String?,
        value: String?
    ) {
        val refrences = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE)
        refrences.edit().putString(preferenceKey, value).apply()
    }

    /**
     * Like setIntPref, any exception is swallowed and the value is silently not stored.
     */
    fun setLongPref(mContext: Context?, Key: String?, value: Long) {
        try {
            val edt = getEditor(mContext)!!
            edt.putLong(Key, value)
            edt.apply()
        } catch (e: Exception) {

        }

    }


    /**
     * Reads JSON written by setHomeValueinPrefs from the shared app file and parses it into
     * classType. A missing key gives null, and a stored "null" also parses to null.
     */
    fun <GenericClass> getHomeValueFromPrefs(
        mContext: Context?,
        Key: String?,
        classType: Class<GenericClass>?
    ): GenericClass? {
        val pref = getPrefrences(mContext!!)
        if (pref.contains(Key)) {
            val gson = Gson()
            gson.fromJson(pref.getString(Key, ""), classType)
            return gson.fromJson(pref.getString(Key, ""), classType)
        }
        return null
    }

    /**
     * Returns an empty string when the key is absent; if the key holds a non-string value,
     * getString throws ClassCastException.
     */
    fun getUserPrefData(mContext: Context?, key: String): String {
        val pref = getPrefrences(mContext!!)
        var result = ""
        if (pref.contains(key)) {
            result = pref.getString(key, "")!!
            return result
        }
        return result
    }

    /**
     * Does nothing when URL_TITLE is null or empty. Otherwise it asks Firebase for a short dynamic
     * link pointing at that URL, and only after the request succeeds does it open a share chooser.
     * A failed link request is only logged, so the user sees nothing happen.
     */
    fun shareJob(mContext: Context, myJob: Doc) {


        if (myJob.URL_TITLE != null && myJob.URL_TITLE!!.isNotEmpty()) {

            FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(myJob.URL_TITLE))
                .setDynamicLinkDomain("share-links.example")
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder("com.landevia.jagran.android.activity.snaukri")
                        .setMinimumVersion(22)
                        .build()

                )
                .setIosParameters(
                    DynamicLink.IosParameters.Builder("com.landevia.jagran.android.activity.snaukri")
                        .setAppStoreId("YOUR_APP_STORE_ID")
                        .build()
                ).buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                .addOnFailureListener { exception ->
                    val error = exception.message!!
                    Log.d("error", error)
                }.addOnSuccessListener { it ->
                    val shortLink = it.shortLink
                    try {
                        // Picks Constant.appLinkHi when the locale manager reports "hi" and
                        // Constant.appLink otherwise; a null localeManager throws here and lands
                        // in the catch below, so no chooser opens.
                        val config = when(SarkariNaukriApp.localeManager!!.getLanguage().equals("hi")){
                            true -> Constant.appLinkHi
                            false -> Constant.appLink
                        }
                        val sharingIntent = Intent(Intent.ACTION_SEND)
                        sharingIntent.type = "text/plain"

                        val shareBody = if (myJob.URL_TITLE != null){
                            myJob.URL_TITLE
                        }else{
                            val articleLink = "shortDynamicLink.shortLink&article_id" + myJob.iD
                            "&article_id" + myJob.iD
                        }
                        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        sharingIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            mContext.getString(R.string.app_name)
                        )
                        // trimIndent drops the blank first and last lines and the shared indent,
                        // leaving a newline followed by the title; for the title "Exam result",
                        // shareMessage is "\nExam result".
                        val shareMessage = """
                
                ${myJob.tITLE}
                """.trimIndent()
                        // The shared text is the message, a blank line, the short link, a blank
                        // line, "Shared via <app name> App", a blank line, then two spaces and the
                        // language-specific store link.
                        sharingIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            shareMessage + "\n" + "\n" + shortLink +
                                    "\n" + "\n Shared via " + mContext.resources.getString(
                                R.string.app_name
                            ) + " App \n" + "\n" + "  " + config
                        )
                        mContext.startActivity(Intent.createChooser(sharingIntent, "Share this Article"))

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }


    }

    /**
     * Prints the base URL and the sub URL on two lines to standard output.
     */
    fun showLogs(baseurl:String,suburl:String) {
        val msg=baseurl+"\n"+suburl
        println(msg)
    }

    /**
     * Follows the same link flow as the Doc overload, but the text holds only the title and the
     * short link. The summary, title and PROFILE_TYPE travel as the extras "msg", "title" and
     * "articleType", which only a receiver that reads those keys will use.
     */
    fun shareJob(mContext: Context, myJob: ARTICAL_TABLE) {


        if (myJob.URLTITLE != null && myJob.URLTITLE!!.isNotEmpty()) {

            FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(myJob.URLTITLE))
                .setDynamicLinkDomain("share-links.example")
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder("com.landevia.jagran.android.activity.snaukri")
                        .setMinimumVersion(22)
                        .build()

                )
                .setIosParameters(
                    DynamicLink.IosParameters.Builder("com.landevia.jagran.android.activity.snaukri")
                        .setAppStoreId("YOUR_APP_STORE_ID")
                        .build()
                ).buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                .addOnFailureListener { exception ->
                    val error = exception.message!!
                    Log.d("error", error)
                }.addOnSuccessListener { it ->
                    val shortLink = it.shortLink
                    try {
                        val sharingIntent = Intent(Intent.ACTION_SEND)
                        sharingIntent.type = "text/plain"

                        val shareBody = if (myJob.URLTITLE != null){
                            myJob.URLTITLE!!
                        }else{
                            val articleLink = "shortDynamicLink.shortLink&article_id" + myJob.ID
                            "&article_id" + myJob.ID
                        }
                        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        sharingIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            mContext.getString(R.string.app_name)
                        )
                        // What the chosen app shares: the title and the link.
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, myJob.TITLE + "\n\n" + shortLink)
                        sharingIntent.putExtra(
                            "msg",
                            myJob.SUMMARY
                        )
                        sharingIntent.putExtra(
                            "title",
                            myJob.TITLE
                        )


                        sharingIntent.putExtra(
                            "articleType",
                            myJob.PROFILE_TYPE
                        )

                        sharingIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            mContext.getString(R.string.app_name)
                        )

                        mContext.startActivity(Intent.createChooser(sharingIntent, "Share this Article"))

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }


    }


        /**
         * Returns an empty string for null or empty input; otherwise it converts the HTML to
         * styled text, using legacy mode on API 24 and later and the one-argument form below it.
         * Trailing whitespace is trimmed because fromHtml ends block elements with newlines. Only
         * NullPointerException is caught here.
         */
        private fun getSpanValue(htmlstring: String?): CharSequence {
            var html: CharSequence = ""
            if (null != htmlstring && htmlstring.isNotEmpty()) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        html = Html.fromHtml(htmlstring, Html.FROM_HTML_MODE_LEGACY)
                        html = trimTrailingWhitespace(html)

                    } else {
                        html = Html.fromHtml(htmlstring)
                        html = trimTrailingWhitespace(html)
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    html = ""
                }

            } else {
                html = ""
            }
            return html
        }

        /**
         * Walks back from the end to the last non-whitespace character. For "Job\n\n" (length 5),
         * i moves past the newlines at 4 and 3, stops at 2 on 'b', and returns subSequence(0, 3),
         * which is "Job". An all-whitespace input leaves i at -1 and yields an empty sequence; on
         * Spanned input, subSequence keeps the spans.
         */
        fun trimTrailingWhitespace(source: CharSequence): CharSequence {

            var i = source.length
            if (i == 0) {
                return ""
            }
            // loop back to the last non-whitespace character
            while (--i >= 0 && Character.isWhitespace(source[i])) {
            }

            return source.subSequence(0, i + 1)
        }

        /**
         * Serializes any value with Gson and stores the text in the shared app file; a null value
         * is stored as the text "null", which getHomeValueFromPrefs parses back to null.
         */
        fun setHomeValueinPrefs(mContext: Context?, key: String?, value: Any?) {

            val edt = getEditor(mContext)!!
            val gson = Gson()
            val objectString = gson.toJson(value)
            edt.putString(key, objectString!!)
            edt.apply()

        }

        /**
         * "NotificationEnabled" is the one key that counts as true when absent; any other key
         * defaults to false. So a fresh install reports notifications on until a false is written.
         * A null Key simply fails the equals. A null context or a non-boolean stored value lands
         * in the catch and yields false.
         */
        fun getBooleanValueFromPrefs(mContext: Context?, Key: String?): Boolean {
            try{
                val pref = getPrefrences(mContext!!)
                return if (Key.equals("NotificationEnabled")){
                    if (pref.contains(Key)) {
                        pref.getBoolean(Key, false)
                    }else{
                        pref.getBoolean(Key, true)
                    }
                }else{
                    pref.getBoolean(Key, false)
                }
            }catch (e:Exception){
                println("mode exception")
                return false
            }

        }


        /**
         * Returns a fresh editor over the shared app file on each call; the callers here put one
         * value and apply immediately. A null context throws at the !!.
         */
        fun getEditor(context: Context?): SharedPreferences.Editor? {

            val pref = getPrefrences(context!!)
            return pref.edit()
        }

        /**
         * Every helper without a file-name parameter reaches the single private file named by
         * Constant.appPref through this method.
         */
        fun getPrefrences(context: Context): SharedPreferences {
            return context.getSharedPreferences(Constant.appPref, Context.MODE_PRIVATE)
        }


        /**
         * Any failure is swallowed, so the tap does nothing: a null URL makes Uri.parse throw, and
         * having no app to handle the view intent throws ActivityNotFoundException.
         */
        fun openURLInBrowser(mContext: Context, recommendationUrl: String?) {
            try {
                mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(recommendationUrl)))
            } catch (e: Exception) {

                print("")
            }

        }


        /**
         * Wraps the content in a page with fixed dark grey text on white, paragraphs at line
         * height 2, images scaled down to fit the width and iframes at full width. A fontsize of
         * "16" becomes font-size:16px, and a null one appends the text "null". The content is
         * inserted as it is, so it must already be HTML.
         */
        fun getNewsDetailHtml(fontsize: String?, content: String?): String {


            return StringBuffer()
                .append("<!DOCTYPE html><html><head><style> ")
                .append("body{color: ").append("#404040").append(";")
                .append("background-color: ").append("#FFFFFF")
                .append(";")
                .append(";}")
                .append("iframe {").append(" width:100%;}")
                .append(""" img {font-size: 0; width: auto !important;max-width: 100%;height: auto;vertical-align: middle;border:0;} p,div{line-height:2;font-size:""").append(fontsize)
                .append("px; } </style></head><body>")
                .append(content)
                .append(CLOSE_TAG).toString()
        }

        fun getNewsDetailHtml(
            fontcolor: String?,
            bgcolor: String?,
            fontsize: String?,
            content: String?,
            mContext: Context?
        ): String {
            var fontFamilyByteCode = ""
            var fontFamily = ""
            var language=SarkariNaukriApp.localeManager!!.getLanguage().equals("hi")
            fontFamily=""
            if (language){
                fontFamily="1"
            }else{
               fontFamily=""
            }
            if (fontFamily.equals("1")){
                // The closing brace at the end of this string ends the @font-face rule opened
                // above, so the body rule appended next starts on its own.
                fontFamilyByteCode="src: url(\"file:///android_asset/fonts/Poppins-Regular.ttf\")}"
            }else{
                fontFamilyByteCode="src: url(\"file:///android_asset/fonts/Poppins-Regular.ttf\")}"
            }

            return StringBuffer()
                .append("<!DOCTYPE html><html><head><style> ")
                .append("@font-face {")
                .append("font-family: MyFont;"
                    ).append(""+fontFamilyByteCode)
                .append("body{color: ").append(fontcolor).append(";")
                .append("background-color: ").append(bgcolor)
                .append(";")
                .append("font-family: MyFont;")
                .append("}")
                .append("iframe {").append(" width:100%;}")
                .append(""" img {font-size: 0; width: auto !important;max-width: 100%;height: auto;vertical-align: middle;border:0;} p,div{line-height:1.7;font-size:""").append(fontsize)
                .append("px; } </style></head><body>")
                .append(content)
                .append(CLOSE_TAG).toString()
        }

        fun getWebIntent(context: Context, url: String): Intent? {
            var url = url
            if (!url.contains("http://") && !url.contains("https://")) {
                url = "http://$url"
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            return if (intent.resolveActivity(context.packageManager) != null) {
                intent
            } else null
        }

        /**
         * Deletes every ad row first, then, if strJson is an AmsDataModel, inserts 23 rows that
         * pair an AmdConstatnt id with the matching value from model.AMD and an empty date. Any
         * other argument type leaves the table empty, so later lookups by ad id find nothing. A
         * null DAO throws at the !! before anything is deleted.
         */
        fun setAMSVAlues(applicationContext: Context, strJson: Any) {
            DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()?.deleteAllAds()!!

            if (strJson is AmsDataModel) {

                var model: AmsDataModel?=null
                model = strJson
                // The first five rows reuse the shared task field, and the rest use the local
                // admob; in both cases each insert gets a newly created object.
                task = TABLE_ADMOB()
                task.setAD_ID(AmdConstatnt.article_Detail_Bottom)
                task.setDATE("")
                task.setAD_Value(model.AMD.article_Detail_Bottom)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(task)!!

                task = TABLE_ADMOB()
                task.setAD_ID(AmdConstatnt.listing_top_Ad_Vendor)
                task.setDATE("")
                task.setAD_Value(model.AMD.listing_top_Ad_Vendor)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(task)!!

                task = TABLE_ADMOB()
                task.setAD_ID(AmdConstatnt.article_Detail_FB_Native_Middle)
                task.setDATE("")
                task.setAD_Value(model.AMD.article_Detail_FB_Native_Middle)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(task)!!

                task = TABLE_ADMOB()
                task.setAD_ID(AmdConstatnt.article_Detail_Middle)
                task.setDATE("")
                task.setAD_Value(model.AMD.article_Detail_Middle)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(task)!!

                task = TABLE_ADMOB()
                task.setAD_ID(AmdConstatnt.article_detail_masthead_Ad_Vendor)
                task.setDATE("")
                task.setAD_Value(model.AMD.article_detail_masthead_Ad_Vendor)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(task)!!

                var admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.article_detail_top_Ad_Vendor)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.article_detail_top_Ad_Vendor)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.bottom_Article_Banner)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.bottom_Article_Banner)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.bottom_Banner)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.bottom_Banner)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.detail_Bottom)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.detail_Bottom)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.list_Multi_Size)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.list_Multi_Size)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.listing_Middle)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.listing_Middle)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.listing_second_Ad_Vendor)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.listing_second_Ad_Vendor)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.zero_Position)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.zero_Position)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.time_based_Interstitial)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.time_based_Interstitial)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.bottom_300x250_GreedyGame)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.bottom_300x250_GreedyGame)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.medium_300x250_GreedyGame)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.medium_300x250_GreedyGame)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.top_300x250_GreedyGame)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.top_300x250_GreedyGame)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.sticky_320x50_GreedyGame)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.sticky_320x50_GreedyGame)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.interstitial_canvas_AdunitID)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.interstitial_canvas_AdunitID)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.article_Detail_End)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.article_Detail_End)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                // The model's web_story_en and web_story_hi values are stored under the
                // webStory_EN_Ad and webStory_HN_Ad ids.
                admob.setAD_ID(AmdConstatnt.webStory_EN_Ad)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.web_story_en)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!

                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.webStory_HN_Ad)
                admob.setDATE("")
                admob.setAD_Value(model.AMD.web_story_hi)
                DatabaseClient.getInstance(applicationContext).appDatabase.admobsDao()
                    ?.insert(admob)!!


                admob = TABLE_ADMOB()
                admob.setAD_ID(AmdConstatnt.freestarsdkVendorsList)
                admob.setDATE("")
                // trim removes whitespace only at the two ends of the comma-separated vendor list
                // that setInviewPartners splits later.
                admob.setAD_Value(""+model.AMD.freestarsdkVendorsList.trim())
                DatabaseClient.getInstance(applicationContext).appDatabase
                    .admobsDao()
                    ?.insert(admob)!!
            }

        }

    /**
     * Opens a mail chooser addressed to the given email, with the app name in the subject and a
     * body listing the app version, device maker and model, SDK level, OS release and ANDROID_ID.
     * Any failure, including having no mail app, is swallowed.
     */
    fun contactUs(context: Context, email: String) {
        try {
            val deviceId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val deviceInfo = StringBuffer()
                .append("App Version :")
                .append("7.2")
                .append("\n")
                .append("Device Manufacturer  :")
                .append(Build.MANUFACTURER)
                .append("\n")
                .append("Device Model  :")
                .append(Build.MODEL)
                .append("\n")
                .append("OS Version  :")
                .append(Build.VERSION.SDK_INT)
                .append("\n")
                .append("Version Release :")
                .append(Build.VERSION.RELEASE)
                .append("\n")
                .append("Device ID :")
                .append(deviceId)
                .append("\n")
            var intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto: " + email + "?&subject=" + context.getString(R.string.app_name) + " App Feedback : Version 7.2" + "&body=" + deviceInfo)
            context.startActivity(Intent.createChooser(intent, "Send feedback"))
        } catch (e: Exception) {

        }
    }

    /**
     * skipMemoryCache makes each load skip Glide's in-memory cache, though the disk cache is still
     * used. The same placeholder shows while loading and on error, and centerCrop fills the view
     * and cuts off the overflow.
     */
    fun setImage(context: Context, articleImage1: AppCompatImageView, pathS: String) {
        Glide.with(context)
            .load(pathS)
            .skipMemoryCache(true)
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.placeholder_image)
            .centerCrop()
            .into(articleImage1)
    }

    /**
     * Differs from setImage in showing the banking drawable on error and in applying no crop, so
     * the view's own scaleType decides the fit.
     */
    fun setCatImage(context: Context, articleImage1: AppCompatImageView, pathS: String) {
        Glide.with(context)
            .load(pathS)
            .skipMemoryCache(true)
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.banking)
            .into(articleImage1)
    }

    /**
     * An empty URL shows the default drawable. A URL ending in ".svg" (case-sensitive) loads
     * through GlideToVectorYou as a PictureDrawable. Any other URL sets the default drawable and
     * then hands off to setImage, whose placeholder replaces it while loading.
     */
    fun setsvgImage(
        context: Context,
        menuItemImage: AppCompatImageView,
        menuUrl: String
    ) {
        val urlLength = menuUrl.length
        if (urlLength == 0) {
            menuItemImage.setImageResource(R.drawable.deafult)
        } else if (menuUrl.isNotEmpty() && menuUrl.endsWith(".svg")) {
            var requestBuilder: RequestBuilder<PictureDrawable> = GlideToVectorYou
                .init()
                .with(context)
                .getRequestBuilder()

            requestBuilder.load(menuUrl).into(menuItemImage)
        } else {
            menuItemImage.setImageResource(R.drawable.deafult)
            setImage(context, menuItemImage, menuUrl)
        }

    }


    /**
     * Builds a classic unit from the home page type, the mid placement name and the mid mode, with
     * a MidTaboolaClassicListener. If getTheme reports dark mode, the unit gets a "darkMode" extra
     * set to "true"; otherwise the map stays empty. Unlike getTaboolaUnit, this method calls
     * invalidate on the unit before returning it, and any exception there is only printed.
     */
    fun getMidTaboolaUnit(context: Context?, properties: PlacementInfo.Properties, taboolaFeedUrl: String): TBLClassicUnit {
        val tblClassicPage: TBLClassicPage = Taboola.getClassicPage(taboolaFeedUrl, properties.page_type_home)
        tblClassicPage.setTargetType(properties.targetType)
        val tblClassicUnit: TBLClassicUnit = tblClassicPage.build(
            context,
            properties.mid_home_placementName,
            properties.mid_article_mode, 0, MidTaboolaClassicListener(context)
        )

        var extraPropertyHashMap = HashMap<String, String>();
        try {

            if (Utility.getTheme(context)) {
                println("darkmode true")
                extraPropertyHashMap.put("darkMode", "true")
            }
        } catch (e: Exception) {
            print("sbfsdn")
        }
        tblClassicUnit.setUnitExtraProperties(extraPropertyHashMap)

        try {
            tblClassicUnit.invalidate()
        } catch (e: Exception) {
            print("sbfsdn")
        }
        return tblClassicUnit
    }

    /**
     * Builds a classic unit from the page type, placement name and mode in properties, with a
     * listener that receives the language, screen name, link title and context. The dark-mode
     * extra is added the same way as in getMidTaboolaUnit. The unit is returned without
     * invalidate.
     */
    fun getTaboolaUnit(
        context: Context?,
        properties: PlacementInfo.Properties,
        taboolaFeedUrl: String?,
        screenName: String,
        linktitle: String?,
        language: String
    ): TBLClassicUnit {
        val tblClassicPage: TBLClassicPage =
            Taboola.getClassicPage(
                taboolaFeedUrl,
                properties.pageType
            )
        tblClassicPage.setTargetType(properties.targetType)
        val tblClassicUnit: TBLClassicUnit = tblClassicPage.build(
            context,
            properties.placementName,
            properties.mode, 2,TaboolaClassicListener(language,screenName,linktitle,context)
        )

        var extraPropertyHashMap = HashMap<String, String>();
        try{
            if (getTheme(context)) {
                extraPropertyHashMap.put("darkMode", "true")
            }
        } catch (e: Exception) {
        }
        tblClassicUnit.setUnitExtraProperties(extraPropertyHashMap)

        return tblClassicUnit;
    }

    /**
     * Cancels the notification posted with this id and no tag; failures are swallowed.
     */
    fun clearNotification(mContext: Context,pushId:Int) {
        try {
            val manager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(pushId)
        } catch (e: Exception) {

        }

    }

    /**
     * Resolves a theme attribute to a color and returns 0, which is transparent, when the
     * attribute is unset. The color is read before recycle because the array must not be used once
     * it goes back to the pool.
     */
    fun getColorFromAttr(context: Context, attrColor: Int): Int {
        val typedArray: TypedArray = context.obtainStyledAttributes(intArrayOf(attrColor))

        val color = typedArray.getColor(0, 0)

        typedArray.recycle()
        return color
    }

    /**
     * Runtime.gc only asks the runtime to collect, which it may ignore.
     */
    fun clearMemory() {
        try {
            Runtime.getRuntime().gc()
        } catch (e: Exception) {

        }
    }

    /**
     * A null context does nothing. With no connection, or a null, empty or "N/A" unit, the method
     * returns and leaves both layouts as they are. Otherwise it maps the incoming unit to a
     * GreedyGame unit: the two top ids map to top_300x250, listing_second and listing_Middle to
     * medium, article_Detail_End to bottom_300x250, and the four bottom ids to sticky_320x50. A
     * unit that matches none of them is loaded with no unit id set.
     */
    fun showGreedyGameAds(mContext: Context?, adLayout: LinearLayout, adBGLayout: LinearLayout?, ad_unit: String?, adSize: Int) {
        println("GGADS method call unit id= $ad_unit")
        if (mContext != null) {
            try {
                if (!CheckInternet.checkConnection(mContext)) {
                    return
                }
                if (ad_unit == null || ad_unit.isEmpty() || ad_unit == "N/A") {
                    return
                }

                try {
                    val adview = GGAdview(mContext)

                    var adid: String? = null
                    // Each comparison runs a fresh DAO query. If a compared id has no row, the !!
                    // throws and the catch below hides both layouts.
                    if (ad_unit == DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.listing_top_Ad_Vendor)!!) {
                        adid = DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.top_300x250_GreedyGame)
                        adview.setUnitId(adid!!)
                        val msg = "GGADS Ad id --> " + adview.getUnitId()
                        println(msg)
                    } else if (ad_unit == DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.article_detail_top_Ad_Vendor)!!) {
                        adid = DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.top_300x250_GreedyGame)
                        adview.setUnitId(adid!!)
                        val msg = "GGADS Ad id --> " + adview.getUnitId()
                        println(msg)
                    } else if (ad_unit == DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.listing_second_Ad_Vendor)!!) {
                        adid = DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.medium_300x250_GreedyGame)
                        adview.setUnitId(adid!!)
                        val msg = "GGADS Ad id --> " + adview.getUnitId()
                        println(msg)
                    } else if (ad_unit == DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.listing_Middle)!!) {
                        adid = DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.medium_300x250_GreedyGame)
                        adview.setUnitId(adid!!)
                        val msg = "GGADS Ad id --> " + adview.getUnitId()
                        println(msg)
                    } else if (ad_unit == DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.article_Detail_End)!!) {
                        adid = DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.bottom_300x250_GreedyGame)
                        adview.setUnitId(adid!!)
                        val msg = "GGADS Ad id --> " + adview.getUnitId()
                        println(msg)
                    } else if (ad_unit == DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.article_Detail_Bottom)!! || ad_unit == DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.bottom_Banner)!! || ad_unit == DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.detail_Bottom)!! || ad_unit == DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.bottom_Article_Banner)!!) {
                        adid = DatabaseClient.getInstance(mContext).appDatabase.admobsDao()?.getAdID(AmdConstatnt.sticky_320x50_GreedyGame)
                        adview.setUnitId(adid!!)
                        val msg = "GGADS Ad id --> " + adview.getUnitId()
                        println(msg)
                        // Caps the sticky unit at 50dp converted to pixels; at a density of 2.0
                        // that is 100 px.
                        adview.setAdsMaxHeight((TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 50f, mContext.resources.displayMetrics
                        ).toInt()))
                    }
                    // The listener gets both layouts along with the view, so it can act on them
                    // when the load finishes.
                    adview.loadAd(GreedyGameAdListener(adLayout, adview, adBGLayout))

                } catch (e: Exception) {
                    try{
                        adLayout.visibility = View.GONE
                        if (adBGLayout!=null){
                            adBGLayout.visibility = View.GONE
                        }
                    }catch (e:Exception){
                        adLayout.visibility = View.GONE
                        if (adBGLayout!=null){
                            adBGLayout.visibility = View.GONE
                        }
                    }

                }


            } catch (e: Exception) {
                adLayout.visibility = View.GONE
                if (adBGLayout!=null){
                    adBGLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Always requests a 320x50 banner and passes the container, background layout and size to
     * FreeStarBannerAdListener. The request carries one custom targeting pair and, through
     * setInviewPartners, the partner names from the stored vendor list.
     */
    fun loadFreeStarBannerAd(
        context: Context,
        ad_unit: String,
        resBannerContainer: LinearLayout,
        adBGLayout: LinearLayout
    ) {

        var bannerSize = when (bannerAdContainer) {
            BannerAdContainer.standard -> resBannerContainer.id
            BannerAdContainer.wrapXwrap -> resBannerContainer.id
            BannerAdContainer.fullXwrap -> resBannerContainer.id
        }
        var adSize: AdSize = AdSize.BANNER_320_50
        // The shared bannerAd is replaced before the id lookups below. Those lookups have no try,
        // so a missing row throws out of this method after the field has already changed.
        bannerAd = BannerAd(context)
        // The ad unit is only compared against the stored ids; the banner size stays the same
        if (ad_unit == DatabaseClient.getInstance(context).appDatabase.admobsDao()?.getAdID(AmdConstatnt.listing_top_Ad_Vendor)!!) {
        } else if (ad_unit == DatabaseClient.getInstance(context).appDatabase.admobsDao()?.getAdID(AmdConstatnt.article_detail_top_Ad_Vendor)!!) {
        } else if (ad_unit == DatabaseClient.getInstance(context).appDatabase.admobsDao()?.getAdID(AmdConstatnt.listing_second_Ad_Vendor)!!) {
        } else if (ad_unit == DatabaseClient.getInstance(context).appDatabase.admobsDao()?.getAdID(AmdConstatnt.listing_Middle)!!) {
        } else if (ad_unit == DatabaseClient.getInstance(context).appDatabase.admobsDao()?.getAdID(AmdConstatnt.article_Detail_End)!!) {
        } else if (ad_unit == DatabaseClient.getInstance(context).appDatabase.admobsDao()?.getAdID(AmdConstatnt.article_Detail_Bottom)!! ||
            ad_unit == DatabaseClient.getInstance(context).appDatabase.admobsDao()?.getAdID(AmdConstatnt.bottom_Banner)!! ||
            ad_unit == DatabaseClient.getInstance(context).appDatabase.admobsDao()?.getAdID(AmdConstatnt.detail_Bottom)!! ||
            ad_unit == DatabaseClient.getInstance(context).appDatabase.admobsDao()?.getAdID(AmdConstatnt.bottom_Article_Banner)!!) {
        }
        bannerAd!!.adSize = adSize
        bannerAd!!.setBannerAdListener(FreeStarBannerAdListener(resBannerContainer,adBGLayout,adSize))
        adRequest= AdRequest(context)

        adRequest!!.addCustomTargeting("my custom target", "value");
        setInviewPartners(context,adRequest!!)
        bannerAd!!.loadAd(adRequest)
    }

    /**
     * Splits the stored vendor list on commas and turns each piece into a PARTNER constant by
     * exact, case-sensitive name, keeping the order; a list of two names joined by one comma
     * yields two entries. An unknown name makes valueOf throw IllegalArgumentException. Partner
     * names are set on the request only when the list is non-empty.
     */
    private fun setInviewPartners(context: Context,adRequest: AdRequest):List<LVDOConstants.PARTNER> {
        var partnerList = ArrayList<LVDOConstants.PARTNER>()
        partnerList = ArrayList<LVDOConstants.PARTNER>(30)
        // When the vendor row is missing, the !! throws here, and the exception reaches the caller
        // of loadFreeStarBannerAd.
        var ias = DatabaseClient.getInstance(context).appDatabase.admobsDao()?.getAdID(AmdConstatnt.freestarsdkVendorsList)!!
        if (ias != null && ias.isEmpty() == false) {
            var splitedValue = ias.split(",")
            for (e in splitedValue) {
                partnerList.add(LVDOConstants.PARTNER.valueOf(e))
            }
            adRequest.setPartnerNames(partnerList)
        }

        return partnerList
    }

    /**
     * Enabling subscribes to the language topic picked by the locale, unsubscribes from the other
     * one, and subscribes to four shared topics. Disabling unsubscribes from all six. The
     * subscription tasks run in the background and their results are not checked. Synchronous
     * exceptions, such as a null localeManager, are swallowed.
     */
    fun setNotificationEnabled(context:Context,enableNotification:Boolean){
        try{
            if (enableNotification){
                if(SarkariNaukriApp.localeManager!!.getLanguage().equals("hi")){
                    FirebaseMessaging.getInstance().subscribeToTopic("SN_H")
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_E")
                }else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_H")
                    FirebaseMessaging.getInstance().subscribeToTopic("SN_E")
                }
                FirebaseMessaging.getInstance().subscribeToTopic("SN_EmploymentNews")
                FirebaseMessaging.getInstance().subscribeToTopic("SN_All")
                FirebaseMessaging.getInstance().subscribeToTopic("SN_1.0")
                FirebaseMessaging.getInstance().subscribeToTopic("SN_2.0")
            }else{
                FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_H")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_E")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_EmploymentNews")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_All")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_1.0")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_2.0")
            }
        }catch (e:Exception){

        }

    }

    /**
     * The caller's map is changed in place: "Language selected" is always added, even when
     * activity is null. The locale check runs outside the try, so a null localeManager throws to
     * the caller. A tag of "login_cta_click" in any letter case adds four opt-in flags set to true
     * and sends the map both as a login and as a profile update. Any other tag is sent as an event
     * with that name.
     */
    fun sendEventOnCleverTap(activity: Context?, tag: String, data: MutableMap<*, *>) {
        // Callers build their maps with various key and value types; all are sent as String to Any.
        @Suppress("UNCHECKED_CAST") val data = data as MutableMap<String, Any?>
        if(SarkariNaukriApp.localeManager!!.getLanguage().equals("hi")){
            data.put("Language selected", "Hindi")
        }else{
            data.put("Language selected", "English")
        }
        if (activity!=null){
            try {
                if (tag.equals("login_cta_click", true)) {
                    data.put("MSG-email", true)
                    data.put("MSG-push", true)
                    data.put("MSG-sms", true)
                    data.put("MSG-whatsapp", true)
                    // onUserLogin identifies the user from the map, and pushProfile then updates
                    // that profile with the same properties.
                    CleverTapAPI.getDefaultInstance(activity)?.onUserLogin(data)
                    CleverTapAPI.getDefaultInstance(activity)?.pushProfile(data)
                } else {
                    CleverTapAPI.getDefaultInstance(activity)?.pushEvent(tag, data);
                }
            }catch (e:Exception){

            }

        }

    }

    /**
     * Runs only when the flag is set and on API 26 or later, where notification channels exist.
     * The channel id and the visible name are both channelName, with the highest importance and
     * badges on. Creating a channel id that already exists updates only its name and description,
     * not its importance.
     */
    fun createChannel(context: Context,channelName:String,enableCletever:Boolean){
        if (enableCletever){
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CleverTapAPI.createNotificationChannel(context, channelName, channelName, "you will get job related notifications", NotificationManager.IMPORTANCE_MAX, true);
                }
            }catch (e:Exception){

            }

        }
    }

    /**
     * Builds a short link to shareUrl under the domain prefix given as deepLink. A null shareUrl
     * makes Uri.parse throw at once, before any request. On success the chooser shares the title,
     * the short link, the app name and the shareApp text followed by the language-specific store
     * link. On failure the stack trace is only logged.
     */
    fun buildWebStoryDeepLink(
        mContext: Activity,
        deepLink: Uri,
        shareUrl: String?,
        title: String,
    ) {

        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(shareUrl))
            .setDomainUriPrefix("" + deepLink)
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.landevia.jagran.android.activity.snaukri")
                    .setMinimumVersion(1)
                    .build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder("com.landevia.jagran.android.activity.snaukri")
                    .setAppStoreId("YOUR_APP_STORE_ID")
                    .build())
            .buildShortDynamicLink()
            .addOnSuccessListener {
                val link = it.shortLink.toString()
                Log.d("AAA", "test1 success $link")

                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND

                    val appName: String = mContext.getResources().getString(R.string.app_name)
                    val shareApp: String = mContext.getResources().getString(R.string.shareApp)
                    val config = when(SarkariNaukriApp.localeManager!!.getLanguage().equals("hi")){
                        true -> Constant.appLinkHi
                        false -> Constant.appLink
                    }
                    val string1 = appName + " \n" + shareApp + config
                    putExtra(Intent.EXTRA_TEXT,
                        "$title \n \n$link \n \n$string1")
                    type = "text/plain"
                }
                mContext.startActivity(Intent.createChooser(sendIntent, "Share this Article"))
            }
            .addOnFailureListener {
                Log.d("AAA", "test1 fail")
                it.printStackTrace()
            }
    }

    /**
     * Sends the given text as the "Language selected" profile property; sendEventOnCleverTap
     * writes the same property as "Hindi" or "English". Failures are swallowed.
     */
    fun changeLanguageOnCleverTap(activity: Context, language: String) {
        var properties = HashMap<String,Any>()
        properties.put("Language selected", language)
        try{
            CleverTapAPI.getDefaultInstance(activity)?.pushProfile(properties)
        }catch (e:Exception){

        }

    }

}
