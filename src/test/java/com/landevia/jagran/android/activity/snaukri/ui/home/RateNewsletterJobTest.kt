package com.landevia.jagran.android.activity.snaukri.ui.home

import android.app.Dialog
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.TestFeed
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.pref
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.returningUser
import com.landevia.jagran.android.activity.snaukri.StartJobs.startMain
import com.landevia.jagran.android.activity.snaukri.StoriesKit.tap
import com.landevia.jagran.android.activity.snaukri.visibleTexts
import com.landevia.jagran.android.activity.snaukri.waitFor
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rate dialog and the newsletter sheet. */
@RunWith(RobolectricTestRunner::class)
class RateNewsletterJobTest {

    private fun leaveHome(main: MainActivity): Dialog? {
        ShadowDialog.reset()
        main.onBackPressed()
        settle(500)
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    }

    /** The newsletter sheet, if this start of the home screen shows one. */
    private fun newsletter(): BottomSheetDialog? = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().lastOrNull { it.isShowing }

    /**
     * Leaving from home offers the rate dialog; Rate now keeps the answer and opens the store, so
     * it is not offered again. The third start shows the newsletter sheet, which sends the email to
     * the feed, where it is kept.
     */
    @Test
    fun rateTheAppAndSignUpForTheNewsletter() {
        val app = returningUser()
        var main = startMain().get()
        val rate = leaveHome(main)!!
        assertTrue(visibleTexts(rate.window!!.decorView).contains("Enjoying the app? Please rate it."))
        tap(rate.window!!.decorView, "Rate now")
        assertEquals("yes", pref(app, "rateApp"))
        assertEquals("market://details?id=${app.packageName}", shadowOf(main).nextStartedActivity.dataString)
        assertFalse(main.isFinishing)
        assertNull(leaveHome(main))
        assertTrue(main.isFinishing)

        main = startMain().get()
        assertNull(newsletter())
        main = startMain().get()
        val sheet = newsletter()!!
        sheet.findViewById<EditText>(R.id.emailEditText)!!.setText("reader@example.com")
        tap(sheet.window!!.decorView, "Subscribe")
        waitFor { !sheet.isShowing }
        assertTrue(TestFeed.server.newsletterContacts().contains(mapOf("email" to "reader@example.com", "mlids" to "jobs-weekly")))
        assertEquals("You have subscribed to the newsletter", ShadowToast.getTextOfLatestToast())
        assertEquals(true, pref(app, "isnewslettershownenglish"))
    }

    /** Later keeps the answer for a day: the app is left, and leaving again the same day offers nothing. */
    @Test
    fun laterKeepsTheAnswerForADay() {
        val app = returningUser()
        var main = startMain().get()
        tap(leaveHome(main)!!.window!!.decorView, "Later")
        assertTrue(main.isFinishing)
        assertEquals("", pref(app, "rateApp"))
        assertEquals(SimpleDateFormat("yyyy/MM/dd").format(Date()), pref(app, "checkrated"))
        assertTrue(System.currentTimeMillis() - (pref(app, "smstimestamp") as Long) < 60000)
        main = startMain().get()
        assertNull(leaveHome(main))
        assertTrue(main.isFinishing)
    }

    /** The sheet sends nothing without an email and stays; once subscribed it is not shown again. */
    @Test
    fun newsletterNeedsAnEmailAndShowsUntilSubscribed() {
        returningUser()
        repeat(3) { startMain() }
        val sheet = newsletter()!!
        val before = TestFeed.server.newsletterContacts().size
        tap(sheet.window!!.decorView, "Subscribe")
        settle()
        assertTrue(sheet.isShowing)
        assertEquals(before, TestFeed.server.newsletterContacts().size)
        sheet.findViewById<EditText>(R.id.emailEditText)!!.setText("second@example.com")
        tap(sheet.window!!.decorView, "Subscribe")
        waitFor { !sheet.isShowing }
        ShadowDialog.reset()
        startMain()
        assertNull(newsletter())
    }
}
