package com.landevia.jagran.login;

import android.view.View;

/** The close button of ForgotPassword: leaves the screen. */
class ForgotPasswordCloseClickListener implements View.OnClickListener {

    private final ForgotPassword activity;

    ForgotPasswordCloseClickListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
