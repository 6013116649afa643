package com.landevia.jagran.login;

import android.content.Intent;
import android.view.View;

/**
 * The submit button of ForgotPassword: a valid address goes on to sign-in (no reset service
 * answers here; validateEmail has shown why an invalid one is refused).
 */
class ForgotPasswordLoginClickListener implements View.OnClickListener {

    private final ForgotPassword activity;

    ForgotPasswordLoginClickListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateEmail(activity.emailField.getText().toString().trim())) {
            return;
        }
        activity.startActivity(new Intent(activity, Signin.class));
        activity.finish();
    }
}
