/* Stand-in for com.clevertap.android.sdk.NotificationInfo (CleverTap; not served here). A stand-in,
 * not the SDK. */
package com.clevertap.android.sdk;

public final class NotificationInfo {
    public final boolean fromCleverTap;

    NotificationInfo(boolean fromCleverTap) {
        this.fromCleverTap = fromCleverTap;
    }
}
