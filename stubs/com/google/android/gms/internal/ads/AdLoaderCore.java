// Stand-in for the Mobile Ads internal native ad loader: every load filled with a blank UnifiedNativeAdImpl, reported on the main looper.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoaderCore {
    public final String adUnitId;
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener;
    public final NativeAdOptions options;
    public final AdListener adListener;
    private boolean loading;

    public AdLoaderCore(String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener, NativeAdOptions options, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.unifiedListener = unifiedListener;
        this.options = options;
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The request is ignored and every load succeeds with an asset-free ad, unlike the Mobile Ads
     * loader, which can report onAdFailedToLoad.
     */
    public void load(AdRequestData request) {
        loading = true;
        MobileAdsClient.deliver(() -> {
            loading = false;
            UnifiedNativeAdImpl ad = new UnifiedNativeAdImpl();
            if (unifiedListener != null) {
                unifiedListener.onUnifiedNativeAdLoaded(ad);
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
