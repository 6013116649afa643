package com.landevia.jagran.android.activity.snaukri

/**
 * Callback to deliver data from an adapter together with a tag
 */
interface GetDataFromServerWIthTag {
    /**
     * Delivers clicked item data with its adapter position.
     */
    fun getDataWithTag(tag: String,position:Int, clicked_data: Any)
}
