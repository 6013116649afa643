package com.landevia.jagran.android.activity.snaukri;

import com.google.android.gms.ads.AdListener;

/** An interstitial of ArticleDetail: once one has been shown and closed, the next is loaded. */
class InterstitialTwoListener extends AdListener {

    private final ArticleDetail activity;

    InterstitialTwoListener(ArticleDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialTwo();
    }
}
