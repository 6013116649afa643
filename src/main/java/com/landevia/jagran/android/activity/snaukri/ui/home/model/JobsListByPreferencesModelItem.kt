/*
 * Holds one job record as an immutable data class, with equality, hashing and copy generated from
 * its properties.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

/**
 * All eighteen properties are non-null and have no defaults, so every one must be supplied.
 * Functional area, location, notification, organization and qualification can hold several strings
 * each.
 */
data class JobsListByPreferencesModelItem(
    val CATEGORY_ID: String,
    val CAT_NAMES: String,
    val FUNCTIONAL_AREA: List<String>,
    val ID: String,
    val IMPORTANT: String,
    val INDEXED_TYPE: String,
    val LANGUAGE_ID: String,
    val LOCATION: List<String>,
    val NOTIFICATION: List<String>,
    val ORGANIZATION: List<String>,
    val PROFILE_TYPE: String,
    val PUBLISH_DATE: String,
    val QUALIFICATION: List<String>,
    val SUBMISSION_DATE: String,
    val SUMMARY: String,
    val TAGS: String,
    val TITLE: String,
    val URL_TITLE: String
)
