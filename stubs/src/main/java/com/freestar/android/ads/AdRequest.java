/* Stand-in for com.freestar.android.ads.AdRequest (Freestar Android SDK; not served here). A
 * stand-in, not the SDK: targeting and partners are taken and change nothing, since no ad fills. */
package com.freestar.android.ads;

import android.content.Context;

import java.util.List;

public class AdRequest {
    public AdRequest(Context context) {
    }

    public void addCustomTargeting(String key, String value) {
    }

    public void setPartnerNames(List<LVDOConstants.PARTNER> partners) {
    }
}
