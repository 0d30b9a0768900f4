// Stand-in for the Mobile Ads internal ad-loader factory: makes a loader builder for an ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderFactory {
    /** A builder for the ad unit; the adapter creator is unused. */
    public AdLoaderBuilder a(Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        return new AdLoaderBuilder(context, adUnitId);
    }
}
