package com.landevia.jagran.android.activity.snaukri.ui.home.model

import java.io.Serializable

/**
 * Quote, Quote_hn and ID are non-null; only the author names may be null.
 */
data class InspirationalQuotesData(
    val Quote: String = "",
    val Quote_hn: String = "",
    val AuthorName: String? = "",
    val AuthorName_hn: String? = "",
    val ID: String = ""
) : Serializable
