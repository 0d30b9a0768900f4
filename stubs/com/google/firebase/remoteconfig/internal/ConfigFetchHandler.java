// Stand-in for Firebase Remote Config's ConfigFetchHandler: cached fetch while young, else the BackendStub.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.concurrent.Executor;

import org.json.JSONException;

public class ConfigFetchHandler {
    /** Executor of the fetch. */
    public final Executor c;
    /** Fetched configs cache. */
    public final ConfigCacheClient f;
    /** Metadata (settings). */
    public final ConfigMetadataClient h;
    /** The stand-in server this handler fetches from. */
    public final BackendStub backend;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient metadata, BackendStub backend) {
        this.c = executor;
        this.f = fetchedConfigsCache;
        this.h = metadata;
        this.backend = backend;
    }

    /**
     * Fetch unless the cached fetch (the task of the fetched cache) holds a container fetched less than
     * minimumFetchIntervalSeconds ago; a fetch is stored in the fetched cache and the task ends with it.
     */
    public static Task<ConfigContainer> a(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Task<ConfigContainer> cachedFetch) {
        long now = System.currentTimeMillis();
        if (cachedFetch != null && cachedFetch.d()) {
            ConfigContainer cached = cachedFetch.getResult();
            if (cached != null && now - cached.c.getTime() < minimumFetchIntervalSeconds * 1000L) {
                return cachedFetch;
            }
        }
        try {
            return handler.f.b(handler.backend.fetch(new Date(now)));
        } catch (JSONException e) {
            return Task.forException(e);
        }
    }
}
