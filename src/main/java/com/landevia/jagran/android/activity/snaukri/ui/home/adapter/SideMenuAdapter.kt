package com.landevia.jagran.android.activity.snaukri.ui.home.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.launcher.splash.SplashActivity
import com.landevia.jagran.android.activity.snaukri.utils.Utility

/**
 * Hamburger menu navigation event on the listing screen.
 */
private fun sendGA4Event(context: Context, cta_text: String) {
    val bundle = Bundle()
    bundle.putString("cta_text", cta_text)
    bundle.putString("screen_Type", "listing")
    bundle.putString("select_type", "hamburger")
    EventAndScreenAnalytic.sendGA4ScreenEvent(context, bundle, "navigation_interaction")

}

// Switches the app language and restarts from the splash screen.
private fun showPopUp(context: Context, imageView: ImageView) {
    val popup = PopupMenu(context, imageView)
    popup.menuInflater.inflate(R.menu.popup_menu, popup.menu)
    popup.setOnMenuItemClickListener { item: MenuItem ->
        val activity = context as Activity
        // Written before the activities are finished, so the next launch reads it.
        Utility.setBooleanValueinPrefs(
            activity, "UpdateHomeJson", true
        )
        // Any menu title other than "Hindi" selects English.
        if ("Hindi" == item.title) {
            SarkariNaukriApp.localeManager!!.setNewLocale(context, "hi")
        } else {
            SarkariNaukriApp.localeManager!!.setNewLocale(context, "en")
        }
        // Closes every activity in the task, then opens the splash screen with transition
        // animations turned off on both sides.
        ActivityCompat.finishAffinity(activity)
        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("isFJob4U", true)
        activity.finish()
        activity.overridePendingTransition(0, 0)
        context.startActivity(intent)
        activity.overridePendingTransition(0, 0)
        true
    }
    popup.show()
}
