/*
 * Checks the profile screen of MainActivity and the screens it reaches: the notification toggle
 * and its push topic operations, text size, dark mode, language, and the rows that start other
 * activities or show web pages. The main field holds the activity under test, and profile, started
 * and webPage all read it. A test reassigns main after anything that recreates the activity, such
 * as dark mode. Started intents are read from the shadow rather than followed, except where a test
 * launches one to check the next screen. The After method resets night mode, which is
 * process-wide, so later tests begin without it.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.PrivacyPolicy
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.Settings
import com.landevia.jagran.android.activity.snaukri.TestFeed
import com.landevia.jagran.android.activity.snaukri.launch
import com.landevia.jagran.android.activity.snaukri.legacyPrefs
import com.landevia.jagran.android.activity.snaukri.waitFor
import com.landevia.jagran.android.config.ApiUrls
import com.landevia.jagran.android.activity.snaukri.launcher.splash.SplashActivity
import com.landevia.jagran.android.activity.snaukri.nextStarted
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.confirmLogout
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.keptUsers
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.logIn
import com.landevia.jagran.android.activity.snaukri.StartJobs.shown
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.openLatestJob
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.pref
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.returningUser
import com.landevia.jagran.android.activity.snaukri.StartJobs.startMain
import com.landevia.jagran.android.activity.snaukri.StoriesKit.tap
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.topicOperations
import com.landevia.jagran.android.activity.snaukri.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile and its settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
    /**
     * Each test sets this before using the helpers below, and sets it again after anything that
     * recreates the activity, or the helpers would read a finished instance.
     */
    private lateinit var main: MainActivity
    /**
     * The package id that the store and share links are expected to carry.
     */
    private val appId = "com.landevia.jagran.android.activity.snaukri"

    /** Dark mode is process-wide (AppCompatDelegate); a fresh process starts without it. */
    @After
    fun dayMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /**
     * Clicks the profile tab, waits 500 ms for it to show and returns the window's root view, so
     * that taps by text search the whole screen.
     */
    private fun profile(): View {
        main.findViewById<View>(R.id.profile).performClick()
        settle(500)
        return main.window.decorView
    }

    /**
     * Takes the next intent that main started off the shadow's queue, so each call returns the
     * intent started after the one before.
     */
    private fun started(): Intent = shadowOf(main).nextStartedActivity

    /**
     * Reads the URL last loaded into the webView of the fragment that main currently shows.
     */
    private fun webPage() = shadowOf(shown(main).requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl

    /**
     * Resolves the theme's colorPrimary with references followed to the final colour value, so the
     * day and night themes can be compared as plain ints.
     */
    private fun primaryColour(activity: Activity) =
        TypedValue().also { activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, it, true) }.data

    /**
     * Settings chosen in the profile take effect and are kept: notifications (the flag and the push
     * topics), text size (the job detail's), dark mode (kept across a restart).
     */
    @Test
    fun settingsChosenInTheProfileAreKept() {
        val app = returningUser()
        // The controller is kept because Dark Mode recreates the activity, and controller.get()
        // then returns the new instance.
        val controller = startMain()
        main = controller.get()
        var root = profile()
        // The first click turns notifications off, and all of the last six topic operations then
        // carry the U! prefix. After the second click, all but the first carry S!, and the first
        // stays U!SN_H.
        main.findViewById<View>(R.id.togglebutton_notify).performClick()
        settle(500)
        assertEquals(false, pref(app, "NotificationEnabled"))
        assertEquals(listOf("U!SN_H", "U!SN_E", "U!SN_EmploymentNews", "U!SN_All", "U!SN_1.0", "U!SN_2.0"), topicOperations().takeLast(6))
        main.findViewById<View>(R.id.togglebutton_notify).performClick()
        settle(500)
        assertEquals(true, pref(app, "NotificationEnabled"))
        assertEquals(listOf("U!SN_H", "S!SN_E", "S!SN_EmploymentNews", "S!SN_All", "S!SN_1.0", "S!SN_2.0"), topicOperations().takeLast(6))

        tap(root, "Select Text Size")
        // Text size is chosen in a dialog. The latest dialog's window holds the options, and Large
        // followed by Done stores 18 as font_size.
        val sizes = ShadowDialog.getLatestDialog().window!!.decorView
        tap(sizes, "Large")
        tap(sizes, "Done")
        assertEquals(18, pref(app, "font_size"))
        // After back, the latest job is opened. The title's pixel size divided by scaledDensity
        // gives it back in sp, so 18 shows the stored size is applied.
        main.onBackPressed()
        openLatestJob(main)
        val title = shown(main).requireView().findViewById<TextView>(R.id.titleofarticle)
        assertEquals(18f, title.textSize / main.resources.displayMetrics.scaledDensity)

        // Two backs leave the job detail, and the profile is opened again to reach Dark Mode.
        main.onBackPressed()
        main.onBackPressed()
        root = profile()
        // The day colour is read before the switch. Dark Mode recreates main, so main is taken
        // from the controller again. Its primary colour must differ from the day colour and match
        // the night value both now and in a newly started main, which shows the choice is kept.
        val day = primaryColour(main)
        tap(root, "Dark Mode")
        main = controller.get()
        assertEquals(true, pref(app, "is_dark_mode_enabled"))
        assertEquals(0xFF263238.toInt(), primaryColour(main))
        assertTrue(day != primaryColour(main))
        assertEquals(0xFF263238.toInt(), primaryColour(startMain().get()))
    }

    /**
     * The profile's rows open what they name: rate (the store), share (the app's link), privacy
     * policy and terms (their own addresses from the home config, in the in-app browser), download
     * other apps (the home config's apps; Download opens the store), App settings (the older
     * generation's Settings), My account (the older profile).
     */
    @Test
    fun profileRowsOpenWhatTheyName() {
        returningUser()
        main = startMain().get()
        val root = profile()
        // The privacy and terms addresses are expected under the test feed's base URL.
        val feed = TestFeed.server.baseUrl()
        tap(root, "Rate this App")
        // Rate starts an intent whose data is a market details URI for the app's own package.
        assertEquals("market://details?id=$appId", started().dataString)
        tap(root, "Share App")
        val share = started()
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text ends with a space and then the store link, so only its end is compared.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(" https://play.google.com/store/apps/details?id=$appId"))
        tap(root, "Privacy Policy")
        assertEquals(feed + "page?name=privacy-policy", webPage())
        main.onBackPressed()
        tap(root, "Terms & Conditions")
        assertEquals(feed + "page?name=terms", webPage())
        main.onBackPressed()

        tap(root, "Download Other Apps")
        val apps = shown(main).requireView()
        assertTrue(visibleTexts(apps).containsAll(listOf("Exam Prep", "Daily Current Affairs", "Results Alert")))
        // The Download button of the item at adapter position 1 starts a market URI for that app's
        // package.
        apps.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.downloadbtn).performClick()
        assertEquals("market://details?id=com.landevia.currentaffairs", started().dataString)
        main.onBackPressed()

        tap(root, "Settings")
        // The intent is checked inline, through also, to name the older Settings class, and then
        // it is launched as its own activity.
        val settings = launch(started().also { assertEquals(Settings::class.java.name, it.component!!.className) })
        // it fetches the older config it sends the notification setting to
        waitFor { ApiUrls.getNotificationUrl(settings).isNotEmpty() }
        settings.findViewById<View>(R.id.togglebutton_notify).performClick()
        // The setting is stored in the older preferences as the string off, and waitFor polls
        // until it has been written.
        waitFor { legacyPrefs().getString("notification", "") == "off" }
        // root still belongs to main's profile, so My Account is tapped there while Settings runs
        // as a separate activity.
        tap(root, "My Account")
        assertTrue(shown(main) is UserProfileFragment)
    }

    /**
     * With a home config that names no privacy address, Privacy policy opens the app's own policy
     * text (the older generation's PrivacyPolicy); Contact us writes to the config's address, with
     * the device's details.
     */
    @Test
    fun privacyPolicyAndContactUsFollowTheHomeConfig() {
        // The lambda edits the home config before start: it empties privacy_policy and sets a
        // contact address.
        returningUser { it.put("privacy_policy", "").put("contact_us_email", "help@jobs.example") }
        main = startMain().get()
        val root = profile()
        tap(root, "Privacy Policy")
        // With no privacy address, the row starts the PrivacyPolicy activity instead of the web
        // fragment that the previous test saw.
        assertEquals(PrivacyPolicy::class.java.name, started().component!!.className)
        tap(root, "Contact Us")
        // Contact Us starts a chooser whose EXTRA_INTENT holds the mail intent. Its mailto data
        // begins with the configured address and carries the device model, which is robolectric
        // here.
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.dataString!!.startsWith("mailto: help@jobs.example?"))
        assertTrue(mail.dataString!!.contains("Device Model  :robolectric"))
    }

    /** Select language restarts the app, from the splash, in the other language. */
    @Test
    fun selectLanguageRestartsInTheOtherLanguage() {
        val app = returningUser()
        main = startMain().get()
        tap(profile(), "Select Language")
        // Choosing Hindi finishes main and starts the splash through the application, so the
        // restart intent is read from the app's shadow rather than from main's.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "हिंदी")
        assertTrue(main.isFinishing)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // The splash runs with that restart intent and whatever it starts next is launched. That
        // new home and its profile must show their labels in Hindi.
        Robolectric.buildActivity(SplashActivity::class.java, restart).setup()
        val home = launch(nextStarted()!!)
        settle()
        assertTrue(visibleTexts(home.window.decorView).containsAll(listOf("सरकारी नौकरी", "नौकरियां", "एडमिट कार्ड")))
        home.findViewById<View>(R.id.profile).performClick()
        settle(500)
        assertTrue(visibleTexts(home.window.decorView).containsAll(listOf("मेरा खाता", "सेटिंग्स", "भाषा चुनें", "सूचनाएं")))
    }

    /** My account opens the older profile: the signed-in user's name and email, and a Logout that forgets them and goes back. */
    @Test
    fun myAccountShowsTheUserAndLogsOut() {
        val app = returningUser()
        main = startMain().get()
        val root = profile()
        tap(root, "Login")
        // Signs in first, so that My Account has a user to show.
        logIn(main, "Asha Rao", "asha@example.com")
        tap(root, "My Account")
        val account = shown(main).requireView()
        // The older profile shows exactly these five texts, in this order.
        assertEquals(listOf("Name", "Asha Rao", "Email", "asha@example.com", "Logout"), visibleTexts(account))
        tap(account, "Logout")
        confirmLogout()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(emptyList<String>(), keptUsers(app))
        // After logout the profile fragment shown is UserProfileFragmentNew again, and its header
        // reads Guest and Login.
        assertTrue(shown(main) is UserProfileFragmentNew)
        assertEquals(listOf("Guest", "Login"), visibleTexts(main.findViewById(R.id.usernameLV)))
    }
}
