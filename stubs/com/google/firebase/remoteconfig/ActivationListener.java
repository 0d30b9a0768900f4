// Stand-in for Firebase Remote Config's activation success handler: reports the activated values.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** Keeps the fetched cache: the fetch handler throttles on it, and ConfigFetchListener compares its fetch time. */
public class ActivationListener implements OnSuccessListener<ConfigContainer> {
    public final FirebaseRemoteConfig config;

    public ActivationListener(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public void onSuccess(ConfigContainer activated) {
        if (activated != null) {
            Log.i("FirebaseRemoteConfig", "Activated the values fetched at " + activated.fetchTime.getTime()
                    + " (" + activated.configsJson.length() + " keys)");
        }
    }
}
