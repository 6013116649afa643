package com.landevia.jagran.android.activity.snaukri

import android.content.Context
import android.os.Bundle

private fun sendGA4Event(context: Context?, content_title: String?) {

    val mBundle = Bundle()
    mBundle.putString("screen_Type", "detail")

    mBundle.putString("content_title", content_title)

    try {
        if (content_title != null && content_title.isNotEmpty()) {

            // GA4 parameter values are cut to 99 characters
            if (content_title.length > 99) {
                val j1 = content_title.substring(0, 99)
                mBundle.putString("content_title", j1)
            }
            else {
                mBundle.putString("content_title", content_title)
            }
        } else {
            mBundle.putString("content_title", "na")
        }
    } catch (e: Exception) {
    }
    EventAndScreenAnalytic.sendGA4ScreenEvent(
        context, mBundle, "profile_interaction"
    )
}
