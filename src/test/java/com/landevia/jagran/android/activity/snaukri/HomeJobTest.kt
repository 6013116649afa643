/*
 * Robolectric tests of the home screen: its toolbar, category tabs, side menu, settings rows and
 * the restart after a language change. setUp runs before each test and signs out of FirebaseAuth,
 * so saved jobs find nobody signed in. Each test then calls onboarded(), whose returned config
 * gives the labels the tabs and menu must show, and opens the screen through home(). tearDown puts
 * the process-wide night mode back, since the dark mode row changes it.
 */
package com.landevia.jagran.android.activity.snaukri

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.StartJobs.app
import com.landevia.jagran.android.activity.snaukri.StartJobs.freshDatabase
import com.landevia.jagran.android.activity.snaukri.StartJobs.idle
import com.landevia.jagran.android.activity.snaukri.StartJobs.onboarded
import com.landevia.jagran.android.activity.snaukri.StartJobs.row
import com.landevia.jagran.android.activity.snaukri.StartJobs.shown
import com.landevia.jagran.android.activity.snaukri.StartJobs.startApp
import com.landevia.jagran.android.activity.snaukri.launcher.splash.SplashActivity
import com.landevia.jagran.android.activity.snaukri.ui.home.view.LoginActivity
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeJobTest {
    @Before
    fun setUp() {
        // The bare read of TestFeed.server is evaluated only for its side effects. Its value is
        // discarded.
        TestFeed.server
        signApp()
        freshDatabase()
        // nobody signed in, whatever test ran before in this process
        FirebaseAuth.getInstance().signOut()
    }

    /** The dark mode row sets the process-wide night mode, which outlives the test's application. */
    @After
    fun tearDown() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)

    /** Home as a start with kept preferences opens it, its side menu open. */
    private fun home(): MainActivity {
        // startApp() gives a nullable Intent. The !! fails the test if nothing would be started,
        // and the cast fails if what starts is not MainActivity.
        val main = launch(startApp()!!) as MainActivity
        // Passing false opens the drawer at once rather than animating, so the menu rows are there
        // for the assertions that follow.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        idle()
        return main
    }

    /**
     * The tab layout is looked up again on each call from the view of the fragment shown(main)
     * returns, so a rebuilt home screen is read as it is now.
     */
    private fun tabs(main: MainActivity) =
        shown(main).requireView().findViewById<TabLayout>(R.id.home_category_tabs)

    /**
     * Reads the text of view id in each adapter position and drops rows where that view is hidden.
     * This splits the settings list: rows 0 to 2 show toogleBtnTextView (the toggles), and row 3
     * shows jobNameTextView (Contact Us).
     */
    private fun labels(list: RecyclerView, id: Int) =
        (0 until list.adapter!!.itemCount).mapNotNull { i ->
            list.row(i).findViewById<TextView>(id).let { if (it.isShown) it.text.toString() else null }
        }

    /** The toolbar, the home config's tabs and the side menu's rows, each row opening what it names. */
    @Test
    fun homeShowsTabsAndSideMenuRowsThatOpenWhatTheyName() {
        // The English screen names each tab by its category's label_en, in the config's order.
        val config = onboarded()
        val main = home()
        assertEquals("Sarkari Naukri", main.findViewById<TextView>(R.id.toolbarTitle).text)
        val tabNames = config.response.appCategorys.map { it.label_en }
        assertEquals(tabNames, (0 until tabs(main).tabCount).map { tabs(main).getTabAt(it)!!.text.toString() })

        val menu = main.findViewById<RecyclerView>(R.id.lst_menu_items)
        val rows = labels(menu, R.id.jobNameTextView)
        // The menu lists every category first, then eight fixed entries. rows is reused below to
        // click each entry in turn.
        assertEquals(tabNames + listOf("Latest Jobs", "Top Jobs", "Jobs Closing", "Jobs For You", "Jobs By Location",
            "Jobs By Category", "Jobs By Qualification", "Notification Centre"), rows)
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        // A row that stays on nav_home is reported as the text of the selected tab. Any other row
        // is reported as its destination's resource name and Title argument, for example
        // "viewAllJobFragment:Latest Jobs". Jobs For You is the odd one: it lands on
        // addJobsPreferencesForUFragment titled Add Preference.
        val opened = rows.indices.map { i ->
            menu.row(i).findViewById<View>(R.id.selectLayout).performClick()
            idle()
            val screen = nav.currentBackStackEntry!!
            if (screen.destination.id == R.id.nav_home) tabs(main).getTabAt(tabs(main).selectedTabPosition)!!.text.toString()
            else main.resources.getResourceEntryName(screen.destination.id) + ":" + screen.arguments?.getString("Title")
        }
        assertEquals(tabNames + listOf("viewAllJobFragment:Latest Jobs", "viewAllJobFragment:Top Jobs",
            "viewAllJobFragment:Jobs Closing", "addJobsPreferencesForUFragment:Add Preference",
            "viewMoreByCategoryFragment:Jobs By Location", "viewMoreByCategoryFragment:Jobs By Category",
            "viewMoreByCategoryFragment:Jobs By Qualification", "notificationSIdeMenuFragment:Notification Centre"), opened)

        // With nobody signed in, saved jobs starts LoginActivity instead of showing a list.
        main.findViewById<View>(R.id.savedjobs).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        main.findViewById<View>(R.id.settings).performClick()
        idle()
        val settings = main.findViewById<RecyclerView>(R.id.settingslst_menu_items)
        assertEquals(listOf("Select Language", "Dark Mode", "Notifications"), labels(settings, R.id.toogleBtnTextView))
        assertEquals(listOf("Contact Us"), labels(settings, R.id.jobNameTextView))
        // Row 2 is the Notifications toggle. After one click notificationEnabled reads false.
        settings.row(2).findViewById<View>(R.id.selectrelativelayout).performClick()
        assertFalse(Utility.getBooleanValueFromPrefs(app, Constant.notificationEnabled))
        // Row 3, Contact Us, starts an intent that wraps a SENDTO mail in EXTRA_INTENT. The mail's
        // data must hold the config's contact_us_email.
        settings.row(3).findViewById<View>(R.id.selectLayout).performClick()
        val mail = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The data string is passed as the message, so a failure shows the address actually used.
        assertTrue(mail.data.toString(), mail.data.toString().contains(config.response.contact_us_email))
        // Row 1 is Dark Mode. After the click Utility.getTheme(app) reads true.
        settings.row(1).findViewById<View>(R.id.selectrelativelayout).performClick()
        assertTrue(Utility.getTheme(app))
        // in the dark theme the side menu's labels are light on the dark drawer
        val label = home().findViewById<RecyclerView>(R.id.lst_menu_items).row(0).findViewById<TextView>(R.id.jobNameTextView)
        // home() launches a new MainActivity, so the label is read from a screen built after the
        // switch. A luminance above 0.5 means a light colour.
        assertTrue(Color.luminance(label.currentTextColor) > 0.5f)
    }

    /** A language change from the side menu restarts through the splash screen in the other language. */
    @Test
    fun languageChangeRestartsThroughTheSplashInHindi() {
        val config = onboarded()
        val main = home()
        main.findViewById<View>(R.id.settings).performClick()
        idle()
        main.findViewById<RecyclerView>(R.id.settingslst_menu_items).row(0)
            .findViewById<View>(R.id.selectrelativelayout).performClick()
        idle()
        // The language choices sit in the latest popup window. The sequence follows first children
        // down from its content view until it reaches the ListView.
        val choices = generateSequence(shadowOf(app).latestPopupWindow.contentView) { (it as ViewGroup).getChildAt(0) }
            .filterIsInstance<ListView>().first()
        // Item 1 is picked. The Hindi toolbar title checked below shows that this choice is Hindi.
        choices.performItemClick(null, 1, 0)
        val restart = nextStarted()!!
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // The change starts SplashActivity and finishes the current MainActivity, so nothing of
        // the English screen stays open.
        assertTrue(main.isFinishing)

        launch(restart)
        // The splash starts the next screen, which must be MainActivity, now in Hindi.
        val again = launch(nextStarted()!!) as MainActivity
        assertEquals("सरकारी नौकरी", again.findViewById<TextView>(R.id.toolbarTitle).text)
        val tabs = tabs(again)
        // In Hindi each tab shows its category's label instead of label_en.
        assertEquals(config.response.appCategorys.map { it.label }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
