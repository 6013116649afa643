/* Stand-in for com.greedygame.core.adview.general.GGAdview (GreedyGame SDK X; not served here). A
 * stand-in, not the SDK: a real, empty ViewGroup whose loads always fail (SDK_NOT_INITIALIZED while
 * GreedyGameAds is not initialised, else NO_FILL), reported later on the main looper. */
package com.greedygame.core.adview.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.models.general.AdErrors;

public class GGAdview extends FrameLayout {
    private String unitId;

    public GGAdview(Context context) {
        super(context);
    }

    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setAdsMaxHeight(int maxHeight) {
    }

    public void loadAd(AdLoadCallback callback) {
        AdErrors cause = GreedyGameAds.isSdkInitialized() ? AdErrors.NO_FILL : AdErrors.SDK_NOT_INITIALIZED;
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoadFailed(cause));
    }
}
