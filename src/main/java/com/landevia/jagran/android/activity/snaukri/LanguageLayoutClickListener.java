package com.landevia.jagran.android.activity.snaukri;

import android.view.View;

/** The notification language row of Settings: opens the language choice. */
class LanguageLayoutClickListener implements View.OnClickListener {

    private final Settings activity;

    LanguageLayoutClickListener(Settings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLanguageDialog();
    }
}
