package app.solririo.ui;

import com.zenlavo.solririo.ActivitySplashScreen;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ActivationListener;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * Runs when the fetch task completes, and tasks that did not succeed are ignored. The activity
 * argument is not kept.
 */
public class ConfigFetchListener implements OnCompleteListener<Void> {

    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig ref;

    public ConfigFetchListener(ActivitySplashScreen activity, com.google.firebase.remoteconfig.FirebaseRemoteConfig mFirebaseRemoteConfig) {
        this.ref = mFirebaseRemoteConfig;
    }

    @Override
    public void a(Task<Void> task) {
        if (task.d()) {
            // Activate the fetched config when it differs from the active one
            com.google.firebase.remoteconfig.FirebaseRemoteConfig config = this.ref;
            ConfigContainer fetched = config.d_5.c();
            if (fetched != null) {
                ConfigContainer activated = config.e.c();
                // Having no active values also triggers activation, so the first successful fetch
                // is always applied.
                if (activated == null || !fetched.c.equals(activated.c)) {
                    config.e.b(fetched).a(config.c, new ActivationListener(config));
                }
            }
        }
    }
}
