package com.landevia.jagran.login;

import android.view.View;

/** The mobile icon of SignUpEmail: puts the cursor in the mobile field. */
class SignUpMobileClickListener implements View.OnClickListener {

    private final SignUpEmail activity;

    SignUpMobileClickListener(SignUpEmail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mobileField.requestFocus();
    }
}
