// Stand-in for the Mobile Ads internal interstitial: every load filled with a blank ad; show reports opened then closed.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class InterstitialCore {
    public final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;
    private int shownCount;

    public InterstitialCore(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** How many times the ad was shown. */
    public int getShownCount() {
        return shownCount;
    }

    /** loadAd: becomes loaded, then the listener gets onAdLoaded(). */
    public void loadAd(AdRequestData request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        loading = true;
        MobileAdsClient.deliver(() -> {
            loading = false;
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /** show: when loaded, the ad is used up and the listener gets onAdOpened() then onAdClosed(). */
    public void show() {
        if (!loaded) {
            Log.w("Ads", "The interstitial has not loaded.");
            return;
        }
        loaded = false;
        shownCount++;
        MobileAdsClient.deliver(() -> {
            if (adListener != null) {
                adListener.onAdOpened();
                adListener.onAdClosed();
            }
        });
    }
}
