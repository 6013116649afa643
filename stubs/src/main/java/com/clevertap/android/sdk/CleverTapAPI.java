/* Stand-in for com.clevertap.android.sdk.CleverTapAPI (CleverTap; not served here). A stand-in,
 * not the SDK: events, profile and login pushes are taken and go nowhere; push-permission and
 * notification-channel calls do nothing visible; isPushPermissionGranted reports what the system
 * says. getNotificationInfo tells CleverTap pushes by the "wzrk_pn" key, as the SDK does. */
package com.clevertap.android.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import java.util.Map;

public class CleverTapAPI {
    private static CleverTapAPI instance;

    private final Context context;

    private CleverTapAPI(Context context) {
        this.context = context;
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (instance == null && context != null) {
            instance = new CleverTapAPI(context.getApplicationContext());
        }
        return instance;
    }

    public static void enableXiaomiPushOn(int region) {
    }

    public static void createNotificationChannel(Context context, String channelId, CharSequence channelName,
                                                 String channelDescription, int importance, boolean showBadge) {
    }

    public static NotificationInfo getNotificationInfo(Bundle extras) {
        return new NotificationInfo(extras != null && extras.containsKey("wzrk_pn"));
    }

    public void pushFcmRegistrationId(String fcmId, boolean register) {
    }

    public void onUserLogin(Map<String, Object> profile) {
    }

    public void pushProfile(Map<String, Object> profile) {
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
    }

    public boolean isPushPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void promptForPushPermission(boolean showFallbackSettings) {
    }

    public void registerPushPermissionNotificationResponseListener(PushPermissionResponseListener listener) {
    }

    public void unregisterPushPermissionNotificationResponseListener(PushPermissionResponseListener listener) {
    }
}
