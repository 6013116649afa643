/* Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth; not served here). A stand-in,
 * not the SDK: the app only checks that the sign-in task succeeded. */
package com.google.firebase.auth;

public interface AuthResult {
}
