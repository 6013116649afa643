/* Stand-in for com.google.android.gms.ads.a.g, the name an old, shrunk build of the Google Mobile
 * Ads SDK gave its PublisherInterstitialAd (the older screens call it by that name): a(String) is
 * setAdUnitId, a(d) loadAd, a(AdListener) setAdListener. A stand-in, not the SDK: a load never
 * fills, which the listener hears later on the main looper (the screens set it after loading). */
package com.google.android.gms.ads.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class g {
    private String adUnitId;
    private AdListener adListener;

    public g(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loadAd */
    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill for ad unit " + adUnitId));
            }
        });
    }

    /** setAdListener */
    public void a(AdListener adListener) {
        this.adListener = adListener;
    }
}
