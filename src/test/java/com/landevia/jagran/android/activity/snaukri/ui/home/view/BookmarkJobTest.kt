/*
 * Walks the bookmark flow through the app's own screens. It saves a job from its detail page while
 * signed out, which needs a login first, then lists, opens and deletes saved jobs from the
 * profile's My Saved Jobs. Saved jobs are read straight from the database through savedJobs, and
 * the bookmark's state from the icon resource it shows.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.logIn
import com.landevia.jagran.android.activity.snaukri.StartJobs.shown
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.openLatestJob
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.returningUser
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AccountJobs.savedJobs
import com.landevia.jagran.android.activity.snaukri.StartJobs.startMain
import com.landevia.jagran.android.activity.snaukri.StoriesKit.tap
import com.landevia.jagran.android.activity.snaukri.ui.home.view.bookmarkJobs.BookMarkListingFragment
import com.landevia.jagran.android.activity.snaukri.ui.home.view.bookmarkJobs.BookmarkJobHomeFragment
import com.landevia.jagran.android.activity.snaukri.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Bookmarks (saved jobs). */
@RunWith(RobolectricTestRunner::class)
class BookmarkJobTest {

    /**
     * The drawable resource id the detail's bookmark image was last set from: ic_bookmark1 once
     * the job is saved, ic_bookmark_svg when it is not.
     */
    private fun icon() = shadowOf(MainActivity.saveJobimage.drawable).createdFromResId

    /**
     * Signed out, the bookmark on a job's detail asks for a login and saves the job once signed
     * in; a second tap removes it. My saved jobs lists it, opens it in the saved jobs' pager and
     * deletes it once ticked.
     */
    @Test
    fun saveAJobFromItsDetailThenListOpenAndDeleteIt() {
        val app = returningUser()
        val main = startMain().get()
        val title = openLatestJob(main)
        // Signed out, this tap starts the login screen for a result instead of saving; logIn
        // checks that and signs in with Google, after which the job is saved.
        MainActivity.saveJobimage.performClick()
        logIn(main, "Asha Rao", "asha@example.com")
        assertEquals(listOf(title), savedJobs(app))
        assertEquals("Job saved", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_bookmark1, icon())
        // Taps toggle the bookmark: the second tap removes the job and clears the icon, and the
        // third saves it again so the list below has one entry.
        MainActivity.saveJobimage.performClick()
        assertEquals(emptyList<String>(), savedJobs(app))
        assertEquals(R.drawable.ic_bookmark_svg, icon())
        MainActivity.saveJobimage.performClick()
        assertEquals(listOf(title), savedJobs(app))

        main.onBackPressed()
        main.findViewById<View>(R.id.profile).performClick()
        settle(500)
        tap(main.window.decorView, "My Saved Jobs")
        assertTrue(shown(main) is BookMarkListingFragment)
        tap(shown(main).requireView(), title)
        assertTrue(shown(main) is BookmarkJobHomeFragment)
        assertTrue(visibleTexts(shown(main).requireView()).contains(title))
        main.onBackPressed()
        settle(500)
        // With one saved job, the first deletejobs view found is that job's tick; Delete then
        // removes every ticked job.
        shown(main).requireView().findViewById<View>(R.id.deletejobs).performClick()
        tap(shown(main).requireView(), "Delete")
        assertEquals(emptyList<String>(), savedJobs(app))
        // With no jobs left, the screen shows only its empty-state text.
        assertEquals(listOf("No saved jobs"), visibleTexts(shown(main).requireView()))
    }

    /** A login left without signing in saves nothing. */
    @Test
    fun cancelledLoginFromTheBookmarkSavesNothing() {
        val app = returningUser()
        val main = startMain().get()
        openLatestJob(main)
        MainActivity.saveJobimage.performClick()
        // A null name makes the Google sign-in come back cancelled, so the pending save must be
        // dropped.
        logIn(main, null)
        assertEquals("Sign in cancelled", ShadowToast.getTextOfLatestToast())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(emptyList<String>(), savedJobs(app))
        assertEquals(R.drawable.ic_bookmark_svg, icon())
    }

    /**
     * The list shows the newest first; a job opens at its own page of the saved jobs' pager; only
     * the ticked jobs are deleted.
     */
    @Test
    fun savedJobsOpenAtTheTappedJobAndDeleteOnlyTheTicked() {
        val app = returningUser()
        val main = startMain().get()
        val first = openLatestJob(main)
        MainActivity.saveJobimage.performClick()
        logIn(main, "Asha Rao", "asha@example.com")
        // Moving the detail pager to its second page selects the next job; since the user is
        // already signed in, the tap below saves it without a login.
        shown(main).requireView().findViewById<ViewPager2>(R.id.job_details_viewpager).currentItem = 1
        settle()
        MainActivity.saveJobimage.performClick()
        // savedJobs lists the newest first, so the job just saved is at index 0.
        val second = savedJobs(app)[0]!!
        assertEquals(listOf(second, first), savedJobs(app))

        main.onBackPressed()
        main.findViewById<View>(R.id.profile).performClick()
        settle(500)
        tap(main.window.decorView, "My Saved Jobs")
        tap(shown(main).requireView(), first)
        val pager = shown(main).requireView().findViewById<ViewPager2>(R.id.job_details_viewpager)
        // The older job is row 1 of the newest-first list, and the pager opens on that job's own
        // page rather than on the first.
        assertEquals(1, pager.currentItem)
        // ViewPager2's first child is its inner RecyclerView, whose holder at adapter position 1
        // is the page shown.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(first, page.findViewById<TextView>(R.id.titleTextView).text.toString())
        main.onBackPressed()
        settle(500)
        val list = shown(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Only row 0, the newest job, is ticked, so deleting must leave the older one.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deletejobs).performClick()
        tap(shown(main).requireView(), "Delete")
        assertEquals(listOf(first), savedJobs(app))
    }
}
