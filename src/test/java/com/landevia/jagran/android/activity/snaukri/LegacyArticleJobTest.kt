/*
 * Robolectric tests of the older job pages: the detail screens ArticleDetail and NotifySDetail,
 * saving jobs into BookmarkStore, and the saved-jobs screens BookMark and BookmarkArticle. setUp
 * runs startLegacy and puts each detail class's static textSize back to 15. A test then opens a
 * page in one of two ways. latestJobs follows the app from its home button. detailOf instead hands
 * a list built by articles to AppSession. Being signed in means the boolean "login_status" in the
 * legacy preferences.
 */
package com.landevia.jagran.android.activity.snaukri

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.landevia.jagran.android.db.BookmarkStore
import com.landevia.jagran.android.pojo.Artical
import com.landevia.jagran.android.util.AppSession
import com.landevia.jagran.login.LoginOptions
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser

/** The older article pages and saved jobs, with jobs from the feed stand-in. */
@RunWith(RobolectricTestRunner::class)
class LegacyArticleJobTest {
    /**
     * app is read anew on each use instead of being stored, so every test sees the application
     * Robolectric built for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startLegacy()
        // Both statics are set before every test, so each test starts from size 15 whatever ran
        // earlier in the process.
        setStatic(ArticleDetail::class.java, "textSize", 15)
        setStatic(NotifySDetail::class.java, "textSize", 15)
    }

    @Test
    fun aJobOfTheListSwipesSavesAndIsReadAgainFromTheSavedJobs() {
        // With login_status true, the bookmark star saves at once instead of asking to register.
        legacyPrefs().edit().putBoolean("login_status", true).commit()
        val jobs = latestJobs()
        jobs.articleList.performItemClick(null, 0, 0)
        val detail = launch(started(ArticleDetail::class.java))
        assertTrue(visibleTexts(detail.window.decorView).contains(jobs.articles[0].title))
        // The counter shows position plus one over the list size, so "2/10" means the second of
        // ten jobs.
        detail.findViewById<ViewPager>(R.id.pager).currentItem = 1
        settle(300)
        assertEquals("2/10", detail.findViewById<TextView>(R.id.tv2).text.toString())
        assertTrue(visibleTexts(detail.window.decorView).contains(jobs.articles[1].title))
        detail.findViewById<View>(R.id.bookmark).performClick()
        // The doubled space is part of the app's exact toast text.
        assertEquals("Job  saved successfully", ShadowToast.getTextOfLatestToast())
        // both stars of the saved page say so: the top bar's and the page's own are filled
        val pager = detail.findViewById<ViewPager>(R.id.pager)
        // The pager keeps neighbouring pages as children too, so the page on screen is found by
        // its title.
        val shown = (0 until pager.childCount).map { pager.getChildAt(it) }.first { jobs.articles[1].title in visibleTexts(it) }
        assertTrue(filled(detail.findViewById(R.id.bookmark)) && filled(shown.findViewById(R.id.detailb)))
        detail.findViewById<View>(R.id.top_share).performClick()
        // Share starts an intent that wraps the real one in EXTRA_INTENT. Its text must carry the
        // title of the current job.
        val share = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(jobs.articles[1].title))
        detail.findViewById<View>(R.id.imgFooterSavedJob).performClick()
        val saved = launch(started(BookMark::class.java)) as BookMark
        // The saved list gets its adapter after the screen starts, so the test waits for it before
        // reading bookmarks.
        waitFor { saved.listView.adapter != null }
        assertEquals(listOf(jobs.articles[1].title), saved.bookmarks.map { it.title })
        saved.listView.performItemClick(null, 0, 0)
        val page = launch(started(BookmarkArticle::class.java))
        settle(300)
        assertTrue(visibleTexts(page.window.decorView).contains(jobs.articles[1].title))
        // The saved page counts only the saved list, which holds one job here.
        assertEquals("1/1", page.findViewById<TextView>(R.id.tv2).text.toString())
    }

    @Test
    fun savingNeedsASignInAndKeepsAtMost51() {
        // login_status has not been set yet, so the star asks the user to register.
        val detail = detailOf(ArticleDetail::class.java, articles(3))
        detail.findViewById<View>(R.id.bookmark).performClick()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("You need to register with us to save bookmark", org.robolectric.Shadows.shadowOf(ask).message.toString())
        press(ask, DialogInterface.BUTTON_POSITIVE)
        started(LoginOptions::class.java)
        // Turning toward sign-in stores nothing.
        assertEquals(0, BookmarkStore.getBookmarkCount(app))

        legacyPrefs().edit().putBoolean("login_status", true).commit()
        // 50 filler jobs plus the star tap make 51. The tap on the next page is then refused with
        // the maximum toast, and the count stays 51.
        articles(50, "Saved ").forEach { BookmarkStore.addBookmark(app, it) }
        detail.findViewById<View>(R.id.bookmark).performClick()
        assertEquals(51, BookmarkStore.getBookmarkCount(app))
        detail.findViewById<ViewPager>(R.id.pager).currentItem = 1
        detail.findViewById<View>(R.id.bookmark).performClick()
        assertEquals("Maximum Jobs saved. Delete some old jobs to save new jobs", ShadowToast.getTextOfLatestToast())
        assertEquals(51, BookmarkStore.getBookmarkCount(app))
        // a second tap on a saved job removes it, also at the limit
        detail.findViewById<ViewPager>(R.id.pager).currentItem = 0
        // Tapping the star on a saved job removes it even at the limit, so the count goes from 51
        // to 50.
        detail.findViewById<View>(R.id.bookmark).performClick()
        assertEquals("Job removed", ShadowToast.getTextOfLatestToast())
        assertEquals(50, BookmarkStore.getBookmarkCount(app))
    }

    @Test
    fun theTextSizeStaysBetween15And25AndNightModeDarkensThePages() {
        // Starting from 24, two taps up end at 25 with the max toast. Eleven taps down are enough
        // to bring 25 to the floor of 15 and show the min toast.
        legacyPrefs().edit().putInt("text_size_pref", 24).putString("nightmode", "on").commit()
        val detail = detailOf(NotifySDetail::class.java, articles(2))
        val pager = detail.findViewById<ViewPager>(R.id.pager)
        // With nightmode "on", each page is painted with legacy_page_dark.
        assertEquals(ContextCompat.getColor(app, R.color.legacy_page_dark), (pager.getChildAt(0).background as ColorDrawable).color)
        repeat(2) { detail.findViewById<View>(R.id.top_arrow_up).performClick() }
        assertEquals("Max. text size reached", ShadowToast.getTextOfLatestToast())
        assertEquals(25, legacyPrefs().getInt("text_size_pref", 0))
        repeat(11) { detail.findViewById<View>(R.id.top_arrow_down).performClick() }
        assertEquals("Min. text size reached", ShadowToast.getTextOfLatestToast())
        assertEquals(15, legacyPrefs().getInt("text_size_pref", 0))
    }

    @Test
    fun theMailOfANotifiedJobIsHtml() {
        val detail = detailOf(NotifySDetail::class.java, articles(2))
        detail.findViewById<View>(R.id.top_msg).performClick()
        val mail = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mail goes out as HTML, with the first job's title as its subject.
        assertEquals("text/html", mail.type)
        assertEquals("Job 1", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun savedJobsPageRoundAndDeleteEmptiesTheList() {
        articles(3).forEach { BookmarkStore.addBookmark(app, it) }
        val saved = Robolectric.buildActivity(BookMark::class.java).setup().get()
        waitFor { saved.listView.adapter != null }
        // Saved jobs are listed newest first, so Job 3, added last, is on top.
        assertEquals(listOf("Job 3", "Job 2", "Job 1"), saved.bookmarks.map { it.title })
        saved.listView.performItemClick(null, 2, 0)
        val page = launch(started(BookmarkArticle::class.java))
        // The third row opens on the last page, "3/3". Next from there wraps to "1/3", and prev
        // from the first page wraps back to "3/3".
        assertEquals("3/3", page.findViewById<TextView>(R.id.tv2).text.toString())
        page.findViewById<View>(R.id.nextt).performClick()
        assertEquals("1/3", page.findViewById<TextView>(R.id.tv2).text.toString())
        page.findViewById<View>(R.id.prev).performClick()
        assertEquals("3/3", page.findViewById<TextView>(R.id.tv2).text.toString())
        saved.findViewById<View>(R.id.delete).performClick()
        // Confirming the delete dialog empties both the store and the list's adapter.
        press(saved.alertDialog, DialogInterface.BUTTON_POSITIVE)
        assertEquals(0, BookmarkStore.getBookmarkCount(app))
        assertEquals(0, saved.listView.adapter.count)
    }

    private fun latestJobs(): SearchListActivity {
        // The home button for latest jobs starts SearchListActivity. loaded returns it once its
        // list can be used.
        homeWithConfig().findViewById<View>(R.id.btLetestJOb).performClick()
        return loaded(launch(started(SearchListActivity::class.java)))
    }

    /** Whether the vector shown by the icon fills its path rather than only stroking it. */
    private fun filled(icon: ImageView) = app.resources.getXml(shadowOf(icon.drawable).createdFromResId).let { xml ->
        generateSequence { xml.next().takeIf { it != XmlPullParser.END_DOCUMENT } }
            .any { xml.eventType == XmlPullParser.START_TAG && xml.getAttributeValue("http://schemas.android.com/apk/res/android", "fillColor") != null }
    }

    /**
     * The pages read their list from AppSession and their start index from the "position" extra,
     * so the list is set before the activity is built.
     */
    private fun detailOf(type: Class<out Activity>, list: List<Artical>): Activity {
        AppSession.setArticleList(list)
        val detail = Robolectric.buildActivity(type, Intent(app, type).putExtra("position", 0)).setup().get()
        settle(300)
        return detail
    }

    /**
     * Builds n jobs with ids and titles numbered from 1, so articles(3) gives "Job 1" to "Job 3".
     * The name prefix keeps filler bookmarks, such as "Saved 1", apart from the jobs being tested.
     */
    private fun articles(n: Int, name: String = "Job "): List<Artical> = (1..n).map {
        Artical.fromJson(JSONObject().put("id", "$it").put("title", name + it).put("description", "<p>Body $it</p>")
            .put("published_date", "01 Jan 2025").put("closing_date", "01 Feb 2025"))
    }
}
