/*
 * Reads the "qualifications" list of the cached config through UrlBuilder on each call, so results
 * follow the last config fetched and are empty before any.
 */
package com.landevia.jagran.android.data;

import android.content.Context;

import com.landevia.jagran.android.pojo.LookupItem;

import java.util.ArrayList;

/**
 * The qualifications of the config the feed serves.
 */
public final class QualificationRepository {

    private QualificationRepository() {
    }

    public static ArrayList<LookupItem> getQualifications(Context context) {
        return UrlBuilder.items(context, "qualifications");
    }

    public static ArrayList<String> getQualificationNames(Context context) {
        // Names follow the order of the entries.
        return UrlBuilder.names(getQualifications(context));
    }
}
