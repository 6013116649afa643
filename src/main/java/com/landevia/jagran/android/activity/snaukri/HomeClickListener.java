/*
 * Goes from the notification article to ActivityHome. CLEAR_TOP drops any screens above an
 * existing home instance, and finishing NotificationOpen keeps back from returning to it.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.content.Intent;
import android.view.View;

/** "Home" on the notification article: opens the home screen. */
class HomeClickListener implements View.OnClickListener {

    private final NotificationOpen activity;

    HomeClickListener(NotificationOpen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ActivityHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
