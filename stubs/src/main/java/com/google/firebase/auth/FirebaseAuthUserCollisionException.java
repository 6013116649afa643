/* Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (Firebase Auth; not
 * served here). A stand-in, not the SDK: the app tests a failed sign-in for this type. */
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String message) {
        super(errorCode, message);
    }
}
