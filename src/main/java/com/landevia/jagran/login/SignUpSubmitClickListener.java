package com.landevia.jagran.login;

import android.content.Context;
import android.view.View;

/**
 * The submit button of the email sign-up form: with a valid name, address, 10-digit mobile number
 * and matching passwords the user is registered ("isRegistered") and signed in ("login_status").
 * No account service answers here, so the sign-up is taken as given.
 */
class SignUpSubmitClickListener implements View.OnClickListener {

    private final SignUpEmail activity;

    SignUpSubmitClickListener(SignUpEmail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String email = activity.emailField.getText().toString().trim();
        String password = activity.passwordField.getText().toString();
        if (activity.validateName(activity.nameField.getText().toString()) || activity.validateEmail(email)) {
            return;
        }
        if (!activity.mobileField.getText().toString().trim().matches("\\d{10}")) {
            activity.showToast("Mobile number should have 10 digits", 0);
            return;
        }
        if (password.length() == 0) {
            activity.showToast("Password should not be empty", 0);
            return;
        }
        if (!password.equals(activity.confirmPasswordField.getText().toString())) {
            activity.showToast("Passwords do not match", 0);
            return;
        }
        activity.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("isRegistered", true).apply();
        activity.saveLoginStatus(true, email, email);
        activity.showToast("Registered successfully", 0);
        activity.finish();
    }
}
