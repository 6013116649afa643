/* Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK (not served here).
 * A stand-in, not the SDK: the stand-in ads never fill, so every load ends with this error. */
package com.google.android.gms.ads;

public final class LoadAdError {
    /** The SDK's code for "the request succeeded but no ad was returned". */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
