/*
 * Holds one detail record: body, dates, title and path are required, while the four category lists
 * and submission date default to empty.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

import java.io.Serializable

data class DetailsDataModelItem(
    val BODY: String,
    val PUBLISH_DATE: String,
    val TITLE: String,
    val PATH_s: String,
    val LOCATION: List<String> = arrayListOf(),
    val ORGANIZATION: List<String> = arrayListOf(),
    val QUALIFICATION: List<String> = arrayListOf(),
    val FUNCTIONAL_AREA: List<String> = arrayListOf(),
    val SUBMISSION_DATE: String = "",
) : Serializable
