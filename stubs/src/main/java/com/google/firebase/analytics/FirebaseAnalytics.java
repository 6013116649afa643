/* Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics; not served
 * here). A stand-in, not the SDK: events and properties are taken and go nowhere; the app instance
 * id is a random 32-hex-digit id made once per process, handed out through the served Task API. */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private static final String APP_INSTANCE_ID = UUID.randomUUID().toString().replace("-", "");

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public Task<String> getAppInstanceId() {
        return Tasks.forResult(APP_INSTANCE_ID);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }

    public void setUserProperty(String name, String value) {
    }

    public void setUserId(String id) {
    }

    public void logEvent(String name, Bundle params) {
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }
}
