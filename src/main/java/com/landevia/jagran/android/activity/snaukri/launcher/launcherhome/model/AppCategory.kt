/*
 * Plain serializable holder for one category entry: mostly string fields, a list of Sub items, a
 * free-form listData list and a drawable id.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. sub, listData
 * and drawableid are var and can be replaced later, but equals and hashCode still include them.
 * Serializing needs the Sub items and listData contents to be serializable too.
 */
data class AppCategory(val ad_bucketing:String="",
                       val design_type:String="",
                       val enable:String="",
                       val icon_url:String="",
                       val isLoadMore:String="",
                       val label:String="",
                       val label_en:String="",
                       val component_type:String="",
                       val pos:String="",
                       var sub: ArrayList<Sub> = arrayListOf(),
                       val sub_url:String="",
                       val subcategory:String="",
                       val tab_label_color:String="",
                       val tab_label_color_darkmode:String="",
                       val type:String="",
                       val url:String="",
                       var listData : List<Any> = mutableListOf(),
                        var drawableid: Int = 0
):Serializable
