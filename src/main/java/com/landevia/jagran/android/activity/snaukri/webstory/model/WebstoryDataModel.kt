/*
 * Wraps the list of WebStroy entries under the web_stroies property.
 */
package com.landevia.jagran.android.activity.snaukri.webstory.model

data class WebstoryDataModel(
    val web_stroies: List<WebStroy>
)
