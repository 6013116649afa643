/*
 * Describes one pager entry by id, title, colour string and integer value.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

data class PagerItem(val id: Int, val title: String, val color: String, val value: Int)
