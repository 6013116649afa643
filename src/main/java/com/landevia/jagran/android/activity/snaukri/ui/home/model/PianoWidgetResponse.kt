/*
 * Wraps a list of widget items from the Cxense SDK.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

import com.cxense.cxensesdk.model.WidgetItem

data class PianoWidgetResponse(
    val widgetList: List<WidgetItem>
)
