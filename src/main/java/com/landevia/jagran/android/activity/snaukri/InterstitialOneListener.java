package com.landevia.jagran.android.activity.snaukri;

import com.google.android.gms.ads.AdListener;

/** An interstitial of ArticleDetail: once one has been shown and closed, the next is loaded. */
class InterstitialOneListener extends AdListener {

    private final ArticleDetail activity;

    InterstitialOneListener(ArticleDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialOne();
    }
}
