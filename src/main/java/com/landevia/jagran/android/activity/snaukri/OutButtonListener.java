package com.landevia.jagran.android.activity.snaukri;

import android.view.View;
import android.widget.Toast;

/** The smaller-text button of Settings: the article text size goes down by one, to 15 at least. */
class OutButtonListener implements View.OnClickListener {

    private final Settings activity;

    OutButtonListener(Settings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Settings.textSize > 15) {
            Settings.textSize--;
            activity.textPreview.setTextSize(Settings.textSize);
            activity.prefs.edit().putInt("text_size_pref", Settings.textSize).apply();
        } else {
            Toast.makeText(activity, "Min. text size reached", Toast.LENGTH_SHORT).show();
        }
    }
}
