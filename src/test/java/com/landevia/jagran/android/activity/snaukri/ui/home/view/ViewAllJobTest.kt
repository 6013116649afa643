package com.landevia.jagran.android.activity.snaukri.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J6: "view all" of a home section. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class ViewAllJobTest {

    @Test
    fun `a handpicked card lists its section's jobs page by page, a tap opens the job's detail`() {
        onboarded()
        val main = startApp()
        val slider = find(main.jobsFeed().scrollTo("Handpicked Jobs  For You"), RecyclerView::class.java)!!
        tap(row(slider, 1), R.id.slidingBg)
        val screen = main.screen() as ViewAllJobFragment
        val pages = (0..1).map { feedTitles("feed/jobs?active=true&start=${it * 10}&top=1") }
        waitForJobs(screen.list(), pages[0])
        waitForJobs(screen.list(), pages.flatten()) { scrollToEnd(screen.list()) }
        tap(row(screen.list(), 11), R.id.container)
        main.assertDetailOf(pages[1][1], 11)
    }
}

/** Scrolls [list] from its top to its end as a user does, until it comes to rest. */
fun scrollToEnd(list: RecyclerView) {
    list.scrollToPosition(0)
    settle(200)
    list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
    waitFor { settle(100); list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
}

/** The jobs among [jobs] that [list] shows, in its order. */
fun shownJobs(list: RecyclerView, jobs: List<String>): List<String> {
    settle(300)
    return listTexts(list).filter { it in jobs }
}

/** Waits until [list] shows [expected] of [jobs] ([step] before each look), or fails showing what it shows. */
fun waitForJobs(list: RecyclerView, expected: List<String>, jobs: List<String> = expected, step: () -> Unit = {}) {
    try {
        waitFor { step(); shownJobs(list, jobs) == expected }
    } catch (e: AssertionError) {
        org.junit.Assert.assertEquals(expected, shownJobs(list, jobs))
    }
}
