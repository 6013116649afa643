package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.StartJobs
import com.landevia.jagran.android.activity.snaukri.StoriesKit.nav
import com.landevia.jagran.android.activity.snaukri.TestFeed
import com.landevia.jagran.android.activity.snaukri.assertSoon
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.Converters
import com.landevia.jagran.android.activity.snaukri.db.tables.UserPref
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Cat
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.launcher.splash.SplashActivity
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.nextStarted
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.signApp
import com.landevia.jagran.android.activity.snaukri.ui.home.model.AmsDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.landevia.jagran.android.activity.snaukri.visibleTexts
import com.landevia.jagran.android.activity.snaukri.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.net.URL

/** Helpers of the Jobs tab, view all and browse tests (JobsFeedJobTest, ViewAllJobTest, BrowseByTagJobTest). */
object FeedListJobs {
    /** A phone's screen, on which a job card fits whole (Robolectric's default screen is smaller). */
    const val PHONE = "w411dp-h891dp"

    const val HOME = "sarkarimobileapp/json/sarkarinaukri/sn_home_4_sep_2023.json"

    /**
     * What the onboarding leaves behind for a returning user: the home config fetched by the app's
     * own view model from the feed stand-in and kept ([edit] may change it first), the ad config,
     * the saved-preferences flag and the "Default" preference row (the first category and location).
     */
    fun onboarded(edit: (HomeDataModel) -> Unit = {}) {
        TestFeed.server
        signApp()
        StartJobs.freshDatabase()
        val app = RuntimeEnvironment.getApplication()
        val model = AllHomeJobViewModelNew(app)
        var home: HomeDataModel? = null
        model.getHomeJob("https://appfeeds.example/sarkarimobileapp/", "json/sarkarinaukri/sn_home_4_sep_2023.json",
            object : ResponseCallback {
                override fun getResponseResult(strJson: Any?) {
                    home = strJson as HomeDataModel
                }
            })
        waitFor { home != null }
        var ads: AmsDataModel? = null
        model.getAMS(home!!.response.ams_base_url, home!!.response.ams_sub_url_en, object : ResponseCallback {
            override fun getResponseResult(strJson: Any?) {
                ads = strJson as AmsDataModel
            }
        })
        waitFor { ads != null }
        Utility.setHomeValueinPrefs(app, Constant.adsData, ads)
        Utility.setAMSVAlues(app, ads!!)
        edit(home!!)
        Utility.setHomeValueinPrefs(app, Constant.homeData, home)
        Utility.setBooleanValueinPrefs(app, Constant.userPrefSave, true)
        val pref = UserPref()
        pref.user_pref_name = "Default"
        pref.user_pref_category = Converters.fromArrayList(arrayListOf<Cat?>(home!!.response.cat[0]))
        pref.user_pref_location = Converters.fromArrayList(arrayListOf<Cat?>(home!!.response.LOCATION[0]))
        runBlocking { DatabaseClient.getInstance(app).appDatabase.userPrefDao()!!.insert(pref) }
    }

    private val started = ArrayList<ActivityController<*>>()

    /** The app from its launcher: the splash screen routes the returning user to MainActivity. */
    fun startApp(): MainActivity {
        started += Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        started += main
        settle(500)
        return main.get()
    }

    /**
     * Ends the activities the test started, so that none outlives it (a later test's switch to dark
     * mode would make every living one recreate itself).
     */
    fun closeApp() {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
    }

    /** The Jobs tab of the home screen. */
    fun MainActivity.jobsFeed(): AllHomeJobFragmentNew =
        (StartJobs.shown(this) as HomeFragment).childFragmentManager.fragments.filterIsInstance<AllHomeJobFragmentNew>().single()

    fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.recyclerView)

    /** The feed's row of the section of [type]; -1 while it has not loaded. */
    fun AllHomeJobFragmentNew.rowOf(type: String) = alldata.indexOfFirst { it is Sub && it.component_type == type }

    /** Scrolls the feed as a user does until the section of [type] has loaded; its row. */
    fun AllHomeJobFragmentNew.scrollTo(type: String): View {
        waitFor {
            list().scrollBy(0, if (list().canScrollVertically(1)) 300 else -100)
            settle(200)
            rowOf(type) >= 0
        }
        return row(list(), rowOf(type))
    }

    /** What the feed stand-in answers to [path] (the app's own request, as the test expects it to be). */
    fun feed(path: String): JsonObject = JsonParser.parseString(URL(TestFeed.server.baseUrl() + path).readText()).asJsonObject

    /** The job titles of a list answer of the feed stand-in. */
    fun feedTitles(path: String): List<String> =
        feedDocs(path).map { it["TITLE"].asString }

    /** The Jobs tab's section of [type] in the feed stand-in's home config. */
    fun section(type: String): JsonObject = feed(HOME)["response"].asJsonObject["appCategorys"].asJsonArray[0]
        .asJsonObject["sub"].asJsonArray.map { it.asJsonObject }.first { it["component_type"].asString == type }

    /** A picker list of the home config (cat, LOCATION, QUALIFICATION). */
    fun tags(list: String): JsonArray = feed(HOME)["response"].asJsonObject[list].asJsonArray

    fun JsonArray.strings(key: String) = map { it.asJsonObject[key].asString }

    /** The row of [list] at [position], scrolled into view. */
    fun row(list: RecyclerView, position: Int): View {
        var holder: RecyclerView.ViewHolder? = null
        waitFor {
            list.scrollToPosition(position)
            settle(100)
            holder = list.findViewHolderForAdapterPosition(position)
            holder != null
        }
        return holder!!.itemView
    }

    /** The texts of every row of [list] in order, each scrolled into view; nested lists are read the same way. */
    fun listTexts(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { texts(row(list, it)) }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is RecyclerView -> listTexts(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> visibleTexts(view)
    }

    /** The first view under [view] (itself included) of class [type]. */
    fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    /** Taps [view]'s child [id]. */
    fun tap(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        settle(1000)
    }

    /** Scrolls [list] from its top to its end as a user does, until it comes to rest. */
    fun scrollToEnd(list: RecyclerView) {
        list.scrollToPosition(0)
        settle(200)
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { settle(100); list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
    }

    /** The jobs among [jobs] that [list] shows, in its order. */
    fun shownJobs(list: RecyclerView, jobs: List<String>): List<String> {
        settle(300)
        return listTexts(list).filter { it in jobs }
    }

    /** Waits until [list] shows [expected] of [jobs] ([step] before each look), or fails showing what it shows. */
    fun waitForJobs(list: RecyclerView, expected: List<String>, jobs: List<String> = expected, step: () -> Unit = {}) =
        assertSoon(expected) { step(); shownJobs(list, jobs) }

    /** The job detail opened on [title], [position] of the list it swipes through. */
    fun MainActivity.assertDetailOf(title: String, position: Int) {
        assertEquals(R.id.jobDetailsHomeFragment, nav(this).currentDestination!!.id)
        assertEquals(position, nav(this).currentBackStackEntry!!.arguments!!.getInt("position"))
        assertEquals(title, ((SarkariNaukriApp.listdata as List<*>)[position] as Doc).tITLE)
    }
}
