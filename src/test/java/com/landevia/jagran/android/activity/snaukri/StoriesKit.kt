package com.landevia.jagran.android.activity.snaukri

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.landevia.jagran.android.activity.snaukri.webstory.view.WebStoryHomeFragment
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the web story, share, search and jobs-for-you tests share: the app's way to its home screen and taps by text. */
object StoriesKit {
    /**
     * A new process of the app: the database singleton and the web story tabs' shared position
     * start afresh, as after a restart. The database file itself stays.
     */
    fun newProcess() {
        StartJobs.freshDatabase()
        WebStoryHomeFragment.tabselectedpositionwebstory = 0
    }

    /** A start of the app (onboarded first when it has not been): SplashActivity opens MainActivity on its home tabs. */
    fun startHome(): MainActivity {
        TestFeed.server
        newProcess()
        signApp()
        if (!Utility.getBooleanValueFromPrefs(RuntimeEnvironment.getApplication(), Constant.userPrefSave)) StartJobs.onboarded()
        val main = launch(StartJobs.startApp()!!) as MainActivity
        settle(2000)
        return main
    }

    fun nav(main: MainActivity): NavController = Navigation.findNavController(main, R.id.nav_host_fragment_content_main)

    fun <T : View> views(root: View, cls: Class<T>): List<T> =
        (if (cls.isInstance(root)) listOf(cls.cast(root)!!) else emptyList()) +
            (if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), cls) } else emptyList())

    /** Taps what shows [text], as a finger would: the nearest view that takes the tap. */
    fun tap(root: View, text: String) {
        var v: View? = views(root, TextView::class.java).firstOrNull { it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in " + visibleTexts(root))
        while (v != null && !v.hasOnClickListeners() && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle(500)
    }

    /** The texts of every row of a list, each row scrolled into view in turn. */
    fun rows(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map {
        list.scrollToPosition(it)
        StartJobs.idle()
        list.findViewHolderForAdapterPosition(it)?.itemView?.let { row -> visibleTexts(row) } ?: emptyList()
    }

    /** Taps [text] in the row of [list] that shows it, scrolled into view. */
    fun tapRow(list: RecyclerView, text: String) {
        val at = rows(list).indexOfFirst { text in it }
        list.scrollToPosition(at)
        StartJobs.idle()
        tap(list.findViewHolderForAdapterPosition(at)!!.itemView, text)
    }

    /** The activities the app started since the last call, oldest first. */
    fun started(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    /** The ACTION_SEND that the app's last share chooser carries. */
    fun sharedIntent(): Intent {
        settle(500)
        val chooser = started().lastOrNull { it.action == Intent.ACTION_CHOOSER } ?: throw AssertionError("nothing shared")
        @Suppress("DEPRECATION")
        return (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)!!.also { assertEquals(Intent.ACTION_SEND, it.action) }
    }
}
