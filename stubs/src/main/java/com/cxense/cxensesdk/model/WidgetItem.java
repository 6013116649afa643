/* Stand-in for com.cxense.cxensesdk.model.WidgetItem (Cxense / Piano DMP; not served here). A
 * stand-in, not the SDK: the app only counts these items. */
package com.cxense.cxensesdk.model;

public class WidgetItem {
}
