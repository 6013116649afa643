package com.landevia.jagran.login;

import android.content.Intent;
import android.view.View;

/** "Forgot password" of Signin: opens the password reset screen. */
class SigninForgotClickListener implements View.OnClickListener {

    private final Signin activity;

    SigninForgotClickListener(Signin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ForgotPassword.class));
    }
}
