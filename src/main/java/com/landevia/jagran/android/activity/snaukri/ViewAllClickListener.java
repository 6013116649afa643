package com.landevia.jagran.android.activity.snaukri;

import android.view.View;

/** "View all" under the notification article: the whole latest jobs list. */
class ViewAllClickListener implements View.OnClickListener {

    private final NotificationOpen activity;

    ViewAllClickListener(NotificationOpen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openSearchList(activity.getString(R.string.letestJob), "category=en.sn.sarkarinaukrihindi", true);
    }
}
