/*
 * Receives broadcasts and only prints a line to standard output, without reading any intent
 * extras.
 */
package com.landevia.jagran.android.activity.snaukri

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(p0: Context?, p1: Intent?) {
        println("clicked")
    }
}
