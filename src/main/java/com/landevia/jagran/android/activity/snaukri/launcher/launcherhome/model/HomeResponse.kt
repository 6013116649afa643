/*
 * Holds one home response: six lists of Cat, AppCategory and Applist entries, plus plain string
 * settings such as paired base and sub URLs for search, article details, related jobs and
 * notifications, piano and ams values, policy links and a contact email. Implementing Serializable
 * lets Java serialization write it whole, but only if each list instance and its elements are
 * serializable too.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument construction gives empty ArrayLists and empty
 * strings rather than nulls. The six category lists are var and can be replaced after
 * construction; applist and all strings are val.
 */
data class HomeResponse(var FUNCTIONAL :List<Cat> = ArrayList(),
                        var LOCATION :List<Cat> = ArrayList(),
                        var QUALIFICATION :List<Cat> = ArrayList(),
                        var appCategorys :List<AppCategory> = ArrayList(),
                        var cat :List<Cat> = ArrayList(),
                        var doc :List<Cat> = ArrayList(),
                        val applist:List<Applist> = ArrayList(),
                        val widgetIds_piano:String = "",
                        val contentId_piano:String = "",
                        val siteId_piano:String = "",
                        val referrerUrl:String = "",
                        val piano_tag_homepage:String = "",
                        val piano_tag_detail:String = "",
                        val widgetIds_piano_detail:String = "",
                        val piano_baseurl:String = "",
                        val piano_add_contacts:String = "",
                        val piano_mlids:String = "",
                        val ams_base_url:String = "",
                        val ams_sub_url:String = "",
                        val ams_sub_url_en:String = "",
                        val privacy_policy:String = "",
                        val terms_and_condition:String = "",
                        val search_sub_url:String = "",
                        val search_base_url:String = "",
                        val contact_us_email:String = "",
                        val article_detail_base_url:String = "",
                        val article_detail_sub_url:String = "",
                        val related_job_sub_url:String = "",
                        val related_job_base_url:String = "",
                        val notification_details_sub_url:String = "",
                        val notification_detail_base_url:String = ""):Serializable
