/*
 * Sends screen views and events to Google Analytics, Firebase Analytics and the Cxense SDK, and
 * sets Firebase user properties from the app instance id and the signed-in Firebase user.
 * setGAScreen turns a numeric screen code into a name through getSectionName. It then sends a
 * Google Analytics screen view with four custom dimensions, sets the Firebase current screen and
 * passes a page view on to sendInsightDatatoPiano. The GA4 methods ask Firebase for the app
 * instance id asynchronously, and they fill and log the caller's bundle only inside that
 * completion listener. Four methods assign the shared mFirebaseAnalytics field, while
 * setUserProperties only reads it, and most failures are caught and printed, logged or dropped
 * without reaching the caller.
 */
package com.landevia.jagran.android.activity.snaukri

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.cxense.cxensesdk.CxenseSdk
import com.cxense.cxensesdk.model.CustomParameter
import com.cxense.cxensesdk.model.Event
import com.cxense.cxensesdk.model.PageViewEvent
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient

import java.util.ArrayList

object EventAndScreenAnalytic {
    /**
     * Shared Firebase handle, reassigned by setGAScreen, sendFirebaseEvent, sendGA4ScreenEvent and
     * sendGA4DefaultScreenView; it stays null until one of them runs, and every later access uses
     * a safe call or !!.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Method to Set Screen tracking
     *
     */
    fun setGAScreen(context: Activity?, screenType: Int, cd1: String?, cd2: String, cd3: String, page_url: String) {
        // A null or empty cd1 returns before anything is sent, so no tracker, Firebase screen or
        // Cxense page view is recorded for that call.
        if (cd1 == null) return
        if (cd1.isEmpty()) return

        try {
            // The tracking id comes from the app database under these two keys; getURl may return
            // null, which the next line replaces with the fixed default id.
            var uRl = DatabaseClient.getInstance(context).appDatabase.tablebaseurlDao()?.getURl("JAGRAN_ANALATICS_ACCOUNT","doc")
            uRl = uRl ?: "YOUR_GA_TRACKING_ID"
            // An empty id from the database also falls back to the default, so null and "" both
            // end up as the default id. A null context throws at context!! and is caught at the
            // end, so nothing is sent.
            val tracker = GoogleAnalytics.getInstance(context!!).newTracker(if (uRl.isEmpty()){
                "YOUR_GA_TRACKING_ID"
            }else{
                uRl
            })
            tracker.enableExceptionReporting(true)
            GoogleAnalytics.getInstance(context)
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            if (screenType == 9) {
                // Both branches give the Google Analytics tracker and the Firebase current screen
                // the same name from getSectionName, e.g. code 9 gives "Bookmark listing" and 40
                // gives "Others".
                tracker.setScreenName(getSectionName(screenType))
                mFirebaseAnalytics!!.setCurrentScreen(
                    context,
                    getSectionName(screenType),
                    null /* class override */
                )
            } else {
                tracker.setScreenName(getSectionName(screenType))
                mFirebaseAnalytics!!.setCurrentScreen(
                    context,
                    getSectionName(screenType),
                    null /* class override */
                )
            }


            // Custom dimension slots are fixed: 1 is cd1, 2 is cd2, 3 is the language and 4 is
            // cd3. The language is "Hindi" only when the locale manager returns exactly "hi". A
            // null language compares false and gives "English".
            val event = HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, cd1)
                .setCustomDimension(2, cd2)
                .setCustomDimension(3, if (SarkariNaukriApp?.getLocaleManager()?.getLanguage().equals("hi")) "Hindi" else "English") //language
                .setCustomDimension(4, cd3)
                .build()

            // The built screen view is sent to the tracker just once per call.
            event?.let {
                tracker.send(it)
            }

            Log.d("CustomDimensions::", "cd1-$cd1,cd2-$cd2,cd3-$cd3,lang-${if (SarkariNaukriApp?.getLocaleManager()?.getLanguage().equals("hi")) "Hindi" else "English"}")
            var page_url = page_url
            // The literal "page_url" is replaced by a language-specific root page. This comparison
            // ignores case, so "HI" picks the Hindi page here while dimension 3 above reports
            // "English".
            if (page_url == "page_url"){
                if (SarkariNaukriApp?.getLocaleManager()?.getLanguage().equals("hi",true)){
                    page_url = "https://m.jobs-portal.example/hindi"
                }else{
                    page_url = "https://m.jobs-portal.example"
                }
            }
            // Every screen view that gets this far is also pushed as a Cxense page view with a
            // fixed site id and referrer.
            sendInsightDatatoPiano("YOUR_CXENSE_SITE_ID", page_url, "http://jobs-app.example")
        } catch (e: Exception) {
            // Any exception, including a database or SDK failure, is only printed, and the rest of
            // the call is skipped.
            e.printStackTrace()
        }
    }

    /**
     * Send PageView for Piano Analytics
     *
     * @param siteId
     * @param page_url
     * @param referrer_url
     */
    fun sendInsightDatatoPiano(siteId: String?, page_url: String, referrer_url: String) {
        try {
            // A null siteId throws at !! and is caught by the outer handler, which logs the
            // message, so no event is pushed.
            val builder = PageViewEvent.Builder(siteId!!)
            builder.setLocation(page_url)
            builder.setReferrer(referrer_url)
            val customParameters: MutableList<CustomParameter> = ArrayList()
            try {
                // The device model parameter joins the manufacturer and the model with underscores
                // turned into spaces, e.g. "ABC_Corp" and "X_1" become "ABC Corp X 1".
                customParameters.add(
                    CustomParameter(
                        "Device_Model_Name",
                        "${Build.MANUFACTURER.replace(
                            "_",
                            " "
                        )} ${Build.MODEL.replace("_", " ")}"
                    )
                )
                builder.addCustomParameters(customParameters)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val event: Event = builder.build()
            CxenseSdk.getInstance().pushEvents(event)
        } catch (e: Exception) {
            Log.e("Exception::",e.message.toString())
        }
    }

    /**
     * @funtion Method to get screen name
     */
    private fun getSectionName(section: Int): String {
        // Codes not listed below, such as -1 or 37, keep "Others".
        var section_name = "Others"
        when (section) {
            // Several codes share one name (0 and 1, 4 and 10, 5 and 14). The strings are sent
            // verbatim, trailing and double spaces included, so editing them changes the reported
            // screen names.
            0, 1 -> section_name = "Landing_Selection Criteria"
            2 -> section_name = "Job For You"
            3 -> section_name = "Latest Jobs "
            4, 10 -> section_name = "Jobs By Category"
            5, 14 -> section_name = "Search Jobs"
            6 -> section_name = "Article Detail"
            7 -> section_name = "Article Swipe"
            8 -> section_name = "Notification  Detail"
            9 -> section_name = "Bookmark listing"
            11 -> section_name = "Jobs By Location"
            12 -> section_name = "Jobs By Qualification"
            13 -> section_name = "Notification"
            15 -> section_name = "Notification Center"
            16 -> section_name = "Video Detail"
            17 -> section_name = "Video Played"
            18 -> section_name = "Related Article Detail"
            19 -> section_name = "Recommended Job"
            20 -> section_name = "Today's Thoughts Share"
            21 -> section_name = "Jobs By Criteria"
            22 -> section_name = "Add Criteria"
            23 -> section_name = "Delete Criteria"
            24 -> section_name = "Jobs For You"
            25 -> section_name = "Admit Card"
            26 -> section_name = "Results"
            27 -> section_name = "Profile"
            28 -> section_name = "Home"
            29 -> section_name = "View More Category"
            30 -> section_name = "Jobs Closing"
            31 -> section_name = "Top Jobs"
            32 -> section_name = "Search Results Listing"
            33 -> section_name = "Notification Article Detail"
            34 -> section_name = "Privacy Policy"
            35 -> section_name = "Saved Jobs"
            36 -> section_name = "Web Story Detail"
        }
        return section_name
    }


    /**
     * @function Method to track the data with firebase
     * @param context
     * @param screen_name
     * @param eventName
     * @param bundle
     */

    fun sendFirebaseEvent(context: Context, screen_name:String?, eventName: String?, bundle: Bundle) {
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // The cast fails for a Context that is not an Activity. The exception is swallowed,
            // the current screen stays unset and the rest of the method still runs.
            mFirebaseAnalytics!!.setCurrentScreen(context as Activity, screen_name, null /* class override */)
        }catch (ex:Exception){}
        // The bundle is changed in place, so the caller sees the app_instance_id key afterwards;
        // the event name and bundle are then only printed to standard output.
        bundle.putString("app_instance_id","")
        try {
            println("Tatvik Event Log : Event Name:$eventName" + "bundle data" + bundle)
        } catch (ex: java.lang.Exception) {
        }
    }

    fun sendGA4ScreenEvent(context: Context, bundle: Bundle, eventName: String) {
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // The language key is written synchronously, before the instance-id lookup, and is
            // "hindi" only for an exact "hi" from the locale manager.
            bundle.putString(
                "Language",
                if (SarkariNaukriApp?.getLocaleManager()?.getLanguage()
                        .equals("hi")
                ) "hindi" else "english"
            )
        } catch (ex: java.lang.Exception) {
        }
        try {
            var app_instance_id = ""
            // The lookup completes later on the task's listener. The caller's bundle keeps
            // changing after this method returns, and the event is logged only if the task
            // succeeds with a non-null id.
            FirebaseAnalytics.getInstance(context).getAppInstanceId()
                .addOnCompleteListener(OnCompleteListener<String> { task ->
                    if (task.isSuccessful()) {
                        app_instance_id = task.getResult()
                        Log.d("App instance ID ", app_instance_id)
                        if (app_instance_id != null) {
                            try {
                                // Ids longer than 32 characters are cut to their first 31 for both
                                // the user property and the event parameter, e.g. 36 characters
                                // become 31. An id of 32 or fewer characters is used whole.
                                if (app_instance_id.length > 32) {
                                    val sub_app_instance_id: String =
                                        app_instance_id.substring(0, 31)
                                    mFirebaseAnalytics?.setUserProperty(
                                        "client_id_user",
                                        sub_app_instance_id
                                    )
                                    bundle.putString(
                                        "client_id_event",
                                        sub_app_instance_id
                                    )
                                } else {
                                    mFirebaseAnalytics?.setUserProperty(
                                        "client_id_user",
                                        app_instance_id
                                    )
                                    bundle.putString(
                                        "client_id_event",
                                        app_instance_id
                                    )
                                }
                                // A signed-in Firebase user with a non-empty uid is recorded as
                                // logged_in under that uid; otherwise the user id is "na" and the
                                // status is "guest".
                                val user = FirebaseAuth.getInstance().currentUser
                                val userUid: String? = user?.uid
                                if (userUid != null && userUid.length > 0) {
                                    mFirebaseAnalytics?.setUserProperty("User_Id", userUid)
                                    mFirebaseAnalytics?.setUserId(userUid)
                                    mFirebaseAnalytics?.setUserProperty(
                                        "User_Status",
                                        "logged_in"
                                    )
                                } else {
                                    mFirebaseAnalytics?.setUserProperty("User_Id", "na")
                                    mFirebaseAnalytics?.setUserId("na")
                                    mFirebaseAnalytics?.setUserProperty("User_Status", "guest")
                                }
                            } catch (ex: Exception) {
                                // Any failure while setting these properties falls back to the
                                // guest values, and the event below is still logged.
                                mFirebaseAnalytics?.setUserProperty("User_Id", "na")
                                mFirebaseAnalytics?.setUserProperty("User_Status", "guest")
                                mFirebaseAnalytics?.setUserId("na")
                            }
                            println(
                                "GA4 Event Log bundle event name=" + eventName
                                        + "data" + bundle
                            )
                            // The event is logged only from inside the listener, so a failed
                            // instance-id task drops it entirely.
                            mFirebaseAnalytics?.logEvent(eventName, bundle)
                        }
                    }
                })
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Logs a "screen_view" event with the caller's bundle once the app instance id arrives. Unlike
     * sendGA4ScreenEvent, no user properties are set here, and the language key is added only when
     * includeLanguage is true.
     */
    fun sendGA4DefaultScreenView(
        context: Context,
        bundle: Bundle,
        includeLanguage: Boolean
    ) {
        // There is no surrounding try here, so an exception from getInstance or from adding the
        // listener reaches the caller.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        var app_instance_id: String? = ""
        FirebaseAnalytics.getInstance(context).getAppInstanceId()
            .addOnCompleteListener(OnCompleteListener<String?> { task ->
                if (task.isSuccessful()) {
                    app_instance_id = task.getResult()
                    if (app_instance_id != null) {
                        try {
                            if (app_instance_id!!.length > 32) {
                                val sub_app_instance_id: String = app_instance_id!!.substring(0, 31)
                                bundle.putString("client_id_event", sub_app_instance_id)
                            } else {
                                bundle.putString("client_id_event", app_instance_id)
                            }
                        } catch (ex: java.lang.Exception) {
                            // If truncating the id fails, the event still carries "na" as its
                            // client id and is logged below.
                            bundle.putString("client_id_event", "na")
                        }
                        if (includeLanguage) {
                            bundle.putString(
                                "Language",
                                if (SarkariNaukriApp?.getLocaleManager()
                                        ?.getLanguage().equals("hi")
                                ) "hindi" else "english"
                            )
                        }
                        println("default screen view" + bundle)
                        mFirebaseAnalytics?.logEvent("screen_view", bundle)
                    }
                }
            })
    }

    /**
     * Sets client_id_user, User_Id and User_Status from the app instance id and the Firebase user,
     * and logs no event. It never assigns mFirebaseAnalytics, so while that field is null the safe
     * calls below do nothing until another method here has set it.
     */
    fun setUserProperties(context: Context) {
        try {
            var app_instance_id = ""
            FirebaseAnalytics.getInstance(context).getAppInstanceId()
                .addOnCompleteListener(OnCompleteListener<String> { task ->
                    if (task.isSuccessful()) {
                        app_instance_id = task.getResult()
                        Log.d("App instance ID ", app_instance_id)
                        if (app_instance_id != null) {
                            try {
                                // Ids longer than 32 characters keep their first 31, as in
                                // sendGA4ScreenEvent; ids of 32 or fewer are stored whole.
                                if (app_instance_id.length > 32) {
                                    val sub_app_instance_id: String =
                                        app_instance_id.substring(0, 31)
                                    mFirebaseAnalytics?.setUserProperty(
                                        "client_id_user",
                                        sub_app_instance_id
                                    )
                                } else {
                                    mFirebaseAnalytics?.setUserProperty(
                                        "client_id_user",
                                        app_instance_id
                                    )
                                }
                                // Same rule as in sendGA4ScreenEvent: a non-empty uid marks the
                                // user logged_in, and anything else records "na" and guest.
                                val user = FirebaseAuth.getInstance().currentUser
                                val userUid: String? = user?.uid
                                if (userUid != null && userUid.length > 0) {
                                    mFirebaseAnalytics?.setUserProperty("User_Id", userUid)
                                    mFirebaseAnalytics?.setUserId(userUid)
                                    mFirebaseAnalytics?.setUserProperty(
                                        "User_Status",
                                        "logged_in"
                                    )
                                } else {
                                    mFirebaseAnalytics?.setUserProperty("User_Id", "na")
                                    mFirebaseAnalytics?.setUserId("na")
                                    mFirebaseAnalytics?.setUserProperty("User_Status", "guest")
                                }
                            } catch (ex: java.lang.Exception) {
                                mFirebaseAnalytics?.setUserProperty("User_Id", "na")
                                mFirebaseAnalytics?.setUserProperty("User_Status", "guest")
                                mFirebaseAnalytics?.setUserId("na")
                            }
                        }
                    }
                })
        } catch (ex: java.lang.Exception) {
        }
    }
}
