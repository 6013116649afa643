/*
 * Holds ad slot names as mutable strings in a companion object, together with a reference to a
 * constructed instance. Each construction runs the init block, which overwrites instance, so
 * instance always points to the most recently built object. Reading instance before any
 * AmdConstatnt has been constructed throws UninitializedPropertyAccessException.
 */
package com.landevia.jagran.android.activity.snaukri

class AmdConstatnt {
    init {
        // Each construction replaces the instance shared by all readers.
        instance = this
    }

    /**
     * Every value equals its own property name, less the case of its first letter. Because each
     * is a var, any assignment changes it for all readers in the process.
     */
    companion object {
        /**
         * lateinit has no default value, so this holds nothing until the init block first runs.
         */
        lateinit var instance: AmdConstatnt
        var article_Detail_Bottom = "Article_Detail_Bottom"
        var article_Detail_FB_Native_Middle = "Article_Detail_FB_Native_Middle"
        var article_Detail_Middle = "Article_Detail_Middle"
        var article_detail_masthead_Ad_Vendor = "Article_detail_masthead_Ad_Vendor"
        var article_detail_top_Ad_Vendor = "Article_detail_top_Ad_Vendor"
        var bottom_Article_Banner = "Bottom_Article_Banner"
        var bottom_Banner = "Bottom_Banner"
        var detail_Bottom = "Detail_Bottom"
        var list_Multi_Size = "List_Multi_Size"
        var listing_Middle = "Listing_Middle"
        var Listing_fifth_Ad_Vendor = "Listing_fifth_Ad_Vendor"
        var listing_second_Ad_Vendor = "Listing_second_Ad_Vendor"
        var listing_top_Ad_Vendor = "Listing_top_Ad_Vendor"
        var zero_Position = "Zero_Position"
        var time_based_Interstitial = "time_based_Interstitial"
        var article_Detail_End = "Article_Detail_End"
        var bottom_300x250_GreedyGame = "Bottom_300x250_GreedyGame"
        var medium_300x250_GreedyGame = "Medium_300x250_GreedyGame"
        var top_300x250_GreedyGame = "Top_300x250_GreedyGame"
        var sticky_320x50_GreedyGame = "Sticky_320x50_GreedyGame"
        var interstitial_canvas_AdunitID = "interstitial_canvas_AdunitID"
        var interstitial_canvas_AfterError_320x480 = "interstitial_canvas_AfterError_320x480"
        var webStory_EN_Ad = "WebStory_EN_Ad"
        var webStory_HN_Ad = "WebStory_HN_Ad"
        var freestarsdkVendorsList = "FreestarsdkVendorsList"
    }
}
