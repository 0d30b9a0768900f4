// Stand-in for Firebase Remote Config's ConfigFetchHandler (obfuscated d.h.c.r.n.j_2): cached fetch while young, else the BackendStub.
package d.h.c.r.n;

import d.h.b.b.k.h_2;

import java.util.Date;
import java.util.concurrent.Executor;

import org.json.JSONException;

public class j_2 {
    /** Executor of the fetch. */
    public final Executor c;
    /** Fetched configs cache. */
    public final e_2 f;
    /** Metadata (settings). */
    public final ConfigMetadataClient h;
    /** The stand-in server this handler fetches from. */
    public final BackendStub backend;

    public j_2(Executor executor, e_2 fetchedConfigsCache, ConfigMetadataClient metadata, BackendStub backend) {
        this.c = executor;
        this.f = fetchedConfigsCache;
        this.h = metadata;
        this.backend = backend;
    }

    /**
     * Fetch unless the cached fetch (the task of the fetched cache) holds a container fetched less than
     * minimumFetchIntervalSeconds ago; a fetch is stored in the fetched cache and the task ends with it.
     */
    public static h_2<f_2> a(j_2 handler, long minimumFetchIntervalSeconds, h_2<f_2> cachedFetch) {
        long now = System.currentTimeMillis();
        if (cachedFetch != null && cachedFetch.d()) {
            f_2 cached = cachedFetch.getResult();
            if (cached != null && now - cached.c.getTime() < minimumFetchIntervalSeconds * 1000L) {
                return cachedFetch;
            }
        }
        try {
            return handler.f.b(handler.backend.fetch(new Date(now)));
        } catch (JSONException e) {
            return h_2.forException(e);
        }
    }
}
