package com.landevia.jagran.android.activity.snaukri;

import com.landevia.jagran.login.SignUpEmail;

/**
 * "Register now" of the old home screen's drawer: the email sign-up form, whose submit marks the
 * user registered ("isRegistered") and signed in.
 */
public class ActivitySignUp extends SignUpEmail {
}
