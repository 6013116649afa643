/*
 * Wraps a single DetailsResponse under response, nesting items two levels deep.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

import java.io.Serializable

data class JobDetailsDataModel(
    val response: DetailsResponse
) : Serializable
