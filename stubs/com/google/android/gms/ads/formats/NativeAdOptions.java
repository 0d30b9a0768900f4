// Stand-in for the Mobile Ads NativeAdOptions: carries the video options.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    /** Video options (may be null). */
    public final VideoOptions e;

    private NativeAdOptions(Builder builder) {
        this.e = builder.e;
    }

    /** NativeAdOptions.Builder. */
    public static class Builder {
        /** Video options. */
        public VideoOptions e;

        /** build. */
        public NativeAdOptions a() {
            return new NativeAdOptions(this);
        }
    }
}
