/* Stand-in for com.comscore.analytics.comScore (comScore Analytics 3.x; not served here). A
 * stand-in, not the SDK: foreground/background notes are taken and go nowhere. */
package com.comscore.analytics;

public class comScore {
    private comScore() {
    }

    public static void onEnterForeground() {
    }

    public static void onExitForeground() {
    }
}
