/*
 * Stores the registered flag and token in myCustomSharedPrefs, the store
 * AnalyticsTracker.isRegistered reads; on error nothing is stored, so the device stays
 * unregistered.
 */
package com.landevia.jagran.android.gcm;

import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.landevia.jagran.android.activity.snaukri.OnResultResponse;

/**
 * The server took this device's push token: the device counts as registered
 * (AnalyticsTracker.isRegistered) and the token is kept.
 */
class RegistrationCallback implements OnResultResponse {

    private final Context context;
    private final String token;

    RegistrationCallback(RegistrationIntentService service, String token) {
        // Keeps the application context rather than the service, so a late response does not hold
        // the service.
        this.context = service.getApplicationContext();
        this.token = token;
    }

    @Override
    public void onResult(String result) {
        // One edit writes the flag and the token together; apply() writes them in the background.
        context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("gcm_registered", true)
                .putString("gcm_token", token)
                .apply();
    }

    @Override
    public void onError(VolleyError error) {
        Log.d("RegistrationCallback", "Device registration failed", error);
    }
}
