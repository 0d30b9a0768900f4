// Stand-in for Dexter: checks permissions and requests the missing ones through DexterActivity.
package com.karumi.dexter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * {@code withActivity(a).withPermissions(...).withListener(l).onSameThread().check()}. Granted permissions
 * are reported at once; missing ones are requested by {@link DexterActivity} (after the listener's rationale
 * where the activity asks for one). One request is pending at a time: a newer check replaces it.
 */
public final class Dexter {
    static final String EXTRA_PERMISSIONS = "com.karumi.dexter.PERMISSIONS";
    static final String EXTRA_REQUEST_ID = "com.karumi.dexter.REQUEST_ID";
    /** Preferences of this stand-in: which permissions were requested before (key = permission). */
    static final String PREFS_ASKED = "com.karumi.dexter.asked";

    private static Dexter pending;
    private static int lastRequestId;

    private final Activity activity;
    private final List<String> missing = new ArrayList<>();
    private String[] permissions = new String[0];
    private MultiplePermissionsListener listener;
    private boolean sameThread;
    private boolean requested;
    private int requestId;

    private Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions.clone();
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    /** Calls the listener directly on the thread that has the answer, instead of posting to the main looper. */
    public Dexter onSameThread() {
        sameThread = true;
        return this;
    }

    public void check() {
        if (listener == null) {
            throw new IllegalStateException("withListener(...) must be called before check()");
        }
        missing.clear();
        requested = false;
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    rationale.add(new PermissionRequest(permission));
                }
            }
        }
        if (missing.isEmpty()) {
            deliver(() -> listener.onPermissionsChecked(new MultiplePermissionsReport(Collections.emptyList(), false)));
        } else if (rationale.isEmpty()) {
            request();
        } else {
            deliver(() -> listener.onPermissionRationaleShouldBeShown(rationale, this::request));
        }
    }

    /** Starts DexterActivity for the missing permissions (once per check). */
    private void request() {
        if (requested) {
            return;
        }
        requested = true;
        synchronized (Dexter.class) {
            requestId = ++lastRequestId;
            pending = this;
        }
        activity.startActivity(new Intent(activity, DexterActivity.class)
                .putExtra(EXTRA_PERMISSIONS, missing.toArray(new String[0]))
                .putExtra(EXTRA_REQUEST_ID, requestId));
    }

    /** DexterActivity's answer for request {@code id}; ignored unless that request is still pending. */
    static void onRequestResult(int id, String[] names, int[] results) {
        Dexter dexter;
        synchronized (Dexter.class) {
            if (pending == null || pending.requestId != id) {
                return;
            }
            dexter = pending;
            pending = null;
        }
        dexter.report(Arrays.asList(names), results);
    }

    private void report(List<String> names, int[] results) {
        SharedPreferences asked = activity.getSharedPreferences(PREFS_ASKED, Context.MODE_PRIVATE);
        List<String> denied = new ArrayList<>();
        boolean permanentlyDenied = false;
        for (String permission : missing) {
            int i = names.indexOf(permission);
            if (i >= 0 && i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            denied.add(permission);
            if (asked.getBoolean(permission, false) && !activity.shouldShowRequestPermissionRationale(permission)) {
                permanentlyDenied = true;
            }
        }
        SharedPreferences.Editor editor = asked.edit();
        for (String permission : missing) {
            editor.putBoolean(permission, true);
        }
        editor.apply();
        MultiplePermissionsReport report = new MultiplePermissionsReport(denied, permanentlyDenied);
        deliver(() -> listener.onPermissionsChecked(report));
    }

    private void deliver(Runnable call) {
        if (sameThread) {
            call.run();
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }
}
