/* Stand-in for com.freestar.android.ads.BannerAdListener (Freestar Android SDK; not served here).
 * A stand-in, not the SDK. */
package com.freestar.android.ads;

import android.view.View;

public interface BannerAdListener {
    void onBannerAdLoaded(View bannerAd, String placement);

    void onBannerAdFailed(View bannerAd, String placement, int errorCode);

    void onBannerAdClicked(View bannerAd, String placement);

    void onBannerAdClosed(View bannerAd, String placement);
}
