/* Stand-in for com.freestar.android.ads.AdSize (Freestar Android SDK; not served here). A
 * stand-in, not the SDK. */
package com.freestar.android.ads;

public final class AdSize {
    public static final AdSize BANNER_320_50 = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
