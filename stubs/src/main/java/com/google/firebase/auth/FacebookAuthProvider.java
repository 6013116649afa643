/* Stand-in for com.google.firebase.auth.FacebookAuthProvider (Firebase Auth; not served here). A
 * stand-in, not the SDK: where Firebase would ask Facebook whom the access token belongs to, this
 * asks the served Facebook SDK in this process: the current AccessToken, if it is this token, gives
 * the user id (the uid), and the current Profile of that user gives the name and picture. Facebook
 * keeps no email there, so the user has none. A token that is not the current one names no
 * account. */
package com.google.firebase.auth;

import com.facebook.AccessToken;
import com.facebook.Profile;

public class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        AccessToken current = AccessToken.getCurrentAccessToken();
        if (current == null || !current.getToken().equals(accessToken)) {
            return new AuthCredential(null, null, null, null);
        }
        Profile profile = Profile.getCurrentProfile();
        if (profile == null || !current.getUserId().equals(profile.getId())) {
            return new AuthCredential(current.getUserId(), null, null, null);
        }
        return new AuthCredential(current.getUserId(), profile.getName(), null, profile.getPictureUri());
    }
}
