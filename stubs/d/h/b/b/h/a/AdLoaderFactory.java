// Stand-in for the Mobile Ads internal ad-loader factory (name chosen here): makes a loader builder for an ad unit.
package d.h.b.b.h.a;

import android.content.Context;

public class AdLoaderFactory {
    /** A builder for the ad unit; the adapter creator is unused. */
    public y12 a(Context context, String adUnitId, i9 adapterCreator) {
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        return new y12(context, adUnitId);
    }
}
