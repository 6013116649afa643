package com.landevia.jagran.login;

import android.view.View;

/** The email label of ForgotPassword: puts the cursor in the email field. */
class ForgotPasswordEmailClickListener implements View.OnClickListener {

    private final ForgotPassword activity;

    ForgotPasswordEmailClickListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.emailField.requestFocus();
    }
}
