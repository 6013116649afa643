/*
 * Holds one job record as fifteen non-null properties: five are string lists, and the rest,
 * including both dates, are plain strings.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

import java.io.Serializable

/**
 * No property has a default, so every value must be supplied when constructing; TAGS is a single
 * string, not a list.
 */
data class JobsForUHandbokedjobItem(
    val CATEGORY_ID: String,
    val FUNCTIONAL_AREA: List<String>,
    val ID: String,
    val INDEXED_TYPE: String,
    val LANGUAGE_ID: String,
    val LOCATION: List<String>,
    val NOTIFICATION: List<String>,
    val ORGANIZATION: List<String>,
    val PUBLISH_DATE: String,
    val QUALIFICATION: List<String>,
    val SUBMISSION_DATE: String,
    val SUMMARY: String,
    val TAGS: String,
    val TITLE: String,
    val URL_TITLE: String
) : Serializable
