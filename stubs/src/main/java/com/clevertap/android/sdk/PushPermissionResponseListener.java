/* Stand-in for com.clevertap.android.sdk.PushPermissionResponseListener (CleverTap; not served
 * here). A stand-in, not the SDK. */
package com.clevertap.android.sdk;

public interface PushPermissionResponseListener {
    void onPushPermissionResponse(boolean accepted);
}
