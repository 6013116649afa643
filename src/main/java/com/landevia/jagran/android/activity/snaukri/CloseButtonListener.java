package com.landevia.jagran.android.activity.snaukri;

import android.view.View;

/** The close button of Settings: leaves the screen. */
class CloseButtonListener implements View.OnClickListener {

    private final Settings activity;

    CloseButtonListener(Settings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
