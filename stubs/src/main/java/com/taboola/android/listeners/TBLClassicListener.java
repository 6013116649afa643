/* Stand-in for com.taboola.android.listeners.TBLClassicListener (Taboola Android SDK; not served
 * here). A stand-in, not the SDK. */
package com.taboola.android.listeners;

public abstract class TBLClassicListener {
    public TBLClassicListener() {
    }

    public void onAdReceiveSuccess() {
    }

    public void onAdReceiveFail(String error) {
    }

    /** true lets the SDK open the clicked item itself. */
    public boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic,
                               String customData) {
        return true;
    }
}
