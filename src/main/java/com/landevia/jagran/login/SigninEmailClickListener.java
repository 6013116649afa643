package com.landevia.jagran.login;

import android.view.View;

/** The email label of Signin: puts the cursor in the email field. */
class SigninEmailClickListener implements View.OnClickListener {

    private final Signin activity;

    SigninEmailClickListener(Signin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.emailField.requestFocus();
    }
}
