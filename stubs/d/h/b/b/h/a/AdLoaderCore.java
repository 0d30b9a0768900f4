// Stand-in for the Mobile Ads internal native ad loader (name chosen here): every load filled with a blank d3, reported on the main looper.
package d.h.b.b.h.a;

import d.h.b.b.a.b_2;
import d.h.b.b.a.n.c_2;
import d.h.b.b.a.n.j_2;

public class AdLoaderCore {
    public final String adUnitId;
    public final j_2.b_2 unifiedListener;
    public final c_2 options;
    public final b_2 adListener;
    private boolean loading;

    public AdLoaderCore(String adUnitId, j_2.b_2 unifiedListener, c_2 options, b_2 adListener) {
        this.adUnitId = adUnitId;
        this.unifiedListener = unifiedListener;
        this.options = options;
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void load(AdRequestData request) {
        loading = true;
        x32.deliver(() -> {
            loading = false;
            d3 ad = new d3();
            if (unifiedListener != null) {
                unifiedListener.a(ad);
            }
            if (adListener != null) {
                adListener.d();
            }
        });
    }
}
