package com.landevia.jagran.android.activity.snaukri.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** J4: the home screen's Jobs tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class JobsFeedJobTest {

    @Test
    fun `the Jobs tab shows the quote, the latest jobs, the handpicked slider and the tiles, more loading on scroll`() {
        onboarded()
        val main = startApp()
        val feed = main.jobsFeed()
        waitFor { feed.rowOf("Latest Jobs") >= 0 }
        settle()
        // the last section waits for the user to scroll
        assertEquals(-1, feed.rowOf("Jobs By Qualification"))

        val quote = feed("feed/quotes")["response"].asJsonArray[0].asJsonObject
        assertEquals(listOf("TODAY'S THOUGHT", quote["Quote"].asString, "By : " + quote["AuthorName"].asString),
            texts(row(feed.list(), feed.rowOf("Quotes"))))

        val latest = feedTitles("feed/jobs?active=true&start=0")
        val itemCount = section("Latest Jobs")["item_count"].asInt
        val latestRow = row(feed.list(), feed.rowOf("Latest Jobs"))
        assertEquals(latest.take(itemCount), texts(latestRow).filter { it in latest })

        val slider = section("Handpicked Jobs  For You")["sliding_data"].asJsonArray.strings("label_en")
        val monthAgo = LocalDate.now().minusMonths(1)
        val top = feedTitles("feed/jobs?active=true&start=0&top=1")
        val closing = feedTitles("feed/jobs?active=true&start=0&sort=true&startdate=$monthAgo&enddate=${LocalDate.now()}")
        assertEquals(listOf("${top.size}", slider[0], "${closing.size}", slider[1], "1", main.getString(R.string.pref_home_message)),
            texts(feed.scrollTo("Handpicked Jobs  For You")).drop(1))

        for ((type, list) in listOf("Jobs By Location" to "LOCATION", "Jobs By Category" to "cat", "Jobs By Qualification" to "QUALIFICATION")) {
            val names = feed("sarkarimobileapp/json/sarkarinaukri/sn_home_4_sep_2023.json")["response"].asJsonObject[list].asJsonArray.strings("name_en")
            assertEquals(listOf(type, "View More") + names.take(8), texts(feed.scrollTo(type)))
        }

        // a latest job opens the detail on the section's jobs
        val jobs = find(row(feed.list(), feed.rowOf("Latest Jobs")), RecyclerView::class.java)!!
        tap(row(jobs, 2), R.id.container)
        main.assertDetailOf(latest[2], 2)
    }
}
