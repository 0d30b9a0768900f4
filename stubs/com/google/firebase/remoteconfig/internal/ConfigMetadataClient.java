// Stand-in for Firebase Remote Config's metadata client: the settings, kept in SharedPreferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class ConfigMetadataClient {
    public static final String DEVELOPER_MODE_KEY = "is_developer_mode_enabled";

    /** The metadata preferences. */
    public final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        preferences.edit().putBoolean(DEVELOPER_MODE_KEY, settings.developerModeEnabled).commit();
    }

    /** getInfo: the settings as stored. */
    public FirebaseRemoteConfigInfoImpl getInfo() {
        // Only developer mode is read back; the library's info also holds the last fetch status
        // and time.
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.developerModeEnabled = preferences.getBoolean(DEVELOPER_MODE_KEY, false);
        return new FirebaseRemoteConfigInfoImpl(new FirebaseRemoteConfigSettings(builder, null));
    }
}
