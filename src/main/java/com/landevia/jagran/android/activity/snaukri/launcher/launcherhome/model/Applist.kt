/*
 * Holds one app entry with separate Android and iOS link and image fields.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model

import java.io.Serializable

/**
 * Being Serializable, all eight String fields serialize with it.
 */
data class Applist(
    val app_name: String,
    val app_namehn: String,
    val app_url_android: String,
    val app_url_ios: String,
    val image_url_android: String,
    val image_url_ios: String,
    val summary: String,
    val summaryhn: String
) : Serializable
