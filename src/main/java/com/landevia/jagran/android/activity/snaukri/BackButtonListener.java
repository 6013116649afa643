package com.landevia.jagran.android.activity.snaukri;

import android.view.View;

/** The back arrow of the job list: the same as the back key. */
class BackButtonListener implements View.OnClickListener {

    private final SearchListActivity activity;

    BackButtonListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
