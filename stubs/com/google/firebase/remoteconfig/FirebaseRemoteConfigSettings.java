// Stand-in for FirebaseRemoteConfigSettings: the developer-mode flag.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    /** Developer mode enabled. */
    public final boolean developerModeEnabled;

    /** Built from the builder; the second argument is unused. */
    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
        this.developerModeEnabled = builder.developerModeEnabled;
    }

    public static class Builder {
        /** Developer mode enabled. */
        public boolean developerModeEnabled;
    }
}
