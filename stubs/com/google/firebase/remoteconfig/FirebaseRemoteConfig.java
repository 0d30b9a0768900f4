// Stand-in for FirebaseRemoteConfig: per application, default/fetched/activated caches, settings, fetch handler.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.BackendStub;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public static final String METADATA_PREFERENCES = "remote_config_metadata";
    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static final List<String> FALSE_VALUES = Arrays.asList("0", "false", "f", "no", "n", "off");

    private static FirebaseRemoteConfig instance;

    /** The application context. */
    public final Context context;
    /** The executor of fetches and listeners: the main thread. */
    public final Executor executor;
    /** Fetched configs. */
    public final ConfigCacheClient fetchedConfigsCache;
    /** Activated configs. */
    public final ConfigCacheClient activatedConfigsCache;
    /** Default configs. */
    public final ConfigCacheClient defaultConfigsCache;
    /** Fetch handler. */
    public final ConfigFetchHandler fetchHandler;
    /** Metadata (settings). */
    public final ConfigMetadataClient metadataClient;

    private FirebaseRemoteConfig(Application application) {
        this.context = application;
        this.executor = Task.MAIN_THREAD;
        this.fetchedConfigsCache = new ConfigCacheClient();
        this.activatedConfigsCache = new ConfigCacheClient();
        this.defaultConfigsCache = new ConfigCacheClient();
        this.metadataClient = new ConfigMetadataClient(application.getSharedPreferences(METADATA_PREFERENCES, Context.MODE_PRIVATE));
        this.fetchHandler = new ConfigFetchHandler(executor, fetchedConfigsCache, metadataClient, new BackendStub());
    }

    /** getInstance: the instance of the current application (a new application gets a new instance). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            throw new IllegalStateException("No application is running");
        }
        if (instance == null || instance.context != application) {
            instance = new FirebaseRemoteConfig(application);
        }
        return instance;
    }

    /** getBoolean: the activated value, else the default, else false. */
    public boolean getBoolean(String key) {
        for (String value : values(key)) {
            String lower = value.trim().toLowerCase(Locale.ROOT);
            if (TRUE_VALUES.contains(lower)) {
                return true;
            }
            if (FALSE_VALUES.contains(lower)) {
                return false;
            }
        }
        return false;
    }

    /** getLong: the activated value, else the default, else 0. */
    public long getLong(String key) {
        for (String value : values(key)) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException ignored) {
                // not a number: try the next source
            }
        }
        return 0L;
    }

    /** The values of key in the activated configs, then in the defaults (absent ones skipped). */
    private List<String> values(String key) {
        List<String> found = new ArrayList<>(2);
        for (ConfigCacheClient cache : new ConfigCacheClient[] {activatedConfigsCache, defaultConfigsCache}) {
            ConfigContainer container = cache.getBlocking();
            String value = container == null ? null : container.getString(key);
            if (value != null) {
                found.add(value);
            }
        }
        return found;
    }
}
