/*
 * Checks the text and type that each share action puts into the outgoing intent: from a job
 * detail, from a web story card in Hindi, for the quote of the day as an image, and through
 * Utility.shareJob called directly. Each test calls started() just before the share action and
 * then reads the share through sharedIntent(). The last test also compares started() with an empty
 * list after a share that must start nothing.
 */
package com.landevia.jagran.android.activity.snaukri.utils

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.StoriesKit.sharedIntent
import com.landevia.jagran.android.activity.snaukri.StoriesKit.started
import com.landevia.jagran.android.activity.snaukri.StoriesKit.startHome
import com.landevia.jagran.android.activity.snaukri.StoriesKit.tap
import com.landevia.jagran.android.activity.snaukri.StoriesKit.views
import com.landevia.jagran.android.activity.snaukri.TestFeed
import com.landevia.jagran.android.activity.snaukri.db.tables.ARTICAL_TABLE
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.webstory.view.WebStoryHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Sharing a job, a web story and the quote of the day. */
@RunWith(RobolectricTestRunner::class)
class ShareJobTest {
    /**
     * The same title is used both as the search result to tap and as the shared title.
     */
    private val job = "NABARD Assistant Manager Grade A Recruitment: 102 Posts"

    @Test
    fun aJobIsSharedFromItsDetailWithItsTitleLinkAndTheAppsStoreLink() {
        val main = startHome()
        tap(main.window.decorView, "Search Jobs")
        // The keyword narrows the results so that the job's title is on screen to tap.
        main.findViewById<EditText>(R.id.seacrhKeyword).setText("NABARD")
        tap(main.window.decorView, "Search")
        settle(1500)
        tap(main.window.decorView, job)
        settle(1500)
        started()
        // The share icon is reached through MainActivity's static shareimageview.
        MainActivity.shareimageview.performClick()
        val send = sharedIntent()
        assertEquals("text/plain", send.type)
        // The exact layout is: a newline, the title, a blank line, the article link, then the app
        // line and Constant.appLink, with the spacing as written.
        assertEquals("\n$job\n\nhttps://www.jobnews.example/articles/nabard-grade-a-recruitment-1014-1.html" +
            "\n\n Shared via Sarkari Naukri App \n\n  " + Constant.appLink, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun inHindiAWebStoryCardSharesItsHindiTitleAndTheHindiStoreLink() {
        // The locale is switched before startHome, so the tab label is in Hindi and the share ends
        // with appLinkHi instead of appLink.
        SarkariNaukriApp.localeManager!!.setNewLocale(RuntimeEnvironment.getApplication(), "hi")
        val main = startHome()
        tap(main.window.decorView, "वेब स्टोरी")
        settle(2000)
        val pager = WebStoryHomeFragment._binding!!.contentMainViewpager
        // The grid belongs to the fragment at the pager's current item.
        val grid = (pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        started()
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_webstory_share).performClick()
        val text = sharedIntent().getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the start and end of the text are checked; the text is passed as the message so
        // that a failure shows it.
        assertTrue(text, text.startsWith("एसएससी सीजीएल परीक्षा पैटर्न एक नज़र में \n \n" + TestFeed.server.baseUrl() + "web-stories/ssc-cgl-exam-pattern"))
        assertTrue(text, text.endsWith(main.getString(R.string.shareApp) + Constant.appLinkHi))
    }

    @Test
    fun theQuoteOfTheDayIsSharedAsAPicture() {
        val main = startHome()
        started()
        // Only shown views are searched, so views with the same ids that are not on screen are
        // never picked.
        val shown = views(main.window.decorView, View::class.java).filter { it.isShown }
        val icon = shown.first { it.id == R.id.shareImge }
        val quote = shown.first { it.id == R.id.message }
        icon.performClick()
        val send = sharedIntent()
        assertEquals("image/png", send.type)
        @Suppress("DEPRECATION")
        val picture = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image is shared as a content URI under the app's provider authority, with a fixed
        // file name.
        assertEquals("content://com.landevia.jagran.android.activity.snaukri.provider/my_images/Image_123.png", picture.toString())
        // the file the provider serves under that name
        val bitmap = BitmapFactory.decodeFile(File(main.externalCacheDir, "my_images/Image_123.png").path)
        // the quote (and author) above the icon row, not the icon row alone
        assertTrue(bitmap.width > 0 && bitmap.height >= quote.height + icon.height)
        // The text must end with the store link's id query for the app's package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.landevia.jagran.android.activity.snaukri"))
    }

    @Test
    fun aSavedJobIsSharedWithItsTitleAndLinkAndAJobWithoutLinkIsNot() {
        val main = startHome()
        started()
        // A saved job is shared as title, blank line and link only, with no app line.
        Utility.shareJob(main, ARTICAL_TABLE().apply { TITLE = job; URLTITLE = "https://www.jobnews.example/articles/a-1014-1.html" })
        assertEquals("$job\n\nhttps://www.jobnews.example/articles/a-1014-1.html", sharedIntent().getStringExtra(Intent.EXTRA_TEXT))
        // A Doc with an empty URL_TITLE must start nothing, even after a settle.
        Utility.shareJob(main, Doc().apply { tITLE = job; URL_TITLE = "" })
        settle(500)
        assertEquals(emptyList<Intent>(), started())
    }
}
