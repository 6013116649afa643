/*
 * Holds one serializable side menu entry with a mutable title, value and drawable id; its colour
 * is read-only.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

import java.io.Serializable

class SideMenuModels : Serializable {

    var title = ""

    val color: String = ""

    var value: String = "hi"
    var drawableid = 0

}
