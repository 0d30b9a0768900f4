// Stand-in for the Mobile Ads wrapper of the AdListener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public final AdListener a;

    public AdListenerWrapper(AdListener listener) {
        this.a = listener;
    }
}
