// Stand-in for Firebase Remote Config's ConfigContainer: config values and the time they were fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    /** The time defaults get (they were never fetched). */
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    /** Config values, key to string value. */
    public final JSONObject configsJson;
    /** Fetch time. */
    public final Date fetchTime;

    private ConfigContainer(JSONObject configs, Date fetchTime) {
        this.configsJson = configs;
        this.fetchTime = fetchTime;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The value of a key as a string, or null when absent. */
    public String getString(String key) {
        return configsJson.has(key) ? configsJson.optString(key) : null;
    }

    @Override
    public String toString() {
        return "ConfigContainer{fetchTime=" + fetchTime.getTime() + ", configs=" + configsJson + "}";
    }

    public static class Builder {
        /** The config values (replaced whole). */
        public JSONObject configsJson = new JSONObject();
        /** The fetch time. */
        public Date fetchTime = DEFAULTS_FETCH_TIME;

        /** build: copies the values, so later changes to the builder do not reach the container. */
        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(configsJson.toString()), new Date(fetchTime.getTime()));
        }
    }
}
