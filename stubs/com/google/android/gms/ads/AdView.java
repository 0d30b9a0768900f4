// Stand-in for the Mobile Ads AdView banner: every load filled with a blank ad, reported on the main looper later.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.MobileAdsClient;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean paused;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /** loadAd: the listener (as set when the report runs) gets onAdLoaded(); nothing is reported once destroyed. */
    public void a(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (destroyed) {
            return;
        }
        MobileAdsClient.deliver(() -> {
            if (destroyed) {
                return;
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /** destroy. */
    public void a() {
        destroyed = true;
        removeAllViews();
    }

    /** pause. */
    public void b() {
        paused = true;
    }

    /** resume. */
    public void c() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
