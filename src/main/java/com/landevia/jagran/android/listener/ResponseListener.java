package com.landevia.jagran.android.listener;

/**
 * Receives what a request produced (for the notification screen, the Artical it loaded).
 */
public interface ResponseListener {

    void onResponse(Object response);
}
