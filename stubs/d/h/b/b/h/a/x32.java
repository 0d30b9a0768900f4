// Stand-in for the Mobile Ads client singleton (obfuscated d.h.b.b.h.a.x32): the stand-in ad network; records initialisation, reports on the main looper.
package d.h.b.b.h.a;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class x32 {
    private static x32 instance;

    private final Application application;
    private Context context;
    private String appId;
    private boolean initialized;

    private x32(Application application) {
        this.application = application;
    }

    /** The network of the current application (a new application gets a new one). */
    public static synchronized x32 a() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.application != current) {
            instance = new x32(current);
        }
        return instance;
    }

    /** initialize(context, appId, settings): settings are unused. */
    public synchronized void a(Context context, String appId, Object settings) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.initialized = true;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized String getAppId() {
        return appId;
    }

    public synchronized Context getContext() {
        return context;
    }

    /** Posts a report to the main looper. */
    public static void deliver(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
