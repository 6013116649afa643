/*
 * Exercises saving job preferences through the Jobs For You card of the home feed, with StoriesKit
 * helpers doing the launches, taps and row reads. jobsForYouCard finds the card by scanning every
 * slider inside the feed, and pick and addPreference fill the preference form and its picker
 * dialogs. The tests then check the navigation destination, the rows the screen lists and what
 * userPrefDao holds. The card leads to the form while nothing is saved and to the list of
 * preferences once one is, which is how a new launch through startHome is seen to keep them.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.StartJobs
import com.landevia.jagran.android.activity.snaukri.StoriesKit.nav
import com.landevia.jagran.android.activity.snaukri.StoriesKit.rows
import com.landevia.jagran.android.activity.snaukri.StoriesKit.startHome
import com.landevia.jagran.android.activity.snaukri.StoriesKit.tap
import com.landevia.jagran.android.activity.snaukri.StoriesKit.tapRow
import com.landevia.jagran.android.activity.snaukri.StoriesKit.views
import com.landevia.jagran.android.activity.snaukri.TestFeed
import com.landevia.jagran.android.activity.snaukri.assertSoon
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.Converters
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.waitFor
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Saved job preferences and the jobs matching one. */
@RunWith(RobolectricTestRunner::class)
class JobsForYouJobTest {
    /** Taps the home feed's "Jobs For You" card, once the feed has loaded it. */
    private fun jobsForYouCard(main: MainActivity) {
        val title = main.getString(R.string.pref_home_message)
        var card: RecyclerView? = null
        try {
            // waitFor repeats the whole search, since the feed may not have bound the card yet;
            // its timeout error is replaced with a shorter message.
            waitFor { card = findCard(main, title); card != null }
        } catch (e: AssertionError) {
            throw AssertionError("no Jobs For You card")
        }
        tap(card!!, title)
    }

    /**
     * A list lays out only the items near its scroll position, so each feed row is scrolled in,
     * then each position of every nested list below it; the nested list showing the title is
     * returned, or null so the caller retries.
     */
    private fun findCard(main: MainActivity, title: String): RecyclerView? {
        // The feed is the first shown RecyclerView of the window; none yet gives null.
        val feed = views(main.window.decorView, RecyclerView::class.java).firstOrNull { it.isShown } ?: return null
        // A list with no adapter counts as empty.
        for (i in 0 until (feed.adapter?.itemCount ?: 0)) {
            feed.scrollToPosition(i); StartJobs.idle()
            // drop(1) leaves out the first RecyclerView found from the feed.
            for (slider in views(feed, RecyclerView::class.java).drop(1)) {
                for (j in 0 until (slider.adapter?.itemCount ?: 0)) {
                    slider.scrollToPosition(j); StartJobs.idle()
                    if (views(slider, TextView::class.java).any { it.isShown && it.text.toString() == title }) return slider
                }
            }
        }
        return null
    }

    /** Ticks [names] in the picker the [field] opens, then Done. */
    private fun pick(main: MainActivity, field: Int, vararg names: String) {
        main.findViewById<View>(field).performClick()
        settle(300)
        // The picker is the latest dialog shown after the field's click; each name is tapped in
        // its list before Done.
        val dialog = ShadowDialog.getLatestDialog()
        names.forEach { tapRow(dialog.findViewById(R.id.recyclerView), it) }
        dialog.findViewById<View>(R.id.doneBtn).performClick()
        settle(300)
    }

    /**
     * Fills the name, one category and one location, then saves through the button labelled
     * "Save".
     */
    private fun addPreference(main: MainActivity, name: String, category: String, location: String) {
        main.findViewById<EditText>(R.id.job_pref_name).setText(name)
        pick(main, R.id.selectCategories, category)
        pick(main, R.id.seleceLocation, location)
        tap(main.window.decorView, "Save")
        settle(1000)
    }

    private fun saved(main: MainActivity) = DatabaseClient.getInstance(main).appDatabase.userPrefDao()!!.getAllUserPref()

    /**
     * The first text of each listed row, which on the listing screen is the preference name.
     */
    private fun shown(main: MainActivity) = rows(main.findViewById(R.id.recyclerView)).map { it[0] }

    @Test
    fun aPreferenceIsAddedListedKeptAcrossARestartAndShowsItsJobs() {
        var main = startHome()
        jobsForYouCard(main)
        assertEquals(R.id.addJobsPreferencesForUFragment, nav(main).currentDestination!!.id)
        addPreference(main, "Bank jobs", "Banking", "All India")
        assertEquals(R.id.preferencesListingFragment, nav(main).currentDestination!!.id)
        assertEquals(listOf("Bank jobs"), shown(main))

        // The expected jobs come from the feed's jobsforyou answer for the url values (banking,
        // all-india) of the two names picked.
        val matching = Gson().fromJson(URL(TestFeed.server.baseUrl() + "feed/jobsforyou?active=true&Category=banking&Location=all-india").readText(),
            JsonArray::class.java).map { it.asJsonObject["TITLE"].asString }
        tap(main.window.decorView, "View jobs")
        // Empty rows are left out, so only job rows are compared.
        val listed = { rows(main.findViewById(R.id.recyclerView)).filter { it.isNotEmpty() }.map { it[0] } }
        // assertSoon repeats listed until it equals matching.
        assertSoon(matching, actual = listed)
        assertEquals("Bank jobs", main.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        tapRow(main.findViewById(R.id.recyclerView), matching[1])
        val entry = nav(main).currentBackStackEntry!!
        assertEquals(R.id.jobDetailsHomeFragment, entry.destination.id)
        // The detail's position argument indexes the app-wide listdata, which must hold the tapped
        // title there.
        assertEquals(matching[1], (SarkariNaukriApp.listdata as List<*>).map { (it as Doc).tITLE }[entry.arguments!!.getInt("position")])

        // A new launch on the same database: the card now leads to the listing, which still holds
        // the saved name.
        main = startHome()
        jobsForYouCard(main)
        assertEquals(R.id.preferencesListingFragment, nav(main).currentDestination!!.id)
        assertEquals(listOf("Bank jobs"), shown(main))
    }

    @Test
    fun aPreferenceIsEditedUnderANewNameAndDeletedAfterAYes() {
        val main = startHome()
        jobsForYouCard(main)
        addPreference(main, "Bank jobs", "Banking", "All India")
        // edit opens the form filled from the saved row.
        main.findViewById<View>(R.id.edit).performClick()
        settle(500)
        assertEquals("Bank jobs", main.findViewById<EditText>(R.id.job_pref_name).text.toString())
        assertEquals("Banking", main.findViewById<TextView>(R.id.selectCategories).text.toString())
        main.findViewById<EditText>(R.id.job_pref_name).setText("Bank and SSC jobs")
        pick(main, R.id.selectCategories, "SSC")
        // Picking SSC adds to the Banking already chosen; the newer pick is shown first, and the
        // saved row keeps that order.
        assertEquals("SSC,Banking", main.findViewById<TextView>(R.id.selectCategories).text.toString())
        tap(main.window.decorView, "Save")
        settle(1000)
        assertEquals(listOf("Bank and SSC jobs"), shown(main))
        // single: saving the edit changes the existing row rather than adding one.
        val row = saved(main).single()
        assertEquals(listOf("ssc", "banking"), Converters.fromString(row.user_pref_category).map { it.url })
        assertEquals(listOf("all-india"), Converters.fromString(row.user_pref_location).map { it.url })

        // The negative button closes the dialog and keeps the row.
        main.findViewById<View>(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle(300)
        assertEquals(1, saved(main).size)
        // The positive button deletes the row from both the listing and the database.
        main.findViewById<View>(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(300)
        assertEquals(emptyList<String>(), shown(main))
        assertEquals(0, saved(main).size)
    }

    @Test
    fun aPreferenceNeedsANameAndAChoiceAndThereAreAtMostThree() {
        val main = startHome()
        jobsForYouCard(main)
        // Saving with no name is refused with a toast.
        tap(main.window.decorView, "Save")
        assertEquals(main.getString(R.string.enter_pref_name), ShadowToast.getTextOfLatestToast())
        main.findViewById<EditText>(R.id.job_pref_name).setText("Nothing chosen")
        tap(main.window.decorView, "Save")
        // With a name but nothing picked it is refused too, and the form stays open.
        assertEquals(main.getString(R.string.select_atleast1_pref), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.addJobsPreferencesForUFragment, nav(main).currentDestination!!.id)

        addPreference(main, "One", "SSC", "Delhi")
        for (name in listOf("Two", "Three")) {
            // add_more_criteria on the listing opens the form again.
            tap(main.window.decorView, main.getString(R.string.add_more_criteria))
            addPreference(main, name, "Railway", "Bihar")
        }
        assertEquals(listOf("One", "Two", "Three"), saved(main).map { it.user_pref_name })
        // Back leaves the listing; the card then leads straight to it, since preferences exist.
        main.onBackPressedDispatcher.onBackPressed(); settle(500)
        jobsForYouCard(main)
        assertEquals(listOf("One", "Two", "Three"), shown(main))
        tap(main.window.decorView, main.getString(R.string.add_more_criteria))
        // A fourth preference is refused with a toast, and the listing stays on screen.
        assertEquals(main.getString(R.string.select3cat), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.preferencesListingFragment, nav(main).currentDestination!!.id)
    }
}
