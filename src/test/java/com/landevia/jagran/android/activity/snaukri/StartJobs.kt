package com.landevia.jagran.android.activity.snaukri

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.db.AppDatabase
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Cat
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.splash.SplashActivity
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Helpers of the start, onboarding and home job tests (StartJobTest, OnboardingJobTest, HomeJobTest). */
object StartJobs {
    val app get() = RuntimeEnvironment.getApplication()

    /** The app's database; its singleton would otherwise outlive Robolectric's per-test application. */
    val db: AppDatabase get() = DatabaseClient.getInstance(app).appDatabase

    fun freshDatabase() {
        val field = DatabaseClient::class.java.getDeclaredField("mInstance").apply { isAccessible = true }
        (field.get(null) as DatabaseClient?)?.appDatabase?.close()
        field.set(null, null)
    }

    /** Starts the app from its launcher activity; the activity it moves on to, if any. */
    fun startApp(): Intent? {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return nextStarted()
    }

    /** The app from its launcher: the splash screen opens MainActivity, started as the system would, and its first answers settle. */
    fun startMain(): ActivityController<MainActivity> {
        val next = startApp()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { settle() }
    }

    fun keptHome(): HomeDataModel? = Utility.getHomeValueFromPrefs(app, Constant.homeData, HomeDataModel::class.java)

    fun keptCats(key: String): List<String>? =
        Utility.getHomeValueFromPrefs(app, key, Array<Cat>::class.java)?.map { it.url }

    fun cats(json: String?): List<String> = Gson().fromJson(json, Array<Cat>::class.java).map { it.url }

    /** A first start through onboarding's first screen, which keeps the feed's config, then onboarding done. */
    fun onboarded(): HomeDataModel {
        launch(startApp()!!)
        waitFor { keptHome() != null }
        Utility.setBooleanValueinPrefs(app, Constant.userPrefSave, true)
        return keptHome()!!
    }

    /** No network: the device reports none and the feed's address answers nothing. */
    fun offline(block: () -> Unit) {
        val feed = TestFeed.server.baseUrl()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        System.setProperty("snaukri.feed", "http://127.0.0.1:1/")
        try {
            block()
        } finally {
            System.setProperty("snaukri.feed", feed)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The screen shown in the activity's navigation host. */
    fun shown(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.primaryNavigationFragment!!

    fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    /** The row at [position], scrolled into view. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
