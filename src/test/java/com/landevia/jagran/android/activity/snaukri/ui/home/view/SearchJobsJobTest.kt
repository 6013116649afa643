/*
 * Drives the job search form under Robolectric: it fills the keyword, the picker fields and a date
 * range, presses Search, then checks the listing screen, the detail it opens and how the form
 * resets. The private helpers each open one form field's dialog and complete it, so every test is
 * a run of these calls, with a settle before views are read. Results are read as the first text of
 * each non-empty row of the listing's recycler view. Most expectations come from the titles the
 * feed helper gives for the same query. SarkariNaukriApp.listdata is the shared list that the
 * detail's "position" argument indexes into.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.assertSoon
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.StoriesKit.nav
import com.landevia.jagran.android.activity.snaukri.StoriesKit.rows
import com.landevia.jagran.android.activity.snaukri.StoriesKit.startHome
import com.landevia.jagran.android.activity.snaukri.StoriesKit.tap
import com.landevia.jagran.android.activity.snaukri.StoriesKit.tapRow
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The search form, its results and a result's detail. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsJobTest {
    /**
     * Every test starts from the form this leaves on screen: home is started, then the view
     * labelled "Search Jobs" is tapped.
     */
    private fun openSearch(): MainActivity = startHome().also { tap(it.window.decorView, "Search Jobs") }

    /** Ticks [names] in the picker the [field] opens, then Done. */
    private fun pick(main: MainActivity, field: Int, vararg names: String) {
        main.findViewById<View>(field).performClick()
        // The latest dialog is read only after this click and settle, so the dialog found is the
        // picker that the field opened. With no names given, only Done is pressed.
        settle(300)
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        names.forEach { tapRow(list, it) }
        dialog.findViewById<View>(R.id.doneBtn).performClick()
        settle(300)
    }

    private fun date(main: MainActivity, field: Int, day: LocalDate) {
        main.findViewById<View>(field).performClick()
        // The cast requires that the field opens a date picker.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate takes a 0-based month, hence monthValue - 1; for example, March (3) becomes
        // 2.
        dialog.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(300)
    }

    /**
     * Works for any TextView, EditText included, and returns its current text as a String.
     */
    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * Rows with no texts are dropped, and each remaining row is reduced to its first text, the job
     * title.
     */
    private fun results(main: MainActivity) = rows(main.findViewById(R.id.recyclerView)).filter { it.isNotEmpty() }.map { it[0] }

    /** The titles the feed stand-in gives for a list request. */
    private fun feed(query: String): List<String> = FeedListJobs.feedTitles("feed/jobs?" + query)

    /**
     * Sets every filter, expects exactly two titles in the given order, opens the second one and
     * checks that the form keeps its keyword until Clear empties it.
     */
    @Test
    fun theFormFindsTheMatchingJobsWhichOpenTheirDetailAndClearEmptiesIt() {
        val main = openSearch()
        main.findViewById<EditText>(R.id.seacrhKeyword).setText("constable")
        pick(main, R.id.selectCategory, "Police")
        pick(main, R.id.locationLayout, "Delhi", "Uttar Pradesh")
        pick(main, R.id.searchQualificationLV, "12th Pass")
        pick(main, R.id.selectfunctional, "Security")
        // today is taken once so that both dates and the assertion agree; the start is 7 days
        // before the end, which meets the rule that the end may not come before the start.
        val today = LocalDate.now()
        date(main, R.id.fromdate, today.minusDays(7))
        date(main, R.id.todate, today)
        // The chosen start date is shown in LocalDate.toString form, year-month-day.
        assertEquals(today.minusDays(7).toString(), text(main, R.id.fromdateTv))
        tap(main.window.decorView, "Active jobs")
        tap(main.window.decorView, "Search")
        settle(1500)
        assertEquals(R.id.searchJobsListingFragment, nav(main).currentDestination!!.id)
        // The toolbar shows the active_job string because "Active jobs" was tapped before the
        // search.
        assertEquals(main.getString(R.string.active_job), text(main, R.id.toolbarTitle))
        val found = listOf("Uttar Pradesh Police Recruitment Board Constable Recruitment: 60244 Posts",
            "Delhi Police Head Constable (Ministerial) Recruitment: 835 Posts")
        assertSoon(found) { results(main) }

        tapRow(main.findViewById(R.id.recyclerView), found[1])
        settle(1000)
        val entry = nav(main).currentBackStackEntry!!
        assertEquals(R.id.jobDetailsHomeFragment, entry.destination.id)
        assertEquals("Job Details", entry.arguments!!.getString("Title"))
        // The detail receives an index, not the job itself: the position argument must land on the
        // tapped title inside SarkariNaukriApp.listdata.
        assertEquals(found[1], (SarkariNaukriApp.listdata as List<*>).map { (it as Doc).tITLE }[entry.arguments!!.getInt("position")])

        // The first back press leaves the detail and the second leaves the listing, which returns
        // to the filled form.
        main.onBackPressedDispatcher.onBackPressed(); settle(500)
        main.onBackPressedDispatcher.onBackPressed(); settle(500)
        assertEquals("constable", text(main, R.id.seacrhKeyword))
        tap(main.window.decorView, "Clear search")
        // Clear empties all seven listed fields, the keyword and both date texts included, and
        // unchecks the radio button.
        for (field in listOf(R.id.seacrhKeyword, R.id.selectCategory, R.id.selectLocation, R.id.selectqualification,
                R.id.selectfunctional, R.id.fromdateTv, R.id.todateTv)) assertEquals("", text(main, field))
        assertFalse(main.findViewById<RadioButton>(R.id.radioButton).isChecked)
        // the pickers open with nothing ticked: Done sets nothing
        pick(main, R.id.locationLayout)
        assertEquals("", text(main, R.id.selectLocation))
    }

    /**
     * With no filters the toolbar shows all_job; the first page shows alone, and scrolling to the
     * end appends the second page.
     */
    @Test
    fun resultsComePagedAndAJobOpensAtItsPlaceAmongTheJobs() {
        val main = openSearch()
        tap(main.window.decorView, "Search")
        settle(1500)
        assertEquals(main.getString(R.string.all_job), text(main, R.id.toolbarTitle))
        // The expected titles are the feed's pages at offsets 0 and 10; take(10) is the first page
        // on its own.
        val pages = feed("active=All&start=0") + feed("active=All&start=10")
        assertSoon(pages.take(10)) { results(main) }
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        FeedListJobs.scrollToEnd(list)
        assertSoon(pages) { results(main) }

        // the detail gets its place among the jobs alone (ad slots left out) and the jobs
        tapRow(list, pages[11])
        val entry = nav(main).currentBackStackEntry!!
        // pages[11] is the twelfth job, so its position is 11.
        assertEquals(11, entry.arguments!!.getInt("position"))
        assertEquals(pages, (SarkariNaukriApp.listdata as List<*>).map { (it as Doc).tITLE })
    }

    /**
     * Checks both date rules and the empty state for a keyword the feed has no match for.
     */
    @Test
    fun anEndDateNeedsAStartDateNotBeforeItAndANoMatchSearchSaysSo() {
        val main = openSearch()
        // Captured so that assertSame can show that tapping the end date opened no new dialog.
        val before = ShadowDialog.getLatestDialog()
        main.findViewById<View>(R.id.todate).performClick()
        assertEquals("Please select start date first.", ShadowToast.getTextOfLatestToast())
        assertSame(before, ShadowDialog.getLatestDialog())
        val today = LocalDate.now()
        date(main, R.id.fromdate, today)
        // An end date one day before the start is refused: its text stays empty and the noSDAFDate
        // toast is shown.
        date(main, R.id.todate, today.minusDays(1))
        assertEquals("", text(main, R.id.todateTv))
        assertEquals(main.getString(R.string.noSDAFDate), ShadowToast.getTextOfLatestToast())

        main.findViewById<EditText>(R.id.seacrhKeyword).setText("astronaut")
        tap(main.window.decorView, "Search")
        settle(1500)
        // The no-record view must become visible, the list must have no rows, and the view must
        // show refine_your_search.
        assertSoon(View.VISIBLE) { main.findViewById<View>(R.id.noRecordTv).visibility }
        assertEquals(emptyList<String>(), results(main))
        assertEquals(main.getString(R.string.refine_your_search), text(main, R.id.noRecordTv))
    }
}
