/* Stand-in for com.taboola.android.Taboola (Taboola Android SDK, classic v3 API; not served here).
 * A stand-in, not the SDK. */
package com.taboola.android;

public class Taboola {
    private Taboola() {
    }

    public static TBLClassicPage getClassicPage(String pageUrl, String pageType) {
        return new TBLClassicPage();
    }
}
