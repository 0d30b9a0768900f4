// Stand-in for the Mobile Ads AdLoader (obfuscated d.h.b.b.a.c_2): loads native ads through the built loader.
package d.h.b.b.a;

import android.content.Context;

import d.h.b.b.h.a.AdLoaderCore;

public class c_2 {
    public final Context context;
    public final AdLoaderCore core;

    public c_2(Context context, AdLoaderCore core) {
        this.context = context;
        this.core = core;
    }

    /** isLoading. */
    public boolean a() {
        return core.isLoading();
    }

    /** loadAd. */
    public void a(d_2 request) {
        core.load(request.a);
    }
}
