/*
 * Holds process-wide state and helpers shared across screens: the current job and job lists, ad
 * flags, and the loaded interstitial live in the companion object, so every caller reads and
 * writes the same values. Logout runs in a fixed order: Google sign-out is started, Firebase signs
 * out, the local user table is cleared, then a Facebook Graph DELETE runs, and the saved profile
 * is blanked in that request's callback. loadInterstitalAds stores the loaded ad in
 * mInterstitialAd, and displayInterstitial later shows it once, guarded by isAddShow, or falls
 * back to iav. The banner methods rebuild the ad view inside the given layout and report through
 * the static repVaue. The date helpers each parse the first ten characters as yyyy-MM-dd and
 * compare them with today's midnight.
 */
package com.landevia.jagran.android.activity.snaukri.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.IntertitialAdsIsLoaded
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.SelectedData
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.Notification
import com.renrivex.opensdk.InterstitialAdView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Instance members are reached through getInstance, which creates one shared object on its first
 * call and returns it from then on; everything else lives in the companion object.
 */
class CommonUtils {
        /**
         * Readable from outside, but only code inside this class can assign it.
         */
        var totalJob = 0
            private set
        private var mTitle = ""
        var lang = 0
        var googleAdId: String = ""
            private set

        fun setmTitle(mTitle: String) {
            this.mTitle = mTitle
        }

        /**
         * Everything in here is static for the life of the process and is read and written without
         * any locking, so callers on different screens see each other's changes.
         */
        companion object {
            /**
             * Stays null until getInstance is first called.
             */
            private var ourInstance: CommonUtils? = null
            /**
             * The setters below store the caller's list reference rather than a copy, so any
             * change a caller makes to the list it passed in, or to the list a getter returns, is
             * seen by every other reader.
             */
            private var snList: ArrayList<Notification> = ArrayList()
            private var sn_relatedList: ArrayList<Notification> = ArrayList()
            /**
             * Set and read through setJob and getJob; null until a caller sets it.
             */
            private var mJob: Notification? = null
            /**
             * Written only by the loadInterstitalAds callbacks, with the ad on success and null on
             * failure; displayInterstitial reads it to decide between this ad and the fallback.
             */
            var mInterstitialAd: AdManagerInterstitialAd? = null
            /**
             * Flipped between 0 and 1 by every banner call that reaches the ad set-up; any other
             * value assigned from outside is left unchanged.
             */
            var num = 0
            /**
             * Result slot for the banner methods: reset to 0 when a banner call starts and set
             * later by that banner's listener callbacks.
             */
            private var repVaue = 0
            /**
             * Once true, neither loadInterstitalAds nor displayInterstitial shows the stored
             * interstitial again; no method here sets it back to false.
             */
            var isAddShow = false
            var isAddLoaded = false
            var isFromLogin = false
            var isDisclamerShowed = false
            var sidemenuhomeclick = false
            var refreshomeResume = false
            var refrescardResume = false
            var refresWebstoryResume = false
            var refresresultsResume = false
            /**
             * Must be assigned by a caller before showMCanvasIntertitialAds can show anything;
             * while it is null that method does nothing visible.
             */
            var iav: InterstitialAdView? = null
            fun getInstance(): CommonUtils? {
                if (ourInstance == null) {
                    ourInstance = CommonUtils()
                }
                return ourInstance
            }

            /**
             * Returns the job stored by setJob, or null if none has been stored yet.
             */
            fun getJob(): Notification? {
                return mJob
            }

            fun setJob(job: Notification?) {
                mJob = job
            }

            fun getList(): ArrayList<Notification> {
                return snList
            }

            /**
             * Replaces the stored reference; the earlier list is not cleared or merged into the
             * new one.
             */
            fun setList(list: ArrayList<Notification>) {
                snList = list
            }

            fun getRelatedArticleList(): ArrayList<Notification> {
                return sn_relatedList
            }

            fun setRelatedArticleList(list: ArrayList<Notification>) {
                sn_relatedList = list
            }

            var lastsendscreenview : String =  ""
            var lastsendevent : String =  ""

            /**
             * Returns the isConnected flag of the active network. It returns false when there is
             * no active network, and also when any exception is thrown, for example if the service
             * cannot be read, because the catch leaves the initial false in place.
             */
            fun checkConnection(context: Context): Boolean {
                var isconnected = false
                try {
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    if (cm.activeNetworkInfo != null) {
                        isconnected = cm.activeNetworkInfo!!.isConnected
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return isconnected
            }

            /**
             * Shows a confirmation dialog and runs the logout steps only when Yes is pressed while
             * a Firebase user is signed in. With no Firebase user, Yes does nothing beyond closing
             * the dialog. The saved profile is blanked only when the Graph request completes, so
             * it stays in place until then.
             */
            fun logoutDialog(context: Context, back: Boolean) {
                val builder1 = AlertDialog.Builder(context)
                // Because the dialog is not cancelable, back presses and outside taps cannot close
                // it; only the two buttons can.
                builder1.setMessage(context.resources.getString(R.string.do_you_want_logout))
                        .setCancelable(false)
                        .setPositiveButton(context.resources.getString(R.string.yes))
                        { dialog, id ->
                            if (FirebaseAuth.getInstance().currentUser != null) {
                                // Shown first because every step after it finishes later, in the
                                // background.
                                Toast.makeText(context, context.getString(R.string.please_wait_for_logout), Toast.LENGTH_LONG).show()
                                try {
                                    // The Google sign-out is asynchronous and its listener is
                                    // empty, so nothing waits for it; Firebase sign-out and the
                                    // table clear run before it completes.
                                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestIdToken(context.resources.getString(R.string.default_web_client_id))
                                            .requestEmail()
                                            .build()
                                    val mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
                                    mGoogleSignInClient.signOut()
                                            .addOnCompleteListener { }
                                    FirebaseAuth.getInstance().signOut()
                                    // The inner try means a failed table clear, including the
                                    // exception from !! when the DAO is null, is swallowed, so the
                                    // Facebook step below still runs.
                                    try {
                                        DatabaseClient.getInstance(context).appDatabase
                                                .tableuserdao()?.deleteAll()!!
                                    } catch (ex: Exception) {
                                    }
                                    // Sends a DELETE to /me/permissions/ with the current Facebook
                                    // token, which may be null if the user never signed in with
                                    // Facebook. The callback does not inspect the response, so the
                                    // local clean-up below runs whether the request succeeded or
                                    // failed.
                                    GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, object : GraphRequest.Callback {
                                        override fun onCompleted(response: GraphResponse) {
                                            LoginManager.getInstance().logOut()
                                            // The profile keys are overwritten with empty strings,
                                            // not removed, so readers see "" rather than a missing
                                            // value.
                                            Utility.setStringValueinPrefs(context, "userEmail", "")
                                            Utility.setStringValueinPrefs(context, "userName", "")
                                            Utility.setStringValueinPrefs(context, "firstName", "")
                                            Utility.setStringValueinPrefs(context, "lastName", "")
                                            Utility.setStringValueinPrefs(context, "accesstoken", "")
                                            try {
                                                // Runs after the five keys are blanked, so anything
                                                // it reads from them is already empty; any exception
                                                // it throws is ignored.
                                                EventAndScreenAnalytic.setUserProperties(context)
                                            } catch (ex: Exception) {
                                            }
                                            dialog.cancel()
                                            Toast.makeText(context, context.resources.getString(R.string.logout_success), Toast.LENGTH_SHORT).show()
                                            // The cast fails when the dialog was opened from any
                                            // activity other than MainActivity; the
                                            // ClassCastException is caught and only printed, so no
                                            // login listener is told.
                                            try {
                                                (context as MainActivity).loginListener(false)
                                            } catch (e: Exception) {
                                                println("gsfgjsd")
                                            }
                                            // When back is true, context must be an Activity; this
                                            // cast is not inside a try, so any other context
                                            // throws here.
                                            if (back == true) {
                                                (context as Activity).onBackPressed()
                                            }
                                        }
                                    })
                                            .executeAsync()
                                } catch (ex: Exception) {
                                }
                            }
                        }
                        .setNegativeButton(context.resources.getString(R.string.no)) { dialog, id -> dialog.cancel() }
                val alert11 = builder1.create()
                alert11.show()
            }

            /**
             * Runs the same logout sequence as logoutDialog. The only addition is that, when the
             * Graph request completes, it calls selectedData(true) on the given listener after the
             * optional back press.
             */
            fun logoutDialogProfile(context: Context, back: Boolean, SelectedData : SelectedData) {
                val builder1 = AlertDialog.Builder(context)
                builder1.setMessage(context.resources.getString(R.string.do_you_want_logout))
                        .setCancelable(false)
                        .setPositiveButton(context.resources.getString(R.string.yes)) { dialog, id ->
                            if (FirebaseAuth.getInstance().currentUser != null) {
                                Toast.makeText(context, context.getString(R.string.please_wait_for_logout), Toast.LENGTH_LONG).show()
                                try {
                                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                            .requestIdToken(context.resources.getString(R.string.default_web_client_id))
                                            .requestEmail()
                                            .build()
                                    val mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
                                    mGoogleSignInClient.signOut()
                                            .addOnCompleteListener { }
                                    FirebaseAuth.getInstance().signOut()
                                    try {
                                        DatabaseClient.getInstance(context).appDatabase
                                            .tableuserdao()?.deleteAll()!!

                                    } catch (ex: Exception) {
                                    }
                                    GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, object : GraphRequest.Callback {
                                        override fun onCompleted(response: GraphResponse) {
                                            LoginManager.getInstance().logOut()
                                            Utility.setStringValueinPrefs(context, "userEmail", "")
                                            Utility.setStringValueinPrefs(context, "userName", "")
                                            Utility.setStringValueinPrefs(context, "firstName", "")
                                            Utility.setStringValueinPrefs(context, "lastName", "")
                                            Utility.setStringValueinPrefs(context, "accesstoken", "")
                                            try {
                                                EventAndScreenAnalytic.setUserProperties(context)
                                            } catch (ex: Exception) {
                                            }
                                            dialog.cancel()
                                            Toast.makeText(context, context.resources.getString(R.string.logout_success), Toast.LENGTH_SHORT).show()
                                            try {
                                                (context as MainActivity).loginListener(false)
                                            } catch (e: Exception) {
                                                println("gsfgjsd")
                                            }
                                            if (back == true) {
                                                (context as Activity).onBackPressed()
                                            }
                                            // Called last, so the listener is notified only after
                                            // the prefs are blanked and any back navigation has
                                            // been requested.
                                            SelectedData.selectedData(true)
                                        }
                                    })
                                            .executeAsync()
                                } catch (ex: Exception) {
                                }
                            }
                        }
                        .setNegativeButton(context.resources.getString(R.string.no)) { dialog, id -> dialog.cancel() }
                val alert11 = builder1.create()
                alert11.show()
            }


            /**
             * Runs the logout steps with no dialog, toast, preference clearing or analytics
             * update. Everything sits in one try, so a failure while clearing the user table,
             * including the !! on a null DAO, skips the Facebook permission revocation entirely.
             */
            fun callforlogout(context: Context) {
                try {
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(context.resources.getString(R.string.default_web_client_id))
                            .requestEmail()
                            .build()
                    val mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
                    mGoogleSignInClient.signOut()
                            .addOnCompleteListener {
                                println("complete")
                            }
                    FirebaseAuth.getInstance().signOut()
                    DatabaseClient.getInstance(context).appDatabase
                            .tableuserdao()?.deleteAll()!!
                    GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, object : GraphRequest.Callback {
                        override fun onCompleted(response: GraphResponse) {
                            LoginManager.getInstance().logOut()
                        }
                    })
                            .executeAsync()
                } catch (ex: Exception) {
                    println("")
                }
            }

            /**
             * Suppresses the lint warning raised by the unbraced if that guards the load call.
             */
            @SuppressLint("SuspiciousIndentation")
            fun loadInterstitalAds(context: Activity?, interstitialAdid: String, isShowAd: Boolean, intertitialAdsIsLoaded: IntertitialAdsIsLoaded) {
                // Nothing happens, and intertitialAdsIsLoaded is never called, when there is no
                // connection or when context is null.
                if (CheckInternet.checkConnection(context)) {
                    val adRequest = AdManagerAdRequest.Builder().build()
                    if (context != null)
                        // The load is asynchronous; the callbacks below fill mInterstitialAd for
                        // later use by displayInterstitial.
                        AdManagerInterstitialAd.load(context, interstitialAdid, adRequest, object : AdManagerInterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Clearing the stored ad makes a later displayInterstitial fall back
                            // to iav instead of showing a stale ad.
                            mInterstitialAd = null
                            intertitialAdsIsLoaded.addLoaded(false)
                            Log.e("AD Load Interstitial", "Failed")
                        }

                        override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                            // The listener hears true first and may hear false straight after.
                            // With isShowAd false it gets true and then false, and the ad is only
                            // stored. With isShowAd true and isAddShow already true it gets only
                            // true, and the ad is stored but not shown.
                            intertitialAdsIsLoaded.addLoaded(true)
                            mInterstitialAd = interstitialAd

                            // The ad is shown at most once per process, because isAddShow is set
                            // right after the first show.
                            if (mInterstitialAd != null && isShowAd) {
                                if (!isAddShow) {
                                    mInterstitialAd?.show(context)
                                    isAddShow = true
                                }
                            } else {
                                intertitialAdsIsLoaded.addLoaded(false)
                                Log.d("TAG", "The interstitial ad wasn't ready yet.")
                            }
                        }
                    })
                }
            }

            /**
             * Returns true when the date falls between today and six days ahead. For example, a
             * date 5 days away gives diffDays 5 and true, while 7 days away gives false. Past
             * dates are clamped to 0 and return true. An empty string or the all-zero timestamp
             * returns false. A parse failure leaves diffDays at 0, so it returns true. Any other
             * string shorter than 10 characters throws from substring, because only ParseException
             * is caught.
             */
            fun isSevenDayClosing(date: String): Boolean {
                var isseven = false
                var diffDays = 0
                if (date.isEmpty() || date == "0000-00-00T00:00:00Z") {
                    return false
                } else {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    try {
                        //Parsing string dates into java dates
                        val dateCDate = dateFormat.parse(date.substring(0, 10))
                        val date = Date()
                        // Formatting today and parsing it back gives today's midnight in the
                        // default time zone, so both dates sit on day boundaries and the
                        // difference is a whole number of days.
                        val todate = dateFormat.format(date)
                        val dateTodayDate = dateFormat.parse(todate)
                        //Calculating difference in Days between dates
                        val different = dateCDate.time - dateTodayDate.time
                        // Integer division by 86,400,000 ms per day; for example, 3 days ahead is
                        // 259,200,000 ms, which gives 3.
                        diffDays = (if (different < 0) 0 else different / (24 * 60 * 60 * 1000)).toInt()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                isseven = diffDays >= 0 && diffDays < 7
                return isseven
            }

            /**
             * Returns true only when the date is strictly before today; today itself and later
             * dates give false. A parse failure leaves different at 0, which also gives false.
             * Inputs shorter than 10 characters throw from substring, because only ParseException
             * is caught.
             */
            fun isClosing(date: String): Boolean {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                var different: Long = 0
                try {
                    val dateCDate = dateFormat.parse(date.substring(0, 10))
                    val date = Date()
                    val todate = dateFormat.format(date)
                    val dateTodayDate = dateFormat.parse(todate)
                    different = dateCDate.time - dateTodayDate.time
                } catch (ex: ParseException) {
                }

                if (different < 0) {
                    return true
                }
                return false
            }

            // This method is used to check if the job is active or not
            fun isActiveJob(date: String?): Boolean {
                var isActive = true
                if (date == null || date.length < 5) {
                    return isActive
                }
                val format = SimpleDateFormat("yyyy-MM-dd")
                val oldDate: Date
                val cuurentDate: Date
                try {
                    oldDate = format.parse(date.substring(0, 10))
                    // Round-trips today through the same format to get midnight, so a deadline
                    // that falls today gives a difference of 0 and is still active.
                    cuurentDate = format.parse(format.format(Date()))
                    if (cuurentDate.time - oldDate.time > 0) isActive = false // The last date has passed
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                return isActive
            }

            // Converts a yyyy-MM-dd date into the dd MMM yyyy format
            fun convertDate(date: String?): String {
                // Null, or fewer than 5 characters, gives an empty string.
                if (date == null || date.length < 5) {
                    return ""
                }
                // An English locale is used for both parsing and output, so the month abbreviation
                // is English whatever the device language.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                var outputDate = ""
                try {
                    val oldDate = format.parse(date.substring(0, 10))
                    // The output is day, three-letter month and four-digit year. If parsing fails,
                    // outputDate stays empty and "" is returned.
                    outputDate = SimpleDateFormat("dd MMM yyyy ", Locale.ENGLISH).format(oldDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // Removes the trailing space that the output pattern adds after the year.
                return outputDate.trim { it <= ' ' }
            }

            /**
             * Wraps desc in a full HTML page with a stylesheet chosen by the theme preference and
             * loads it into detailView. It returns that same WebView, or null when desc is null or
             * any exception is thrown. The load finishes asynchronously, so the page may not be
             * rendered yet when this returns.
             */
            fun showTextWithAdNewsArticleExcept1stPara(context: Context?, desc: String?, detailView: WebView): WebView? {
                // A true theme preference selects "on", the stylesheet that sets white text on a
                // black background; false selects "off".
                val theme: String = if (Utility.getTheme(context)) {
                    "on"
                } else {
                    "off"
                }
                try {
                    if (desc != null) {
                        var html: String
                        // The two stylesheets differ mainly in colours and the body font. Both
                        // declare the bundled Poppins-Regular font from the app assets and limit
                        // images to the page width.
                        html = if (theme == "off") {
                            "<!DOCTYPE html><html><head><style type=\"text/css\">h1 { line-height: 1.6;font-size: 18px; font-weight: bold; text-align: left; }\n" + "  h2 { line-height: 1.6;font-size: 18px; font-weight: bold; text-align: left; }\n" +
                                " h3 { line-height: 1.6;font-size: 18px; text-align: left; }" +

                                /* Add custom font */
                                "@font-face { font-family: Poppins-Regular; " + " src: url(\"file:///android_asset/fonts/Poppins-Regular.ttf;\")\n" + "}" + "ul {\n" + "  line-height:30px;\n" + "}" + "ol {\n" + "  line-height: 30px;\n" + "}" + "p {\n" + "  line-height: 1.6;\n" + "   } table, " + "  td,th{  border: 1px solid #000;\n" + "  text-align: left;}" + "table {\n" + "background-color: #ffffff;\n" + "\n" + "  border-collapse: collapse;\n" + "  width: 100%;\n" + "}" + "th, td {" + "font-size:10px;\n" + "  padding: 5px;\n" + "}" +
                                "body{ \"" +
                                    "background-color: #000000;" +
                                    "font-family: Poppins-Regular;" + "    font-size: 18px;" + "\n}" + "img{display: inline; height: auto; max-width: 100%;}" +
                                    "a,link {\"" + "@font-face { font-family: Poppins-Regular; \" +\n                                \" src: url(\\\"file:///android_asset/fonts/Poppins-Regular.ttf;\\\")\\n\" +\n                                \"" + "}" + "color: #6698FF; " +
                                    "background-color: transparent; text-decoration: underline;" +
                                    "font-size: 18px" + "}" + "</style></head>"
                        } else {
                            "<!DOCTYPE html><html><head><style type=\"text/css\">h1 { line-height: 1.6;font-size: 18px; font-weight: bold; text-align: left; }\n" + "  h2 { line-height: 1.6;font-size: 18px; font-weight: bold; text-align: left; }\n" +
                                " h3 { line-height: 1.6;font-size: 18px; text-align: left; }" +

                                /* Add custom font */
                                "@font-face { font-family: Poppins-Regular; " + " src: url(\"file:///android_asset/fonts/Poppins-Regular.ttf;\")\n" + "}" + "ul {\n" + "  line-height: 30px;\n" + "}" + "ol {\n" + "  line-height: 30px;\n" + "}" + "p {" + "style=\"color: #ffffff;\";" + "line-height: 1.6;\n" + "   } table, " + "  td,th{  border: 1px solid #ffffff;\n" + "  text-align: left;}" + "table {" + "color: #ffffff;\"\n" + "background-color: #000000;\n" + "\n" + "  border-collapse: collapse;\n" + "  width: 100%;\n" + "}" + "th, td {" + "color:#ffffff;" + "font-size:10px;\n" + "  padding: 5px;\n" + "}" +
                                "  body" + "{" + "color: #ffffff;" + "background-color: #000000;" +
                                "font-family: serif;" + "}" + "img{display: inline; height: auto; max-width: 100%;}" +
                                "a,link {\"" + "@font-face { font-family: Poppins-Regular; \" +\n                                \" src: url(\\\"file:///android_asset/fonts/Poppins-Regular.ttf;\\\")\\n\" +\n                                \"" + "}" + "color: #6698FF; " +
                                "background-color: transparent; text-decoration: underline;" +
                                "font-size: 18px" + "}" + "</style></head>"
                        }
                        // desc is appended as-is, not escaped, so any markup it contains is
                        // rendered as HTML.
                        html += desc + "</body></html>"
                        // The match runs over the whole page, but neither stylesheet contains
                        // these hosts, so the choice depends on desc. Instagram is checked first,
                        // so content that mentions both sites gets the Instagram base URL.
                        // Embedded content then resolves relative URLs against that site; all
                        // other content gets a null base.
                        if (html.contains("instagram.com")) {
                            detailView.loadDataWithBaseURL("https://www.instagram.com", html, "text/html", "UTF-8", null)
                        } else if (html.contains("twitter.com")) {
                            detailView.loadDataWithBaseURL("https://www.twitter.com", html, "text/html", "UTF-8", null)
                        } else {
                            detailView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                        }
                        return detailView
                    } else {
                        return null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }

            // Shows a banner ad inside the given layout
            fun showBannerAds(n: Int, mContext: Context, adID: String?, ll: LinearLayout?): Int {
                // The returned value is read right after the load has started. The listener's
                // later writes to repVaue land after the return and are seen only by whoever reads
                // it next. With no connection nothing is reset, so the value left by the previous
                // banner call is returned.
                if (CheckInternet.checkConnection(mContext)) {
                    repVaue = 0

                    // A null ad unit id or layout returns 0 without touching any view.
                    if (adID == null || ll == null)
                        return repVaue

                    // The early return happens when adID contains the R.string.na text or is
                    // exactly "N/A". The !! throws if the app instance or its resources are
                    // unavailable.
                    if (SarkariNaukriApp.getInstance()?.applicationContext?.resources?.getString(R.string.na)
                            ?.let { adID.contains(it) }!! ||
                        adID == "N/A"
                    ) return repVaue

                    // Clearing the layout first stops repeated calls from stacking several ad
                    // views inside it.
                    ll.removeAllViews()

                    // Each call makes its own view, held by the layout it is shown in, so no
                    // static keeps it or its activity after that activity goes.
                    val adManagerAdView = AdManagerAdView(mContext)

                    // The when block below sets the ad sizes again according to n.
                    adManagerAdView.setAdSize(AdSize(320, 250))
                    // Trims whitespace and control characters, that is every character at or below
                    // ' ', from both ends of the ad unit id.
                    adManagerAdView.setAdUnitId(adID.trim { it <= ' ' })

                    ll.addView(adManagerAdView)
                    ll.isEnabled = false

                    // Converts dp to pixels; for example, at density 2.0 the 300 by 250 dp slot
                    // becomes 600 by 500 px.
                    val density = mContext.resources.displayMetrics.density

                    // n selects the slot. 0 is a standard banner in a 300 by 50 dp layout, and 1
                    // is a medium rectangle in a 300 by 250 dp layout. 2 requests 320 by 180 and
                    // keeps the layout parameters from addView. Any other value requests a smart
                    // banner.
                    when (n) {
                        1 -> {
                            adManagerAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE)

                            adManagerAdView.setLayoutParams(
                                LinearLayout.LayoutParams(
                                    (300 * density).toInt(),
                                    (250 * density).toInt()
                                )
                            )
                        }
                        0 -> {
                            adManagerAdView.setAdSizes(AdSize.BANNER)

                            adManagerAdView.setLayoutParams(
                                LinearLayout.LayoutParams(
                                    (300 * density).toInt(),
                                    (50 * density).toInt()
                                )
                            )
                        }
                        2 -> {
                            adManagerAdView.setAdSizes(AdSize(320, 180))
                        }
                        else -> adManagerAdView.setAdSizes(AdSize.SMART_BANNER)
                    }

                    if (num == 0) {
                        num = 1
                    } else if (num == 1) {
                        num = 0
                    }

                    val adRequest = AdManagerAdRequest.Builder().build()
                    adManagerAdView.loadAd(adRequest)
                    println("CommonUtils: $adID")

                    // The listener is attached after loadAd. Its callbacks arrive asynchronously,
                    // after this call has returned, so none are missed.
                    adManagerAdView.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            // A successful load makes the layout visible and sets the shared
                            // result to 1.
                            ll?.visibility = View.VISIBLE
                            repVaue = 1
                        }

                        override fun onAdFailedToLoad(errorCode: LoadAdError) {
                            super.onAdFailedToLoad(errorCode)
                            // Before the fallback is tried, the layout is hidden and the result is
                            // reset to 0. The fallback receives the same layout for both of its
                            // container arguments, and any exception it throws is ignored.
                            ll.visibility = View.GONE
                            ll?.visibility = View.GONE
                            repVaue = 0

                            // Fall back to GreedyGame ads
                            try {
                                // The height is this call's own view's.
                                Utility.showGreedyGameAds(mContext,ll, ll,adID,adManagerAdView.height)
                            } catch (e: Exception) {

                            }
                        }

                        // The layout is made visible again when the user comes back from an ad.
                        override fun onAdClosed() {
                            ll.visibility = View.VISIBLE
                            repVaue = 1
                        }
                    }
                }
                return repVaue
            }

                // Shows a banner ad and updates the visibility of the given views
                fun showBannerAdsWithViewsVisibility(n: Int, mContext: Context, adID: String?, ll: LinearLayout?,view1 : View, view1visibility : Boolean, view2 : View, view2visibility : Boolean): Int {
                    // Works like showBannerAds, with four differences. Any exception, including
                    // the one from !! when the app instance is missing, is caught, and the current
                    // repVaue is returned. The early return needs adID to be exactly "N/A" and
                    // also to contain the R.string.na text. A failed load leaves repVaue
                    // unchanged. The two extra views are updated by the listener.
                    try {
                        if (CheckInternet.checkConnection(mContext)) {
                            repVaue = 0

                            if (adID == null || ll == null) return repVaue

                            if (SarkariNaukriApp.getInstance()?.applicationContext?.resources?.getString(R.string.na)
                                    ?.let { adID.contains(it) }!! &&
                                adID == "N/A"
                            ) return repVaue

                            ll.removeAllViews()

                            val adManagerAdView = AdManagerAdView(mContext)

                            adManagerAdView.setAdSize(AdSize(320, 250))
                            adManagerAdView.setAdUnitId(adID.trim { it <= ' ' })

                            ll.addView(adManagerAdView)
                            ll.isEnabled = false

                            val density = mContext.resources.displayMetrics.density

                            when (n) {
                                1 -> {
                                    adManagerAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE)

                                    adManagerAdView.setLayoutParams(
                                        LinearLayout.LayoutParams(
                                            (300 * density).toInt(),
                                            (250 * density).toInt()
                                        )
                                    )
                                }
                                0 -> {
                                    adManagerAdView.setAdSizes(AdSize.BANNER)

                                    adManagerAdView.setLayoutParams(
                                        LinearLayout.LayoutParams(
                                            (300 * density).toInt(),
                                            (50 * density).toInt()
                                        )
                                    )
                                }
                                2 -> {
                                    adManagerAdView.setAdSizes(AdSize(320, 180))
                                }
                                else -> adManagerAdView.setAdSizes(AdSize.SMART_BANNER)
                            }

                            if (num == 0) {
                                num = 1
                            } else if (num == 1) {
                                num = 0
                            }

                            val adRequest = AdManagerAdRequest.Builder().build()
                            adManagerAdView.loadAd(adRequest)
                            println("CommonUtils: $adID")

                            adManagerAdView.adListener = object : AdListener() {
                                override fun onAdLoaded() {
                                    super.onAdLoaded()
                                    ll?.visibility = View.VISIBLE
                                    // On a successful load both views are made visible, whatever
                                    // their flags say.
                                    view1?.visibility = View.VISIBLE
                                    view2?.visibility = View.VISIBLE
                                    repVaue = 1
                                }

                                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                                    super.onAdFailedToLoad(errorCode)

                                    // On failure each view is made visible only when its flag is
                                    // true; a false flag leaves that view as it was, not hidden.
                                    if (view1visibility)
                                        view1.visibility = View.VISIBLE
                                    if (view2visibility)
                                        view2.visibility = View.VISIBLE

                                    ll.visibility = View.GONE

                                    // Fall back to GreedyGame ads
                                    try {
                                        Utility.showGreedyGameAds(mContext,ll, ll,adID,adManagerAdView.height)
                                    } catch (e: Exception) {

                                    }
                                }

                                override fun onAdClosed() {
                                    // Code to be executed when the user is about to return
                                    // to the app after tapping on an ad.
                                    ll?.visibility = View.VISIBLE
                                    repVaue = 1
                                }
                            }
                        }
                    }
                    catch (e : Exception) {}
                return repVaue
            }

            // Shows the loaded interstitial, otherwise falls back to the MCanvas one
            fun displayInterstitial(mContext: Context) {
                // isAddShow is set before show, so a failed cast of mContext to Activity still
                // marks the ad as shown. The exception is then swallowed, and later calls go to
                // the fallback. After the stored ad has been shown once, every later call also
                // uses the fallback.
                try {
                    if (mInterstitialAd != null && !isAddShow) {
                        isAddShow = true
                        mInterstitialAd?.show(mContext as Activity)
                    }
                    else
                        showMCanvasIntertitialAds()
                } catch (ecx : Exception) {}
            }

            // Shows the MCanvas interstitial if it is ready
            fun showMCanvasIntertitialAds() {
                // While iav is null, the !! throws; the exception is caught and only printed, and
                // nothing is shown. If iav is not ready, nothing is shown either.
                try {
                    if (iav!!.isAdReady) {
                        iav!!.show()
                    }
                }
                catch (ex : Exception) {
                    println("sdvhgas")
                }
            }

            /**
             * Returns the largest run of digits in str as a decimal string. For example, "posts
             * 120 of 1500" gives 1500, leading zeros are dropped so "007" gives "7", and a minus
             * sign is ignored. No digits at all gives "0". A run too large for Int makes toInt
             * throw, and the method returns "". A null str throws inside matcher, before any try.
             */
            fun digitFromStringNew(str: String?): String {
                var str = str
                val pattern = Pattern.compile("\\d+")
                var maxint: Int
                var temp = 0
                val matcher = pattern.matcher(str)
                maxint = 0
                while (matcher.find()) {
                    temp = try {
                        matcher.group().toInt()
                    } catch (ex: Exception) {
                        return ""
                    }
                    if (temp > maxint) {
                        maxint = temp
                    }
                }
                // Integer concatenation turns maxint into its plain decimal form.
                str = "" + maxint
                return str
            }

        }
}
