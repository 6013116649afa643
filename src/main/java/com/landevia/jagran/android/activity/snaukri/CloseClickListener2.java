package com.landevia.jagran.android.activity.snaukri;

import android.view.View;

/** The close button of PrivacyPolicy: leaves the screen. */
class CloseClickListener2 implements View.OnClickListener {

    private final PrivacyPolicy activity;

    CloseClickListener2(PrivacyPolicy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
