/*
 * Exercises the older job lists, the A-Z category list and the search form, comparing what the
 * screens show with what TestFeed.server answers to the same legacy/jobs query. Each test opens a
 * screen from the home built by homeWithConfig and follows intents with started and launch. It
 * then waits through loaded for the first page before reading SearchListActivity.articles. The
 * helpers feed and titles fetch a page over HTTP and pull its doc titles, so the expected values
 * come from the server and not from copies kept in the test.
 */
package com.landevia.jagran.android.activity.snaukri

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.landevia.jagran.android.util.AppSession
import org.json.JSONObject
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.LocalDate

/** The older job lists, A-Z lists and search form, with jobs from the feed stand-in. */
@RunWith(RobolectricTestRunner::class)
class LegacyListsJobTest {
    @Before
    fun setUp() = startLegacy()

    @Test
    fun aCategoryOfTheAtoZListShowsItsJobsAndATapOpensOne() {
        homeWithConfig().findViewById<View>(R.id.btAllCat).performClick()
        val az = launch(started(ActivtiyJobs::class.java)) as ActivtiyJobs
        // The A-Z titles must already be in sorted order: sorting them changes nothing.
        assertEquals(az.titles.sorted(), az.titles)
        // The row is found by its title, so a change in the number or order of categories does not
        // move the click.
        az.findViewById<ListView>(R.id.listVCat).performItemClick(null, az.titles.indexOf("Banking"), 0)
        val jobs = loaded(launch(started(SearchListActivity::class.java)))
        assertEquals("Banking", jobs.findViewById<TextView>(R.id.title).text.toString())
        // start=0&active=true is the first page of active Banking jobs, the request the list is
        // expected to have made.
        val feed = feed("legacy/jobs?category=en.sn.banking&start=0&active=true")
        assertEquals(titles(feed), jobs.articles.map { it.title })
        // The count line is built from the answer's numFound, not from the number of rows loaded.
        assertEquals("Total Jobs Found : " + feed.getInt("numFound"), jobs.findViewById<TextView>(R.id.tvTolatJobFound).text.toString())
        jobs.articleList.performItemClick(null, 1, 0)
        // Tapping row 1 passes position 1 to ArticleDetail, and the loaded list is left in
        // AppSession.getArticleList in the same order.
        assertEquals(1, started(ArticleDetail::class.java).getIntExtra("position", -1))
        assertEquals(titles(feed), AppSession.getArticleList().map { it.title })
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        homeWithConfig().findViewById<View>(R.id.btLetestJOb).performClick()
        val jobs = loaded(launch(started(SearchListActivity::class.java)))
        // A page holds 10 jobs. Selecting row 9, the last one, must fetch start=10 and append it,
        // taking the list to 20 with the second page in feed order.
        assertEquals(10, jobs.articles.size)
        jobs.articleList.setSelection(9)
        waitFor { jobs.articles.size == 20 }
        assertEquals(titles(feed("legacy/jobs?category=en.sn.sarkarinaukrihindi&start=10&active=true")),
            jobs.articles.drop(10).map { it.title })
    }

    @Test
    fun theActiveFilterAndTheSortLoadTheListAgain() {
        homeWithConfig().findViewById<View>(R.id.btLetestJOb).performClick()
        val jobs = loaded(launch(started(SearchListActivity::class.java)))
        // Position 2 of the active filter asks for closed jobs (active=false), and the list must
        // reload to exactly that answer. closed.size > 1 keeps the sort check below meaningful.
        jobs.findViewById<Spinner>(R.id.btActiveInactive).setSelection(2)
        val closed = titles(feed("legacy/jobs?category=en.sn.sarkarinaukrihindi&start=0&active=false"))
        assertTrue(closed.size > 1)
        waitFor { jobs.articles.map { it.title } == closed }
        // Sort position 1 adds sort=true while keeping active=false; the two answers must differ
        // so that the reload can be seen.
        jobs.findViewById<Spinner>(R.id.btClosePublish).setSelection(1)
        val byClosing = titles(feed("legacy/jobs?category=en.sn.sarkarinaukrihindi&start=0&sort=true&active=false"))
        assertTrue(byClosing != closed)
        waitFor { jobs.articles.map { it.title } == byClosing }
    }

    @Test
    fun theSearchFormOpensTheListWithItsQuery() {
        homeWithConfig().findViewById<View>(R.id.imgFooterSearch).performClick()
        val form = launch(started(SearchActivity::class.java))
        val category = form.findViewById<Spinner>(R.id.category_spinner)
        // The category spinner is filled by a later load, and selecting before its adapter exists
        // would fail.
        waitFor { category.adapter != null }
        // The spaces around the keyword must be trimmed: the query below carries
        // param=recruitment.
        form.findViewById<EditText>(R.id.edt_keyword).setText("  recruitment ")
        category.setSelection((0 until category.count).first { category.getItemAtPosition(it) == "Banking" })
        // Close-date position 1 is what puts sort=true into the query.
        form.findViewById<Spinner>(R.id.pubcloseDate_spinner).setSelection(1)
        form.findViewById<View>(R.id.startdate_edt).performClick()
        settle(300)
        // DatePickerDialog months are zero-based, hence monthValue - 1. LocalDate.toString gives
        // yyyy-MM-dd, and the expected query appends T00:00:00Z to it.
        val from = LocalDate.now().minusDays(15)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(from.year, from.monthValue - 1, from.dayOfMonth)
        press(picker, DialogInterface.BUTTON_POSITIVE)
        form.findViewById<View>(R.id.search_btn).performClick()
        val search = started(SearchListActivity::class.java)
        val query = "category=en.sn.banking&startdate=" + from + "T00:00:00Z&param=recruitment&sort=true"
        assertEquals(query, search.getStringExtra("subcategory_url"))
        val jobs = loaded(launch(search))
        val feed = titles(feed("legacy/jobs?" + query + "&start=0&active=All"))
        assertTrue(feed.size > 1)
        assertEquals(feed, jobs.articles.map { it.title })
    }

    @Test
    fun theDatePickerStillFillsItsFieldAfterATurn() {
        homeWithConfig().findViewById<View>(R.id.imgFooterSearch).performClick()
        // Built through its ActivityController so that recreate can replay a configuration change
        // while the date picker is open.
        val form = Robolectric.buildActivity(SearchActivity::class.java, started(SearchActivity::class.java)).setup()
        form.get().findViewById<View>(R.id.startdate_edt).performClick()
        settle(300)
        // After recreate, form.get() is the new activity, and the picker shown must still write
        // into that activity's field.
        form.recreate()
        settle(300)
        val day = LocalDate.now().minusDays(3)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        press(picker, DialogInterface.BUTTON_POSITIVE)
        assertEquals(day.toString(), form.get().findViewById<EditText>(R.id.startdate_edt).text.toString())
    }

    @Test
    @Config(qualifiers = "hi")
    fun aHindiSearchWithoutACategoryQueriesTheFieldsChosen() {
        homeWithConfig()
        AppSession.getInstance().languageId = 2
        val form = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val location = form.findViewById<Spinner>(R.id.loaction_spinner)
        waitFor { location.adapter != null }
        assertFalse(form.findViewById<View>(R.id.layoutKeyword).isShown)
        // With only Delhi chosen and no category, the query carries just location=delhi.
        location.setSelection((0 until location.count).first { location.getItemAtPosition(it) == "Delhi" })
        form.findViewById<View>(R.id.search_btn).performClick()
        assertEquals("location=delhi", started(SearchListActivity::class.java).getStringExtra("subcategory_url"))
    }

    @Test
    fun withoutANetworkTheListSaysSoAndLoadsNothing() {
        homeWithConfig().findViewById<View>(R.id.tvSSC).performClick()
        val intent = started(SearchListActivity::class.java)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network is removed after the intent is taken but before the list launches. The list
        // must then show networkIsuue in a dialog and load no articles.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val jobs = launch(intent) as SearchListActivity
        settle()
        assertEquals(jobs.getString(R.string.networkIsuue), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertTrue(jobs.articles.isEmpty())
    }
}

/** The list once its first page arrived. */
fun loaded(activity: android.app.Activity): SearchListActivity {
    // The cast fails if another screen was launched. The wait treats a set adapter as the first
    // page having arrived.
    val list = activity as SearchListActivity
    waitFor { list.articleList.adapter != null }
    return list
}

/** What the feed stand-in answers to this path and query. */
fun feed(path: String): JSONObject = JSONObject(URL(TestFeed.server.baseUrl() + path).readText())

/**
 * Reads title from each object in docs, in order; an answer without docs throws JSONException.
 */
fun titles(answer: JSONObject): List<String> {
    val docs = answer.getJSONArray("docs")
    return (0 until docs.length()).map { docs.getJSONObject(it).getString("title") }
}
