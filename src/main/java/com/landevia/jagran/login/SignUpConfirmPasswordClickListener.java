package com.landevia.jagran.login;

import android.view.View;

/** The confirm-password icon of SignUpEmail: puts the cursor in that field. */
class SignUpConfirmPasswordClickListener implements View.OnClickListener {

    private final SignUpEmail activity;

    SignUpConfirmPasswordClickListener(SignUpEmail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmPasswordField.requestFocus();
    }
}
