/*
 * Bundles a list of Doc items with the integers numFound and start.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

data class Response(
    val docs: List<Doc>,
    val numFound: Int,
    val start: Int
)
