// Stand-in for the Mobile Ads internal ad-loader builder: collects listeners and options; build() builds the loader.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener;
    private NativeAdOptions options;
    private AdListener adListener;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void forUnifiedNativeAd(UnifiedNativeAdListenerWrapper listener) throws RemoteException {
        unifiedListener = listener.listener;
    }

    public void withNativeAdOptions(NativeAdOptionsParcel nativeAdOptions) throws RemoteException {
        options = nativeAdOptions.options;
    }

    public void withAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener.listener;
    }

    public AdLoaderCore build() throws RemoteException {
        return new AdLoaderCore(adUnitId, unifiedListener, options, adListener);
    }
}
