/*
 * Runs the launch screen: it records analytics, sets the content language and then decides whether
 * the user lands on MainActivity or AppStartSelectionActivity. An emission from SplashViewModel's
 * live data triggers that decision, which reads the home feed cached in preferences. When the feed
 * is missing or flagged for refresh, AllHomeJobViewModelNew fetches it again through
 * updateHomeData. A fresh feed flows into checkPreviousData, which maps stored category and
 * location strings onto the feed's entries and saves them. It then hands off to
 * launchForPreviousapk, which caches base URLs and fetches ad settings before the two navigation
 * helpers end the screen.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.splash

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.landevia.jagran.android.activity.snaukri.ActivityBase
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.LocaleManager
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.Converters
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_BASEURL
import com.landevia.jagran.android.activity.snaukri.db.tables.UserPref
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Cat
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view.AppStartSelectionActivity
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.ui.home.model.AmsDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    private lateinit var splashViewModel: SplashViewModel
    /**
     * Created lazily by showProgress and set back to null by closeProgress, so a show that follows
     * a close builds a new dialog.
     */
    private var mProgress: ProgressDialog? = null
    lateinit var viewModel: AllHomeJobViewModelNew
    /**
     * Cat entries from the feed whose url, name or name_en matched a stored category token; only
     * checkPreviousData fills it.
     */
    val  selectedCatList = ArrayList<Any>()
    /**
     * Holds the non-empty selection lists themselves as elements, not their items; it is only
     * tested for emptiness to tell whether any stored preference matched.
     */
    val  allselectedList = ArrayList<Any>()
    /**
     * Entries from the feed's LOCATION list that matched a stored location token, in token order.
     */
    val  selectedLocList = ArrayList<Any>()
    lateinit var appnameTextview :TextView
    lateinit var appversionTextview :TextView
    lateinit var splashBG :RelativeLayout
    /**
     * Feed in use, taken either from the cached preference copy in the observer or from a
     * successful fetch; later steps dereference it with !!.
     */
    private var data: HomeDataModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen)
        EventAndScreenAnalytic.setUserProperties(applicationContext)
        try {
            // Log the hashes of the signing certificates
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            // Each signing certificate is hashed on its own with the "SHA" digest and logged as
            // Base64; a missing package or digest algorithm is swallowed so startup continues.
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        sengGA4ScreenView()
        try {
            // Failures of any kind while setting up comScore are ignored so they cannot stop the
            // splash flow.
            initializeComScore()
        } catch (e: Exception) { }
        viewModel = ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java)
        val intent = intent
        val bundle = intent.extras
        println("notificationnnn$bundle")

        appversionTextview = findViewById(R.id.appVersion)
        appnameTextview = findViewById(R.id.appname)
        appversionTextview.text = getString(R.string.app_version) + "  7.2"
        appnameTextview.text = getString(R.string.app_name)
        splashBG = findViewById(R.id.splashBG)
        try {
            var currentlanguage = LocaleManager.getLocale(resources).getLanguage()
            println("test language" + currentlanguage)
            // Only Hindi maps to lang 2 and any other language code sets 0; if reading the locale
            // throws, lang keeps whatever value it already had.
            if (currentlanguage == "hi") {
                var commonutils = CommonUtils.getInstance()
                commonutils?.lang = 2
            } else {
                var commonutils = CommonUtils.getInstance()
                commonutils?.lang = 0
            }

        } catch (e: java.lang.Exception) { }

        // The view model must exist before observeSplashLiveData, which calls into it straight
        // away.
        initViewModel()
        observeSplashLiveData()
    }
    /**
     * screen_class carries the runtime class name, so it follows any rename of this activity.
     */
    private fun sengGA4ScreenView() {
        val bundle = Bundle()
        bundle.putString("screen_name", "splash_screen_ga4")
        bundle.putString("screen_class", javaClass.name)
        bundle.putString("screen_Type", "splash")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(this@SplashActivity, bundle, false)

    }
    private fun initViewModel() {
        splashViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    /**
     * updatehome chooses the fallback after a failure: true opens the preference screen and false
     * opens MainActivity. On success, true also stamps the sync time, caches the feed and clears
     * UpdateHomeJson. Both calls in this class pass true.
     */
    private fun updateHomeData(updatehome: Boolean) {
        showProgress()
        try {
            viewModel.getHomeJob("https://appfeeds.example/sarkarimobileapp/", "json/sarkarinaukri/sn_home_4_sep_2023.json", object : ResponseCallback {
                override fun getResponseResult(strJson: Any?) {
                    println("ananna=$strJson")
                    closeProgress()
                    // A null result leaves the cache untouched and only falls back to navigation.
                    if (strJson == null) {
                        closeProgress()
                        if (updatehome) {
                            openPreferencePage()
                        } else {
                            goToNextPage()
                        }
                    } else if (strJson is HomeDataModel) {
                        // Kept in the field because checkPreviousData and launchForPreviousapk
                        // read the feed from here rather than from preferences.
                        data = strJson
                        if (updatehome) {
                            Utility.setLongPref(applicationContext, Constant.lasttimesync_homedata, System.currentTimeMillis())
                            Utility.setHomeValueinPrefs(applicationContext, Constant.homeData, strJson)
                            // With the flag cleared, the observer on the next launch goes straight
                            // to MainActivity instead of fetching again.
                            Utility.setBooleanValueinPrefs(this@SplashActivity, "UpdateHomeJson", false)
                        }
                        checkPreviousData()
                    }
                }
            })
        } catch (ignored: Exception) {
            // An exception thrown while starting the request takes the same fallback as a null
            // result.
            closeProgress()
            if (updatehome) {
                openPreferencePage()
            } else {
                goToNextPage()
            }
        }
    }
    /**
     * Finishes the splash so that Back does not return to it.
     */
    private fun openPreferencePage() {
        val intent = Intent(this@SplashActivity, AppStartSelectionActivity::class.java)
        startActivity(intent)
        finish()
    }
    /**
     * Finishes the splash so that Back does not return to it.
     */
    private fun goToNextPage() {
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
    private fun observeSplashLiveData() {
        // Starts the view model's splash work before subscribing; the observer below runs on each
        // liveData emission while this activity is at least started.
        splashViewModel.initSplashScreen()

        val observer = Observer<SplashModel> {
            try {
                // A missing or unreadable cached feed leaves data unchanged, null on a fresh
                // start, which sends the flow to updateHomeData.
                data = Utility.getHomeValueFromPrefs( this@SplashActivity, Constant.homeData, HomeDataModel::class.java) as HomeDataModel
            } catch (ignore: Exception) {
            }
            if (data != null) {

                // Decision table: with no cached feed it fetches; with a cached feed but no saved
                // preferences it opens the preference screen; with saved preferences and no
                // UpdateHomeJson flag it opens MainActivity. With the flag set but no connection
                // it opens MainActivity on stale data; with the flag set and a connection it wipes
                // notifications and saved jobs, then fetches.
                if (Utility.getBooleanValueFromPrefs(applicationContext, Constant.userPrefSave)) {
                    (application as SarkariNaukriApp).initializeTabola()
                    if (Utility.getBooleanValueFromPrefs(applicationContext, "UpdateHomeJson")) {
                        if (CheckInternet.checkConnection(this@SplashActivity)) {
                            try {
                                // The two deletes sit in separate try blocks, so a failure while
                                // clearing notifications does not skip clearing saved jobs.
                                val dao = DatabaseClient.getInstance(this@SplashActivity).appDatabase.notificationDao()
                                dao?.deleteallNotification()
                            } catch (e: Exception) {
                            }
                            try {
                                val appdao =
                                    DatabaseClient.getInstance(this@SplashActivity).appDatabase.articletabledao()
                                appdao?.deleteallSavedJobs()
                            } catch (e: Exception) {
                            }
                            updateHomeData(true)
                        } else {
                            goToNextPage()
                        }
                    } else goToNextPage()
                } else
                    openPreferencePage()
            } else {
                updateHomeData(true)
            }
        }

        // Tied to this activity's lifecycle, so the observer needs no manual removal.
        splashViewModel.liveData.observe(this, observer)
    }

    private fun initializeComScore() {
        val c2Value = HashMap<String, String>()
        c2Value["cs_ucfr"] = "1"
        // cs_ucfr=1 is attached as a persistent label, so it goes with this publisher client's
        // measurements.
        val publisherConfiguration = PublisherConfiguration.Builder()
            .publisherId("COMSCORE_PUBLISHER_ID")
            .persistentLabels(c2Value)
            .build()
        Analytics.getConfiguration().addClient(publisherConfiguration)
        Analytics.start(this)
        Analytics.getConfiguration().addClient(publisherConfiguration)
        Analytics.getConfiguration().setUsagePropertiesAutoUpdateMode(20500)
        Analytics.getConfiguration().setUsagePropertiesAutoUpdateInterval(60)
        Analytics.start(applicationContext)
    }
    /**
     * Does nothing unless ActivityBase.isProgress is true. It reuses an existing dialog and shows
     * it only if it is not already visible; window and other exceptions are printed rather than
     * thrown.
     */
    fun showProgress() {
        try {
            if (ActivityBase.isProgress) {
                if (mProgress == null) mProgress = ProgressDialog(
                    this@SplashActivity
                )
                mProgress!!.setMessage("Please wait...")
                mProgress!!.setCanceledOnTouchOutside(false)
                if (mProgress != null && !mProgress!!.isShowing) {
                    mProgress!!.show()
                }
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Dismisses only a visible dialog and drops the reference, so a second call in a row does
     * nothing.
     */
    @Throws(WindowManager.BadTokenException::class)
    fun closeProgress() {
        try {
            if (ActivityBase.isProgress) {
                if (mProgress != null && mProgress!!.isShowing) {
                    mProgress!!.dismiss()
                    mProgress = null
                }
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Produces a local-time stamp in the pattern yyyy-MM-dd'T'HH:mm:ss, with a literal T and no
     * zone or milliseconds, used to date the cached base-URL rows.
     */
    private fun getDateTime(): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = Date()
        return dateFormat.format(date)
    }
    private fun checkPreviousData() {
        try {
            val categoryPrefs = Utility.getStringPref(
                applicationContext, getString(R.string.pref),
                "catURL"
            ).toString()
            val locationPrefs = Utility.getStringPref(
                applicationContext, getString(R.string.pref),
                "savedLocation"
            ).toString()
            // Tokens are not trimmed and each is matched case-insensitively against url, name or
            // name_en; only the first matching Cat is taken. For example, "ssc,bank" yields at
            // most two entries in that order, but "ssc, bank" fails on the leading space. A
            // repeated token adds the same entry twice.
            if (categoryPrefs.isNotEmpty()) {
                val catArrayList = categoryPrefs.split(",")
                for (i in catArrayList.indices) {
                    for (cat in data!!.response.cat) {
                        if (catArrayList[i].equals(cat.url, ignoreCase = true) || catArrayList[i].equals(cat.name, ignoreCase = true)
                            || catArrayList[i].equals(cat.name_en, ignoreCase = true)) {
                            selectedCatList.add(cat)
                            break
                        }
                    }
                }
            }
            if (locationPrefs.isNotEmpty()) {
                // Locations follow the same per-token rule against the LOCATION list, testing
                // name, name_en and url.
                val locArrayList = locationPrefs.split(",")
                for (i in locArrayList.indices) {
                    for (cat in data!!.response.LOCATION) {
                        if (locArrayList[i].equals(cat.name, ignoreCase = true)
                            || locArrayList[i].equals(cat.name_en, ignoreCase = true)|| locArrayList[i].equals(cat.url, ignoreCase = true)) {
                            selectedLocList.add(cat)
                            break
                        }
                    }
                }
            }
            // When offline, a toast is shown and the userPrefSave flag decides the target.
            if (!CheckInternet.checkConnection(this@SplashActivity)) {
                MyToast.getToast(this@SplashActivity, resources.getString(R.string.noInternet))
                if (Utility.getBooleanValueFromPrefs(applicationContext, Constant.userPrefSave)) goToNextPage() else openPreferencePage()
            } else {
                // Selections are added as whole lists, so allselectedList ends up with zero, one
                // or two elements.
                if (selectedCatList.isNotEmpty()) {
                    allselectedList.add(selectedCatList)
                }
                if (selectedLocList.isNotEmpty()) {
                    allselectedList.add(selectedLocList)
                }
                // No token matched anything, so the choice falls back to the cached feed and the
                // userPrefSave flag, as in the observer.
                if (allselectedList.isEmpty()) {
                    try {
                        data = Utility.getHomeValueFromPrefs( this@SplashActivity, Constant.homeData, HomeDataModel::class.java) as HomeDataModel
                    } catch (ignore: Exception) {
                    }
                    if (data != null) {
                        if (Utility.getBooleanValueFromPrefs(applicationContext, Constant.userPrefSave)) {
                            (application as SarkariNaukriApp).initializeTabola()
                            goToNextPage()
                        } else {
                            openPreferencePage()
                        }
                    } else {
                        openPreferencePage()
                    }
                } else {
                    // Matched selections count as saved preferences; this flag makes later
                    // launches skip the preference screen.
                    Utility.setBooleanValueinPrefs(applicationContext, Constant.userPrefSave, true)
                    Utility.setHomeValueinPrefs(applicationContext, Constant.category, selectedCatList)
                    Utility.setHomeValueinPrefs(applicationContext, Constant.location, selectedLocList)
                    try {
                        val userPref = UserPref()
                        userPref.user_pref_name = "Default"
                        userPref.user_pref_category = Converters.fromArrayList(selectedCatList as ArrayList<Cat?>?)
                        userPref.user_pref_location =
                            Converters.fromArrayList(selectedLocList as ArrayList<Cat?>?)
                        // The insert runs in a coroutine on lifecycleScope and is not awaited, so
                        // launchForPreviousapk and navigation go ahead at once; the coroutine is
                        // cancelled if the activity is destroyed first.
                        lifecycleScope.launch {
                            val prefDao =
                                DatabaseClient.getInstance(applicationContext).appDatabase.userPrefDao()
                            prefDao?.insert(userPref)!!
                        }
                    } catch (ignored: Exception) {
                    }
                    launchForPreviousapk()
                }
            }
        } catch (e: Exception) {
            // Any exception while matching or saving, including a null feed, ends on the
            // preference screen.
            openPreferencePage()
            print(e)
        }
    }
    private fun launchForPreviousapk() {
        // Writes the feed to preferences whether or not updateHomeData already did.
        Utility.setHomeValueinPrefs(applicationContext, Constant.homeData, data!!)
        // Rows are written only when the feed has categories. The document rows are nested under
        // the same check, so a feed with docs but no categories stores neither.
        val isStoredInBase = !data!!.response.cat.isEmpty()

        if (isStoredInBase) {
            try {
                for (cat in data!!.response.cat) {
                    val table = TABLE_BASEURL()
                    table.mAIN_CAT_URL = cat.url
                    table.iMAGE_NAME = cat.imgName
                    table.iS_PAPULAR = cat.isPopular
                    table.mAIN_CAT_NAME = cat.name
                    table.cAT_TABLE = "cat"
                    // Each row is inserted separately; an exception stops the remaining category
                    // rows but not the doc rows, which have their own try.
                    table.dATE = getDateTime()
                    (DatabaseClient.getInstance(applicationContext).appDatabase.tablebaseurlDao())?.insert(table)!!
                }
            } catch (e: java.lang.Exception) {
            }
            try {
                if (data!!.response.doc != null) {
                    for (cat in data!!.response.doc) {
                        val table = TABLE_BASEURL()
                        table.mAIN_CAT_URL = cat.url
                        table.iMAGE_NAME = cat.imgName
                        table.iS_PAPULAR = cat.isPopular
                        table.mAIN_CAT_NAME = cat.name
                        table.cAT_TABLE = "doc"
                        table.dATE = getDateTime()
                        (DatabaseClient.getInstance(applicationContext).appDatabase.tablebaseurlDao())?.insert(table)!!
                    }
                }
            } catch (e: java.lang.Exception) {
                closeProgress()
            }
        }
        try {
            val localeManager = SarkariNaukriApp.getLocaleManager()
            // The ad feed follows the app locale: hi uses ams_sub_url and any other language uses
            // ams_sub_url_en, both under ams_base_url. A missing sub path skips ads and opens
            // MainActivity.
            if (localeManager!!.language == "hi") {
                if (data!!.response.ams_sub_url != null) {
                    setadsValues(data!!.response.ams_base_url, data!!.response.ams_sub_url)
                } else {
                    goToNextPage()
                }
            } else {
                if (data!!.response.ams_sub_url_en != null) {
                    setadsValues(data!!.response.ams_base_url, data!!.response.ams_sub_url_en)
                } else {
                    goToNextPage()
                }
            }
        } catch (e: Exception) {
            print("")
            // A null locale manager or a null feed also ends up here and goes straight to
            // MainActivity.
            goToNextPage()
        }
    }
    private fun setadsValues(AMS_BASEURL: String?, AMS_SUBURL: String?) {
        try {
            // A null base or sub URL fails the !! checks and lands in the outer catch, which still
            // opens MainActivity.
            viewModel.getAMS(AMS_BASEURL!!, AMS_SUBURL!!, object : ResponseCallback {
                override fun getResponseResult(strJson: Any?) {
                    if (strJson == null) {
                        goToNextPage()
                    } else if (strJson is AmsDataModel) {
                        // The ad model is cached before its values are applied, so it stays stored
                        // even if setAMSVAlues throws; in both cases the user reaches
                        // MainActivity.
                        Utility.setHomeValueinPrefs(applicationContext, Constant.adsData, strJson)
                        try {
                            Utility.setAMSVAlues(applicationContext, strJson)
                            goToNextPage()
                        } catch (e: java.lang.Exception) {
                            goToNextPage()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            goToNextPage()
        }
    }
}
