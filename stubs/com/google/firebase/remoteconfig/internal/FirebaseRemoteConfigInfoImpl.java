// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfoImpl: the current settings.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class FirebaseRemoteConfigInfoImpl {
    /** Config settings. */
    public final FirebaseRemoteConfigSettings configSettings;

    public FirebaseRemoteConfigInfoImpl(FirebaseRemoteConfigSettings configSettings) {
        this.configSettings = configSettings;
    }
}
