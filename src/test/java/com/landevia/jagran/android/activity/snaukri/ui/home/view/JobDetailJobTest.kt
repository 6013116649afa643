/*
 * Drives the job detail pager reached from the Admit Card tab and checks what it shows and does.
 * Each test starts MainActivity on a fresh, onboarded database with startMain, selects a tab with
 * openTab and taps a row with tapRow. It then reads the resumed JobDetailFragment through
 * shownPage, view and text, while swipe moves the pager and waits for the new page to bind.
 * Expected values come from the feed answers the app itself loads, read through feedDocs and
 * reformatted by day, so the assertions follow the feed data rather than fixed strings.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.landevia.jagran.android.activity.snaukri.DeepLinkingDetail
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.StartJobs
import com.landevia.jagran.android.activity.snaukri.TestFeed
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.signApp
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.landevia.jagran.android.activity.snaukri.visibleTexts
import com.landevia.jagran.android.activity.snaukri.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Locale

/** The job detail pager, reached from the Admit Card tab. */
@RunWith(RobolectricTestRunner::class)
class JobDetailJobTest {

    @After
    fun dayMode() {
        // AppCompatDelegate's default night mode is static, so the dark mode switched on in the
        // first test would otherwise carry into every later test in the same process.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    @Test
    fun tappedJobShowsItsDetailSwipesToTheNextAndItsControlsAct() {
        val controller = startMain()
        val main = controller.get()
        val tab = openTab(main, 1) as AdmitCardFragment
        val feed = feedDocs("feed/jobs?type=admitcard&start=0")
        tapRow(main, 0)

        // The tapped job, with its fields from the feed (it closes in 6 days: red)
        var page = shownPage(main)
        // The tapped row is row 0 of the tab, so it is compared with the first doc of the feed's
        // first page.
        val job = feed[0]
        assertEquals(job["TITLE"].asString, page.text(R.id.titleofarticle))
        assertEquals(job["ORGANIZATION"].asJsonArray[0].asString, page.text(R.id.jobOrganization))
        assertEquals(job["QUALIFICATION"].asJsonArray[0].asString, page.text(R.id.jobQualifiction))
        assertEquals(" : " + day(job["SUBMISSION_DATE"].asString), page.text(R.id.closingDate))
        assertEquals(day(job["PUBLISH_DATE"].asString), page.text(R.id.publishedDate))
        assertEquals(ContextCompat.getColor(main, R.color.redtext), page.view(R.id.txtCDate).currentTextColor)
        // Only the first paragraph of BODY goes to this text view: for a body
        // "<p>Read</p><p>More</p>" the expected text is "Read"; the WebView's content is checked
        // separately below.
        assertEquals(job["BODY"].asString.substringBefore("</p>").removePrefix("<p>"), page.text(R.id.tv_news_detail_content1).trim())
        val body = page.requireView().findViewById<WebView>(R.id.wv_contentofarticle)
        // Robolectric's shadow records the last loadDataWithBaseURL call, so the HTML the detail
        // handed to the WebView can be searched directly.
        assertTrue(shadowOf(body).lastLoadDataWithBaseURL.data.contains("Carry a printout"))
        assertTrue(visibleTexts(main.window.decorView).contains("Admit Card Detail"))

        // Links in the body: a PDF outside, an app link to DeepLinkingDetail, any other to LoadHtml
        val app = RuntimeEnvironment.getApplication()
        // The lazy group takes the first href ending in .pdf, from its opening quote up to the
        // nearest ".pdf" followed by a quote.
        val pdf = Regex("href=\"(.+?\\.pdf)\"").find(job["BODY"].asString)!!.groupValues[1]
        // The client is called directly, as a tapped link would reach it; the String overload is
        // deprecated, hence the suppressions.
        val client = shadowOf(body).webViewClient
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(body, pdf)
        // nextStartedActivity removes the intent it returns, so each check below sees only the
        // activity started by the link just before it.
        var opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(pdf, opened.dataString)
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(body, "https://applinks.example/articles/ssc-chsl-recruitment-1002-1.html")
        opened = shadowOf(app).nextStartedActivity
        assertEquals(DeepLinkingDetail::class.java.name, opened.component!!.className)
        // An app link whose page name ends in "-1002-1.html" is expected to reach
        // DeepLinkingDetail with the id "1002_1".
        assertEquals("1002_1", opened.getStringExtra("msg"))
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(body, "https://www.jobnews.example/study-center/")
        opened = shadowOf(app).nextStartedActivity
        assertEquals(LoadHtml::class.java.name, opened.component!!.className)
        assertEquals("https://www.jobnews.example/study-center/", opened.getStringExtra("url"))

        // Font size: Large in the dialog
        MainActivity.fontimageview.performClick()
        // The font controls are reached as static fields of MainActivity rather than through the
        // page; the dialog is the latest one Robolectric recorded.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RadioButton>(R.id.threeGCheckBox).performClick()
        dialog.findViewById<android.view.View>(R.id.doneBtn).performClick()
        settle(300)
        // textSize is in pixels, so the expected 18sp goes through sp() on the same display
        // metrics; the WebView must get the matching 120 percent zoom.
        assertEquals(sp(18f), page.view(R.id.titleofarticle).textSize)
        assertEquals(sp(18f), page.view(R.id.tv_news_detail_content1).textSize)
        assertEquals(120, body.settings.textZoom)

        // A swipe shows the next job, in the size chosen; back on the first, share acts on it
        swipe(main, 1)
        page = shownPage(main)
        assertEquals(feed[1]["TITLE"].asString, page.text(R.id.titleofarticle))
        assertEquals(sp(18f), page.view(R.id.titleofarticle).textSize)
        swipe(main, -1)
        // Share acts on the current page: the chooser wraps the share intent in EXTRA_INTENT,
        // whose text must carry the first job's title.
        MainActivity.shareimageview.performClick()
        settle(300)
        opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, opened.action)
        @Suppress("DEPRECATION")
        val shared = opened.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(feed[0]["TITLE"].asString))
        // Back to the second page, so the check after dark mode can show that the pager keeps its
        // position across the recreation.
        swipe(main, 1)
        page = shownPage(main)

        // Dark mode: the app comes back dark, the detail's body in the dark stylesheet
        assertFalse(shadowOf(page.requireView().findViewById<WebView>(R.id.wv_contentofarticle)).lastLoadDataWithBaseURL.data.contains("body{color: #ffffff;"))
        // Before the switch the loaded HTML lacks the dark stylesheet's white body color; the
        // click turns dark mode on and the activity recreates itself.
        MainActivity.darkmodeimageview.performClick()
        settle()
        assertTrue(Utility.getTheme(app))
        // The page is looked up again through controller.get(), not through the old main.
        page = shownPage(controller.get())
        assertEquals(feed[1]["TITLE"].asString, page.text(R.id.titleofarticle))
        assertTrue(shadowOf(page.requireView().findViewById<WebView>(R.id.wv_contentofarticle)).lastLoadDataWithBaseURL.data.contains("body{color: #ffffff;"))
    }

    /** A login left without signing in saves nothing. */
    @Test
    fun bookmarkWithALoginLeftUnfinishedSavesNothing() {
        val main = startMain().get()
        val tab = openTab(main, 1) as AdmitCardFragment
        tapRow(main, 0)
        // Saving a job with no signed-in user starts LoginActivity for a result instead of saving.
        MainActivity.saveJobimage.performClick()
        val login = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        // A cancelled result matches a user leaving the login screen without signing in.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        settle(300)
        // The saved-article lookup uses the id of the tapped first row; null means no row was
        // written for it.
        val id = (tab.alldata[0] as Doc).iD
        assertNull(DatabaseClient.getInstance(main).appDatabase.articletabledao()!!.getArticleWIthId(id))
    }

    /** The closing date is red from its day back to six days before, and also once it has passed. */
    @Test
    fun closingDateIsRedWithinSevenDays() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // inDays builds a stamp at the last second of the day n days from now, in the default time
        // zone: inDays(6) is six calendar days ahead at 23:59:59.
        fun inDays(n: Int) = format.format(System.currentTimeMillis() + n * 86_400_000L) + "T23:59:59Z"
        assertTrue(CommonUtils.isSevenDayClosing(inDays(0)))
        assertTrue(CommonUtils.isSevenDayClosing(inDays(6)))
        // Seven days ahead is the first day outside the red range, a day already gone (-3) is red
        // again, and an empty stamp is not red.
        assertFalse(CommonUtils.isSevenDayClosing(inDays(7)))
        assertTrue(CommonUtils.isSevenDayClosing(inDays(-3)))
        assertFalse(CommonUtils.isSevenDayClosing(""))
    }
}

/** MainActivity as a later start opens it once onboarding is done (StartJobs.onboarded), on a fresh database. */
internal fun startMain(): ActivityController<MainActivity> {
    TestFeed.server
    signApp()
    // The database is wiped before onboarded writes its preferences, so each test starts with only
    // what onboarding saves.
    StartJobs.freshDatabase()
    StartJobs.onboarded()
    return StartJobs.startMain()
}

/** Selects a home tab and waits for its first page of rows (10 items and an ad). */
internal fun openTab(main: MainActivity, index: Int): androidx.fragment.app.Fragment {
    // Selects the tab through HomeFragment's static binding; the tab's fragment is then found
    // among HomeFragment's child fragments.
    HomeFragment._binding!!.homeCategoryTabs.getTabAt(index)!!.select()
    val home = StartJobs.shown(main) as HomeFragment
    lateinit var tab: androidx.fragment.app.Fragment
    waitFor {
        // The resumed child is looked up again on each pass, as the newly selected tab may not be
        // resumed yet; 11 rows means the first page has loaded.
        tab = home.childFragmentManager.fragments.first { it.isResumed }
        rows(tab).size == 11
    }
    return tab
}

/**
 * Only AdmitCardFragment and ResultsFragment are handled; any other fragment fails the cast.
 */
internal fun rows(tab: androidx.fragment.app.Fragment): List<Any> =
    if (tab is AdmitCardFragment) tab.alldata else (tab as ResultsFragment).alldata

/** The titles of the list's job rows, as the list binds them. */
internal fun rowTitles(tab: androidx.fragment.app.Fragment): List<String> {
    val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    val adapter = list.adapter!!
    return rows(tab).indices.filter { rows(tab)[it] is Doc }.map {
        // Each job row gets a fresh view holder bound off screen, so titles are read without
        // scrolling; rows that are not Doc are skipped by index, so positions still match the
        // adapter's.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(it))
        adapter.bindViewHolder(holder, it)
        holder.itemView.findViewById<TextView>(R.id.jobNameTextView).text.toString()
    }
}

/** Taps the list's row at [position] and waits for the detail pager. */
internal fun tapRow(main: MainActivity, position: Int) {
    val tab = (StartJobs.shown(main) as HomeFragment).childFragmentManager.fragments.first { it.isResumed }
    val view = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    // The row must be scrolled in and laid out before findViewHolderForAdapterPosition returns its
    // holder; the tap goes to the row's container view.
    view.scrollToPosition(position)
    settle(200)
    view.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.container).performClick()
    // Done once navigation shows JobDetailsHomeFragment and one of its detail pages is resumed.
    waitFor { StartJobs.shown(main) is JobDetailsHomeFragment && main.supportFragmentManager.fragments.any { it is JobDetailFragment && it.isResumed } }
    settle()
}

/** The detail page on screen (the pager resumes only its current page). */
internal fun shownPage(main: MainActivity): JobDetailFragment =
    main.supportFragmentManager.fragments.filterIsInstance<JobDetailFragment>().single { it.isResumed }

/**
 * Searches only this page's own view tree, since every page of the pager is a JobDetailFragment
 * with the same ids.
 */
internal fun JobDetailFragment.view(id: Int): TextView = requireView().findViewById(id)

internal fun JobDetailFragment.text(id: Int) = view(id).text.toString()

/** A swipe to the next page of the pager ([by] 1), or to the one before (-1). */
internal fun swipe(main: MainActivity, by: Int) {
    val pager = StartJobs.shown(main).requireView().findViewById<ViewPager2>(R.id.job_details_viewpager)
    val next = pager.currentItem + by
    pager.beginFakeDrag()
    // A negative drag moves toward the next page: with by = 1 on a pager 1000 px wide, the drag is
    // -600 px.
    pager.fakeDragBy(-by * pager.width * 0.6f)
    pager.endFakeDrag()
    // Waits for both the new position and a bound title, since the page's content may arrive after
    // the pager has moved.
    waitFor { pager.currentItem == next && shownPage(main).text(R.id.titleofarticle).isNotEmpty() }
    settle(500)
}

/**
 * Returns pixels for an sp size on the app's display metrics, the unit TextView.textSize reports.
 */
internal fun sp(size: Float) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, RuntimeEnvironment.getApplication().resources.displayMetrics)

/** A feed date (2026-12-23T23:59:59Z) as the detail shows it (23 Dec 2026). */
internal fun day(stamp: String): String =
    SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(stamp.substring(0, 10))!!)

/** The docs the feed stand-in answers to a list request. */
internal fun feedDocs(query: String): List<JsonObject> =
    FeedListJobs.feed(query)["response"].asJsonObject["docs"].asJsonArray.map { it.asJsonObject }
