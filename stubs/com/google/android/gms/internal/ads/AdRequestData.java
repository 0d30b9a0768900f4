// Stand-in for the Mobile Ads internal request data: the test-device ids of an ad request.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequestData {
    /** Test-device ids. */
    public final Set<String> d = new LinkedHashSet<>();

    /** addTestDevice. */
    public void a(String deviceId) {
        d.add(deviceId);
    }

    public AdRequestData copy() {
        AdRequestData copy = new AdRequestData();
        copy.d.addAll(d);
        return copy;
    }
}
