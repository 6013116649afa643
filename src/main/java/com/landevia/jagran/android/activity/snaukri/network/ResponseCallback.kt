/*
 * Single-method callback that receives a result of any type.
 */
package com.landevia.jagran.android.activity.snaukri.network

interface ResponseCallback {

    fun getResponseResult(strJson: Any?)
}
