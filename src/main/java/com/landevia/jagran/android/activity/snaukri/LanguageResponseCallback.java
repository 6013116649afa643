/*
 * Completes Settings' notification language change: the language is stored in prefs and shown on
 * the button only after the server accepts it.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.widget.Toast;

import com.android.volley.VolleyError;

/** The server took the new notification language: it is saved and shown. */
class LanguageResponseCallback implements OnResultResponse {

    private final Settings activity;
    private final String language;

    LanguageResponseCallback(Settings activity, String language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void onResult(String result) {
        activity.prefs.edit().putString("notificationlang", language).apply();
        activity.langButton.setText(language);
    }

    @Override
    public void onError(VolleyError error) {
        // On failure the button goes back to the stored language, or to the English label if none
        // is stored yet, and the user is asked to retry.
        activity.langButton.setText(activity.prefs.getString("notificationlang", activity.englishLabel));
        Toast.makeText(activity, "The language could not be changed, please try again", Toast.LENGTH_SHORT).show();
    }
}
