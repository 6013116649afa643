/* Stand-in for com.greedygame.core.adview.general.AdLoadCallback (GreedyGame SDK X; not served
 * here). A stand-in, not the SDK. */
package com.greedygame.core.adview.general;

import com.greedygame.core.models.general.AdErrors;

public interface AdLoadCallback {
    void onAdLoaded();

    void onAdLoadFailed(AdErrors cause);

    void onUiiOpened();

    void onUiiClosed();

    void onReadyForRefresh();
}
