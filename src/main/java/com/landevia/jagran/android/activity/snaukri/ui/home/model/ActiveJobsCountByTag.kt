/*
 * Holds one tag's job count with its display names, image names and URLs; every field is a mutable
 * string defaulting to empty, which also gives the class a no-argument constructor.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActiveJobsCountByTag(
    var count: String = "",
    var imgName: String = "",
    var name : String = "",
    var name_en : String = "",
    var url: String = "",
    var category_wise_base_url: String = "",
    var category_wise_subkey: String = "",

    @SerializedName("TagType") var tagType: String = "",
    @SerializedName("TagType_en") var tagType_en : String = "",
    var component_type: String = "",
    var imgName_dark : String = "",
    var showin_english: String = "",
    var showin_hindi: String = ""

) : Serializable
