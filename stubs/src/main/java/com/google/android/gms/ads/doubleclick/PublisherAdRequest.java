/* Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdRequest of the Google Mobile Ads
 * SDK (not served here), as the older screens build it. A stand-in, not the SDK. */
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
