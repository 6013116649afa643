/*
 * Turns the notified article's response into an Artical for NotificationOpen. The first parsed
 * article goes to the listener, and a response with none takes the error path.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.landevia.jagran.android.listener.ResponseListener;
import com.landevia.jagran.android.pojo.Artical;

import java.util.List;

/** The notified article arrived: it goes to the listener as an Artical. */
class ArticleResponseHandler implements OnResultResponse {

    private final NotificationOpen activity;
    private final ResponseListener listener;

    ArticleResponseHandler(NotificationOpen activity, ResponseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onResult(String result) {
        List<Artical> found = Artical.listFrom(result);
        if (found.isEmpty()) {
            onError(new VolleyError("No article in the response"));
        } else {
            listener.onResponse(found.get(0));
        }
    }

    @Override
    public void onError(VolleyError error) {
        // After the toast the latest jobs are still loaded, so the screen shows its list even
        // without the article.
        Toast.makeText(activity, "The article could not be loaded", Toast.LENGTH_LONG).show();
        activity.loadLatest();
    }
}
