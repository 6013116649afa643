package com.landevia.jagran.android.activity.snaukri;

import android.view.View;
import android.widget.Toast;

/** The larger-text button of Settings: the article text size goes up by one, to 25 at most. */
class InButtonListener implements View.OnClickListener {

    private final Settings activity;

    InButtonListener(Settings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Settings.textSize < 25) {
            Settings.textSize++;
            activity.textPreview.setTextSize(Settings.textSize);
            activity.prefs.edit().putInt("text_size_pref", Settings.textSize).apply();
        } else {
            Toast.makeText(activity, "Max. text size reached", Toast.LENGTH_SHORT).show();
        }
    }
}
