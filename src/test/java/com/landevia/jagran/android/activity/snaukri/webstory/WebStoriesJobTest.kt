/*
 * Drives the Web Stories tab through its category tabs, the story grid with a hidden ad slot after
 * every fourth story, opening a story in the pager, swiping, sharing and closing. It also covers
 * paging within a grid and opening a story from an external link intent. The helpers reach views
 * through the static WebStoryHomeFragment._binding and the nav host's primary navigation fragment,
 * and find the visible page by asking the pager's adapter for the item at currentItem. Grid rows
 * are read with rows(), where index 1 is the story title and an ad row has no second text. One
 * test serves a temporary feed through its own FeedServer and restores the shared TestFeed address
 * in finally.
 */
package com.landevia.jagran.android.activity.snaukri.webstory

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.StoriesKit.nav
import com.landevia.jagran.android.activity.snaukri.StoriesKit.rows
import com.landevia.jagran.android.activity.snaukri.StoriesKit.sharedIntent
import com.landevia.jagran.android.activity.snaukri.StoriesKit.started
import com.landevia.jagran.android.activity.snaukri.StoriesKit.startHome
import com.landevia.jagran.android.activity.snaukri.StoriesKit.tap
import com.landevia.jagran.android.activity.snaukri.StoriesKit.views
import com.landevia.jagran.android.activity.snaukri.TestFeed
import com.landevia.jagran.android.activity.snaukri.assertSoon
import com.landevia.jagran.android.activity.snaukri.waitFor
import com.landevia.jagran.android.activity.snaukri.launch
import com.landevia.jagran.android.activity.snaukri.settle
import com.landevia.jagran.android.activity.snaukri.webstory.view.WebStoryDetailsHomeFragment
import com.landevia.jagran.android.activity.snaukri.webstory.view.WebStoryHomeFragment
import feed.FeedServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Paths

/** The Web Stories tab, its category grids and the story pager. */
@RunWith(RobolectricTestRunner::class)
class WebStoriesJobTest {
    /**
     * The Exams category's five stories, in grid order.
     */
    private val exams = listOf("SSC CGL Exam Pattern at a Glance", "Five Tips for Railway Exams",
        "How to Prepare for Bank PO", "CTET Important Topics", "Police Physical Test Standards")

    private fun webStoriesTab(main: MainActivity): RecyclerView {
        tap(main.window.decorView, "Web Stories")
        // runCatching makes a missing binding or adapter count as not ready; the wait ends once
        // the grid has at least one item.
        waitFor { runCatching { grid().adapter!!.itemCount > 0 }.getOrDefault(false) }
        return grid()
    }

    /** The grid of the category the story tabs show. */
    private fun grid(): RecyclerView {
        // The grid is looked up afresh on every call, because the pager's current page and its
        // view can change between calls.
        val pager = WebStoryHomeFragment._binding!!.contentMainViewpager
        val page = pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment
        return page.requireView().findViewById(R.id.recyclerView)
    }

    /**
     * Valid only once a story has been opened, because the primary navigation fragment must then
     * be WebStoryDetailsHomeFragment.
     */
    private fun storyPager(main: MainActivity): ViewPager =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager
            .primaryNavigationFragment as WebStoryDetailsHomeFragment)._binding!!.contentMainViewpager

    /** The story page on screen. */
    private fun storyPage(main: MainActivity): View {
        val pager = storyPager(main)
        return (pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).requireView()
    }

    /**
     * The URL the shadow WebView last loaded, or null if none was loaded.
     */
    private fun shownStory(main: MainActivity): String? = shadowOf(storyPage(main).findViewById<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun storiesByCategoryOpenInTheStoryPagerThatSwipesSharesAndCloses() {
        val main = startHome()
        val grid = webStoriesTab(main)
        val tabs = WebStoryHomeFragment._binding!!.webstoryhomeCategoryTabs
        assertEquals(listOf("Exams", "Careers", "General Knowledge"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val rows = rows(grid)
        // four stories, the ad slot (hidden: no ad fills), the fifth story
        assertEquals(exams.take(4), rows.take(4).map { it[1] })
        // Adapter position 4 is the ad slot, and its layout is GONE.
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.adsMainLayout).visibility)
        // The fifth story is at row 5 because the ad slot takes row 4.
        assertEquals(exams[4], rows[5][1])

        grid.scrollToPosition(1); settle(300)
        // Position 1 is the second story, so the pager opens on railway-exam-tips.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cv_webstory_parent).performClick()
        settle(1500)
        assertEquals(R.id.webstorydetailshome, nav(main).currentDestination!!.id)
        val story = TestFeed.server.baseUrl() + "web-stories/"
        assertEquals(story + "railway-exam-tips", shownStory(main))

        // Pager items match grid positions: item 2 is the third story, item 4 is the ad page and
        // item 5 is the fifth story.
        storyPager(main).currentItem = 2
        settle(1000)
        assertEquals(story + "bank-po-preparation", shownStory(main))

        storyPage(main).findViewById<View>(R.id.iv_share_webstory).performClick()
        val text = sharedIntent().getStringExtra(Intent.EXTRA_TEXT)!!
        // The share text starts with the story title, a space, two newlines separated by a space,
        // and then the story URL.
        assertTrue(text, text.startsWith("How to Prepare for Bank PO \n \n" + story + "bank-po-preparation"))

        // past the ad page (hidden: no ad fills) to the fifth story, which closes
        storyPager(main).currentItem = 4
        settle(1000)
        assertEquals(View.GONE, storyPage(main).findViewById<View>(R.id.adsMainLayout).visibility)
        storyPager(main).currentItem = 5
        settle(1000)
        assertEquals(story + "police-physical-test", shownStory(main))
        storyPage(main).findViewById<View>(R.id.iv_close_webstory).performClick()
        settle(1500)
        // Closing returns to nav_home, and the grid again lists the first four stories.
        assertEquals(R.id.nav_home, nav(main).currentDestination!!.id)
        assertSoon(exams.take(4)) { rows(grid()).take(4).map { it[1] } }
    }

    @Test
    fun scrollingToTheEndOfAGridAddsTheNextPageBelowIt() {
        // a feed whose Exams category has 12 stories: a page of 10, then 2
        val data = Gson().fromJson(Files.readString(Paths.get(System.getProperty("repo.dir", ".."), "stubs/feed/jobs.json")), JsonObject::class.java)
        // Seven stories are added to the five exams already in the stub feed.
        for (i in 1..7) data.getAsJsonArray("webstories").add(Gson().toJsonTree(mapOf("category" to "exams",
            "slug" to "extra-$i", "title" to "अतिरिक्त $i", "title_en" to "Extra $i", "days_ago" to 20 + i)))
        // The file is written before the server starts, so the server reads the full data set.
        val file = Files.createTempFile("stories", ".json").also { Files.writeString(it, data.toString()) }
        val main = startHome()
        val feed = FeedServer.start(0, file)
        // The property is set after startHome and before the tab opens.
        System.setProperty("snaukri.feed", feed.baseUrl())
        try {
            val grid = webStoriesTab(main)
            // Scrolling to the last item makes the grid request its next page.
            grid.scrollToPosition(grid.adapter!!.itemCount - 1)
            val stories = exams + (1..7).map { "Extra $it" }
            // an ad slot after every fourth story, across both pages
            assertSoon(stories.take(4) + null + stories.subList(4, 8) + null + stories.subList(8, 12) + null) {
                rows(grid).map { it.getOrNull(1) }
            }
        } finally {
            System.setProperty("snaukri.feed", TestFeed.server.baseUrl())
            feed.stop()
        }
    }

    @Test
    fun aWebStoryLinkOpensTheStoryAndItsCloseReturnsToTheHome() {
        startHome()
        // An explicit intent with a webstorydata extra, launched as a second MainActivity.
        val link = Intent(Intent.ACTION_VIEW).putExtra("webstorydata", "https://www.storyhub.example/web-stories/indian-rivers")
            .setClassName("com.landevia.jagran.android.activity.snaukri", MainActivity::class.java.name)
        val main = launch(link) as MainActivity
        settle(1500)
        assertEquals(R.id.webstorywebviewFragment, nav(main).currentDestination!!.id)
        val web = views(main.window.decorView, WebView::class.java).single()
        assertEquals("https://www.storyhub.example/web-stories/indian-rivers", shadowOf(web).lastLoadedUrl)
        // Called before the click, so that single() afterwards is taken over the intents the close
        // starts.
        started()
        main.findViewById<View>(R.id.iv_close_webstory).performClick()
        val back = started().single()
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // Masking with the flag checks that CLEAR_TOP is set, whatever other flags are present.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
