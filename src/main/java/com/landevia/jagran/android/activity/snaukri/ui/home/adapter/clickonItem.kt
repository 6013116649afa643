package com.landevia.jagran.android.activity.snaukri.ui.home.adapter

/**
 * Row callbacks of the list adapters. movies is the adapter's whole list, so the detail screens
 * can page through it from position.
 */
interface clickonItem {
    fun itemclick(selectedValue: Any, movies: List<Any>, position: Int)

    /**
     * A tap on a row that sits under a section heading.
     */
    fun itemclickWithHeading(selectedValue: Any, movies: List<Any>, position: Int, heading: String) {
    }

    fun deleteItem(selectedValue: Any, movies: MutableList<Any>, position: Int) {
    }
}
