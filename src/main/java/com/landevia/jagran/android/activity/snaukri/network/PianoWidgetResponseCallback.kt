/*
 * Callback receiving a widget result together with its request code.
 */
package com.landevia.jagran.android.activity.snaukri.network

interface PianoWidgetResponseCallback {
    fun getWidgetResponseResult(strJson: Any?, mResponseCode: Int)
}
