/*
 * Fills NotificationOpen's latest jobs list from the server's response. A failed request sets an
 * empty adapter instead, so the list and any header already added still show.
 */
package com.landevia.jagran.android.activity.snaukri;

import com.android.volley.VolleyError;
import com.landevia.jagran.android.adapter.ArticleListAdapter;
import com.landevia.jagran.android.pojo.Artical;

/** The latest jobs arrived: they fill the notification screen's list. */
class LatestResponseHandler implements OnResultResponse {

    private final NotificationOpen activity;

    LatestResponseHandler(NotificationOpen activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        activity.latestList.setAdapter(new ArticleListAdapter(activity, Artical.listFrom(result)));
    }

    @Override
    public void onError(VolleyError error) {
        activity.latestList.setAdapter(new ArticleListAdapter(activity, new java.util.ArrayList<Artical>()));
    }
}
