/* Stand-in for com.google.android.youtube.player.YouTubeInitializationResult (YouTube Android
 * Player API; never on a registry). A stand-in, not the SDK: the stand-in player always
 * initialises, so no failure value is ever handed out. */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS;

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
