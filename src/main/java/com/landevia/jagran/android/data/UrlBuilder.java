package com.landevia.jagran.android.data;

import android.content.Context;

import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.network.HttpRequestTask;
import com.landevia.jagran.android.pojo.LookupItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The addresses of the older screens, read from the config the feed serves at R.string.url (the
 * copy HttpRequestTask last cached). Each is empty until a config has been fetched.
 */
public final class UrlBuilder {

    /** The config read last, for callers without a Context (VersionChecker). */
    private static JSONObject lastConfig = new JSONObject();

    private UrlBuilder() {
    }

    static JSONObject config(Context context) {
        String body = HttpRequestTask.getCached(context, configUrl(context));
        if (body != null) {
            try {
                lastConfig = new JSONObject(body);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return body == null ? new JSONObject() : lastConfig;
    }

    static String configUrl(Context context) {
        return context.getString(R.string.url);
    }

    /** When the config was fetched last (ms), 0 when never. */
    static long configTime(Context context) {
        return HttpRequestTask.getCachedTime(context, configUrl(context));
    }

    /** The entries of one list of the config ("categories", "locations", "qualifications"). */
    static ArrayList<LookupItem> items(Context context, String list) {
        ArrayList<LookupItem> items = new ArrayList<LookupItem>();
        JSONArray array = config(context).optJSONArray(list);
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null) {
                items.add(LookupItem.fromJson(o));
            }
        }
        return items;
    }

    static ArrayList<String> names(ArrayList<LookupItem> items) {
        ArrayList<String> names = new ArrayList<String>();
        for (LookupItem item : items) {
            names.add(item.getName());
        }
        return names;
    }

    /** The job list address; a list query ("category=...&start=0...") follows it. */
    public static String getBaseUrl(Context context) {
        return config(context).optString("base_url");
    }

    public static String getConfigNumber(Context context) {
        return config(context).optString("config_number", "0");
    }

    public static String getConfigText(Context context) {
        return config(context).optString("config_text");
    }

    public static String getEmploymentNewsUrl(Context context) {
        return config(context).optString("employment_news_url");
    }

    /** Ends where the device id follows ("...&lang=E|H" after it). */
    public static String getLanguageUrl(Context context) {
        return config(context).optString("language_url");
    }

    /** Ends where "id=<device id>&devicekey=<token>" follows. */
    public static String getDeviceRegistrationUrl(Context context) {
        return config(context).optString("registration_url");
    }

    /** Ends where the device id follows ("...&flag=yes|no" after it). */
    public static String getNotificationUrl(Context context) {
        return config(context).optString("notification_url");
    }

    /** Ends where the device id follows ("...&lang=E|H" after it). */
    public static String getNotificationLanguageUrl(Context context) {
        return config(context).optString("notification_language_url");
    }

    /** The version check address of the config read last; empty before any was read. */
    public static String getVersionUrl() {
        return lastConfig.optString("version_url");
    }
}
