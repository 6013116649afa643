/*
 * Routes an incoming link to a screen and then finishes itself. The link string from the intent
 * data is tested in order. PDF links go to an external viewer, and web-story links or an empty
 * link go to MainActivity. Article links are parsed into an article id for DeepLinkingDetail,
 * other site links open on home, and anything else is resolved as a Firebase dynamic link. The
 * myResponce, articalId and appLinkData fields carry state between these steps.
 */
package com.landevia.jagran.android.activity.snaukri

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.landevia.jagran.android.activity.snaukri.ui.home.view.LoadHtml
import java.util.regex.Pattern

class SNURLLinking : ActivityBase() {

    /**
     * Holds every signed number found in the link being parsed, and is rebuilt for each parse.
     */
    var myResponce: ArrayList<String>? = null
    var articalId: String? = ""
    var appLinkData: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A missing data string becomes empty, and the web-story branch then sends it to
            // MainActivity.
            appLinkData = (intent.dataString) ?: ""
        } catch (e: Exception) {
        }

        // This is checked first, so a site link ending in .pdf opens in an external viewer rather
        // than in the app.
        if (appLinkData!!.endsWith(".pdf")) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(appLinkData)
            startActivity(i)
            finish()
        } else if (appLinkData!!.startsWith("https://www.jobnews.example/web-stories/") || appLinkData!! == "") {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("webstorydata", appLinkData)
            startActivity(intent)
            finish()
        } else if (appLinkData!!.startsWith("https://www.jobnews.example/articles/")) {
            // the article id is built from the last two numbers in the link
            val pattern = Pattern.compile("-?\\d+")
            // Each match is a run of digits, and a hyphen directly before the digits is kept as
            // part of the match.
            val matcher = pattern.matcher(appLinkData!!)
            myResponce = ArrayList()

            while (matcher.find()) myResponce!!.add(matcher.group())
            // Fewer than two numbers cannot form an id, so the link opens on home instead.
            if (myResponce!!.size < 2) {
                openOnHome(appLinkData)
                return
            }
            // The last two numbers are joined. For .../articles/job-alert-123-456 the matches are
            // -123 and -456, giving -123-456. The replace turns that into _123_456, and cutting
            // the leading underscore leaves 123_456.
            articalId = myResponce!![myResponce!!.size - 2] + myResponce!![myResponce!!.size - 1]
            articalId = articalId!!.replace("-".toRegex(), "_")
            if (articalId!![0] == '_') {
                articalId = articalId!!.substring(1)
            }

            // An id ending in the digit 2 gets &lang=2 appended, so 123_452 becomes
            // 123_452&lang=2.
            if (articalId!![articalId!!.length - 1] == '2') {
                articalId = "$articalId&lang=2"
            }
            println("articalId=$articalId")
            if (articalId != null && articalId!!.isNotEmpty()) {
                val i = Intent(this, DeepLinkingDetail::class.java)
                i.putExtra("msg", articalId)
                i.putExtra("appLinkData", appLinkData)
                i.putExtra("title", resources.getString(R.string.app_name))
                startActivity(i)
                finish()

            }


        } else if (appLinkData!! == "https://www.jobnews.example/") {
            openOnHome(appLinkData)
        } else if (appLinkData!!.startsWith("https://www.jobnews.example/")) {
            openOnHome(appLinkData)
        } else {
            // Links outside the site are resolved asynchronously, and the activity stays open
            // until a listener starts the next screen.
            val dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            dynamicLink
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    var deepLink: Uri? = null
                    // Without pending link data, the incoming link string opens in the web view.
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.link
                        val dynamicUrk = "" + deepLink
                        // Web-story dynamic links reach MainActivity through the intent data, not
                        // the webstorydata extra used above.
                        if (dynamicUrk.contains("/web-stories/")) {

                            val intent = Intent(this@SNURLLinking, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            intent.data = deepLink
                            startActivity(intent)
                            finish()
                        } else {
                            println("deeplink$dynamicUrk")
                            // This uses the same id derivation as the article branch, except that
                            // too few numbers open the resolved URL in the web view rather than on
                            // home.
                            val pattern = Pattern.compile("-?\\d+")
                            val matcher = pattern.matcher(dynamicUrk)
                            myResponce = ArrayList()
                            while (matcher.find()) myResponce!!.add(matcher.group())
                            if (myResponce!!.size < 2) {
                                openInWebView(dynamicUrk)
                                return@addOnSuccessListener
                            }
                            articalId =
                                myResponce!![myResponce!!.size - 2] + myResponce!![myResponce!!.size - 1]
                            articalId = articalId!!.replace("-".toRegex(), "_")
                            if (articalId!![0] == '_') {
                                articalId = articalId!!.substring(1)
                            }
                            if (articalId!![articalId!!.length - 1] == '2') {
                                articalId = "$articalId&lang=2"
                            }
                            if (articalId != null && articalId!!.isNotEmpty()) {
                                val i = Intent(this@SNURLLinking, DeepLinkingDetail::class.java)
                                i.putExtra("msg", articalId)
                                // Here appLinkData carries the resolved dynamic URL instead of the
                                // incoming link.
                                i.putExtra("appLinkData", dynamicUrk)
                                i.putExtra(
                                    "title",
                                    resources.getString(R.string.app_name)
                                )
                                startActivity(i)
                                finish()
                            }
                        }
                    } else {
                        openInWebView(appLinkData)
                    }
                }.addOnFailureListener(this) { // for this app will open in web view
                    // A failed lookup also falls back to the web view with the incoming link.
                    openInWebView(appLinkData)
                }
        }
    }

    /** Opens the link on the home screen, as a page of the site. */
    private fun openOnHome(link: String?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("url", link)
        intent.putExtra("linkTitle", resources.getString(R.string.app_name))
        startActivity(intent)
        finish()
    }

    /** Opens the link in the in-app web page. */
    private fun openInWebView(link: String?) {
        val intent = Intent(this, LoadHtml::class.java)
        intent.putExtra("url", link)
        intent.putExtra("linkTitle", resources.getString(R.string.app_name))
        startActivity(intent)
        finish()
    }
}
