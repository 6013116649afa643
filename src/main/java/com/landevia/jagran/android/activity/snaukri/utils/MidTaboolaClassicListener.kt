/*
 * Listens to Taboola classic widget events. Load results are only printed, and clicks on organic
 * items open the link in the app's LoadHtml screen instead of going through default handling.
 */
package com.landevia.jagran.android.activity.snaukri.utils

import android.content.Context
import android.content.Intent
import com.landevia.jagran.android.activity.snaukri.ui.home.view.LoadHtml
import com.taboola.android.listeners.TBLClassicListener

class MidTaboolaClassicListener(private val context: Context?) : TBLClassicListener() {
    override fun onAdReceiveSuccess() {
        try {
            // An exception from the base class is ignored, so the log line below still prints.
            super.onAdReceiveSuccess()
        } catch (e: Exception) {
        }
        println("Taboola | onAdReceiveSuccess")

    }

    override fun onAdReceiveFail(error: String?) {
        super.onAdReceiveFail(error)
        println("Taboola | onAdReceiveFail: $error")
    }

    override fun onItemClick(
        placementName: String?,
        itemId: String?,
        clickUrl: String?,
        organic: Boolean,
        customData: String?
    ): Boolean {
        // Organic items open in LoadHtml with the click URL, using the placement name as the
        // title. Returning false keeps Taboola from opening the item itself. With a null context
        // nothing opens, but false is still returned.
        if (organic) {
            //intercept taboola native ad click
            context?.startActivity(
                Intent(context, LoadHtml::class.java)
                    .putExtra("url", clickUrl)
                    .putExtra("linkTitle", placementName)
            )
            return false
        }
        // Non-organic items are left to the base handler.
        return super.onItemClick(placementName, itemId, clickUrl, organic, customData)
    }

}
