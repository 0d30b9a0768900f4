// Stand-in for the Mobile Ads client singleton (obfuscated d.h.b.b.h.a.x32): the stand-in ad network, which reports on the main looper.
package d.h.b.b.h.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class x32 {
    private static final x32 instance = new x32();

    public static x32 a() {
        return instance;
    }

    /** initialize(context, appId, settings): the stand-in network needs no set-up. */
    public void a(Context context, String appId, Object settings) {
    }

    /** Posts a report to the main looper. */
    public static void deliver(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
