/*
 * Inflates every layout file found under src/main/res/layout, once in the light theme and once in
 * the dark theme. The directory comes from the repo.dir system property, or ".." when that is
 * unset. Each failure is recorded as "name: exception" instead of being thrown, so a single run
 * reports every layout that breaks.
 */
package com.landevia.jagran.android.activity.snaukri

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every layout the app ships inflates, in the app's light and dark themes. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyLayoutInflates() {
        val layouts = File(System.getProperty("repo.dir", ".."), "src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        val failed = mutableListOf<String>()
        for (theme in listOf(R.style.ThemeLight, R.style.ThemeDark)) {
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            // The theme is set before create(), so the activity's context, which inflates every
            // layout, already carries it.
            val activity = controller.get().apply { setTheme(theme) }
            controller.create()
            for (name in layouts) {
                val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
                try {
                    LayoutInflater.from(activity).inflate(id, FrameLayout(activity), true)
                } catch (e: Exception) {
                    failed += "$name: $e"
                }
            }
        }
        // Comparing with an empty list makes a failure print every collected entry.
        assertEquals(emptyList<String>(), failed)
    }
}
