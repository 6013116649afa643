package com.landevia.jagran.login;

import android.view.View;

/**
 * The login button of Signin: with a valid address and a password the user is signed in
 * ("login_status"), which lets the article screens save bookmarks. No account service answers
 * here, so the sign-in is taken as given.
 */
class SigninLoginClickListener implements View.OnClickListener {

    private final Signin activity;

    SigninLoginClickListener(Signin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String email = activity.emailField.getText().toString().trim();
        if (activity.validateEmail(email)) {
            return;
        }
        if (activity.passwordField.getText().toString().length() == 0) {
            activity.showToast("Password should not be empty", 0);
            return;
        }
        activity.saveLoginStatus(true, email, email);
        activity.showToast("Signed in as " + email, 0);
        activity.finish();
    }
}
