/* Stand-in for com.google.firebase.auth.FirebaseAuthException (Firebase Auth; not served here).
 * A stand-in, not the SDK: the message is what the app shows. */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    public FirebaseAuthException(String errorCode, String message) {
        super(message);
    }
}
