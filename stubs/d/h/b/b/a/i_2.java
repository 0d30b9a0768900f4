// Stand-in for the Mobile Ads InterstitialAd (obfuscated d.h.b.b.a.i_2): unit id, listener, and the ad itself (a_5).
package d.h.b.b.a;

import android.content.Context;

import d.h.b.b.h.a.InterstitialCore;

public class i_2 {
    /** The ad: loading, loading state and showing. */
    public final InterstitialCore a_5;

    public i_2(Context context) {
        this.a_5 = new InterstitialCore(context);
    }

    /** setAdUnitId. */
    public void a(String adUnitId) {
        a_5.setAdUnitId(adUnitId);
    }

    /** setAdListener. */
    public void a(b_2 listener) {
        a_5.setAdListener(listener);
    }

    /** isLoaded. */
    public boolean a() {
        return a_5.isLoaded();
    }
}
