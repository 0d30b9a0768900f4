/*
 * Completion handler for a Firebase Remote Config fetch that activates the fetched values itself.
 * On a successful task it reads the fetched and activated config caches, and when nothing is
 * active yet or the fetch times differ, it puts the fetched container into the activated cache and
 * runs ActivationListener on the config's executor once the put succeeds. A failed task or an
 * empty fetched cache leaves the active config unchanged.
 */
package app.solririo.ui;

import com.zenlavo.solririo.ActivitySplashScreen;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ActivationListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class ConfigFetchListener implements OnCompleteListener<Void> {

    public final FirebaseRemoteConfig ref;

    /**
     * Only the config instance is kept; the activity argument is unused.
     */
    public ConfigFetchListener(ActivitySplashScreen activity, FirebaseRemoteConfig mFirebaseRemoteConfig) {
        this.ref = mFirebaseRemoteConfig;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // Activate the fetched config when it differs from the active one
            FirebaseRemoteConfig config = this.ref;
            // getBlocking waits for the cache read on whatever thread delivers this completion.
            ConfigContainer fetched = config.fetchedConfigsCache.getBlocking();
            if (fetched != null) {
                ConfigContainer activated = config.activatedConfigsCache.getBlocking();
                // Equal fetch times mean this fetch is already active, so the put is skipped; for
                // example, fetched and activated both stamped with the same time T result in no
                // change.
                if (activated == null || !fetched.fetchTime.equals(activated.fetchTime)) {
                    config.activatedConfigsCache.put(fetched).addOnSuccessListener(config.executor, new ActivationListener(config));
                }
            }
        }
    }
}
