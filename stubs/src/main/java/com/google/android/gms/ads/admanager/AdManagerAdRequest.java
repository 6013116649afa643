/* Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest of the Google Mobile Ads SDK
 * (not served here). A stand-in, not the SDK: this app builds it with no targeting. */
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
