/*
 * Reads and writes the fields of the Settings screen directly. notifyFlag holds the requested
 * choice and notification holds the last accepted one, so success promotes the request and an
 * error puts the switch back.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.widget.Toast;

import com.android.volley.VolleyError;

/** The server took the notification switch: the new state is saved and shown. */
class NotifyResponseCallback implements OnResultResponse {

    private final Settings activity;

    NotifyResponseCallback(Settings activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        // Any notifyFlag other than "yes", null included, becomes "off".
        activity.notification = "yes".equals(activity.notifyFlag) ? "on" : "off";
        activity.prefs.edit().putString("notification", activity.notification).apply();
        activity.notifyToggle.setChecked(activity.notification.equals("on"));
    }

    @Override
    public void onError(VolleyError error) {
        activity.notifyToggle.setChecked(activity.notification.equals("on"));
        Toast.makeText(activity, "Notifications could not be changed, please try again", Toast.LENGTH_SHORT).show();
    }
}
