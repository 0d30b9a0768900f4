package app.solririo.ui;

import com.zenlavo.solririo.ActivitySplashScreen;

import d.h.b.b.k.c_2;
import d.h.b.b.k.h_2;
import d.h.c.r.a_2;
import d.h.c.r.n.f_2;

/**
 * Runs when the fetch task completes, and tasks that did not succeed are ignored. The activity
 * argument is not kept.
 */
public class ConfigFetchListener implements c_2<Void> {

    public final d.h.c.r.c_2 ref;

    public ConfigFetchListener(ActivitySplashScreen activity, d.h.c.r.c_2 mFirebaseRemoteConfig) {
        this.ref = mFirebaseRemoteConfig;
    }

    @Override
    public void a(h_2<Void> task) {
        if (task.d()) {
            // Activate the fetched config when it differs from the active one
            d.h.c.r.c_2 config = this.ref;
            f_2 fetched = config.d_5.c();
            if (fetched != null) {
                f_2 activated = config.e.c();
                // Having no active values also triggers activation, so the first successful fetch
                // is always applied.
                if (activated == null || !fetched.c.equals(activated.c)) {
                    config.e.b(fetched).a(config.c, new a_2(config));
                }
            }
        }
    }
}
