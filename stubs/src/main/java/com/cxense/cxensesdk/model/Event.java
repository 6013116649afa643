/* Stand-in for com.cxense.cxensesdk.model.Event (Cxense / Piano DMP; not served here). A stand-in,
 * not the SDK. */
package com.cxense.cxensesdk.model;

public abstract class Event {
    Event() {
    }
}
