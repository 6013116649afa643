/* Stand-in for com.google.android.youtube.player.YouTubeBaseActivity (YouTube Android Player API;
 * shipped only as a jar download, never on a registry). A stand-in, not the SDK: a plain Activity. */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
