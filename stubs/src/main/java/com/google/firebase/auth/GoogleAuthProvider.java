/* Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth; not served here). A
 * stand-in, not the SDK: the credential names the account that the Google ID token (a JWT) states
 * in its claims: uid from "sub", display name from "name", email from "email", photo from
 * "picture". The token's signature is not checked. A token that is missing or is no JWT names no
 * account. */
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        try {
            String payload = idToken.split("\\.")[1];
            JSONObject claims = new JSONObject(new String(
                    Base64.decode(payload, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                    StandardCharsets.UTF_8));
            String picture = claims.optString("picture", null);
            return new AuthCredential(claims.optString("sub", null), claims.optString("name", null),
                    claims.optString("email", null), picture == null ? null : Uri.parse(picture));
        } catch (Exception e) {
            return new AuthCredential(null, null, null, null);
        }
    }
}
