// Stand-in for the Mobile Ads AdView banner (obfuscated d.h.b.b.a.f_2): every load filled with a blank ad, reported on the main looper later.
package d.h.b.b.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.h.b.b.h.a.x32;

public class f_2 extends FrameLayout {
    private String adUnitId;
    private e_2 adSize;
    private b_2 adListener;
    private boolean paused;
    private boolean destroyed;

    public f_2(Context context) {
        super(context);
    }

    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(e_2 size) {
        adSize = size;
    }

    public void setAdListener(b_2 listener) {
        adListener = listener;
    }

    public b_2 getAdListener() {
        return adListener;
    }

    /** loadAd: the listener (as set when the report runs) gets d(); nothing is reported once destroyed. */
    public void a(d_2 request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (destroyed) {
            return;
        }
        x32.deliver(() -> {
            if (destroyed) {
                return;
            }
            if (adListener != null) {
                adListener.d();
            }
        });
    }

    /** destroy. */
    public void a() {
        destroyed = true;
        removeAllViews();
    }

    /** pause. */
    public void b() {
        paused = true;
    }

    /** resume. */
    public void c() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
