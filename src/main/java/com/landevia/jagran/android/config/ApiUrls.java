package com.landevia.jagran.android.config;

import android.content.Context;

import com.landevia.jagran.android.data.UrlBuilder;

/**
 * The addresses the job list and the settings screen call, from the config the feed serves.
 */
public final class ApiUrls {

    private ApiUrls() {
    }

    public static String getBaseUrl(Context context) {
        return UrlBuilder.getBaseUrl(context);
    }

    public static String getNotificationUrl(Context context) {
        return UrlBuilder.getNotificationUrl(context);
    }

    public static String getNotificationLanguageUrl(Context context) {
        return UrlBuilder.getNotificationLanguageUrl(context);
    }
}
