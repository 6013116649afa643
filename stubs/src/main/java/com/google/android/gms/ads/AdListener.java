/* Stand-in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK (not served here).
 * A stand-in, not the SDK: only the callbacks this app overrides. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }
}
