package com.landevia.jagran.android.activity.snaukri.ui.home.adapter

import android.content.Context
import android.os.Bundle
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag
import com.landevia.jagran.android.activity.snaukri.webstory.model.WebStroy

/**
 * Section header click carrying only the button text.
 */
private fun sendGA4Event(context: Context, cta_text: String) {
    val bundle = Bundle()
    bundle.putString("cta_text", cta_text)
    EventAndScreenAnalytic.sendGA4ScreenEvent(context, bundle, "section_header_click")

}

/**
 * Section header click on the home screen, tagged with the section name.
 */
private fun sendGA4Event1(context: Context, cta_text: String,sectionname:String) {
    val bundle = Bundle()
    bundle.putString("cta_text", cta_text)
    bundle.putString("screen_Type", "home")
    bundle.putString("section_name", sectionname)
    EventAndScreenAnalytic.sendGA4ScreenEvent(context, bundle, "section_header_click ")

}

/**
 * Same fields as the section header event, logged as a job icon click on home.
 */
private fun sendGA4Event12(context: Context, cta_text: String,sectionname:String) {
    val bundle = Bundle()
    bundle.putString("cta_text", cta_text)
    bundle.putString("screen_Type", "home")
    bundle.putString("section_name", sectionname)
    EventAndScreenAnalytic.sendGA4ScreenEvent(context, bundle, "job_icon_click")

}

/**
 * Web story tap: fields the story does not carry are sent as "na".
 */
private fun sendGA4Event2(context: Context, cta_text: String, listItem:WebStroy, heading: String) {
    val bundle = Bundle()
    bundle.putString("cta_text", cta_text)
    bundle.putString("publish_date", listItem.created_date)
    bundle.putString("update_date", "na")
    bundle.putString("author", "na")
    bundle.putString("category", heading)
    bundle.putString("story_id", listItem.webstory_url)
    bundle.putString("sub_category","na")
    try {
        // The title is capped at 99 characters, so a 150-character title is sent as its first 99.
        // A null or empty title is sent as "na".
        if (listItem.title_en!=null && listItem.title_en!!.length>0) {
            if (listItem.title_en!!.length>99) {
                var text = listItem.title_en!!.substring(0,99)
                bundle.putString("content_title", text)
            } else {
                bundle.putString("content_title", listItem.title_en)
            }
        } else {
            bundle.putString("content_title", "na")
        }
    } catch (e: java.lang.Exception) {

    }
    bundle.putString("screen_Type", "detail")
    bundle.putString("location_value", "na")
    bundle.putString("job_type", "na")
    bundle.putString("select_type", "webstory")
    bundle.putString("qualification", "na")
    bundle.putString("qualification", "na")
    EventAndScreenAnalytic.sendGA4ScreenEvent(context, bundle, "content_icon_interaction")

}

private fun generatePagerItems(activeJobsCountByTag: List<ActiveJobsCountByTag>): List<ActiveJobsCountByTag>? {
    return activeJobsCountByTag
}
