package com.landevia.jagran.login;

import android.content.Intent;
import android.view.View;

/** "Sign up with email" of LoginOptions: opens the email sign-up form. */
class LoginOptionsEmailClickListener implements View.OnClickListener {

    private final LoginOptions activity;

    LoginOptionsEmailClickListener(LoginOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SignUpEmail.class));
    }
}
