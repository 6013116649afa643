/*
 * Checks how the browse-by-tag screen (ViewMoreByCategoryFragment) is reached and what it lists. A
 * tile or section header in the jobs feed, or the side menu's location row, opens it with a tag
 * picked in its spinner. The toolbar is titled by the section, and the list is filled with that
 * tag's jobs from the feed query built from the tag. Each test runs on the PHONE qualifiers and
 * starts from an onboarded user.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.PHONE
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.assertDetailOf
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.closeApp
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.feedTitles
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.find
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.jobsFeed
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.list
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.onboarded
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.row
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.scrollTo
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.scrollToEnd
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.startApp
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.strings
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.tags
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.tap
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.texts
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.waitForJobs
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.StartJobs
import com.landevia.jagran.android.activity.snaukri.settle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Browse the jobs of a category, location or qualification. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class BrowseByTagJobTest {
    /**
     * closeApp runs after every test, whether the test passed or failed.
     */
    @After
    fun close() = closeApp()


    @Test
    fun `a tile opens the browse screen on its tag, another tag lists its jobs page by page, a tap opens the detail`() {
        onboarded()
        val main = startApp()
        val tiles = find(main.jobsFeed().scrollTo("Jobs By Location"), RecyclerView::class.java)!!
        // Tile row 1 of the Jobs By Location section is Delhi, so the spinner opens on it and the
        // list must match the location=delhi query.
        tap(row(tiles, 1), R.id.catItem)
        val screen = StartJobs.shown(main) as ViewMoreByCategoryFragment
        val spinner = screen.requireView().findViewById<Spinner>(R.id.partySpinner)
        assertEquals("Delhi", (spinner.selectedView as TextView).text)
        assertEquals("Jobs By Location", main.findViewById<TextView>(R.id.toolbarTitle).text)
        val delhi = feedTitles("feed/jobs?active=true&start=0&location=delhi")
        waitForJobs(screen.list(), delhi)

        // Choosing spinner entry 0 switches the list to the all-india query.
        spinner.setSelection(0)
        settle()
        // Three feed pages of ten jobs each, at start 0, 10 and 20, kept in order.
        val pages = (0..2).flatMap { feedTitles("feed/jobs?active=true&start=${it * 10}&location=all-india") }
        waitForJobs(screen.list(), pages.take(10), pages)
        // Scrolling to the end loads further pages until the list holds all three.
        waitForJobs(screen.list(), pages) { scrollToEnd(screen.list()) }
        // the top ad sits after the first job: the second job is the detail's second page
        tap(row(screen.list(), 2), R.id.container)
        // The detail opens on page index 1, showing the second job's title.
        main.assertDetailOf(pages[1], 1)
    }

    /** A section's header opens the browse screen on its first tag, a category tile on its own; each titled by its section. */
    @Test
    fun `a header opens its section's first tag, a category tile its own`() {
        onboarded()
        val main = startApp()
        // Checks the browse screen now shown: its spinner's selected tag, and its list against the
        // first page of the given query.
        fun opened(tag: String, query: String) {
            val screen = StartJobs.shown(main) as ViewMoreByCategoryFragment
            assertEquals(tag, (screen.requireView().findViewById<Spinner>(R.id.partySpinner).selectedView as TextView).text)
            waitForJobs(screen.list(), feedTitles("feed/jobs?active=true&start=0&$query"))
        }
        // The section header (selectLayout), not a tile, opens the section's first tag, here 10th
        // Pass.
        tap(main.jobsFeed().scrollTo("Jobs By Qualification"), R.id.selectLayout)
        opened("10th Pass", "qualification=10th")
        assertEquals("Jobs By Qualification", main.findViewById<TextView>(R.id.toolbarTitle).text)

        // Back returns to the jobs feed so that the category section can be reached.
        main.onBackPressed()
        settle()
        // Category tile row 1 is Railway.
        tap(row(find(main.jobsFeed().scrollTo("Jobs By Category"), RecyclerView::class.java)!!, 1), R.id.catItem)
        opened("Railway", "category=railway")
        assertEquals("Jobs By Category", main.findViewById<TextView>(R.id.toolbarTitle).text)
    }

    /** The side menu's location section offers the locations (the browse screen builds them from the home config). */
    @Test
    fun `the side menu's location section offers the locations`() {
        onboarded()
        val main = startApp()
        // Opens the drawer without animation; the settle lets it lay out so that its rows can be
        // found.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        settle(300)
        val menu = main.findViewById<RecyclerView>(R.id.lst_menu_items)
        // The location row is found by its text rather than by a fixed position.
        val rowOfLocations = (0 until menu.adapter!!.itemCount).first { "Jobs By Location" in texts(row(menu, it)) }
        tap(row(menu, rowOfLocations), R.id.selectLayout)
        val spinner = StartJobs.shown(main).requireView().findViewById<Spinner>(R.id.partySpinner)
        val locations = tags("LOCATION")
        // The spinner's entries must be the LOCATION tags' English names in the same order; they
        // are read through the adapter because only the selected one is shown.
        assertEquals(locations.strings("name_en"), (0 until spinner.count).map { (spinner.adapter.getView(it, null, spinner) as TextView).text.toString() })
        // The list opens on the first location, whose url comes from the same tags.
        waitForJobs(StartJobs.shown(main).list(), feedTitles("feed/jobs?active=true&start=0&location=" + locations.strings("url")[0]))
    }
}
