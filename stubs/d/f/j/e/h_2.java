// Stand-in for the pipeline's match-all cache-key predicate (obfuscated d.f.j.e.h_2), as clearCaches() uses.
package d.f.j.e;

import java.util.function.Predicate;

public class h_2 implements Predicate<Object> {

    final i_2 pipeline;

    public h_2(i_2 pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public boolean test(Object key) {
        return true;
    }
}
