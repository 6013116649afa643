/*
 * Describes one sliding item whose String fields default to empty strings.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model

import java.io.Serializable

/**
 * The count, bg_color and drawableid fields are var, so they can change after construction; count
 * is a String defaulting to "0".
 */
data class  SlidingData (
     val base_url :String="",
     val design_type :String="",
     val label :String="",
     val label_en :String="",
     val component_type :String="",
     val sub_url  :     String="",
     var count : String ="0",
     var bg_color : String ="#ffffff",
     var drawableid : Int = 0) : Serializable {

}
