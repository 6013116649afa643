/* Stand-in for com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler (CleverTap; not
 * served here). A stand-in, not the SDK: it renders nothing and returns false (not handled). */
package com.clevertap.android.sdk.pushnotification.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class CTFcmMessageHandler {
    public CTFcmMessageHandler() {
    }

    public boolean createNotification(Context context, RemoteMessage message) {
        return false;
    }
}
