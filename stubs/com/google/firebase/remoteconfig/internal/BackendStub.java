// Stand-in for the Remote Config server: an in-memory map of values, empty until a caller fills it.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BackendStub {
    private final Map<String, String> values = new LinkedHashMap<>();

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }

    public synchronized void clear() {
        values.clear();
    }

    /** A fetch: a container with the current values, fetched at fetchTime. */
    public synchronized ConfigContainer fetch(Date fetchTime) throws JSONException {
        ConfigContainer.Builder builder = ConfigContainer.newBuilder();
        builder.configsJson = new JSONObject(values);
        builder.fetchTime = fetchTime;
        return builder.build();
    }
}
