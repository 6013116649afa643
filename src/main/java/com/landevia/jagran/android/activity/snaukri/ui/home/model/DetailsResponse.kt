/*
 * Wraps a list of detail items with two integer counts, numFound and start.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

import java.io.Serializable

data class DetailsResponse(
        val docs: List<DetailsDataModelItem>,
        val numFound: Int,
        val start: Int
):Serializable
