/* Stand-in for com.renrivex.opensdk.InterstitialAdView of the RenRivex ad SDK (not published to a
 * registry). A stand-in, not the SDK: no ad ever fills, so it is never ready and show() shows
 * nothing. */
package com.renrivex.opensdk;

import android.content.Context;
import android.util.AttributeSet;

public class InterstitialAdView extends AdView {
    public InterstitialAdView(Context context) {
        super(context);
    }

    public InterstitialAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAdReady() {
        return false;
    }

    /** Returns whether an ad was shown. */
    public boolean show() {
        return false;
    }
}
