// Stand-in for Firebase Remote Config's fetch-to-Void step (obfuscated d.h.c.r.b_2): ends the fetch as a Task<Void>.
package d.h.c.r;

import d.h.b.b.k.SuccessContinuation;
import d.h.b.b.k.h_2;
import d.h.c.r.n.f_2;

public class b_2 implements SuccessContinuation<f_2, Void> {
    public static final b_2 a = new b_2();

    @Override
    public h_2<Void> a(f_2 fetched) {
        return h_2.forResult(null);
    }
}
