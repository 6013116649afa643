/*
 * Shows a web page inside the app, taking its address from the launching intent's "url" extra and
 * its header text from "linkTitle". Addresses ending in ".pdf" are wrapped in the Google Docs
 * viewer address before loading. The inner web client keeps the `url` field in step with the page
 * actually loaded, shows the inherited `mProgress` dialog when a page starts, closes it when the
 * page finishes, and ends the activity on a load error. Back walks the WebView history first; once
 * history is empty, a screen opened with "isNoti" set relaunches MainActivity before closing.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.landevia.jagran.android.activity.snaukri.ActivityBase
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility

class LoadHtml : ActivityBase(), View.OnClickListener {
    var web: WebView?=null
    var url: String?=""
    var tvTitle: TextView?=null
    var mVisible: Boolean = false
    var isProgress = true
    var notificationid = 0
    var ishome = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.load_html)
        url = intent.getStringExtra("url")
        web = findViewById<View>(R.id.load_html) as WebView
        tvTitle = findViewById<View>(R.id.title) as TextView
        try {
            val link = intent.getStringExtra("linkTitle")
            // If the extra is absent, `link!!` throws, the catch swallows it, and the title keeps
            // whatever the layout set.
            if (link!!.isEmpty()) {
                tvTitle!!.text = "Return Back To Application"
            } else {
                tvTitle!!.text = link
            }
        } catch (ex: Exception) {
        }

        try {
            // Defaults to 0 when no "notificationid" extra was sent; that 0 is still passed on to
            // clearNotification.
            notificationid = intent.getIntExtra("notificationid", 0)
            Utility.clearNotification(applicationContext, notificationid)
        } catch (ex: Exception) {
        }

        ishome = intent.getBooleanExtra("isNoti", false)
        findViewById<View>(R.id.imgBack).setOnClickListener { onBackPressed() }
        web!!.webViewClient = MyWebClient()
        web!!.settings.javaScriptEnabled = true
        web!!.settings.builtInZoomControls = true
        try {
            // A missing "url" extra makes `url!!` throw here, so the catch finishes the activity
            // before anything loads.
            if (url!!.endsWith(".pdf")) {
                // PDFs are shown through the Google Docs viewer
                val pdfUrl = "https://docs.google.com/gview?embedded=true&url=$url"
                web!!.loadUrl(pdfUrl)
            } else {
                web!!.loadUrl(url!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
        if (ishome) {
            EventAndScreenAnalytic.setGAScreen(this, 13, "Notification", "Notification  Detail", "Detail", "page_url")
        }
    }

    inner class MyWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, pageUrl: String, favicon: Bitmap?) {
            try {
                showProgress()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The field always holds the most recent page address, including addresses reached
            // through redirects and clicked links.
            url = pageUrl
            super.onPageStarted(view, url, favicon)
        }


        fun showProgress() {
            try {
                if (isProgress) {
                    // The dialog is created once and reused for every later page start in this
                    // activity.
                    if (mProgress == null) {
                        mProgress = ProgressDialog(this@LoadHtml)
                    }
                    mProgress?.setMessage("Please wait...")
                    mProgress?.setCanceledOnTouchOutside(false)
                    // Redirects can fire onPageStarted several times in a row; this check keeps an
                    // already visible dialog from being shown again.
                    if (mProgress != null && !mProgress!!.isShowing)
                        mProgress?.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun shouldOverrideUrlLoading(view: WebView, pageUrl: String): Boolean {
            try {
                url = pageUrl
                // Loads the clicked link in this same WebView, so navigation stays inside the
                // activity.
                view.loadUrl(pageUrl)
            } catch (e: Exception) {
            }

            return false
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            try {
                // The toast text is the code and the description joined by a space; for example,
                // code -2 with description "x" gives "-2 x".
                MyToast.getToast(this@LoadHtml, "" + errorCode + " " + description)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("Error", "" + e.message)
            }

            // Runs even if the toast failed, so any reported load error closes the screen.
            finish()
        }

        override fun onPageFinished(view: WebView, pageUrl: String) {
            url = pageUrl
            try {
                closeProgress()
                web!!.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }

            super.onPageFinished(view, url)
        }

    }


    override fun onBackPressed() {
        // Steps back through pages opened inside the WebView before the activity itself is left.
        if (web!!.canGoBack()) {
            web!!.goBack()
        } else {
            if (ishome) {
                val intent = Intent(this@LoadHtml, MainActivity::class.java)
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are removed instead of stacking a second copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onClick(v: View) {
    }
}
