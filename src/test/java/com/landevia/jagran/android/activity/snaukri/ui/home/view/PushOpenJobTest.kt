/*
 * Covers what a tapped push notification opens, along with a few direct launches of the job
 * listing and web page activities. Each push test posts a notification with push, which returns
 * its id, and launches the tap intent for that id. It then checks what the screen shows and that
 * the system notification is gone. Some tests also check that the newest notification centre entry
 * is marked seen. setUp gives every test the same feed, database and home config.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.youtube.player.YouTubePlayerView
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SBI_PO
import com.landevia.jagran.android.activity.snaukri.TestFeed
import com.landevia.jagran.android.activity.snaukri.app
import com.landevia.jagran.android.activity.snaukri.centre
import com.landevia.jagran.android.activity.snaukri.freshDatabase
import com.landevia.jagran.android.activity.snaukri.keepHomeConfig
import com.landevia.jagran.android.activity.snaukri.launch
import com.landevia.jagran.android.activity.snaukri.nextStarted
import com.landevia.jagran.android.activity.snaukri.notifications
import com.landevia.jagran.android.activity.snaukri.push
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.tapIntent
import com.landevia.jagran.android.activity.snaukri.visibleTexts
import com.landevia.jagran.android.activity.snaukri.utils.MidTaboolaClassicListener
import com.landevia.jagran.android.activity.snaukri.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PushOpenJobTest {
    @Before
    fun setUp() {
        TestFeed.server
        freshDatabase()
        keepHomeConfig()
    }

    /**
     * Returns the visible texts of an activity's whole window.
     */
    private fun texts(screen: android.app.Activity) = visibleTexts(screen.window.decorView)

    @Test
    fun aSinglePushOpensItsJobMarksItSeenAndClearsIt() {
        // The payload 1010 names the job whose title SBI_PO must appear. The notification
        // container must hold the job detail fragment, the system notification must be gone and
        // the centre's first entry must be seen.
        val id = push("fcm_id_single", "1010", "SBI PO")
        val screen = launch(tapIntent(id))
        waitFor { texts(screen).contains(SBI_PO) }
        assertTrue((screen as AppCompatActivity).supportFragmentManager
            .findFragmentById(R.id.notificationContainer) is NotificationJobDetailFragment)
        assertNull(notifications.getNotification(id))
        assertTrue(centre().aLlNotification[0].isSeen!!)
    }

    @Test
    fun aListingPushListsItsJobs() {
        // A category=banking payload opens a listing fragment titled with the push title. It must
        // list no Staff Selection Commission job and must show Last Date lines.
        val id = push("fcm_listing", "category=banking", "Bank jobs")
        val screen = launch(tapIntent(id))
        waitFor { texts(screen).contains(SBI_PO) }
        assertTrue((screen as AppCompatActivity).supportFragmentManager
            .findFragmentById(R.id.notificationContainer) is NotificationSearchJobsListingFragment)
        assertTrue(texts(screen).contains("Bank jobs"))
        assertFalse(texts(screen).any { it.startsWith("Staff Selection Commission") })
        assertTrue(texts(screen).any { it.startsWith("Last Date : ") })
        assertNull(notifications.getNotification(id))

        // the Employment News launch push lists that category's jobs
        val news = launch(tapIntent(push("fcm_launch", "", "Employment News", "EmploymentNews")))
        // An empty payload with the EmploymentNews type opens a list that includes this Employment
        // News job.
        waitFor { texts(news).contains("Ministry of Defence Lower Division Clerk Recruitment: 120 Posts") }
    }

    @Test
    fun launchTypeAndNoNetworkEndInMainActivity() {
        // With articleType Launch, ActivityJobListing starts MainActivity rather than opening job
        // 1010.
        launch(Intent(app, ActivityJobListing::class.java).putExtra("msg", "1010").putExtra("articleType", "Launch"))
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)

        // With no active network, the same single-job push starts MainActivity instead and shows
        // the noInternet toast.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val id = push("fcm_id_single", "1010", "SBI PO")
        launch(tapIntent(id))
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(app.getString(R.string.noInternet), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aVideoPushCuesItsVideoInThePlayer() {
        // For a video push the payload is the video id, which must be cued in youtube_view, with
        // the push title shown as the title.
        val id = push("fcm_video", "vid42", "Exam tips")
        val screen = launch(tapIntent(id))
        settle(300)
        assertEquals("vid42", screen.findViewById<YouTubePlayerView>(R.id.youtube_view).cuedVideoId)
        assertEquals("Exam tips", screen.findViewById<TextView>(R.id.title).text.toString())
        assertNull(notifications.getNotification(id))
        assertTrue(centre().aLlNotification[0].isSeen!!)
    }

    @Test
    fun aUrlPushLoadsItsPageAndBackGoesHome() {
        // A URL payload is loaded into load_html as given and titled with the push title. Back
        // from that page starts MainActivity.
        val url = "https://www.jobnews.example/page?name=terms"
        val id = push("fcm_url", url, "Terms")
        val page = launch(tapIntent(id))
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.load_html)).lastLoadedUrl)
        assertEquals("Terms", page.findViewById<TextView>(R.id.title).text.toString())
        assertNull(notifications.getNotification(id))
        page.onBackPressed()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun aPdfATaboolaItemAndTheProfilePagesOpenWhatTheyWereGiven() {
        // A PDF link is loaded through the docs viewer URL with the link appended. Back from this
        // page, which was opened directly rather than from a push, starts nothing within 300 ms.
        val pdf = "https://www.notices.example/ssc.pdf"
        val page = launch(Intent(app, LoadHtml::class.java).putExtra("url", pdf).putExtra("linkTitle", ""))
        assertEquals("https://docs.google.com/gview?embedded=true&url=$pdf",
            shadowOf(page.findViewById<WebView>(R.id.load_html)).lastLoadedUrl)
        page.onBackPressed()
        assertNull(nextStarted(300))

        val item = "https://www.jobnews.example/articles/ssc-cgl-recruitment-1001-1.html"
        // The listener's item click starts a page that loads the item URL and uses the placement
        // name as its title.
        MidTaboolaClassicListener(page).onItemClick("Mid Home Thumbnails", "1", item, true, null)
        val organic = launch(nextStarted()!!)
        assertEquals(item, shadowOf(organic.findViewById<WebView>(R.id.load_html)).lastLoadedUrl)
        assertEquals("Mid Home Thumbnails", organic.findViewById<TextView>(R.id.title).text.toString())

        // the profile's privacy policy opens in SNWebviewFragment
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.profile).performClick()
        settle(300)
        main.findViewById<View>(R.id.privacyLV).performClick()
        settle(300)
        // The profile's privacy row loads the feed base URL plus the privacy page query into the
        // fragment's webView.
        assertEquals(TestFeed.server.baseUrl() + "page?name=privacy-policy",
            shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
