/* Stand-in for com.google.firebase.dynamiclinks.ShortDynamicLink (Firebase Dynamic Links; not
 * served here). A stand-in, not the SDK. */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
