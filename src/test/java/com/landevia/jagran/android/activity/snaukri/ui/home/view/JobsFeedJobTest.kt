/*
 * Checks the home screen's Jobs tab end to end. onboarded saves a returning user's state, startApp
 * routes the splash screen to MainActivity, and jobsFeed finds the tab's fragment. Expected texts
 * are read from the feed's own answers through feed, feedTitles, section and tags, so each
 * assertion compares the list's visible texts with that data. Lower sections load only as the list
 * scrolls, so tests reach them through scrollTo, and closeApp runs after every test so that no
 * activity outlives it.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.PHONE
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.assertDetailOf
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.closeApp
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.feed
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.feedTitles
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.find
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.jobsFeed
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.list
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.onboarded
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.row
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.rowOf
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.scrollTo
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.section
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.startApp
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.strings
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.tags
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.tap
import com.landevia.jagran.android.activity.snaukri.ui.home.view.FeedListJobs.texts
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.waitFor
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/** The home screen's Jobs tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class JobsFeedJobTest {
    @After
    fun close() = closeApp()


    @Test
    fun `the Jobs tab shows the quote, the latest jobs, the handpicked slider and the tiles, more loading on scroll`() {
        onboarded()
        val main = startApp()
        val feed = main.jobsFeed()
        // rowOf is -1 until a section has loaded, so the test waits for Latest Jobs before reading
        // any row.
        waitFor { feed.rowOf("Latest Jobs") >= 0 }
        settle()
        // the last section waits for the user to scroll
        assertEquals(-1, feed.rowOf("Jobs By Qualification"))

        // The quote row shows a fixed heading, the feed's first quote and its author behind "By :
        // ".
        val quote = feed("feed/quotes")["response"].asJsonArray[0].asJsonObject
        assertEquals(listOf("TODAY'S THOUGHT", quote["Quote"].asString, "By : " + quote["AuthorName"].asString),
            texts(row(feed.list(), feed.rowOf("Quotes"))))

        val latest = feedTitles("feed/jobs?active=true&start=0")
        val itemCount = section("Latest Jobs")["item_count"].asInt
        val latestRow = row(feed.list(), feed.rowOf("Latest Jobs"))
        // Only the first item_count titles appear, in feed order; filtering by the feed's titles
        // drops the section's heading and link texts, so with item_count 5 the row must show
        // latest.take(5).
        assertEquals(latest.take(itemCount), texts(latestRow).filter { it in latest })

        // The type has two spaces, as in the home config, and must match it exactly.
        val slider = section("Handpicked Jobs  For You")["sliding_data"].asJsonArray.strings("label_en")
        val monthAgo = LocalDate.now().minusMonths(1)
        val top = feedTitles("feed/jobs?active=true&start=0&top=1")
        // The second count comes from the window one month back to today, sorted, the same query
        // the app is expected to send.
        val closing = feedTitles("feed/jobs?active=true&start=0&sort=true&startdate=$monthAgo&enddate=${LocalDate.now()}")
        // drop(1) removes the section heading; each tile shows its count before its label, and the
        // third shows "1" before the Jobs For You message.
        assertEquals(listOf("${top.size}", slider[0], "${closing.size}", slider[1], "1", main.getString(R.string.pref_home_message)),
            texts(feed.scrollTo("Handpicked Jobs  For You")).drop(1))

        // Each tile section, reached by scrolling, shows its type, "View More" and only the first
        // 8 names of its picker list.
        for ((type, list) in listOf("Jobs By Location" to "LOCATION", "Jobs By Category" to "cat", "Jobs By Qualification" to "QUALIFICATION")) {
            val names = tags(list).strings("name_en")
            assertEquals(listOf(type, "View More") + names.take(8), texts(feed.scrollTo(type)))
        }

        // a latest job opens the detail on the section's jobs
        val jobs = find(row(feed.list(), feed.rowOf("Latest Jobs")), RecyclerView::class.java)!!
        tap(row(jobs, 2), R.id.container)
        main.assertDetailOf(latest[2], 2)
    }

    /** The quote of the day: kept 8 hours, then the next one kept; a new batch when they run out, kept once shown. */
    @Test
    fun `the quote changes every 8 hours and a new batch is fetched once`() {
        onboarded()
        val quotes = feed("feed/quotes")["response"].asJsonArray.strings("Quote")
        val dao = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).appDatabase.quotesDao()!!
        // Each call launches the app again, so the quote returned is what a new launch picks.
        fun shown(): String {
            val feed = startApp().jobsFeed()
            waitFor { feed.rowOf("Quotes") >= 0 }
            // Index 1 skips the heading and takes the quote text.
            return texts(row(feed.list(), feed.rowOf("Quotes")))[1]
        }
        // Backdates every row getAll(true) returns to 8 hours and one second ago, so the next
        // launch finds the 8 hours over.
        fun eightHoursLater() = dao.getAll(true).forEach {
            it.showTime = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(8) - 1000
            dao.updateQuotesWIthId(it)
        }
        assertEquals(quotes[0], shown())
        // A second launch within the 8 hours keeps the same quote.
        assertEquals(quotes[0], shown())
        eightHoursLater()
        assertEquals(quotes[1], shown())
        // Removing the rows getAll(false) returns leaves no further quote, so after the next
        // backdate the app fetches a batch and starts from its first quote again.
        dao.getAll(false).forEach { dao.deletequotes(it) }
        eightHoursLater()
        assertEquals(quotes[0], shown())
        // A count equal to the feed's quote count shows that the later launch added no second copy
        // of the batch.
        assertEquals(listOf(quotes[0], quotes.size), listOf(shown(), dao.getCount()))
    }

    /** Latest jobs: item_count 0 keeps the whole page; a section whose list fails shows no data and the feed goes on. */
    @Test
    fun `latest jobs uncut for item_count 0, and a failed section lets the next ones load`() {
        // The edit runs before the home config is saved, so the app reads item_count "0" on launch
        // and every title of the page must appear.
        onboarded { home -> home.response.appCategorys[0].sub.first { it.component_type == "Latest Jobs" }.item_count = "0" }
        var feed = startApp().jobsFeed()
        val latest = feedTitles("feed/jobs?active=true&start=0")
        waitFor { texts(row(feed.list(), feed.rowOf("Latest Jobs"))).count { it in latest } == latest.size }

        // A sub_key the feed has no answer for makes this section's list fail.
        onboarded { home -> home.response.appCategorys[0].sub.first { it.component_type == "Latest Jobs" }.sub_key = "feed/none?" }
        feed = startApp().jobsFeed()
        // Reaching the last section shows that the sections after the failed one still load.
        feed.scrollTo("Jobs By Qualification")
        assertEquals(listOf("Latest Jobs", "View more", "No data found"), texts(row(feed.list(), feed.rowOf("Latest Jobs"))))
    }

    /** A tile row of more than 8 shows 8; "View More" shows them all, and fewer again. */
    @Test
    fun `view more shows every location and fewer again`() {
        onboarded()
        val feed = startApp().jobsFeed()
        val names = tags("LOCATION").strings("name_en")
        // drop(2) removes the section title and "View More" before comparing the names.
        tap(feed.scrollTo("Jobs By Location"), R.id.viewmoreTV)
        assertEquals(names, texts(row(feed.list(), feed.rowOf("Jobs By Location"))).drop(2))
        // A second tap on the same link collapses the row back to 8 names.
        tap(row(feed.list(), feed.rowOf("Jobs By Location")), R.id.viewmoreTV)
        assertEquals(names.take(8), texts(row(feed.list(), feed.rowOf("Jobs By Location"))).drop(2))
    }
}
