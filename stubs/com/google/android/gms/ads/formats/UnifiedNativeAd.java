// Stand-in for the Mobile Ads UnifiedNativeAd: a native ad's assets.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    /** destroy. */
    public abstract void a();

    /** Advertiser, or null. */
    public abstract String b();

    /** Body, or null. */
    public abstract String c();

    /** Call to action, or null. */
    public abstract String d();

    /** Headline, or null. */
    public abstract String e();

    /** Price, or null. */
    public abstract String f();

    /** Star rating, or null. */
    public abstract Double g();

    /** Store, or null. */
    public abstract String h();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
