package com.landevia.jagran.android.activity.snaukri

import android.content.Context
import android.content.SharedPreferences
import com.landevia.jagran.android.data.UrlBuilder
import com.landevia.jagran.android.db.BookmarkStore
import com.landevia.jagran.android.util.AppSession
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/**
 * The older screens keep state in statics that live as long as the process; a device starts each
 * run in a fresh process, Robolectric only resets the application. This gives each test that
 * fresh process state and points the app at the feed stand-in.
 */
fun startLegacy() {
    TestFeed.server
    AppSession.setStart(0)
    AppSession.setCategoryStatus(1)
    AppSession.setArticleList(ArrayList())
    AppSession.setArticles(ArrayList())
    AppSession.getInstance().apply { languageId = 0; setCategoryTitle(null); isLoading = false; setExamResult(false) }
    setStatic(BookmarkStore::class.java, "instance", null)
    setStatic(ActivityHome::class.java, "initialLoadDone", 0)
    setStatic(ActivityHome::class.java, "lastBackPressTime", 0L)
    setStatic(UrlBuilder::class.java, "lastConfig", JSONObject())
    Settings.textSize = 15
    // every device has an ANDROID_ID, the id the older screens send
    android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
        android.provider.Settings.Secure.ANDROID_ID, DEVICE_ID)
}

const val DEVICE_ID = "5d3c0ffee0ddba11"

fun setStatic(type: Class<*>, name: String, value: Any?) =
    type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)

/** Presses a dialog's button; the dialog hands the press on through the main looper. */
fun press(dialog: android.app.Dialog?, which: Int) {
    (dialog as android.app.AlertDialog).getButton(which).performClick()
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** The older screens' preferences file. */
fun legacyPrefs(): SharedPreferences =
    RuntimeEnvironment.getApplication().getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE)
