/*
 * Checks what the splash decides and keeps on each kind of start. A first start with network
 * stores the home config, ad ids, category URLs and ads data, then opens onboarding. An offline
 * first start keeps nothing. Choices saved under the catURL and savedLocation preference keys
 * become the kept lists and a UserPref row. A set UpdateHomeJson flag clears saved jobs once.
 * startApp returns the activity the splash starts next, which a test may launch to run its
 * effects. setUp resets the database singleton and makes sure the feed runs before each test.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.splash

import android.content.Context
import com.landevia.jagran.android.activity.snaukri.AmdConstatnt
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.StartJobs.app
import com.landevia.jagran.android.activity.snaukri.StartJobs.cats
import com.landevia.jagran.android.activity.snaukri.StartJobs.db
import com.landevia.jagran.android.activity.snaukri.StartJobs.freshDatabase
import com.landevia.jagran.android.activity.snaukri.StartJobs.keptCats
import com.landevia.jagran.android.activity.snaukri.StartJobs.keptHome
import com.landevia.jagran.android.activity.snaukri.StartJobs.offline
import com.landevia.jagran.android.activity.snaukri.StartJobs.onboarded
import com.landevia.jagran.android.activity.snaukri.StartJobs.startApp
import com.landevia.jagran.android.activity.snaukri.TestFeed
import com.landevia.jagran.android.activity.snaukri.db.tables.ARTICAL_TABLE
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view.AppStartSelectionActivity
import com.landevia.jagran.android.activity.snaukri.launch
import com.landevia.jagran.android.activity.snaukri.signApp
import com.landevia.jagran.android.activity.snaukri.ui.home.model.AmsDataModel
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.landevia.jagran.android.activity.snaukri.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @Before
    fun setUp() {
        TestFeed.server
        signApp()
        freshDatabase()
    }

    /** A first start keeps the feed's home and ad config and onboards; a later start opens home. */
    @Test
    fun firstStartKeepsTheConfigAndOnboardsThenLaterStartsOpenHome() {
        // Nothing is kept yet, so the splash sends a first start to onboarding.
        val onboarding = startApp()!!
        assertEquals(AppStartSelectionActivity::class.java.name, onboarding.component!!.className)
        launch(onboarding)
        // The looper runs until the bottom banner ad id is stored. Only then is the rest of the
        // kept config checked.
        waitFor { db.admobsDao()!!.getAdID(AmdConstatnt.bottom_Banner) != null }
        val home = keptHome()!!
        assertEquals(TestFeed.server.baseUrl(), home.response.ams_base_url)
        assertEquals(listOf("Jobs", "Admit Card", "Results", "Web Stories"), home.response.appCategorys.map { it.label_en })
        // Each feed category's URL is stored under its name in the "cat" table.
        home.response.cat.forEach { assertEquals(it.url, db.tablebaseurlDao()!!.getURl(it.name, "cat")) }
        assertNotNull(Utility.getHomeValueFromPrefs(app, Constant.adsData, AmsDataModel::class.java))

        // With onboarding marked done, the next start skips onboarding and goes straight to
        // MainActivity.
        Utility.setBooleanValueinPrefs(app, Constant.userPrefSave, true)
        assertEquals(MainActivity::class.java.name, startApp()!!.component!!.className)
    }

    /** Without network and with nothing kept the splash opens the onboarding, keeping nothing. */
    @Test
    fun offlineFirstStartOpensTheOnboarding() {
        // Inside offline the device has no network and the feed address answers nothing, yet the
        // splash still picks onboarding. The feed setting is restored afterwards.
        offline {
            assertEquals(AppStartSelectionActivity::class.java.name, startApp()!!.component!!.className)
        }
        assertNull(keptHome())
        assertFalse(Utility.getBooleanValueFromPrefs(app, Constant.userPrefSave))
    }

    /** An older version's saved categories and locations become the preferences; the splash keeps config and ads. */
    @Test
    fun olderVersionsChoicesBecomeThePreferences() {
        // commit writes synchronously, so the splash reads these keys on its first run.
        app.getSharedPreferences(app.getString(R.string.pref), Context.MODE_PRIVATE).edit()
            .putString("catURL", "ssc,Railway,none").putString("savedLocation", "दिल्ली").commit()
        assertEquals(MainActivity::class.java.name, startApp()!!.component!!.className)
        // The saved text comes back lowercased, "Railway" as "railway", and "none" does not
        // appear. The Hindi location is kept as the url "delhi".
        assertEquals(listOf("ssc", "railway"), keptCats(Constant.category))
        assertEquals(listOf("delhi"), keptCats(Constant.location))
        // The UserPref row is written off the main thread, so the looper runs until it appears.
        waitFor { db.userPrefDao()!!.getAllUserPref().isNotEmpty() }
        val pref = db.userPrefDao()!!.getuserPrefWIthName("Default")!!
        assertEquals(listOf("ssc", "railway") to listOf("delhi"), cats(pref.user_pref_category) to cats(pref.user_pref_location))
        // Even on this path, which skips onboarding, the splash keeps the home config and the ad
        // ids.
        assertNotNull(keptHome())
        assertNotNull(db.admobsDao()!!.getAdID(AmdConstatnt.bottom_Banner))
    }

    /** After a language change the splash clears saved jobs before home; home clears the flag, so only once. */
    @Test
    fun languageChangeClearsSavedJobsOnce() {
        // onboarded leaves the config kept and onboarding marked done, so the later starts go to
        // home.
        onboarded()
        val saved = db.articletabledao()!!
        saved.insert(ARTICAL_TABLE().apply { ID = "7" })
        // This flag makes the splash clear saved jobs. Launching the home it starts clears the
        // flag again.
        Utility.setBooleanValueinPrefs(app, Constant.UpdateHomeJson, true)
        launch(startApp()!!)
        assertNull(saved.getArticleWIthId("7"))
        saved.insert(ARTICAL_TABLE().apply { ID = "8" })
        // With the flag cleared, a second start keeps row 8, so the clearing happens only once.
        assertEquals(MainActivity::class.java.name, startApp()!!.component!!.className)
        assertNotNull(saved.getArticleWIthId("8"))
    }
}
