/*
 * Shows a GreedyGame ad view inside a layout once it loads, and hides that layout and an optional
 * background layout when loading fails; the other callbacks only log. The ad view is added to the
 * layout only here, after a successful load.
 */
package com.landevia.jagran.android.activity.snaukri.utils

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.adview.general.GGAdview
import com.greedygame.core.models.general.AdErrors

class GreedyGameAdListener(private val adLayout: LinearLayout, private val ggAdView: GGAdview?,private val adBGLayout: LinearLayout?) :
    AdLoadCallback {

    override fun onAdLoaded() {
        println("GGADS Ad success 250==")
        // Removing old children first leaves exactly one ad view after each reload.
        adLayout.removeAllViews()
        adLayout.addView(ggAdView)
        // Centering is applied only when a background layout was given.
        if (adBGLayout != null) {
            adLayout.gravity = Gravity.CENTER
        }
        adBGLayout?.visibility = View.VISIBLE
        adLayout.visibility = View.VISIBLE
    }

    override fun onAdLoadFailed(cause: AdErrors) {
        println("GGADS Ad Failed 250==$cause")
        adBGLayout?.visibility = View.GONE
        adLayout?.visibility = View.GONE
    }

    override fun onUiiOpened() {
        Log.d("GGADS", "Uii Opened")
    }

    override fun onUiiClosed() {
        Log.d("GGADS", "Uii Closed")
    }

    override fun onReadyForRefresh() {
        Log.d("GGADS", "Ad ready for refresh")
    }

}
