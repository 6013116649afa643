/*
 * The default empty body of the loaded-flag callback makes overriding it optional.
 */
package com.landevia.jagran.android.activity.snaukri

interface IntertitialAdsIsLoaded {
    fun addLoaded(isLoaded: Boolean) {}
}
