/* Stand-in for com.freestar.android.ads.BannerAd (Freestar Android SDK; not served here). A
 * stand-in, not the SDK: a real, empty ViewGroup whose loads never fill, reported later on the
 * main looper; no partner ever wins. */
package com.freestar.android.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAd extends FrameLayout {
    /** The SDK's "no fill" error code. */
    private static final int NO_FILL = 3;

    private AdSize adSize;
    private BannerAdListener listener;

    public BannerAd(Context context) {
        super(context);
    }

    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBannerAdFailed(this, null, NO_FILL);
            }
        });
    }

    public String getWinningPartnerName() {
        return null;
    }

    public boolean isAdaptiveBannerAd() {
        return false;
    }
}
