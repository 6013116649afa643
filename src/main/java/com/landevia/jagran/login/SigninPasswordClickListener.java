package com.landevia.jagran.login;

import android.view.View;

/** The password label of Signin: puts the cursor in the password field. */
class SigninPasswordClickListener implements View.OnClickListener {

    private final Signin activity;

    SigninPasswordClickListener(Signin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.passwordField.requestFocus();
    }
}
