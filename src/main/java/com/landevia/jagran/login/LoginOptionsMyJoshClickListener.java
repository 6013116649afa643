package com.landevia.jagran.login;

import android.content.Intent;
import android.view.View;

/** "Sign up with MyJosh" of LoginOptions: opens the MyJosh sign-in. */
class LoginOptionsMyJoshClickListener implements View.OnClickListener {

    private final LoginOptions activity;

    LoginOptionsMyJoshClickListener(LoginOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Signin.class));
    }
}
