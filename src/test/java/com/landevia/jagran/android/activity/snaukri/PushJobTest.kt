/*
 * Tests the push path: a data message becomes a posted notification, the notification's tap fires
 * an intent, and the message is kept in the notification centre list in the app database. push
 * builds MyFirebaseMesaagingService, feeds it a RemoteMessage made of type, data, title and an
 * optional category, and returns the id it posted under. tapIntent inflates that notification's
 * custom view and clicks it to get the intent it fires. freshDatabase drops the process-wide
 * DatabaseClient so each test starts with an empty centre, and keepHomeConfig stores the server's
 * home config in the preferences for the screens that read it.
 */
package com.landevia.jagran.android.activity.snaukri

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_NOTI_CENTER
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.view.ActivityJobListing
import com.landevia.jagran.android.activity.snaukri.ui.home.view.ActivityShowVideo
import com.landevia.jagran.android.activity.snaukri.ui.home.view.LoadHtml
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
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
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * Read again on each use, so it always refers to the current test's application.
 */
internal val app: Application get() = RuntimeEnvironment.getApplication()

/** The app keeps one database per process (DatabaseClient); each test gets its own. */
internal fun freshDatabase() {
    // mInstance holds the DatabaseClient singleton. Its database is closed and the field cleared,
    // so the next getInstance does not return the previous test's client.
    val field = DatabaseClient::class.java.getDeclaredField("mInstance").apply { isAccessible = true }
    (field.get(null) as DatabaseClient?)?.appDatabase?.close()
    field.set(null, null)
}

/**
 * Data access for TABLE_NOTI_CENTER rows; !! fails at once if the database gives none.
 */
internal fun centre() = DatabaseClient.getInstance(app).appDatabase.tablenoticenterDao()!!

/** The home config from the feed stand-in, kept as the splash keeps it. */
internal fun keepHomeConfig() {
    // Fetched over HTTP from the server, parsed with Gson into HomeDataModel and saved under
    // Constant.homeData.
    val json = URL(TestFeed.server.baseUrl() + "sarkarimobileapp/json/sarkarinaukri/sn_home_4_sep_2023.json").readText()
    Utility.setHomeValueinPrefs(app, Constant.homeData, Gson().fromJson(json, HomeDataModel::class.java))
}

/** Hands the push service a data message as FCM does; returns the id it posted under. */
internal fun push(type: String, data: String, title: String, category: String? = null): Int {
    val extras = Bundle()
    extras.putString("type", type)
    extras.putString("data", data)
    extras.putString("title", title)
    category?.let { extras.putString("category", it) }
    // A new service for each message. create runs its onCreate before onMessageReceived, and
    // uniqueNotificationId read afterwards is the id this message was posted under.
    val service = Robolectric.buildService(MyFirebaseMesaagingService::class.java).create().get()
    service.onMessageReceived(RemoteMessage(extras))
    return service.uniqueNotificationId
}

internal val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

/** Taps the notification posted under [id] (its custom view carries the tap); the screen it starts. */
internal fun tapIntent(id: Int): Intent {
    // contentView is a RemoteViews; applying it into a FrameLayout inflates real views whose
    // collapseLayout holds the tap. nextStartedActivity is null if the click started nothing.
    val view = notifications.getNotification(id).contentView.apply(app, FrameLayout(app))
    view.findViewById<View>(R.id.collapseLayout).performClick()
    return shadowOf(app).nextStartedActivity
}

/** The view showing [text] under [root]. */
internal fun textView(root: View, text: String): TextView {
    val found = ArrayList<View>()
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    // findViewsWithText also matches partial and case-insensitive text, so only an exact, shown
    // match is taken; first throws when there is none.
    return found.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
}

/** Taps the list row showing [text]: its nearest clickable parent. */
internal fun tapRow(root: View, text: String) {
    var view: View = textView(root, text)
    // Walks up from the text to the first ancestor with a click listener, taken as the row; a
    // parent that is not a View ends in ClassCastException.
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}

@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    @Before
    fun setUp() {
        TestFeed.server
        freshDatabase()
    }

    /**
     * opens is the screen the tap must start, or null when nothing may be posted or kept.
     * articleType is the expected extra. kept is the PROFILE_TYPE the new centre row must get, or
     * null when no row may be added.
     */
    private class Case(
        val type: String, val data: String, val title: String, val opens: Class<*>?,
        val articleType: String? = null, val kept: String? = null, val category: String? = null
    )

    @Test
    fun eachTypePostsTheIntentItsCodeBuildsAndKeepsItsRow() {
        val listing = ActivityJobListing::class.java
        /**
         * The same type can split: fcm_update titled (Promo) Offer and fcm_launch titled
         * article_id 7 must post nothing, while other titles of those types post.
         */
        val cases = listOf(
            Case("fcm_id", "1001", "SSC CGL", listing, "Existing", "Existing"),
            Case("fcm_id_single", "1010", "SBI PO", listing, "single", "single"),
            Case("fcm_id_multiple", "category=ssc", "SSC jobs", listing, "multiple", "multiple"),
            Case("fcm_listing", "category=banking", "Bank jobs", listing, "multiple", "multiple"),
            Case("fcm_video", "vid42", "Exam tips", ActivityShowVideo::class.java, kept = "video"),
            Case("fcm_update", "", "New version", MainActivity::class.java),
            Case("fcm_update", "", "(Promo) Offer", null),
            Case("fcm_url", "https://www.notices.example/a.pdf", "Notice", LoadHtml::class.java),
            Case("fcm_launch", "", "Employment News", listing, "Listing", category = "EmploymentNews"),
            Case("fcm_launch", "", "Open the app", MainActivity::class.java, category = "Home"),
            Case("fcm_launch", "", "article_id 7", null, category = "Home"),
            Case("fcm_category", "ssc", "SSC", null),
        )
        for (c in cases) {
            // Clearing first makes size() count only this push, and rows is the centre count
            // before it, so a case that keeps nothing must leave it unchanged.
            app.getSystemService(NotificationManager::class.java).cancelAll()
            val rows = centre().getNotificationCount()
            val id = push(c.type, c.data, c.title, c.category)
            if (c.opens == null) {
                // The title is the assertion message, so a failure names the case.
                assertEquals(c.title, 0, notifications.size())
                assertEquals(c.title, rows, centre().getNotificationCount())
                continue
            }
            val shown = notifications.getNotification(id)
            assertEquals(c.title, shown.extras.getString(Notification.EXTRA_TITLE))
            val tap = tapIntent(id)
            assertEquals(c.title, c.opens.name, tap.component!!.className)
            assertEquals(c.title, id, tap.getIntExtra("notificationid", -1))
            assertEquals(c.title, c.articleType, tap.getStringExtra("articleType"))
            // fcm_url must carry its link in the url extra.
            if (c.opens == LoadHtml::class.java) assertEquals(c.data, tap.getStringExtra("url"))
            // Every posted notification's delete intent targets NotificationDismissedReceiver.
            assertEquals(NotificationDismissedReceiver::class.java.name,
                shadowOf(shown.deleteIntent).savedIntent.component!!.className)
            if (c.kept == null) {
                assertEquals(c.title, rows, centre().getNotificationCount())
            } else {
                // For kept cases the tap passes data as msg. The newest row, first in
                // aLlNotification, holds the title, the data, the type and the status bar id, and
                // is unseen.
                assertEquals(c.data, tap.getStringExtra("msg"))
                val row = centre().aLlNotification[0]
                assertEquals(listOf(c.title, c.data, c.kept, id, false),
                    listOf(row.TITLE, row.notificationID, row.PROFILE_TYPE, row.NOTIFICATION_StatusBar_ID, row.isSeen))
            }
        }
    }

    @Test
    fun withNotificationsOffNothingIsPostedOrKept() {
        // With notificationEnabled false, the service must neither post nor keep a row.
        Utility.setBooleanValueinPrefs(app, Constant.notificationEnabled, false)
        push("fcm_id", "1001", "SSC CGL")
        assertEquals(0, notifications.size())
        assertEquals(0, centre().getNotificationCount())
    }

    @Test
    fun aMessageWithoutATypeOnFcmsWorkerThreadPostsNothingAndSaysSo() {
        val service = Robolectric.buildService(MyFirebaseMesaagingService::class.java).create().get()
        val message = RemoteMessage(Bundle().apply { putString("title", "no type") })
        // Handled on a separate thread and joined; idling the main looper then runs the toast it
        // posted, noDate, because no type was given.
        Thread { service.onMessageReceived(message) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.size())
        assertEquals(app.getString(R.string.noDate), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theCentreKeepsTheNewest100() {
        // With 100 old rows, one push must still leave 100: the new row first and the oldest,
        // old0, removed.
        repeat(100) { i -> centre().insert(TABLE_NOTI_CENTER().apply { notificationID = "old$i" }) }
        push("fcm_id", "1001", "SSC CGL")
        val all = centre().aLlNotification
        assertEquals(100, all.size)
        assertEquals("1001", all[0].notificationID)
        assertFalse(all.any { it.notificationID == "old0" })
    }

    @Test
    fun aNewTokenIsKeptWhereTheHomeScreenReadsIt() {
        // onNewToken stores the token in appPref under FCMToken.
        Robolectric.buildService(MyFirebaseMesaagingService::class.java).create().get().onNewToken("token-1")
        // AllHomeJobFragmentNew.initCleverTap reads it back under this key
        assertEquals("token-1", Utility.getStringPref(app, Constant.appPref, "FCMToken"))
    }

    @Test
    fun theCentreListsKeptPushesGreysSeenOnesAndOpensEachByType() {
        keepHomeConfig()
        push("fcm_id_single", "1010", "SBI PO")
        push("fcm_listing", "category=ssc", "SSC jobs")
        push("fcm_video", "vid42", "Exam tips")
        // Three pushes are kept, then MainActivity's notification button opens the centre list,
        // and settle lets it load.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.notification).performClick()
        settle(500)
        val root = main.window.decorView
        val texts = visibleTexts(root)
        // Rows are listed newest first, the reverse of push order.
        assertEquals(listOf("Exam tips", "SSC jobs", "SBI PO"), texts.filter { it in setOf("Exam tips", "SSC jobs", "SBI PO") })
        // each row shows the time it was kept
        val kept = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(texts[texts.indexOf("SBI PO") + 1])!!
        assertTrue(abs(kept.time - System.currentTimeMillis()) < 120_000)

        // Tapping the single row opens ActivityJobListing with msg 1010 and articleType single. It
        // greys the title to #aaa7a7 and marks the row seen in the database.
        tapRow(root, "SBI PO")
        val single = nextStarted()!!
        assertEquals(ActivityJobListing::class.java.name, single.component!!.className)
        assertEquals(listOf("1010", "single"), listOf(single.getStringExtra("msg"), single.getStringExtra("articleType")))
        settle(300)
        assertEquals(Color.parseColor("#aaa7a7"), textView(root, "SBI PO").currentTextColor)
        assertTrue(centre().aLlNotification.first { it.notificationID == "1010" }.isSeen!!)

        // The video row opens ActivityShowVideo with its video id as msg.
        tapRow(root, "Exam tips")
        val video = nextStarted()!!
        assertEquals(ActivityShowVideo::class.java.name, video.component!!.className)
        assertEquals("vid42", video.getStringExtra("msg"))

        // The listing row loads its jobs inside the app, so the check waits for a feed title with
        // this prefix instead of a started intent.
        tapRow(root, "SSC jobs")
        waitFor { visibleTexts(main.window.decorView).any { it.startsWith("Staff Selection Commission Combined Graduate Level") } }
    }
}
