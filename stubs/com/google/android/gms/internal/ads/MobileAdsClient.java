// Stand-in for the Mobile Ads client singleton: the stand-in ad network, which reports on the main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAdsClient {
    private static final MobileAdsClient instance = new MobileAdsClient();

    public static MobileAdsClient a() {
        return instance;
    }

    /** initialize(context, appId, settings): the stand-in network needs no set-up. */
    public void a(Context context, String appId, Object settings) {
    }

    /** Posts a report to the main looper. */
    public static void deliver(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
