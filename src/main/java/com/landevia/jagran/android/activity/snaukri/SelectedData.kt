package com.landevia.jagran.android.activity.snaukri

/**
 * Callback for the selection dialogs and pickers. The single-argument form reports a plain
 * choice; the tagged form also carries the picker's tag and a position (the font dialog passes
 * the chosen text size there).
 */
interface SelectedData {
    fun selectedData(clicked_data: Any)

    fun selectedData(tag: String, position: Int, clicked_data: Any) {
    }
}
