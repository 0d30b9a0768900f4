// Stand-in for Firebase Remote Config's ConfigFetchHandler: cached fetch while young, else the BackendStub.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.concurrent.Executor;

import org.json.JSONException;

public class ConfigFetchHandler {
    /** Executor of the fetch. */
    public final Executor executor;
    /** Fetched configs cache. */
    public final ConfigCacheClient fetchedConfigsCache;
    /** Metadata (settings). */
    public final ConfigMetadataClient metadataClient;
    /** The stand-in server this handler fetches from. */
    public final BackendStub backend;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient metadata, BackendStub backend) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.metadataClient = metadata;
        this.backend = backend;
    }

    /**
     * Fetch unless the cached fetch (the task of the fetched cache) holds a container fetched less than
     * minimumFetchIntervalSeconds ago; a fetch is stored in the fetched cache and the task ends with it.
     */
    public static Task<ConfigContainer> fetchIfCacheExpired(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Task<ConfigContainer> cachedFetch) {
        long now = System.currentTimeMillis();
        if (cachedFetch != null && cachedFetch.isSuccessful()) {
            ConfigContainer cached = cachedFetch.getResult();
            if (cached != null && now - cached.fetchTime.getTime() < minimumFetchIntervalSeconds * 1000L) {
                return cachedFetch;
            }
        }
        try {
            return handler.fetchedConfigsCache.put(handler.backend.fetch(new Date(now)));
        } catch (JSONException e) {
            return Task.forException(e);
        }
    }
}
