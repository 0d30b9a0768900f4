// Stand-in for the Mobile Ads internal logger: writes to android.util.Log; checkNotNull(...) is a not-null check.
package com.google.android.gms.common.internal;

import android.util.Log;

public final class GmsLogger {
    public static final String TAG = "Ads";

    private GmsLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Throws NullPointerException (with the message) when the reference is null; returns it otherwise. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            Log.e(TAG, String.valueOf(message));
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
