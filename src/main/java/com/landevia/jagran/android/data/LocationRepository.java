/*
 * Reads the "locations" list of the cached config through UrlBuilder on each call, so the list is
 * empty before any config has been cached.
 */
package com.landevia.jagran.android.data;

import android.content.Context;

import com.landevia.jagran.android.pojo.LookupItem;

import java.util.ArrayList;

/**
 * The job locations of the config the feed serves.
 */
public final class LocationRepository {

    private LocationRepository() {
    }

    public static ArrayList<LookupItem> getLocations(Context context) {
        return UrlBuilder.items(context, "locations");
    }

    public static ArrayList<String> getLocationNames(Context context) {
        // One name per entry, in list order; an entry without a name gives an empty name.
        return UrlBuilder.names(getLocations(context));
    }
}
