/* Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth; not served here). A stand-in,
 * not the SDK: no server is asked. signInWithCredential signs in the account the credential names
 * (see GoogleAuthProvider, FacebookAuthProvider) and keeps it as the current user, for this
 * process, until signOut. A credential that names no account fails the task, as an invalid
 * credential does with the SDK. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.uid == null || credential.uid.isEmpty()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        currentUser = new FirebaseUser(credential);
        return Tasks.forResult(new AuthResult() {
        });
    }
}
