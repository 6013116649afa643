package com.landevia.jagran.android.activity.snaukri;

import com.google.android.gms.ads.AdListener;

/** An interstitial of NotifySDetail: once one has been shown and closed, the next is loaded. */
class InterstitialBListener extends AdListener {

    private final NotifySDetail activity;

    InterstitialBListener(NotifySDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialB();
    }
}
