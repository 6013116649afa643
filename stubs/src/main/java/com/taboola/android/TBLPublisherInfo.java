/* Stand-in for com.taboola.android.TBLPublisherInfo (Taboola Android SDK, classic v3 API; not served
 * here). A stand-in, not the SDK. */
package com.taboola.android;

public class TBLPublisherInfo {
    public TBLPublisherInfo(String publisherName) {
    }
}
