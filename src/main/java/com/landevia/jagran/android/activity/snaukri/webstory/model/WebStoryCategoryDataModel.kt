/*
 * Wraps a list of Category entries, holding the whole category payload.
 */
package com.landevia.jagran.android.activity.snaukri.webstory.model

data class WebStoryCategoryDataModel(
        val categories: List<Category>
)
