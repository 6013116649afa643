/*
 * Exercises the "view all" listings reached from the home feed with the PHONE qualifiers. Each
 * handpicked slider card or section header opens a listing, and its titles must equal the feed
 * helper's titles for the matching query. Every test calls onboarded() before startApp(), reads
 * the fragment on screen through StartJobs.shown, and closes the app afterwards. One test points
 * the snaukri.feed system property at an address nothing answers on, so the listing's load fails,
 * and restores the property in finally.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.PHONE
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.assertDetailOf
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.closeApp
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.feedTitles
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.find
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.jobsFeed
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.list
import com.landevia.jagran.android.activity.snaukri.StoriesKit.nav
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.onboarded
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.row
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.rowOf
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.scrollTo
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.scrollToEnd
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.startApp
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.tap
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.waitForJobs
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.StartJobs
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** "View all" of a home section. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class ViewAllJobTest {
    /**
     * Runs after each test, so every test starts a fresh app through startApp().
     */
    @After
    fun close() = closeApp()


    @Test
    fun `a handpicked card lists its section's jobs page by page, a tap opens the job's detail`() {
        onboarded()
        val main = startApp()
        // The section label is passed exactly as written, with two spaces, and the slider is the
        // first RecyclerView found inside that section.
        val slider = find(main.jobsFeed().scrollTo("Handpicked Jobs  For You"), RecyclerView::class.java)!!
        tap(row(slider, 1), R.id.slidingBg)
        val screen = StartJobs.shown(main) as ViewAllJobFragment
        // Two pages of the top=1 query; for it = 1 the offset is start=10.
        val pages = (0..1).map { feedTitles("feed/jobs?active=true&start=${it * 10}&top=1") }
        waitForJobs(screen.list(), pages[0])
        // The block scrolls the list to its end, which must bring in the second page; the expected
        // list is both pages flattened.
        waitForJobs(screen.list(), pages.flatten()) { scrollToEnd(screen.list()) }
        // With ten jobs on the first page, row 11 is the second job of the second page,
        // pages[1][1], and the detail must get 11 as its position.
        tap(row(screen.list(), 11), R.id.container)
        main.assertDetailOf(pages[1][1], 11)
    }

    /** The latest jobs' header and the jobs closing card list their own sections; the jobs for you card opens the preferences. */
    @Test
    fun `each section lists its own jobs`() {
        onboarded()
        val main = startApp()
        // rowOf gives the index of the "Latest Jobs" header row; tapping its selectLayout opens
        // the listing for the plain active=true query.
        tap(row(main.jobsFeed().list(), main.jobsFeed().rowOf("Latest Jobs")), R.id.selectLayout)
        val latest = feedTitles("feed/jobs?active=true&start=0")
        waitForJobs(StartJobs.shown(main).list(), latest)

        main.onBackPressed()
        settle()
        // After going back, the slider is looked up again instead of reusing the earlier
        // reference.
        val slider = find(main.jobsFeed().scrollTo("Handpicked Jobs  For You"), RecyclerView::class.java)!!
        tap(row(slider, 2), R.id.slidingBg)
        // The closing card's query is sorted and bounded to the span from one month ago to today,
        // so it is built from LocalDate.now() at run time.
        val closing = feedTitles("feed/jobs?active=true&start=0&sort=true&startdate=${LocalDate.now().minusMonths(1)}&enddate=${LocalDate.now()}")
        waitForJobs(StartJobs.shown(main).list(), closing)

        main.onBackPressed()
        settle()
        // The third card opens the preferences listing instead of a job list.
        tap(row(find(main.jobsFeed().scrollTo("Handpicked Jobs  For You"), RecyclerView::class.java)!!, 3), R.id.slidingBg)
        assertEquals(R.id.preferencesListingFragment, nav(main).currentDestination!!.id)
    }

    /** A list the feed does not send shows that there is nothing. */
    @Test
    fun `a list that fails to load shows no data`() {
        onboarded()
        val main = startApp()
        val slider = find(main.jobsFeed().scrollTo("Handpicked Jobs  For You"), RecyclerView::class.java)!!
        val feed = System.getProperty("snaukri.feed")
        // Port 1 on the loopback address gives the listing's request nowhere to connect; the saved
        // value is put back in finally so later requests reach the feed again.
        System.setProperty("snaukri.feed", "http://127.0.0.1:1/")
        try {
            tap(row(slider, 1), R.id.slidingBg)
            settle()
        } finally {
            System.setProperty("snaukri.feed", feed)
        }
        // The screen's only visible text must be no_data_found.
        assertEquals(listOf(main.getString(R.string.no_data_found)), visibleTexts(StartJobs.shown(main).requireView()))
    }
}
