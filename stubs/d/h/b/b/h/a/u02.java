// Stand-in for the Mobile Ads wrapper of the AdListener (obfuscated d.h.b.b.h.a.u02).
package d.h.b.b.h.a;

import d.h.b.b.a.b_2;

public class u02 {
    public final b_2 a;

    public u02(b_2 listener) {
        this.a = listener;
    }
}
