package com.landevia.jagran.android.activity.snaukri;

import com.android.volley.VolleyError;

/**
 * What an HttpRequestTask hands back, on the main thread: the response body, or the error.
 */
public interface OnResultResponse {

    void onResult(String result);

    void onError(VolleyError error);
}
