/*
 * Checks how incoming web links are routed. SNURLLinking picks a screen from the link's path,
 * DeepLinkingDetail shows the job an app link names, and the manifest filters decide which of the
 * two receives which host. Each test starts with TestFeed.server running, a fresh database and the
 * home config kept as the splash keeps it. It then hands a VIEW intent to an activity and inspects
 * the intent that comes next.
 */
package com.landevia.jagran.android.activity.snaukri

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Title of job 1010 as the feed server returns it; the detail screens must show it exactly.
 */
internal const val SBI_PO = "State Bank of India Probationary Officer Recruitment: 2000 Posts"

@RunWith(RobolectricTestRunner::class)
class LinkJobTest {
    /**
     * Runs before every test, so links resolve against the same kept config and no rows are left
     * over.
     */
    @Before
    fun setUp() {
        TestFeed.server
        freshDatabase()
        keepHomeConfig()
    }

    /** A web link handed to the app, as the system hands it; the screen it starts next. */
    private fun open(link: String): Intent {
        // The link arrives as a VIEW intent; nextStarted!! fails the test when the link started
        // nothing.
        Robolectric.buildActivity(SNURLLinking::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        return nextStarted()!!
    }

    @Test
    fun anArticleLinkOpensItsJob() {
        val detail = open("https://www.jobnews.example/articles/sbi-po-recruitment-1010-1.html")
        assertEquals(DeepLinkingDetail::class.java.name, detail.component!!.className)
        // The id comes from the trailing numbers of the html name: -1010-1.html becomes 1010_1.
        assertEquals("1010_1", detail.getStringExtra("msg"))
        val screen = launch(detail)
        waitFor { visibleTexts(screen.window.decorView).contains(SBI_PO) }
    }

    @Test
    fun otherLinksGoWhereTheCodeSendsThem() {
        // A pdf link is passed on as a plain VIEW intent with no component, leaving the choice of
        // viewer to the system.
        val pdf = open("https://www.jobnews.example/notices/ssc.pdf")
        assertEquals(listOf(Intent.ACTION_VIEW, "https://www.jobnews.example/notices/ssc.pdf", null),
            listOf(pdf.action, pdf.dataString, pdf.component))

        val storyLink = "https://www.jobnews.example/web-stories/ssc-exam-calendar/"
        // Web stories go to MainActivity with the whole link in webstorydata.
        val story = open(storyLink)
        assertEquals(listOf(MainActivity::class.java.name, storyLink),
            listOf(story.component!!.className, story.getStringExtra("webstorydata")))

        // the articles index has no article id and goes to the home screen
        for (link in listOf("https://www.jobnews.example/", "https://www.jobnews.example/page?name=terms",
                "https://www.jobnews.example/articles/")) {
            // Each of these links has no article id and goes to MainActivity, carrying the link in
            // url.
            val site = open(link)
            assertEquals(listOf(MainActivity::class.java.name, link), listOf(site.component!!.className, site.getStringExtra("url")))
        }

        // a long dynamic link: its deep link, Hindi article 1001
        val article = Uri.encode("https://www.jobnews.example/articles/ssc-cgl-recruitment-1001-2.html")
        // The link parameter is decoded and read as an article link; its trailing -2 becomes
        // &lang=2 after the id in msg.
        val dynamic = open("https://links.example/?link=$article")
        assertEquals(listOf(DeepLinkingDetail::class.java.name, "1001_2&lang=2"),
            listOf(dynamic.component!!.className, dynamic.getStringExtra("msg")))
    }

    @Test
    fun theManifestSendsSiteAndShortLinksHereAndAppLinksToTheDetail() {
        // Asks the package manager which activities accept a browsable VIEW of the link, as the
        // manifest filters declare.
        fun handlers(link: String) = app.packageManager
            .queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE), 0)
            .map { it.activityInfo.name }
        assertEquals(listOf(SNURLLinking::class.java.name), handlers("https://www.jobnews.example/articles/a-1010-1.html"))
        assertEquals(listOf(SNURLLinking::class.java.name), handlers("https://links.example/abc"))
        assertEquals(listOf(DeepLinkingDetail::class.java.name), handlers("https://applinks.example/1010"))
    }

    @Test
    fun anAppLinkOpensTheJobItNamesAndOfflineGoesHome() {
        // The app link is given straight to DeepLinkingDetail. Online, it shows the job and starts
        // nothing else, which the null from nextStarted(500) confirms.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://applinks.example/1010")).setClass(app, DeepLinkingDetail::class.java)
        val screen = launch(link)
        waitFor { visibleTexts(screen.window.decorView).contains(SBI_PO) }
        assertNull(nextStarted(500))

        // With no active network, the same link must send the user to MainActivity.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        launch(link)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
