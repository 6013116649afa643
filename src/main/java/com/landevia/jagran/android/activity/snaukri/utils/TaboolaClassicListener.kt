/*
 * Handles Taboola classic widget events for one screen. Load results are printed. Every item click
 * first reports analytics, then sends organic items to the in-app LoadHtml screen. The language,
 * screen name and link title given at construction are attached to each click event sent to
 * Firebase and CleverTap.
 */
package com.landevia.jagran.android.activity.snaukri.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.ui.home.view.LoadHtml
import com.taboola.android.listeners.TBLClassicListener

class TaboolaClassicListener(
    private var language: String?, private val screenName: String?,
    private val linktitle: String?, private val context: Context?
) : TBLClassicListener() {
    override fun onAdReceiveSuccess() {
        super.onAdReceiveSuccess()
        println("Taboola | onAdReceiveSuccess")

    }

    override fun onAdReceiveFail(error: String?) {
        super.onAdReceiveFail(error)
        println("Taboola | onAdReceiveFail: $error")
    }

    override fun onItemClick(
        placementName: String?, itemId: String?, clickUrl: String?,
        organic: Boolean, customData: String?
    ): Boolean {
        // Each analytics call sits in its own try, so a failure in one does not block the other or
        // stop the click from being handled.
        try {
            val bundle = Bundle()
            bundle.putString("language_selected", language)
            bundle.putString("screen_name", screenName)
            bundle.putString("link_title", linktitle)
            // The Firebase event is skipped when there is no context. The CleverTap call below is
            // still made, possibly with a null context.
            if (context != null) {
                EventAndScreenAnalytic.sendFirebaseEvent(
                    context,
                    screenName,
                    "taboola_feed_card_click",
                    bundle
                )
            }

        } catch (e: Exception) {
        }
        try {
            val hashMap: HashMap<String, Any?> = HashMap()
            // CleverTap receives only the screen name and card title, not the language.
            hashMap["Screen Name"] = screenName
            hashMap["Card Title"] = linktitle

            Utility.sendEventOnCleverTap(context, "Taboola feed card", hashMap)
        } catch (e: Exception) {
        }
        // Organic clicks open in LoadHtml and return false, so Taboola does not open them. With a
        // null context nothing opens, yet false is still returned.
        if (organic) {
            //intercept taboola native ad click
            context?.startActivity(
                Intent(context, LoadHtml::class.java)
                    .putExtra("url", clickUrl)
                    .putExtra("linkTitle", placementName)
            )
            return false
        }
        return super.onItemClick(placementName, itemId, clickUrl, organic, customData)
    }

}
