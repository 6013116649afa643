/* Stand-in for com.taboola.android.TBLClassicUnit (Taboola Android SDK; not served here). A
 * stand-in, not the SDK: a real, empty ViewGroup; fetching never brings items, which the listener
 * hears later on the main looper, as with the SDK. */
package com.taboola.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.taboola.android.listeners.TBLClassicListener;

import java.util.HashMap;

public class TBLClassicUnit extends FrameLayout {
    /** Set by TBLClassicPage.build. */
    TBLClassicListener listener;

    public TBLClassicUnit(Context context) {
        super(context);
    }

    public TBLClassicUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnitExtraProperties(HashMap<String, String> properties) {
    }

    public void fetchContent() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdReceiveFail("NO_ITEMS");
            }
        });
    }
}
