// Stand-in for the Mobile Ads InterstitialAd: unit id, listener, and the ad itself (a_5).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.InterstitialCore;

public class InterstitialAd {
    /** The ad: loading, loading state and showing. */
    public final InterstitialCore a_5;

    public InterstitialAd(Context context) {
        this.a_5 = new InterstitialCore(context);
    }

    /** setAdUnitId. */
    public void a(String adUnitId) {
        a_5.setAdUnitId(adUnitId);
    }

    /** setAdListener. */
    public void a(AdListener listener) {
        a_5.setAdListener(listener);
    }

    /** isLoaded. */
    public boolean a() {
        return a_5.isLoaded();
    }
}
