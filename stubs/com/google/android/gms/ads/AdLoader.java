// Stand-in for the Mobile Ads AdLoader: loads native ads through the built loader.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdLoaderCore;

public class AdLoader {
    public final Context context;
    public final AdLoaderCore core;

    public AdLoader(Context context, AdLoaderCore core) {
        this.context = context;
        this.core = core;
    }

    public boolean isLoading() {
        return core.isLoading();
    }

    public void loadAd(AdRequest request) {
        core.load(request.a);
    }
}
