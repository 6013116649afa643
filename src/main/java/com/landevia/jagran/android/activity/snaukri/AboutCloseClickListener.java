package com.landevia.jagran.android.activity.snaukri;

import android.view.View;

/** The close button of AboutUs: leaves the screen. */
class AboutCloseClickListener implements View.OnClickListener {

    private final AboutUs activity;

    AboutCloseClickListener(AboutUs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
