/* Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth; not served here). A stand-in,
 * not the SDK: the user signed in from a credential, with what that credential carried. */
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final AuthCredential credential;

    FirebaseUser(AuthCredential credential) {
        this.credential = credential;
    }

    public String getUid() {
        return credential.uid;
    }

    public String getDisplayName() {
        return credential.displayName;
    }

    public String getEmail() {
        return credential.email;
    }

    /** Neither Google nor Facebook sign-in gives a phone number. */
    public String getPhoneNumber() {
        return null;
    }

    public Uri getPhotoUrl() {
        return credential.photoUrl;
    }
}
