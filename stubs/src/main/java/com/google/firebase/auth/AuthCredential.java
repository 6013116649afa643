/* Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth; not served here). A
 * stand-in, not the SDK: it carries the account the provider's token names (null fields when the
 * token named none), which FirebaseAuth.signInWithCredential signs in. */
package com.google.firebase.auth;

import android.net.Uri;

public class AuthCredential {
    final String uid;
    final String displayName;
    final String email;
    final Uri photoUrl;

    AuthCredential(String uid, String displayName, String email, Uri photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }
}
