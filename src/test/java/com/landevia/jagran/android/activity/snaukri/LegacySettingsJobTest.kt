/*
 * Covers the older settings screen, the study centre with its web pages and test champion link,
 * and the About and Privacy drawer pages. Settings changes are checked in legacyPrefs and, for the
 * notification settings, on TestFeed.server's record for DEVICE_ID, and both are waited for
 * because they arrive later. The web page test fills the WebView history by hand through its
 * shadow, so that back handling can be checked against it.
 */
package com.landevia.jagran.android.activity.snaukri

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.webkit.WebView
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The package the study centre launches. It counts as installed once a resolve info for its
 * launcher intent is registered.
 */
private const val TEST_CHAMPION = "com.landevia.testchampion"

/** The older settings (sent to the feed stand-in), study centre, about and privacy pages. */
@RunWith(RobolectricTestRunner::class)
class LegacySettingsJobTest {
    @Before
    fun setUp() = startLegacy()

    @Test
    fun settingsKeepTheirValuesAndSendTheNotificationOnesToTheFeed() {
        homeWithConfig().findViewById<View>(R.id.imgFooterSetting).performClick()
        val settings = launch(started(Settings::class.java))
        // Clicks the text-size up button and the night mode, vibration and notification toggles
        // once each. Text size starts at 15 from startLegacy, so one click of in gives 16.
        for (id in listOf(R.id.`in`, R.id.togglebutton, R.id.toggleVibration, R.id.togglebutton_notify)) {
            settings.findViewById<View>(id).performClick()
        }
        assertEquals(16, legacyPrefs().getInt("text_size_pref", 0))
        assertEquals("on", legacyPrefs().getString("nightmode", ""))
        assertEquals("on", legacyPrefs().getString("vibrate", ""))
        // Turning notifications off reaches the server as no and the preferences as off, each
        // asynchronously.
        waitFor { TestFeed.server.device(DEVICE_ID)["notification"] == "no" }
        waitFor { legacyPrefs().getString("notification", "") == "off" }
        settings.findViewById<View>(R.id.spinner_layout).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Item 1 of the language dialog is Hindi. The server gets H, the preferences keep the
        // Hindi label and the button shows it.
        shadowOf(dialog).clickOnItem(1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { TestFeed.server.device(DEVICE_ID)["notification_language"] == "H" }
        waitFor { legacyPrefs().getString("notificationlang", "") == "हिंदी" }
        assertEquals("हिंदी", settings.findViewById<Button>(R.id.btn_spinner_lang).text.toString())
    }

    @Test
    fun theStudyCentreOpensItsPagesInTheWebViewWhereBackGoesBackFirst() {
        homeWithConfig().findViewById<View>(R.id.btTQuize).performClick()
        val centre = launch(started(ActivitySCenter::class.java))
        centre.findViewById<View>(R.id.btSBanking).performClick()
        // The banking page URL is the studyCenterUrl string with banking appended; it is passed in
        // the url extra and is the first URL loaded.
        val url = centre.getString(R.string.studyCenterUrl) + "banking"
        val page = launch(started(BaseURLActivity::class.java).also { assertEquals(url, it.getStringExtra("url")) })
        val web = page.findViewById<WebView>(R.id.webViewBase)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // Two history entries are pushed so that the view can go back once;
        // shouldOverrideUrlLoading is called as the page would call it for a followed link.
        shadowOf(web).pushEntryToHistory(url)
        // a link followed in the page
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "$url/quiz-1")
        shadowOf(web).pushEntryToHistory("$url/quiz-1")
        // The first back goes back inside the WebView and keeps the activity open; the second
        // finishes the page.
        page.onBackPressed()
        assertFalse(page.isFinishing)
        assertEquals(1, shadowOf(web).goBackInvocations)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun testChampionOpensWhenItIsInstalled() {
        // Registers a launcher activity for TEST_CHAMPION so the app finds it installed; clicking
        // imgTestCamp must then start that package.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(TEST_CHAMPION)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(launcher,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = TEST_CHAMPION; name = "$TEST_CHAMPION.Start" } })
        val centre = Robolectric.buildActivity(ActivitySCenter::class.java).setup().get()
        centre.findViewById<View>(R.id.imgTestCamp).performClick()
        assertEquals(TEST_CHAMPION, nextStarted()!!.component?.packageName)
    }

    @Test
    fun aboutAndPrivacyShowTheirText() {
        val home = homeWithConfig()
        // Each drawer row must open a page with some visible text starting with its heading; on
        // failure the message lists every text seen.
        for ((row, text) in listOf(R.string.Aboutthepp to "About Us", R.string.PrivacyPolicy to "Privacy Policy")) {
            home.navList.performItemClick(null, home.menuItems.indexOfFirst { it.name == home.getString(row) }, 0)
            val texts = visibleTexts(launch(nextStarted()!!).window.decorView)
            assertTrue(texts.toString(), texts.any { it.startsWith(text) })
        }
    }
}
