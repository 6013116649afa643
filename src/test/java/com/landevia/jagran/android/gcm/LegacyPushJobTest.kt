/*
 * Feeds messages to MyGcmListenerService and checks, for each message type, the notification it
 * posts and the intent that notification's content intent carries. It also checks that the home
 * screen starts RegistrationIntentService and that the resulting token reaches the feed. push()
 * clears all notifications, starts the service with a type, title and data intent, and returns the
 * first notification. opened() then reads the saved intent of that notification's PendingIntent
 * through its shadow. startLegacy runs before each test.
 */
package com.landevia.jagran.android.gcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.landevia.jagran.android.activity.snaukri.ActivityHome
import com.landevia.jagran.android.activity.snaukri.BaseURLActivity
import com.landevia.jagran.android.activity.snaukri.DEVICE_ID
import com.landevia.jagran.android.activity.snaukri.NewScreen
import com.landevia.jagran.android.activity.snaukri.NotificationOpen
import com.landevia.jagran.android.activity.snaukri.NotifySDetail
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SearchListActivity
import com.landevia.jagran.android.activity.snaukri.TestFeed
import com.landevia.jagran.android.activity.snaukri.feed
import com.landevia.jagran.android.activity.snaukri.homeWithConfig
import com.landevia.jagran.android.activity.snaukri.launch
import com.landevia.jagran.android.activity.snaukri.legacyPrefs
import com.landevia.jagran.android.activity.snaukri.started
import com.landevia.jagran.android.activity.snaukri.startLegacy
import com.landevia.jagran.android.activity.snaukri.titles
import com.landevia.jagran.android.activity.snaukri.waitFor
import com.landevia.jagran.android.activity.snaukri.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The older push listener and what its notifications open; device registration with the feed. */
@RunWith(RobolectricTestRunner::class)
class LegacyPushJobTest {
    /**
     * Both properties are getters, so they are read afresh on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() = startLegacy()

    @Test
    fun eachMessageTypeOpensItsScreen() {
        homeWithConfig()
        // The "id" type opens NotificationOpen, whose article title must equal the first title the
        // feed returns for the same article id.
        val job = opened(push("id", "A new job", "1001"))
        assertEquals(NotificationOpen::class.java.name, job.component!!.className)
        val open = launch(job) as NotificationOpen
        val article = titles(feed("sarkarimobileapp/json/sarkarinaukri/article?id=1001"))[0]
        // Waits until the list holds more than one item; the click on position 1 must then start
        // NotifySDetail.
        waitFor { open.findViewById<ListView>(R.id.letestList).adapter?.count ?: 0 > 1 }
        assertEquals(article, open.findViewById<TextView>(R.id.titleofarticle).text.toString())
        open.findViewById<ListView>(R.id.letestList).performItemClick(null, 1, 0)
        started(NotifySDetail::class.java)

        // The "update" type opens NewScreen and passes the raw HTML data as the msg extra.
        assertEquals("<p>Exam dates out</p>", opened(push("update", "Exam calendar", "<p>Exam dates out</p>"))
            .also { assertEquals(NewScreen::class.java.name, it.component!!.className) }.getStringExtra("msg"))
        // The "category" type turns its data into a query such as "category=en.sn.banking" and
        // sets the title to "Banking".
        val category = opened(push("category", "Bank jobs", "en.sn.banking"))
        assertEquals(SearchListActivity::class.java.name, category.component!!.className)
        assertEquals("category=en.sn.banking", category.getStringExtra("subcategory_url"))
        assertEquals("Banking", category.getStringExtra("title"))
        val news = opened(push("employmentnews", "This week's employment news", ""))
        // The "employmentnews" type ignores its empty data and builds the URL from the feed base
        // and the legacy jobs path.
        assertEquals(TestFeed.server.baseUrl() + "legacy/jobs?category=en.sn.employmentnews", news.getStringExtra("subcategory_url"))
        assertTrue(news.getBooleanExtra("isNotification", false))
        val url = opened(push("url", "Read this", "https://www.jobnews.example/notice"))
        assertEquals(BaseURLActivity::class.java.name, url.component!!.className)
        assertEquals("https://www.jobnews.example/notice", url.getStringExtra("url"))
        // The "launch" type opens ActivityHome.
        assertEquals(ActivityHome::class.java.name, opened(push("launch", "Open the app", "")).component!!.className)
    }

    @Test
    fun promosArticleLaunchesAndMessagesWithoutATypePostNothing() {
        // A title containing "(Promo)" and a launch titled with article_id must both leave no
        // notification.
        push("update", "Big sale (Promo)", "x")
        push("launch", "article_id 12", "")
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        // on a worker thread, as GCM hands messages over
        val service = Robolectric.buildService(MyGcmListenerService::class.java).create().get()
        // The thread is joined before the main looper is idled, so the toast that the message
        // posts is shown by the time it is read.
        Thread { service.onMessageReceived(null, Bundle().apply { putString("title", "no type") }) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no data!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theHomeScreenRegistersTheDeviceWithTheFeed() {
        homeWithConfig()
        // The first service started after homeWithConfig must be the registration service; it is
        // then run directly with the same intent.
        val start = shadowOf(app).nextStartedService
        assertEquals(RegistrationIntentService::class.java.name, start.component!!.className)
        Robolectric.buildIntentService(RegistrationIntentService::class.java, start).create().handleIntent()
        waitFor { legacyPrefs().getBoolean("gcm_registered", false) }
        // The token stored in the prefs must equal the devicekey the feed recorded for DEVICE_ID.
        assertEquals(legacyPrefs().getString("gcm_token", null), TestFeed.server.device(DEVICE_ID)["devicekey"])
    }

    /** Delivers one message to the listener; its notification, once posted. */
    private fun push(type: String, title: String, data: String): Notification {
        // All notifications are cancelled first, so the first notification afterwards is the one
        // this message posts; only the category type also waits for a notification to appear.
        notifications.cancelAll()
        val message = Intent().putExtra("type", type).putExtra("title", title).putExtra("data", data)
        Robolectric.buildService(MyGcmListenerService::class.java, message).create().startCommand(0, 1)
        settle(300)
        if (type == "category") waitFor { shadowOf(notifications).allNotifications.isNotEmpty() }
        // If nothing was posted, an empty Notification is returned instead of null.
        return shadowOf(notifications).allNotifications.firstOrNull() ?: Notification()
    }

    private fun opened(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent
}
