// Stand-in for the Mobile Ads AdRequest: the request data, built by AdRequest.Builder.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.AdRequestData;

public class AdRequest {
    /** The request data (a copy of the builder's). */
    public final AdRequestData a;

    private AdRequest(Builder builder) {
        this.a = builder.a.copy();
    }

    public static class Builder {
        /** The data being built. */
        public final AdRequestData a = new AdRequestData();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
