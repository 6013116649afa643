package com.landevia.jagran.android.activity.snaukri;

import com.google.android.gms.ads.AdListener;

/** An interstitial of NotifySDetail: once one has been shown and closed, the next is loaded. */
class InterstitialAListener extends AdListener {

    private final NotifySDetail activity;

    InterstitialAListener(NotifySDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialA();
    }
}
