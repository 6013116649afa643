package com.landevia.jagran.android.api;

import com.landevia.jagran.android.data.UrlBuilder;
import com.landevia.jagran.android.network.HttpRequestTask;

import org.json.JSONObject;

/**
 * The latest published version code, from the feed's version check ({"version_code": n}).
 * Blocking: callers run it off the main thread.
 */
public final class VersionChecker {

    private VersionChecker() {
    }

    /** 0 when it is not known (no config read yet, or the request failed). */
    public static int getLatestVersionCode() {
        String url = UrlBuilder.getVersionUrl();
        if (url.length() == 0) {
            return 0;
        }
        try {
            return new JSONObject(HttpRequestTask.request(url, "GET", null)).optInt("version_code");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
