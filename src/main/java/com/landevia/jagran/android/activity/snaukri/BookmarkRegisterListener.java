/*
 * Sends the user from NotifySDetail's bookmark prompt to LoginOptions. The prompt is dismissed
 * first, and NotifySDetail is not finished, so back returns to it.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.content.DialogInterface;
import android.content.Intent;

import com.landevia.jagran.login.LoginOptions;

/** "Register Now" of NotifySDetail's bookmark prompt: opens the sign-up choices. */
class BookmarkRegisterListener implements DialogInterface.OnClickListener {

    private final NotifySDetail activity;

    BookmarkRegisterListener(NotifySDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, LoginOptions.class));
    }
}
