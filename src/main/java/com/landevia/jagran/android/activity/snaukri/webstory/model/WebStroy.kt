/*
 * Serializable record for one web story: creation date, thumbnail, titles and story URL.
 */
package com.landevia.jagran.android.activity.snaukri.webstory.model

import java.io.Serializable

data class WebStroy(
    val created_date: String,
    val thumbnail_url: String,
    val title: String,
    val title_en: String,
    val webstory_url: String
):Serializable
