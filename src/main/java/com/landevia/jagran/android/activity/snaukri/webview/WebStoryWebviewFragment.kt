/*
 * Shows one web story in a WebView, with a close button and a share button. newInstance packs the
 * address and story metadata into the arguments, and onCreate copies them into fields.
 * onCreateView wires the views, turns a bare slug into a full story URL and starts loading.
 * onResume loads that same address again. startWebView depends on progressBar and web, so it only
 * works after onCreateView has set them. The share handler reads the title, category and date
 * fields to send a CleverTap event and a GA4 event, then builds a deep link.
 */
package com.landevia.jagran.android.activity.snaukri.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility

class WebStoryWebviewFragment : Fragment() {
    /**
     * Set to true in onCreateView when the address came in as a bare slug. The close button then
     * starts MainActivity instead of popping the navigation back stack.
     */
    var deeplink = false
    var title: String = ""
    var publisheddate: String = ""
    var author: String = ""
    var category: String = ""
    /**
     * Holds the SystemClock.elapsedRealtime value of the last share tap that was let through, in
     * milliseconds.
     */
    private var mLastClickTime: Long = 0

    var progressBar: ProgressBar? = null
    var web: WebView? = null

    private var mContext: Context? = null
    var loading = false
    /**
     * Comes from the "data" argument and holds either a full http(s) URL or a slug. onCreateView
     * rewrites a slug in place, so onResume later reuses the full URL.
     */
    private var urladdress = ""
    var iscallfirsttime = true

    /**
     * This is a member function, so it has to be called on an existing instance. It returns a
     * fresh fragment and stores the URL under both the "data" and "url" keys, but onCreate reads
     * only "data".
     */
    fun newInstance(url: String, title: String, publisheddate: String, author: String, category: String): WebStoryWebviewFragment {
        val fragment = WebStoryWebviewFragment()
        val args = Bundle()
        args.putString("data", url)
        args.putString("publisheddate", publisheddate)
        args.putString("author", author)
        args.putString("url", url)
        args.putString("title", title)
        args.putString("category", category)
        fragment.arguments = args
        return fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Prefixing with "" always gives a non-null String. A missing key turns into the text
            // "null", which is not empty, so a load would still be attempted.
            urladdress = "" + requireArguments().getString("data")
            println("address===$urladdress")
            try {
                // The try blocks make a failed read leave the field at its initial empty string. A
                // key that is merely missing still becomes "null" because of the concatenation.
                title = "" + requireArguments().getString("title")
            } catch (e: Exception) {
            }
            try {
                publisheddate = "" + requireArguments().getString("publisheddate")
            } catch (e: Exception) {
            }
            try {
                category = "" + requireArguments().getString("category")
            } catch (e: Exception) {
            }
            try {
                author = "" + requireArguments().getString("author")
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.webstorywebview, container, false)
        progressBar = v.findViewById(R.id.progressBar)
        web = v.findViewById(R.id.webView)
        val flclose: FrameLayout = v.findViewById(R.id.fl_close_webstory)
        val closeicon: ImageView = v.findViewById(R.id.iv_close_webstory)
        val flshare: FrameLayout = v.findViewById(R.id.fl_share_webstory)
        val shareicon: ImageView = v.findViewById(R.id.iv_share_webstory)
        // Turns on JavaScript, DOM storage and script-opened windows, and turns off every kind of
        // zoom. Wide viewport together with overview mode fits the page to the screen width.
        web?.settings?.javaScriptEnabled = true
        web?.settings?.javaScriptEnabled = true
        web?.settings?.loadWithOverviewMode = true
        web?.settings?.useWideViewPort = true
        web?.settings?.builtInZoomControls = false
        web?.settings?.displayZoomControls = false
        web?.settings?.setSupportZoom(false)
        web?.settings?.javaScriptCanOpenWindowsAutomatically = true
        web?.settings?.allowFileAccess = false
        web?.settings?.domStorageEnabled = true
        web?.webChromeClient = object : WebChromeClient() {

        }
        closeicon.setOnClickListener {
            try {
                // With CLEAR_TOP, any activities above an existing MainActivity in the task are
                // closed. Any exception here, such as findNavController failing outside a NavHost,
                // is swallowed, so the tap then does nothing.
                if (deeplink) {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    findNavController().popBackStack()
                }
            } catch (e: Exception) {
            }
        }
        shareicon.setOnClickListener {
            // Debounce example: if the last accepted tap was at 5000 ms, a tap at 5600 ms gives
            // 600 < 1000 and is ignored. A tap at 6100 ms is accepted and becomes the new
            // mLastClickTime.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (activity != null) {
                try {
                    // An empty title gets a default chosen by locale: Hindi text when the language
                    // is "hi", English otherwise. The catch block makes the same choice again.
                    if (title.isEmpty()) {
                        if (SarkariNaukriApp.localeManager!!.language == "hi") {
                            title = "वेब स्टोरी"
                        } else {
                            title = "Web Story"
                        }
                    }
                } catch (e: Exception) {
                    if (SarkariNaukriApp.localeManager!!.language == "hi") {
                        title = "वेब स्टोरी"
                    } else {
                        title = "Web Story"
                    }
                }
                try {
                    // The event's "Page Title" value is the story URL, not the title. Any failure
                    // is ignored so that sharing still goes ahead.
                    val arraylist: MutableMap<String, Any> = HashMap()
                    arraylist["Screen Name"] = "Web Story"
                    arraylist["category detail"] = "Web Story Detail"
                    arraylist["Page Title"] = urladdress
                    Utility.sendEventOnCleverTap(activity, "Share", arraylist)
                } catch (e: java.lang.Exception) {
                }
                // The order is the GA4 event first, then the deep link built from the base link,
                // the story address and the title.
                sendGA4Event2("share")
                val link = Uri.parse("https://links.example")
                Utility.buildWebStoryDeepLink(requireActivity(), link, urladdress, title)
            }
        }
        try {
            if (urladdress.isNotEmpty()) {
                // A bare story slug (from a deep link) is turned into a full story URL
                if (!urladdress.startsWith("https://") && !urladdress.startsWith("http://")) {
                    deeplink = true
                    urladdress = "https://www.storyhub.example/web-stories/$urladdress"
                }
                // onResume runs after onCreateView when the fragment is first shown, so on first
                // display the page is requested twice.
                startWebView(urladdress)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return v
    }

    override fun onResume() {
        super.onResume()
        try {
            if (urladdress.isNotEmpty()) {
                // By this point urladdress has already been rewritten to a full URL, so coming
                // back to the fragment reloads the story from its start.
                startWebView(urladdress)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the spinner, installs a new WebViewClient on each call and loads only when connected.
     * The spinner is hidden either when offline or in onPageFinished.
     */
    private fun startWebView(url: String) {
        progressBar!!.visibility = View.VISIBLE
        web?.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Only http and https links load inside this same WebView. Returning true for
                // every URL means links with other schemes are consumed, and neither the WebView
                // nor another app opens them.
                val scheme = Uri.parse(url).scheme?.lowercase()
                if (scheme == "https" || scheme == "http") {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onLoadResource(view: WebView, url: String) {
            }

            override fun onPageFinished(view: WebView, url: String) {
                println("view.getProgress()" + view.progress)
                // onPageFinished can report progress under 80, and then the spinner stays visible.
                // At 100 it is hidden and the WebView is made visible.
                if (view.progress >= 80) {
                    progressBar?.visibility = View.GONE
                    view.visibility = View.VISIBLE
                }
            }
        }
        web?.settings?.javaScriptEnabled = true
        // When offline, a toast is shown and the spinner hidden, and no URL is loaded.
        if (CheckInternet.checkConnection(activity)) {
            web?.loadUrl(url)
        } else {
            MyToast.getToast(activity, activity?.resources?.getString(R.string.noInternet))
            try {
                progressBar!!.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the parameters for the GA4 "content_icon_interaction" event, with "na" filling fields
     * that have no value. Its cta_text comes from the caller and is "share" for the share button.
     */
    private fun sendGA4Event2(cta_text: String) {
        val bundle = Bundle()
        bundle.putString("cta_text", cta_text)
        try {
            // An empty publisheddate is sent as "na". The catch block gives the same result if the
            // check throws.
            if (publisheddate.isNotEmpty()) {
                bundle.putString("publish_date", publisheddate)
            } else {
                bundle.putString("publish_date", "na")
            }
        } catch (e: Exception) {
            bundle.putString("publish_date", "na")
        }
        bundle.putString("update_date", "na")
        bundle.putString("author", "na")
        // The category is sent as it is, even when empty, whereas sengGA4ScreenView substitutes
        // "na" for an empty category.
        bundle.putString("category", category)
        bundle.putString("story_id", "id")
        bundle.putString("sub_category", "na")
        try {
            if (title.isNotEmpty()) {
                // Titles are capped at 99 characters. A 150-character title is sent as characters
                // 0 to 98, while a title of exactly 99 characters passes through unchanged.
                if (title.length > 99) {
                    val str = title.substring(0, 99)
                    bundle.putString("content_title", str)
                } else {
                    bundle.putString("content_title", title)
                }
            } else {
                bundle.putString("content_title", "na")
            }
        } catch (e: Exception) {
        }
        bundle.putString("screen_Type", "detail")
        bundle.putString("location_value", "na")
        bundle.putString("job_type", "na")
        bundle.putString("select_type", "webstory")
        bundle.putString("qualification", "na")
        // activity is null once the fragment is detached, and in that case no event is sent.
        activity?.let {
            EventAndScreenAnalytic.sendGA4ScreenEvent(it, bundle, "content_icon_interaction")
        }
    }

    /**
     * Builds the detail screen-view parameters, with screen_class set to this fragment's runtime
     * class name, and sends them through the given context.
     */
    private fun sengGA4ScreenView(context: Context) {
        val bundle = Bundle()
        bundle.putString("screen_name", "webstory_detail_screen_ga4")
        bundle.putString("screen_class", javaClass.name)
        try {
            if (publisheddate.isNotEmpty()) {
                bundle.putString("publish_date", publisheddate)
            } else {
                bundle.putString("publish_date", "na")
            }
        } catch (e: Exception) {
            bundle.putString("publish_date", "na")
        }
        bundle.putString("update_date", "na")
        bundle.putString("word_count", "na")
        bundle.putString("author", "na")
        try {
            if (category.isNotEmpty()) {
                bundle.putString("category", category)
            } else {
                bundle.putString("category", "na")
            }
        } catch (e: Exception) {
        }
        bundle.putString("sub_category", "na")
        bundle.putString("story_id", "na")
        try {
            if (title.isNotEmpty()) {
                if (title.length > 99) {
                    val str = title.substring(0, 99)
                    bundle.putString("content_title", str)
                } else {
                    bundle.putString("content_title", title)
                }
            } else {
                bundle.putString("content_title", "na")
            }
        } catch (e: Exception) {
        }
        bundle.putString("screen_Type", "detail")
        bundle.putString("select_type", "article")
        bundle.putString("location_value", "na")
        bundle.putString("qualification", "na")
        bundle.putString("job_type", "na")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, bundle, true)
    }

    /**
     * Builds parameters for the GA4 "content_click" event. The nullable category argument is put
     * into the bundle as given, without an "na" fallback.
     */
    private fun sendGA4Event(category: String?) {
        val bundle = Bundle()
        try {
            if (publisheddate.isNotEmpty()) {
                bundle.putString("publish_date", publisheddate)
            } else {
                bundle.putString("publish_date", "na")
            }
        } catch (e: Exception) {
            bundle.putString("publish_date", "na")
        }
        bundle.putString("update_date", "na")
        bundle.putString("author", "na")
        bundle.putString("category", category)
        bundle.putString("story_id", "na")
        bundle.putString("sub_category", "na")
        try {
            if (title.isNotEmpty()) {
                if (title.length > 99) {
                    val str = title.substring(0, 99)
                    bundle.putString("content_title", str)
                } else {
                    bundle.putString("content_title", title)
                }
            } else {
                bundle.putString("content_title", "na")
            }
        } catch (e: Exception) {
        }
        bundle.putString("screen_Type", "detail")
        bundle.putString("location_value", "na")
        bundle.putString("job_type", "na")
        bundle.putString("section_name", "Webstory")
        bundle.putString("select_type", "article")
        bundle.putString("qualification", "na")
        // A Bundle keeps only the last value put for a key, so select_type is sent as "Webstory",
        // not "article".
        bundle.putString("select_type", "Webstory")
        activity?.let {
            EventAndScreenAnalytic.sendGA4ScreenEvent(it, bundle, "content_click")
        }
    }
}
