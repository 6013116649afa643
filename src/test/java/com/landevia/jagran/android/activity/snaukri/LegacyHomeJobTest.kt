/*
 * Drives the older splash and home screens under Robolectric against TestFeed.server and checks
 * several behaviours against the fetched config and stored preferences: the tabs, the drawer rows,
 * the language popup, back handling, the update prompt and the third-start language question. Each
 * test starts from startLegacy in setUp, which resets the statics these screens keep between runs.
 * Most tests then build ActivityHome through homeWithConfig and follow the intents it starts with
 * started and nextStarted. Preferences written through legacyPrefs choose which path a test takes,
 * so they must be written before the home screen is built.
 */
package com.landevia.jagran.android.activity.snaukri

import android.content.DialogInterface
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.view.View
import android.widget.Button
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The older start and home screen, against the feed stand-in's config. */
@RunWith(RobolectricTestRunner::class)
class LegacyHomeJobTest {
    /**
     * Runs before every test, so statics left by an earlier test do not leak into this one: the
     * start offset, the loaded-once flag, the last back press time and the cached config.
     */
    @Before
    fun setUp() = startLegacy()

    @Test
    fun splashOpensHomeWhoseTabsAndDrawerComeFromTheFeedConfig() {
        // The splash is built only so that it starts the home screen; started then checks that the
        // next intent targets ActivityHome, and launch runs it.
        Robolectric.buildActivity(ActivitySplash::class.java).setup()
        val home = launch(started(ActivityHome::class.java)) as ActivityHome
        // The drawer adapter is set only after the config answer is handled, so the menu checks
        // below wait for it instead of reading an empty list.
        waitFor { home.navList.adapter != null }
        // containsAll rather than equality, so extra drawer rows in the config do not fail the
        // test.
        assertTrue(home.menuItems.map { it.name }.containsAll(listOf("Apprentice", "Banking", "SSC")))
        home.findViewById<View>(R.id.tvBanking).performClick()
        // The Banking tab passes its feed query in the subcategory_url extra, here the category
        // value the config gives Banking.
        assertEquals("category=en.sn.banking", started(SearchListActivity::class.java).getStringExtra("subcategory_url"))
        home.findViewById<View>(R.id.btLocation).performClick()
        // The location button only reveals an inline panel and starts no screen, so btAllLoca can
        // be clicked only after this.
        assertTrue(home.findViewById<View>(R.id.inflateLocation).isShown)
        home.findViewById<View>(R.id.btAllLoca).performClick()
        assertEquals("Locations", started(ActivtiyJobs::class.java).getStringExtra("name"))
    }

    @Test
    fun drawerRowsOpenWhatTheyName() {
        val home = homeWithConfig()
        // Clicks the drawer row whose label matches the string resource and returns the intent it
        // started. The index is looked up by label, so a reordered menu in the config does not
        // move the click. A null from nextStarted becomes a failure that names the row.
        fun row(name: Int): Intent {
            home.navList.performItemClick(null, home.menuItems.indexOfFirst { it.name == home.getString(name) }, 0)
            return nextStarted(3000) ?: throw AssertionError("row " + home.getString(name) + " opened nothing")
        }
        assertEquals("hotJobs=true", row(R.string.hotJob).getStringExtra("subcategory_url"))
        assertEquals(Settings::class.java.name, row(R.string.Setting).component!!.className)
        assertEquals(AboutUs::class.java.name, row(R.string.Aboutthepp).component!!.className)
        assertEquals(PrivacyPolicy::class.java.name, row(R.string.PrivacyPolicy).component!!.className)
        assertEquals(BookMark::class.java.name, row(R.string.mySavedJob).component!!.className)
        assertEquals(ActivitySignUp::class.java.name, row(R.string.Registernow).component!!.className)
        // With isRegistered set, the same Register row must show the already-registered toast
        // instead of starting sign-up; commit makes the write visible before the click.
        legacyPrefs().edit().putBoolean("isRegistered", true).commit()
        home.navList.performItemClick(null, home.menuItems.indexOfFirst { it.name == home.getString(R.string.Registernow) }, 0)
        assertEquals(home.getString(R.string.dRegAlready), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languagePopupSwitchesTheScreenToHindi() {
        val home = homeWithConfig()
        home.findViewById<View>(R.id.btLang).performClick()
        // Item 1 of the popup list is Hindi. Choosing it stores "hi" under Language and finishes
        // the home screen, and the intent checked next is its replacement.
        home.languagePopup.contentView.findViewById<ListView>(R.id.listVCat).performItemClick(null, 1, 1)
        assertEquals("hi", legacyPrefs().getString("Language", ""))
        assertTrue(home.isFinishing)
        val hindi = launch(started(ActivityHome::class.java))
        // The rebuilt home must show the Hindi label on the language button and the Hindi hot-jobs
        // text, so the stored preference really drives the locale.
        assertEquals("हिंदी", hindi.findViewById<Button>(R.id.btLang).text.toString())
        assertTrue(visibleTexts(hindi.window.decorView).contains("हॉट जॉब्स"))
    }

    @Test
    fun firstBackOffersRatingAndTheSecondExits() {
        val home = homeWithConfig()
        // With no smstimestamp_home stored, the first back shows the rating dialog instead of
        // exiting; settle gives the fragment time to attach under the tag rateit.
        home.onBackPressed()
        settle(300)
        val rate = home.supportFragmentManager.findFragmentByTag("rateit") as DialogFragment
        // Accepting stores rateApp=yes and opens the market page for the app's own package.
        press(rate.dialog, DialogInterface.BUTTON_POSITIVE)
        assertEquals("yes", legacyPrefs().getString("rateApp", ""))
        assertEquals("market://details?id=com.landevia.jagran.android.activity.snaukri", nextStarted()!!.dataString)
        // Once the prompt has been answered, the next back finishes the activity without prompting
        // again.
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun backWithinADayOfTheRatingPromptWarnsFirst() {
        // A prompt time of now counts as within the last day, so back falls through to the
        // double-press exit. The first press only toasts. The second finishes, because startLegacy
        // reset lastBackPressTime to 0.
        legacyPrefs().edit().putLong("smstimestamp_home", System.currentTimeMillis()).commit()
        val home = homeWithConfig()
        home.onBackPressed()
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast())
        assertTrue(!home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aNewerVersionOnTheFeedOffersTheUpdate() {
        // The first build fetches and caches the config. The package versionCode is then lowered
        // to 60 so that the cached config's version reads as newer, and initialLoadDone is reset
        // so the second ActivityHome runs its start-up checks again.
        homeWithConfig()
        // the next start of an older install, its config cached by the first
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().packageName).versionCode = 60
        setStatic(ActivityHome::class.java, "initialLoadDone", 0)
        Robolectric.buildActivity(ActivityHome::class.java).setup()
        // The update dialog appears after the config is read and not during setup, hence the wait;
        // its positive button opens the market page.
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("New Version of this app is available in the market", shadowOf(dialog).message.toString())
        press(dialog, DialogInterface.BUTTON_POSITIVE)
        assertEquals("market://details?id=com.landevia.jagran.android.activity.snaukri", nextStarted()!!.dataString)
    }

    @Test
    fun theThirdStartAsksTheLanguageAndSendsItToTheFeed() {
        // numRun of 2 makes this build the third start, which raises the language choice dialog;
        // item 1 is Hindi.
        legacyPrefs().edit().putInt("numRun", 2).commit()
        homeWithConfig()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(dialog).clickOnItem(1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The choice reaches TestFeed.server later, where the record for DEVICE_ID gets language
        // H.
        waitFor { TestFeed.server.device(DEVICE_ID)["language"] == "H" }
    }
}

/** ActivityHome started with its config fetched from the feed stand-in. */
fun homeWithConfig(): ActivityHome {
    // setup runs create, start and resume. The activity is returned only once its drawer adapter
    // is set, which is the sign that the feed config was applied.
    val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
    waitFor { home.navList.adapter != null }
    return home
}

/** The next activity started, which must be of this class. */
fun started(type: Class<*>): Intent {
    // Fails with the expected class name when nothing was started, then checks the component
    // class, so a wrong screen fails here and not at a later extra lookup.
    val next = nextStarted() ?: throw AssertionError("nothing started, expected " + type.simpleName)
    assertEquals(type.name, next.component?.className)
    return next
}
