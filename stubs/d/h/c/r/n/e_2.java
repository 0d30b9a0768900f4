// Stand-in for Firebase Remote Config's ConfigCacheClient (obfuscated d.h.c.r.n.e_2): one config container, kept in memory only.
package d.h.c.r.n;

import d.h.b.b.k.h_2;

public class e_2 {
    private f_2 container;

    /** getBlocking: the current container, or null when none. */
    public synchronized f_2 c() {
        return container;
    }

    /** get: a completed task with the current container (null result when none). */
    public h_2<f_2> b() {
        return h_2.forResult(c());
    }

    /** put: stores the container; the task completes with it. */
    public h_2<f_2> b(f_2 newContainer) {
        return a(newContainer, true);
    }

    /** Sets the container in memory. */
    public synchronized void c(f_2 newContainer) {
        container = newContainer;
    }

    /** put(container, updateInMemory): storage is the memory, so without updateInMemory nothing changes. */
    public h_2<f_2> a(f_2 newContainer, boolean updateInMemory) {
        if (updateInMemory) {
            c(newContainer);
        }
        return h_2.forResult(newContainer);
    }
}
