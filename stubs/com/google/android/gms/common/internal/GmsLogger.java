// Stand-in for the Mobile Ads internal logger: writes to android.util.Log; a(...) is a not-null check.
package com.google.android.gms.common.internal;

import android.util.Log;

public final class GmsLogger {
    public static final String TAG = "Ads";

    private GmsLogger() {
    }

    /** Error. */
    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Warning. */
    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Throws NullPointerException (with the message) when the reference is null; returns it otherwise. */
    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            Log.e(TAG, String.valueOf(message));
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
