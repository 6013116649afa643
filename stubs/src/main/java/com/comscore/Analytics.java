/* Stand-in for com.comscore.Analytics (comScore Analytics 5/6.x; not served here). A stand-in, not
 * the SDK: nothing is measured or sent. */
package com.comscore;

import android.content.Context;

public class Analytics {
    private static final Configuration CONFIGURATION = new Configuration();

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }

    public static void start(Context context) {
    }
}
