/* Stand-in for com.cxense.cxensesdk.model.CustomParameter (Cxense / Piano DMP; not served here). A
 * stand-in, not the SDK. */
package com.cxense.cxensesdk.model;

public class CustomParameter {
    public CustomParameter(String name, String value) {
    }
}
