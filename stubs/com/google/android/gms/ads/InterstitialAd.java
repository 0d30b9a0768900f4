// Stand-in for the Mobile Ads InterstitialAd: unit id, listener, and the ad itself (core).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.InterstitialCore;

public class InterstitialAd {
    /** The ad: loading, loading state and showing. */
    public final InterstitialCore core;

    public InterstitialAd(Context context) {
        this.core = new InterstitialCore(context);
    }

    public void setAdUnitId(String adUnitId) {
        core.setAdUnitId(adUnitId);
    }

    public void setAdListener(AdListener listener) {
        core.setAdListener(listener);
    }

    public boolean isLoaded() {
        return core.isLoaded();
    }
}
