/* Stand-in for com.freestar.android.ads.ChocolateLogger (Freestar Android SDK; not served here). A
 * stand-in, not the SDK: it writes to the Android log. */
package com.freestar.android.ads;

import android.util.Log;

public class ChocolateLogger {
    private ChocolateLogger() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
