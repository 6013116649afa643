/* Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback of the
 * Google Mobile Ads SDK (not served here). A stand-in, not the SDK. */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {
    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
