package com.landevia.jagran.android.activity.snaukri

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import feed.FeedServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/**
 * The feed stand-in the tests run the app against, started once, with the app's feed setting
 * (FeedOverride) pointed at it. -Dfeed.data names another data file.
 */
object TestFeed {
    val server: FeedServer by lazy {
        val data = Paths.get(System.getProperty("repo.dir", "..")).resolve(System.getProperty("feed.data", "stubs/feed/jobs.json"))
        FeedServer.start(0, data).also { System.setProperty("snaukri.feed", it.baseUrl()) }
    }
}

/**
 * Gives the installed app the signing certificate that every installed app has on a device (the
 * splash screen logs its hash; Robolectric installs the app unsigned).
 */
fun signApp() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
        arrayOf(Signature(ByteArray(16) { it.toByte() }))
}

/** Runs the main looper, its clock moving, while the app's network threads work, until [done]. */
fun waitFor(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Asserts that [actual] comes to equal [expected] while the app works (a failing look counts as not yet). */
fun <T> assertSoon(expected: T, timeoutMs: Long = 15000, actual: () -> T) {
    try {
        waitFor(timeoutMs) { runCatching(actual).getOrNull() == expected }
    } catch (e: AssertionError) {
    }
    assertEquals(expected, actual())
}

/** Lets the main looper and the network settle for [ms] of wall time. */
fun settle(ms: Long = 1500) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** The next activity the app started, if any within [timeoutMs]. */
fun nextStarted(timeoutMs: Long = 8000): Intent? {
    var next: Intent? = null
    try {
        waitFor(timeoutMs) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
    } catch (e: AssertionError) {
    }
    return next
}

/** Starts the activity the intent names, as the system would. */
@Suppress("UNCHECKED_CAST")
fun launch(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** The texts the user sees on the screen, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}
