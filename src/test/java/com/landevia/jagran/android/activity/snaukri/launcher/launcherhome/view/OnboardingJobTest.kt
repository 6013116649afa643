/*
 * Drives the app's onboarding in Robolectric against the test feed. A first start through the
 * splash opens AppStartSelectionActivity, whose fragments move from language to sign-in to
 * categories to locations. The one-screen ActivityJobForU makes the same choices through dialogs.
 * Tests tap views and idle the main looper, then check toasts and the next started activity. They
 * also check the flag and category lists kept in preferences and the "Default" UserPref row
 * written to the database. Each setUp starts the feed if needed, signs the app and drops the
 * database singleton, so every test begins as a first start.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view

import android.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.AmdConstatnt
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.StartJobs.app
import com.landevia.jagran.android.activity.snaukri.StartJobs.cats
import com.landevia.jagran.android.activity.snaukri.StartJobs.click
import com.landevia.jagran.android.activity.snaukri.StartJobs.db
import com.landevia.jagran.android.activity.snaukri.StartJobs.freshDatabase
import com.landevia.jagran.android.activity.snaukri.StartJobs.idle
import com.landevia.jagran.android.activity.snaukri.StartJobs.keptCats
import com.landevia.jagran.android.activity.snaukri.StartJobs.keptHome
import com.landevia.jagran.android.activity.snaukri.StartJobs.row
import com.landevia.jagran.android.activity.snaukri.StartJobs.shown
import com.landevia.jagran.android.activity.snaukri.StartJobs.startApp
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.TestFeed
import com.landevia.jagran.android.activity.snaukri.launcher.splash.SplashActivity
import com.landevia.jagran.android.activity.snaukri.launch
import com.landevia.jagran.android.activity.snaukri.nextStarted
import com.landevia.jagran.android.activity.snaukri.signApp
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.landevia.jagran.android.activity.snaukri.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {
    @Before
    fun setUp() {
        // Reading server starts the feed once for the whole run and points the app's feed setting
        // at it.
        TestFeed.server
        signApp()
        // Closes and clears the DatabaseClient singleton, so this test's application opens its own
        // instance.
        freshDatabase()
    }

    /** Onboarding as the first start opens it, once its first screen has kept the feed's config. */
    private fun onboarding(): AppStartSelectionActivity {
        // The feed config arrives on network threads, so the looper runs until the home config is
        // kept. The category and location screens read their lists from it.
        val activity = launch(startApp()!!) as AppStartSelectionActivity
        waitFor { keptHome() != null }
        return activity
    }

    /**
     * Reads a text view in whichever fragment the navigation host shows now, so it must be called
     * after the click that changes the screen.
     */
    private fun text(id: Int, activity: AppStartSelectionActivity) =
        shown(activity).requireView().findViewById<TextView>(id).text.toString()

    /** Hindi, skip sign-in, all categories, three locations (a fourth refused) → home, the choices kept. */
    @Test
    fun hindiOnboardingKeepsTheChoicesAndOpensHome() {
        val activity = onboarding()
        shown(activity).click(R.id.hindiLV)
        shown(activity).click(R.id.nextLV)
        // The Hindi skip label on the next screen shows that the language choice took effect
        // before the sign-in step is skipped.
        assertEquals("स्किप", text(R.id.skipLV, activity))
        shown(activity).click(R.id.skipLV)

        val categories = shown(activity) as SelectCategoryFragment
        assertEquals("श्रेणी चुनें", text(R.id.selecttag, activity))
        // selectall marks every category. The fragment's selection must match the kept config's
        // categories in the same order.
        categories.click(R.id.selectall)
        val allCats = keptHome()!!.response.cat.map { it.url }
        assertEquals(allCats, categories.alldata.filter { it.selected }.map { it.url })
        categories.click(R.id.nextLV)

        val locations = shown(activity) as SelectLocationFragment
        assertEquals("स्थान चुनें", text(R.id.selecttag, activity))
        val list = locations.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Rows 0 to 3 are tapped. The fourth tap is refused with the select3loc toast, so only the
        // first three locations stay selected.
        for (i in 0..3) list.row(i).findViewById<android.view.View>(R.id.catItem).performClick()
        assertEquals(activity.getString(R.string.select3loc), ShadowToast.getTextOfLatestToast())
        val threeLocs = keptHome()!!.response.LOCATION.take(3).map { it.url }
        assertEquals(threeLocs, locations.alldata.filter { it.selected }.map { it.url })
        locations.click(R.id.nextLV)

        // The last next tap starts MainActivity, which the test only launches later to check its
        // toolbar title.
        val home = nextStarted()!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(Utility.getBooleanValueFromPrefs(app, Constant.userPrefSave))
        assertEquals(allCats, keptCats(Constant.category))
        // The UserPref row is written off the main thread, so the looper runs until it appears.
        waitFor { db.userPrefDao()!!.getAllUserPref().isNotEmpty() }
        val pref = db.userPrefDao()!!.getuserPrefWIthName("Default")!!
        assertEquals(allCats to threeLocs, cats(pref.user_pref_category) to cats(pref.user_pref_location))
        assertEquals("सरकारी नौकरी", launch(home).findViewById<TextView>(R.id.toolbarTitle).text)
    }

    /** Nothing chosen: a reminder at each step, home still opens, no categories and no UserPref kept. */
    @Test
    fun nothingChosenStillOpensHomeKeepingNoPreference() {
        val activity = onboarding()
        // Language next, skip sign-in, then categories next with nothing selected. The reminder
        // toast shows, yet the locations screen still opens.
        shown(activity).click(R.id.nextLV)
        shown(activity).click(R.id.skipLV)
        shown(activity).click(R.id.nextLV)
        assertEquals(activity.getString(R.string.select_your_pref), ShadowToast.getTextOfLatestToast())
        assertTrue(shown(activity) is SelectLocationFragment)
        // With no location chosen, home still starts, with the same reminder toast.
        shown(activity).click(R.id.nextLV)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(activity.getString(R.string.select_your_pref), ShadowToast.getTextOfLatestToast())
        assertTrue(Utility.getBooleanValueFromPrefs(app, Constant.userPrefSave))
        // Checked right away, without waiting: no category list in preferences and no UserPref
        // row.
        assertNull(keptCats(Constant.category))
        assertTrue(db.userPrefDao()!!.getAllUserPref().isEmpty())
    }

    /** On one screen: categories (a second visit replaces the first), three locations (a fourth refused) → home. */
    @Test
    fun oneScreenPickerKeepsTheChoicesAndOpensHome() {
        // The picker is built directly, not through the splash, and waits for its own feed data
        // before the lists can be read.
        val activity = Robolectric.buildActivity(ActivityJobForU::class.java).setup().get()
        waitFor { activity.data != null }
        val cats = activity.data!!.response.cat.map { it.url }
        val locs = activity.data!!.response.LOCATION.map { it.url }
        // Opens the field's CustomDialogClass, taps the given rows, then confirms with doneBtn.
        fun pick(field: Int, vararg rows: Int) {
            activity.findViewById<android.view.View>(field).performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as CustomDialogClass
            val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
            for (i in rows) list.row(i).performClick()
            dialog.findViewById<android.view.View>(R.id.doneBtn).performClick()
            idle()
        }
        pick(R.id.selectCategories, 0, 1)
        // The expected result is cats[1] alone. So the second visit keeps the first visit's
        // choices, and tapping row 0 again unselects it.
        pick(R.id.selectCategories, 0)
        pick(R.id.seleceLocation, 0, 1, 2, 3)
        assertEquals(activity.getString(R.string.select3loc), ShadowToast.getTextOfLatestToast())
        val names = activity.data!!.response.LOCATION.take(3).joinToString(",") { it.name_en }
        // The location field shows the first three English names, joined by commas without spaces.
        assertEquals(names, activity.findViewById<TextView>(R.id.seleceLocation).text.toString())
        activity.findViewById<android.view.View>(R.id.btSelect).performClick()

        val home = nextStarted()!!
        // The -1 default makes a missing posInxed extra fail the check against 0.
        assertEquals(MainActivity::class.java.name to 0, home.component!!.className to home.getIntExtra("posInxed", -1))
        assertTrue(Utility.getBooleanValueFromPrefs(app, Constant.userPrefSave))
        assertEquals(listOf(cats[1]) to locs.take(3), keptCats(Constant.category) to keptCats(Constant.location))
        waitFor { db.userPrefDao()!!.getAllUserPref().isNotEmpty() }
        val pref = db.userPrefDao()!!.getuserPrefWIthName("Default")!!
        assertEquals(listOf(cats[1]) to locs.take(3), cats(pref.user_pref_category) to cats(pref.user_pref_location))
    }

    /** The one-screen picker's language choice clears the kept ad and address rows and restarts through the splash. */
    @Test
    fun oneScreenLanguageChangeRestartsInHindi() {
        val activity = Robolectric.buildActivity(ActivityJobForU::class.java).setup().get()
        // Waiting for the ad row shows the config rows are stored, so their absence later shows
        // they were cleared.
        waitFor { db.admobsDao()!!.getAdID(AmdConstatnt.bottom_Banner) != null }
        val cat = activity.data!!.response.cat.first()
        activity.findViewById<android.view.View>(R.id.selectLanguage).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Picks the list's second entry, which the locale check below shows is Hindi, then
        // confirms.
        dialog.listView.performItemClick(null, 1, 1)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("hi", SarkariNaukriApp.localeManager!!.language)
        // The language change removes both the ad id row and each category's base URL row.
        assertNull(db.admobsDao()!!.getAdID(AmdConstatnt.bottom_Banner))
        assertNull(db.tablebaseurlDao()!!.getURl(cat.name, "cat"))
    }
}
