/* Stand-in for com.freestar.android.ads.LVDOConstants (Freestar Android SDK; not served here). A
 * stand-in, not the SDK: PARTNER names mediation partners (the app reads the names from a stored
 * comma list and looks each up with valueOf); this list is not the SDK's full one. */
package com.freestar.android.ads;

public class LVDOConstants {
    private LVDOConstants() {
    }

    public enum PARTNER {
        ADCOLONY, ADMOB, AMAZON, APPLOVIN, CRITEO, FACEBOOK, GOOGLE, INMOBI, NIMBUS, OGURY, PANGLE,
        SMAATO, TAM, UNITY, VUNGLE
    }
}
