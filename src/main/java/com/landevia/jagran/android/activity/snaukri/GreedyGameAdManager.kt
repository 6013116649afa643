/*
 * Initializes the GreedyGame ads SDK with a two-second ad request timeout and debug turned off,
 * and reports whether the SDK is already running.
 */
package com.landevia.jagran.android.activity.snaukri

import android.content.Context
import com.greedygame.core.AppConfig
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.interfaces.GreedyGameAdsEventsListener
import java.io.IOException

object GreedyGameAdManager {

    fun isInitialized(): Boolean {
        return GreedyGameAds.isSdkInitialized()
    }

    @Throws(IOException::class)
    fun init(context: Context, listener: GreedyGameAdsEventsListener? = null) {

        // Returning early stops repeated calls from initializing the SDK a second time.
        if (isInitialized()) return

        val builder = AppConfig.Builder(context).withAppId("YOUR_GREEDYGAME_APP_ID").setAdRequestTimeoutInSeconds(2).enableDebug(false).build()

        GreedyGameAds.initWith(builder, listener)
    }

}
