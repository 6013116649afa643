package com.landevia.jagran.login;

import android.view.View;

/** The password icon of SignUpEmail: puts the cursor in the password field. */
class SignUpPasswordClickListener implements View.OnClickListener {

    private final SignUpEmail activity;

    SignUpPasswordClickListener(SignUpEmail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.passwordField.requestFocus();
    }
}
