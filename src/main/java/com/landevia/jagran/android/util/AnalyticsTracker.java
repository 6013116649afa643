/*
 * Sends hits through one lazily created Tracker that every caller shares. trackEvent builds a raw
 * event map, while trackScreen sets the screen name on the tracker and sends a screen view.
 * isRegistered reads the flag RegistrationCallback stores.
 */
package com.landevia.jagran.android.util;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Google Analytics hits of the older screens. Events are {category, action, label, value};
 * screens are {name, dimension 1, 2, 3}.
 */
public final class AnalyticsTracker {

    private static Tracker tracker;

    private AnalyticsTracker() {
    }

    /**
     * synchronized, so two threads calling at once still get the same tracker.
     */
    private static synchronized Tracker tracker(Context context) {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(context.getApplicationContext()).newTracker("YOUR_GA_TRACKING_ID");
        }
        return tracker;
    }

    public static void trackEvent(Context context, String[] event) {
        Map<String, String> hit = new HashMap<String, String>();
        hit.put("&t", "event");
        // Reads event[0] to event[2]; a shorter array throws ArrayIndexOutOfBoundsException.
        hit.put("&ec", event[0]);
        hit.put("&ea", event[1]);
        hit.put("&el", event[2]);
        tracker(context).send(hit);
    }

    public static void logEvent(Context context, String[] event) {
        trackEvent(context, event);
    }

    public static void trackScreen(Context context, String[] screen) {
        Tracker t = tracker(context);
        // The screen name stays set on the shared tracker, so later hits from it carry this name
        // too.
        t.setScreenName(screen[0]);
        // Needs four entries: screen[1] to screen[3] fill custom dimensions 1 to 3.
        t.send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, screen[1])
                .setCustomDimension(2, screen[2])
                .setCustomDimension(3, screen[3])
                .build());
    }

    public static void trackPage(Context context, String[] page) {
        trackScreen(context, page);
    }

    /** Whether this device's push token reached the server (RegistrationCallback). */
    public static boolean isRegistered(Context context) {
        return context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE)
                .getBoolean("gcm_registered", false);
    }
}
