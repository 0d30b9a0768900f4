// Stand-in for FirebaseRemoteConfig (obfuscated d.h.c.r.c_2): per application, default/fetched/activated caches, settings, fetch handler.
package d.h.c.r;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import d.h.b.b.k.h_2;
import d.h.c.r.n.BackendStub;
import d.h.c.r.n.ConfigMetadataClient;
import d.h.c.r.n.e_2;
import d.h.c.r.n.f_2;
import d.h.c.r.n.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

public class c_2 {
    public static final String METADATA_PREFERENCES = "remote_config_metadata";
    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static final List<String> FALSE_VALUES = Arrays.asList("0", "false", "f", "no", "n", "off");

    private static c_2 instance;

    /** The application context. */
    public final Context a;
    /** The executor of fetches and listeners: the main thread. */
    public final Executor c;
    /** Fetched configs. */
    public final e_2 d_5;
    /** Activated configs. */
    public final e_2 e;
    /** Default configs. */
    public final e_2 f;
    /** Fetch handler. */
    public final j_2 g;
    /** Metadata (settings). */
    public final ConfigMetadataClient i;

    private c_2(Application application) {
        this.a = application;
        this.c = h_2.MAIN_THREAD;
        this.d_5 = new e_2();
        this.e = new e_2();
        this.f = new e_2();
        this.i = new ConfigMetadataClient(application.getSharedPreferences(METADATA_PREFERENCES, Context.MODE_PRIVATE));
        this.g = new j_2(c, d_5, i, new BackendStub());
    }

    /** getInstance: the instance of the current application (a new application gets a new instance). */
    public static synchronized c_2 a() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            throw new IllegalStateException("No application is running");
        }
        if (instance == null || instance.a != application) {
            instance = new c_2(application);
        }
        return instance;
    }

    /** getBoolean: the activated value, else the default, else false. */
    public boolean a(String key) {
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
    public long b(String key) {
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
        for (e_2 cache : new e_2[] {e, f}) {
            f_2 container = cache.c();
            String value = container == null ? null : container.getString(key);
            if (value != null) {
                found.add(value);
            }
        }
        return found;
    }
}
