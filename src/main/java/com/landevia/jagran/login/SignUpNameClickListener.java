package com.landevia.jagran.login;

import android.view.View;

/** The name icon of SignUpEmail: puts the cursor in the name field. */
class SignUpNameClickListener implements View.OnClickListener {

    private final SignUpEmail activity;

    SignUpNameClickListener(SignUpEmail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nameField.requestFocus();
    }
}
