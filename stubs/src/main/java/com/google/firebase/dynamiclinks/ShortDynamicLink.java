/* Stand-in for com.google.firebase.dynamiclinks.ShortDynamicLink (Firebase Dynamic Links; not
 * served here). A stand-in, not the SDK. */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();

    /** The kinds of short link path; the stand-in's link is the long one either way. */
    @interface Suffix {
        int UNGUESSABLE = 1;
        int SHORT = 2;
    }
}
