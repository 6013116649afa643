/* Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics / Universal
 * Analytics for Android; not served here, and the service is shut down). A stand-in, not the SDK:
 * hits are taken and go nowhere. */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }
}
