// Stand-in for the Mobile Ads AdListener: ad events, each a no-op unless overridden.
package com.google.android.gms.ads;

public class AdListener {
    /** The ad closed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }

    /** The ad opened. */
    public void c() {
    }

    /** The ad loaded. */
    public void d() {
    }

    /** The ad was clicked. */
    public void e() {
    }
}
