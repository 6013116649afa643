package com.landevia.jagran.android.activity.snaukri;

import android.view.View;

/** "Upgrade App" on AboutUs: checks for a newer version (AboutUs.UpdateCheckTask). */
class UpgradeClickListener implements View.OnClickListener {

    private final AboutUs activity;

    UpgradeClickListener(AboutUs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.new UpdateCheckTask().execute();
    }
}
