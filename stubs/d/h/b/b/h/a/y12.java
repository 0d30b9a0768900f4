// Stand-in for the Mobile Ads internal ad-loader builder (obfuscated d.h.b.b.h.a.y12): collects listeners and options; r0() builds the loader.
package d.h.b.b.h.a;

import android.content.Context;
import android.os.RemoteException;

import d.h.b.b.a.b_2;
import d.h.b.b.a.n.c_2;
import d.h.b.b.a.n.j_2;

public class y12 {
    public final Context context;
    public final String adUnitId;
    private j_2.b_2 unifiedListener;
    private c_2 options;
    private b_2 adListener;

    public y12(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** forUnifiedNativeAd. */
    public void a(m3 listener) throws RemoteException {
        unifiedListener = listener.a;
    }

    /** withNativeAdOptions. */
    public void a(w0 nativeAdOptions) throws RemoteException {
        options = nativeAdOptions.a;
    }

    /** withAdListener. */
    public void a(u02 listener) throws RemoteException {
        adListener = listener.a;
    }

    /** build. */
    public AdLoaderCore r0() throws RemoteException {
        return new AdLoaderCore(adUnitId, unifiedListener, options, adListener);
    }
}
