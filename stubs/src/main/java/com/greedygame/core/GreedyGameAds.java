/* Stand-in for com.greedygame.core.GreedyGameAds (GreedyGame SDK X; not served here). A stand-in,
 * not the SDK: it only remembers that it was initialised. */
package com.greedygame.core;

import com.greedygame.core.interfaces.GreedyGameAdsEventsListener;

public class GreedyGameAds {
    private static volatile boolean initialized;

    private GreedyGameAds() {
    }

    public static boolean isSdkInitialized() {
        return initialized;
    }

    public static void initWith(AppConfig config, GreedyGameAdsEventsListener listener) {
        initialized = true;
    }
}
