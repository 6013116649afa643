/*
 * Holds app-wide string keys, URLs, database settings and three integer codes in a single object.
 * Entries declared const val are compile-time constants inlined at each use. Those declared var
 * are mutable global properties, so any code can reassign them and every reader sees the latest
 * value.
 */
package com.landevia.jagran.android.activity.snaukri.utils

object Constant {
    const val MAIN_CAT_URL = "url"
    const val MAIN_CAT_NAME = "name"
    const val FONT_SIZE = "font_size"
    const val IMAGE_NAME = "imageName"
    const val BaseURL = "http://feeds.example/mobileapp/"
    const val SubURL_Live = "appjson/jobs/home_4_sep_2023.json"
    /**
     * DATABASE_NAME and DATABASE_VERSION are const, so their values are fixed at build time.
     */
    const val DATABASE_NAME = "JOSHSNDB"
    var location = "LOCATION"
    var qualification = "Qualification"
    var functional = "Functional"
    var category = "CATEGORY"
    const val DATE = "date";
    var homeData = "HomeData"
    var adsData = "AdsData"
    var lasttimesync_homedata = "0"
    var lasttimeOpenCount = "lasttimeOpenCount"
    var appPref = "SNSharedPref"
    var userPrefSave = "userPrefSave"
    var pianoPageUrl = "userPrefSave"
    var notificationEnabled = "NotificationEnabled"
    var appLink = "https://links.example/app"
    var appLinkHi = "https://links.example/app-hi"
    var lastTimePermissionDialogueShow = "LastTimePermissionDialogueShow"
    var APP_DEEPLINK_SHAREURL = "https://share.example/install"
    var FCMToken = "FCMToken"
    var ProfileLogin = "ProfileLogin"
    var DISCLAIMER_SHOWN = "dislaimer_shown"
    const val ISNEWSLETTERSHOWN = "isnewslettershown"
    const val ISNEWSLETTERSHOWNENGLISH = "isnewslettershownenglish"
    const val NEWSLETTER_LAUNCH_COUNT = "newsletter_launch_count"
    const val NEWSLETTER_LAUNCH_COUNTENGLISH = "newsletter_launch_count_english"
    const val DATABASE_VERSION = 11
    const val CAT_TABLE = "CATEGORY"
    const val col_id = "_id"
    const val IS_PAPULAR = "isPapular"
    const val UpdateHomeJson = "UpdateHomeJson"
    var IS_DARK_MODE_ENABLED = "is_dark_mode_enabled"
    /**
     * Three consecutive integers, 1110 to 1112; as var they can be changed at runtime, unlike
     * DATABASE_VERSION.
     */
    var savedJobs = 1110
    var userLogin = 1111
    var AppStartLogin = 1112
}
