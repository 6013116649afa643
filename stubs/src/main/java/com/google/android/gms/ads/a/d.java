/* Stand-in for com.google.android.gms.ads.a.d, the name an old, shrunk build of the Google Mobile
 * Ads SDK gave its PublisherAdRequest (the older screens call it by that name); d.a is its Builder
 * and d.a.a() its build(). A stand-in, not the SDK. */
package com.google.android.gms.ads.a;

public final class d {
    private d() {
    }

    public static final class a {
        public a() {
        }

        /** build() */
        public d a() {
            return new d();
        }
    }
}
