/* Stand-in for seventynine.sdk.DisplayAds, the SeventyNine ad SDK's full-screen ad activity (never
 * published to a registry). A stand-in, not the SDK: there is never an ad to show, so it closes at
 * once if started. */
package seventynine.sdk;

import android.app.Activity;
import android.os.Bundle;

public class DisplayAds extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
