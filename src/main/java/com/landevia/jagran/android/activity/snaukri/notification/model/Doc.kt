package com.landevia.jagran.android.activity.snaukri.notification.model

import java.io.Serializable

/**
 * The article a notification points to, as the notification detail feed sends it.
 * notificationid is set by the app to the id the notification carried.
 */
data class Doc(
    val TITLE: String = "",
    val PUBLISH_DATE: String = "",
    val URL_TITLE: String = "",
    var notificationid: String = ""
) : Serializable
