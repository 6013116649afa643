/*
 * A dialog button handler tied to one ArticleDetail, which serves as the context for the new
 * screen. The button index is not read.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.content.DialogInterface;
import android.content.Intent;

import com.landevia.jagran.login.LoginOptions;

/** "Register Now" of ArticleDetail's bookmark prompt: opens the sign-up choices. */
class RegisterClickListener implements DialogInterface.OnClickListener {

    private final ArticleDetail activity;

    RegisterClickListener(ArticleDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The prompt is closed first, so it is gone when the user comes back.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, LoginOptions.class));
    }
}
