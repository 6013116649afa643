package com.landevia.jagran.android.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Installed as the default uncaught exception handler by the older screens: it logs the crash,
 * opens the given home screen in a new task and closes the crashed one, then lets the handler
 * that was there before (the platform's) end the process as usual.
 */
public class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    private final Activity activity;
    private final Class<?> home;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashReportHandler(Activity activity, Class<?> home) {
        this.activity = activity;
        this.home = home;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Each screen installs its own; keep the platform's, not a chain of these.
        this.previous = current instanceof CrashReportHandler ? ((CrashReportHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Log.e("CrashReportHandler", "Uncaught in " + activity.getClass().getSimpleName(), error);
        Intent intent = new Intent(activity, home);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
