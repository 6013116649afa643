/* Stand-in for seventynine.sdk.bu, a class of the SeventyNine ad SDK under the shrunk name the
 * older home screen uses (never published to a registry). A stand-in, not the SDK: bJ holds the
 * publisher id and J the application context that the screen hands in. */
package seventynine.sdk;

import android.content.Context;

public class bu {
    public static String bJ;
    public static Context J;

    private bu() {
    }
}
