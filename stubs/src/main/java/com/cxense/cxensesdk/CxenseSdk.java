/* Stand-in for com.cxense.cxensesdk.CxenseSdk (Cxense / Piano DMP, the older Java API; not served
 * here). A stand-in, not the SDK: events are taken and go nowhere. */
package com.cxense.cxensesdk;

import com.cxense.cxensesdk.model.Event;

public class CxenseSdk {
    private static final CxenseSdk INSTANCE = new CxenseSdk();

    private CxenseSdk() {
    }

    public static CxenseSdk getInstance() {
        return INSTANCE;
    }

    public void pushEvents(Event... events) {
    }
}
