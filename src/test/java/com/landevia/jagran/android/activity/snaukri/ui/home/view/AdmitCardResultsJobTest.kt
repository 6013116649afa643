/*
 * Drives the home screen's Admit Card tab (index 1) and Results tab (index 2) against the test
 * feed. Each list must show the feed's first ten jobs in order, append the next ten when scrolled
 * to its end, and open a tapped job's detail page. The Results test also checks that back returns
 * to the same tab and that a second back closes the app.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.StartJobs
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.landevia.jagran.android.activity.snaukri.visibleTexts
import com.landevia.jagran.android.activity.snaukri.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Admit Card and Results tabs of the home screen. */
@RunWith(RobolectricTestRunner::class)
class AdmitCardResultsJobTest {

    @Test
    fun admitCardTabListsTenAPageAndOpensTheTappedOne() {
        val main = startMain().get()
        val tab = openTab(main, 1)
        val titles = { query: String -> feedDocs(query).map { it["TITLE"].asString } }
        // The first page must match the feed's start=0 titles exactly and in the same order.
        assertEquals(titles("feed/jobs?type=admitcard&start=0"), rowTitles(tab))

        // The next page when the list is scrolled to its end
        tab.requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(rows(tab).size - 1)
        // More than ten rows means the next page has been appended; the assertion below then
        // checks that it is the start=10 page, placed after the first.
        waitFor { rowTitles(tab).size > 10 }
        assertEquals(titles("feed/jobs?type=admitcard&start=0") + titles("feed/jobs?type=admitcard&start=10"), rowTitles(tab))

        // A tap below the list's ad opens that job
        tab.requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        settle(300)
        // Row 2 is cast to Doc because the list also holds rows that are not jobs, such as its ad;
        // its title is what the detail page must show.
        val tapped = rows(tab)[2] as Doc
        tapRow(main, 2)
        assertTrue(visibleTexts(main.window.decorView).contains("Admit Card Detail"))
        assertEquals(tapped.tITLE, shownPage(main).text(R.id.titleofarticle))
    }

    @Test
    fun resultsTabListsTenAPageAndOpensTheTappedOneThenBackReturns() {
        val main = startMain().get()
        val tab = openTab(main, 2)
        val titles = { query: String -> feedDocs(query).map { it["TITLE"].asString } }
        assertEquals(titles("feed/jobs?type=result&start=0"), rowTitles(tab))
        tab.requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(rows(tab).size - 1)
        waitFor { rowTitles(tab).size > 10 }
        assertEquals(titles("feed/jobs?type=result&start=0") + titles("feed/jobs?type=result&start=10"), rowTitles(tab))

        tab.requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        settle(300)
        tapRow(main, 0)
        assertTrue(visibleTexts(main.window.decorView).contains("Result Detail"))
        assertEquals(titles("feed/jobs?type=result&start=0")[0], shownPage(main).text(R.id.titleofarticle))

        // Back leaves the detail for the tab; back there leaves the app (its rating asked for already)
        Utility.setStringValueinPrefs(main, "rateApp", "yes")
        @Suppress("DEPRECATION")
        main.onBackPressed()
        settle()
        assertTrue(StartJobs.shown(main) is HomeFragment)
        // The pager must still be on the Results tab and not reset to the first tab.
        assertEquals(2, HomeFragment._binding!!.contentMainViewpager.currentItem)
        @Suppress("DEPRECATION")
        main.onBackPressed()
        settle(300)
        assertTrue(main.isFinishing)
    }
}
