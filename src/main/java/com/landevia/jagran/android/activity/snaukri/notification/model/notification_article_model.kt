package com.landevia.jagran.android.activity.snaukri.notification.model

import java.io.Serializable

/**
 * The notification detail feed's answer: a Solr-like response holding the article(s).
 */
data class notification_article_model(
    val response: Response
) : Serializable
