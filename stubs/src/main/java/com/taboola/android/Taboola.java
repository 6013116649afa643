/* Stand-in for com.taboola.android.Taboola (Taboola Android SDK, classic v3 API; not served here).
 * A stand-in, not the SDK. */
package com.taboola.android;

public class Taboola {
    private Taboola() {
    }

    /** Takes the publisher the app names; no widget is ever fetched. */
    public static void init(TBLPublisherInfo info) {
    }

    public static TBLClassicPage getClassicPage(String pageUrl, String pageType) {
        return new TBLClassicPage();
    }
}
