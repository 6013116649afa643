/* Stand-in for com.taboola.android.TBLClassicPage (Taboola Android SDK; not served here). A
 * stand-in, not the SDK: it builds units that never receive content. */
package com.taboola.android;

import android.content.Context;

import com.taboola.android.listeners.TBLClassicListener;

public class TBLClassicPage {
    TBLClassicPage() {
    }

    public void setTargetType(String targetType) {
    }

    public TBLClassicUnit build(Context context, String placementName, String mode, int placementType,
                                TBLClassicListener listener) {
        TBLClassicUnit unit = new TBLClassicUnit(context);
        unit.listener = listener;
        return unit;
    }
}
