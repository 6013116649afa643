/*
 * Shows a FreeStar banner in the given container once it loads, and hides both the container and
 * its background layout when loading fails; clicks and closes do nothing. The loaded view replaces
 * whatever the container held, and the background layout becomes visible together with it.
 */
package com.landevia.jagran.android.activity.snaukri.utils

import android.view.View
import android.widget.LinearLayout
import com.freestar.android.ads.AdSize
import com.freestar.android.ads.BannerAdListener
import com.freestar.android.ads.ChocolateLogger

/**
 * The log shows the size the banner was requested with.
 */
class FreeStarBannerAdListener(
    private val resBannerContainer: LinearLayout,
    private val adBGLayout: LinearLayout,
    private val adSize: AdSize
) : BannerAdListener {

    override fun onBannerAdLoaded(view: View, placement: String?) {
        try {
            // Clearing first keeps a single banner in the container when another load fires. Any
            // exception here is ignored, so the add below still runs.
            resBannerContainer.removeAllViews()
        }catch (e: Exception){}
        resBannerContainer.addView(view)
        adBGLayout.visibility = View.VISIBLE
        resBannerContainer.visibility = View.VISIBLE
        // Utility.bannerAd must already be set when this callback fires, or the !! throws.
        println("Banner $adSize winner: ${Utility.bannerAd!!.getWinningPartnerName()} isAdaptive: ${Utility.bannerAd!!.isAdaptiveBannerAd()}")

        ChocolateLogger.i(
            "MainActivity.Companion.TAG",
            "onBannerAdLoaded() ${view.width}/${view.height}"
        )
    }

    override fun onBannerAdFailed(view: View?, placement: String?, errorCode: Int) {
        resBannerContainer.visibility = View.GONE
        adBGLayout.visibility = View.GONE
    }

    override fun onBannerAdClicked(view: View, placement: String?) {
    }

    override fun onBannerAdClosed(view: View, placement: String?) {

    }

}
