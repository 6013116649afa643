package com.landevia.jagran.android.gcm;

import android.content.Intent;
import android.util.Log;

import com.android.volley.VolleyError;
import com.landevia.jagran.android.activity.snaukri.OnResultResponse;

/**
 * A "category" push: once the category's name is known, the notification opens that category's
 * job list.
 */
class CategoryCallback implements OnResultResponse {

    private final MyGcmListenerService service;
    private final Intent intent;
    private final String categoryId;
    private final String title;

    CategoryCallback(MyGcmListenerService service) {
        this.service = service;
        // The service's static message fields change with the next message; keep this one's.
        this.intent = MyGcmListenerService.launchIntent;
        this.categoryId = MyGcmListenerService.data;
        this.title = MyGcmListenerService.title;
    }

    @Override
    public void onResult(String name) {
        intent.putExtra("subcategory_url", "category=" + categoryId);
        intent.putExtra("title", name);
        intent.putExtra("isNotification", true);
        intent.putExtra("isShow", true);
        service.showNotification(intent, title != null ? title : name);
    }

    @Override
    public void onError(VolleyError error) {
        Log.d("CategoryCallback", "No category list for the push", error);
    }
}
