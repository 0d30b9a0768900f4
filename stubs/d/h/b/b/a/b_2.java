// Stand-in for the Mobile Ads AdListener (obfuscated d.h.b.b.a.b_2): ad events, each a no-op unless overridden.
package d.h.b.b.a;

public class b_2 {
    /** The ad closed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }

    /** The ad opened. */
    public void c() {
    }

    /** The ad loaded. */
    public void d() {
    }

    /** The ad was clicked. */
    public void e() {
    }
}
