package com.landevia.jagran.android.activity.snaukri

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.facebook.FacebookSdk
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import java.io.Serializable

/**
 * The application. It holds the language manager and the values that screens hand to each other
 * without a bundle (the tapped section, the list behind a detail pager, the chosen categories and
 * the web story list).
 */
class SarkariNaukriApp : Application() {

    enum class TrackerName {
        APP_TRACKER
    }

    private val mTrackers = HashMap<TrackerName, Tracker>()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        localeManager = LocaleManager(base)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        localeManager!!.setLocale(this)
        // The dark-mode choice made with Utility.setTheme is kept across launches.
        if (Utility.getTheme(this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        initializeFirebase()
        // Facebook login reads the app id and client token from the manifest's meta-data.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeManager?.setLocale(this)
    }

    /**
     * Firebase reads its settings from the google-services values when the build has them. This
     * build has none, so the default app is set up with options of a project that does not exist:
     * push topics, tokens and auth then fail at their own calls, not at FirebaseApp.getInstance().
     */
    private fun initializeFirebase() {
        if (FirebaseApp.getApps(this).isNotEmpty()) return
        if (FirebaseApp.initializeApp(this) != null) return
        val options = FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000")
            .setApiKey("A" + "0".repeat(38))
            .setProjectId("sarkari-naukri-local")
            .setGcmSenderId("000000000000")
            .build()
        FirebaseApp.initializeApp(this, options)
    }

    /**
     * Called by the splash screen once the user's preferences are saved.
     */
    fun initializeTabola() {
        Taboola.init(TBLPublisherInfo(TABOOLA_PUBLISHER))
    }

    /**
     * One Google Analytics tracker per name, made on first use with the account id kept in the
     * base-url table, or the placeholder id when there is none.
     */
    @Synchronized
    fun getTracker(trackerId: TrackerName): Tracker {
        return mTrackers.getOrPut(trackerId) {
            var account: String? = null
            try {
                account = DatabaseClient.getInstance(this).appDatabase.tablebaseurlDao()
                    ?.getURl("JAGRAN_ANALATICS_ACCOUNT", "doc")
            } catch (e: Exception) {
            }
            GoogleAnalytics.getInstance(this)
                .newTracker(if (account.isNullOrEmpty()) "YOUR_GA_TRACKING_ID" else account)
        }
    }

    companion object {
        private const val TABOOLA_PUBLISHER = "sarkarinaukri-app"

        private var instance: SarkariNaukriApp? = null

        @JvmField
        var localeManager: LocaleManager? = null

        /** The tapped home section (a Sub or SlidingData) for the view-all screen. */
        @JvmField
        var data: Serializable? = null

        /** The list behind the job detail pager. */
        @JvmField
        var listdata: Serializable? = null

        /** Categories chosen in onboarding, read by the location screen. */
        @JvmField
        var selectedCategory: ArrayList<Any>? = null

        /** The web stories of the tapped category, for the story pager. */
        @JvmField
        var webstory: ArrayList<Any>? = null

        @JvmField
        var lastsendposition = 0

        @JvmStatic
        fun getInstance(): SarkariNaukriApp? = instance

        @JvmStatic
        fun applicationContext(): Context = instance!!.applicationContext

        @JvmStatic
        fun getLocaleManager(): LocaleManager? = localeManager

        @JvmStatic
        fun setData(value: Serializable?) {
            data = value
        }

        @JvmStatic
        fun setListdata(value: Serializable?) {
            listdata = value
        }

        @JvmStatic
        fun setSelectedCategory(value: ArrayList<Any>?) {
            selectedCategory = value
        }
    }
}
