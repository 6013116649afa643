package com.landevia.jagran.android.data;

import android.content.Context;

import com.android.volley.VolleyError;
import com.landevia.jagran.android.activity.snaukri.OnResultResponse;
import com.landevia.jagran.android.network.HttpRequestTask;
import com.landevia.jagran.android.pojo.LookupItem;
import com.landevia.jagran.android.util.AppSession;

import java.util.ArrayList;

/**
 * The job categories of the config the feed serves.
 */
public final class CategoryLoader {

    /** A config older than this is fetched again. */
    private static final long MAX_AGE = 24 * 60 * 60 * 1000L;

    private CategoryLoader() {
    }

    public static ArrayList<LookupItem> getCategories(Context context) {
        ArrayList<LookupItem> categories = UrlBuilder.items(context, "categories");
        if (!categories.isEmpty()) {
            AppSession.setCategoryStatus(1);
        }
        return categories;
    }

    public static ArrayList<String> getCategoryNames(Context context) {
        return UrlBuilder.names(getCategories(context));
    }

    /**
     * True when no categories are cached, the home screen found them missing
     * (AppSession.setCategoryStatus(0)), or the config is more than a day old.
     */
    public static boolean isRefreshNeeded(Context context) {
        return AppSession.getCategoryStatus() == 0
                || System.currentTimeMillis() - UrlBuilder.configTime(context) > MAX_AGE
                || UrlBuilder.items(context, "categories").isEmpty();
    }

    /**
     * Fetches the config again and hands the callback the name of the category with this id (the
     * id itself when the config has no such category).
     */
    public static void fetchCategory(final Context context, final String categoryId, final OnResultResponse callback) {
        new HttpRequestTask(context, true, UrlBuilder.configUrl(context), "GET", null, new OnResultResponse() {
            @Override
            public void onResult(String result) {
                String name = categoryId;
                for (LookupItem item : getCategories(context)) {
                    if (item.getId() != null && item.getId().equals(categoryId)) {
                        name = item.getName();
                    }
                }
                callback.onResult(name);
            }

            @Override
            public void onError(VolleyError error) {
                callback.onError(error);
            }
        }).execute();
    }
}
