package com.landevia.jagran.android.activity.snaukri;

import android.view.View;

/** The close button of NewScreen: leaves the message. */
class CloseClickListener implements View.OnClickListener {

    private final NewScreen activity;

    CloseClickListener(NewScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
