package com.landevia.jagran.android.activity.snaukri.ui.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * quote, quote_hn and iD are non-null; only the author names may be null.
 */
data class InspirationalQuotesData(
    @SerializedName("Quote") val quote: String = "",
    @SerializedName("Quote_hn") val quote_hn: String = "",
    @SerializedName("AuthorName") val authorName: String? = "",
    @SerializedName("AuthorName_hn") val authorName_hn: String? = "",
    @SerializedName("ID") val iD: String = ""
) : Serializable
