/* Stand-in for com.renrivex.opensdk.AdView, the ad view base class of the RenRivex ad SDK (not
 * published to a registry; the app keeps the SDK's AdListener and BaseAdDispatcher interfaces in
 * its own sources). A stand-in, not the SDK. */
package com.renrivex.opensdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class AdView extends FrameLayout {
    protected AdView(Context context) {
        super(context);
    }

    protected AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
