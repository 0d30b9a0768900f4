// Stand-in for the Mobile Ads wrapper of NativeAdOptions (obfuscated d.h.b.b.h.a.w0).
package d.h.b.b.h.a;

import d.h.b.b.a.n.c_2;

public class w0 {
    public final c_2 a;

    public w0(c_2 options) {
        this.a = options;
    }
}
