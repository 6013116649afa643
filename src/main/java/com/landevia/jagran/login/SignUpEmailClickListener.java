package com.landevia.jagran.login;

import android.view.View;

/** The email icon of SignUpEmail: puts the cursor in the email field. */
class SignUpEmailClickListener implements View.OnClickListener {

    private final SignUpEmail activity;

    SignUpEmailClickListener(SignUpEmail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.emailField.requestFocus();
    }
}
