package com.landevia.jagran.android.activity.snaukri.ui.home.adapter

import android.view.View

/**
 * Side menu row callback: the tapped view, the row's item, the whole menu list and the row's
 * position.
 */
interface clickonItemWithView {
    fun itemclick(view: View, selectedValue: Any, movies: MutableList<Any>, position: Int)
}
