// Stand-in for the Mobile Ads NativeAdOptions (obfuscated d.h.b.b.a.n.c_2): carries the video options.
package d.h.b.b.a.n;

import d.h.b.b.a.l;

public class c_2 {
    /** Video options (may be null). */
    public final l e;

    private c_2(a_2 builder) {
        this.e = builder.e;
    }

    /** NativeAdOptions.Builder. */
    public static class a_2 {
        /** Video options. */
        public l e;

        /** build. */
        public c_2 a() {
            return new c_2(this);
        }
    }
}
