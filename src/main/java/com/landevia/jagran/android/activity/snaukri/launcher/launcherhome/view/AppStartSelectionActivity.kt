package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view

import android.os.Bundle
import com.landevia.jagran.android.activity.snaukri.ActivityBase
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.utils.Utility

/**
 * Onboarding host, started by the splash screen while no preferences are saved. Its graph runs
 * language, sign-in, categories and locations; the location screen then opens MainActivity.
 */
class AppStartSelectionActivity : ActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Utility.getTheme(this)) {
            setTheme(R.style.ThemeDark)
        } else {
            setTheme(R.style.ThemeLight)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_start_selection)
    }
}
