// Stand-in for the Mobile Ads wrapper of the unified-native-ad listener (obfuscated d.h.b.b.h.a.m3).
package d.h.b.b.h.a;

import d.h.b.b.a.n.j_2;

public class m3 {
    public final j_2.b_2 a;

    public m3(j_2.b_2 listener) {
        this.a = listener;
    }
}
