/* Stand-in for seventynine.sdk.bm, the ad manager of the SeventyNine ad SDK under the shrunk name
 * the older home screen uses (never published to a registry). A stand-in, not the SDK: a(Context)
 * asks for an ad, which never fills, so a(zone, context, ...), "is an ad ready to show?", is
 * false. */
package seventynine.sdk;

import android.content.Context;

public class bm {
    public bm() {
    }

    /** Requests an ad; none ever fills. */
    public void a(Context context) {
    }

    /** Whether an ad is ready to be shown by DisplayAds. */
    public boolean a(String s, Context context, String s2, String position) {
        return false;
    }
}
