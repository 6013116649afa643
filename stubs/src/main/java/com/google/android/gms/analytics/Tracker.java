/* Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics for Android; not served
 * here). A stand-in, not the SDK: everything is accepted and nothing is sent. */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    Tracker() {
    }

    public void enableExceptionReporting(boolean enable) {
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> hit) {
    }
}
