package com.landevia.jagran.android.activity.snaukri.ui.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The ad config (ams feed, "AMD"): one ad unit id per ad slot, keyed like AmdConstatnt's names.
 * Utility.setAMSVAlues stores each in TABLE_ADMOB.
 */
data class AMD(
    @SerializedName("Article_Detail_Bottom") val article_Detail_Bottom: String = "",
    @SerializedName("Listing_top_Ad_Vendor") val listing_top_Ad_Vendor: String = "",
    @SerializedName("Article_Detail_FB_Native_Middle") val article_Detail_FB_Native_Middle: String = "",
    @SerializedName("Article_Detail_Middle") val article_Detail_Middle: String = "",
    @SerializedName("Article_detail_masthead_Ad_Vendor") val article_detail_masthead_Ad_Vendor: String = "",
    @SerializedName("Article_detail_top_Ad_Vendor") val article_detail_top_Ad_Vendor: String = "",
    @SerializedName("Bottom_Article_Banner") val bottom_Article_Banner: String = "",
    @SerializedName("Bottom_Banner") val bottom_Banner: String = "",
    @SerializedName("Detail_Bottom") val detail_Bottom: String = "",
    @SerializedName("List_Multi_Size") val list_Multi_Size: String = "",
    @SerializedName("Listing_Middle") val listing_Middle: String = "",
    @SerializedName("Listing_second_Ad_Vendor") val listing_second_Ad_Vendor: String = "",
    @SerializedName("Zero_Position") val zero_Position: String = "",
    val time_based_Interstitial: String = "",
    @SerializedName("Bottom_300x250_GreedyGame") val bottom_300x250_GreedyGame: String = "",
    @SerializedName("Medium_300x250_GreedyGame") val medium_300x250_GreedyGame: String = "",
    @SerializedName("Top_300x250_GreedyGame") val top_300x250_GreedyGame: String = "",
    @SerializedName("Sticky_320x50_GreedyGame") val sticky_320x50_GreedyGame: String = "",
    val interstitial_canvas_AdunitID: String = "",
    @SerializedName("Article_Detail_End") val article_Detail_End: String = "",
    val web_story_en: String = "",
    val web_story_hi: String = "",
    @SerializedName("FreestarsdkVendorsList") val freestarsdkVendorsList: String = ""
) : Serializable
