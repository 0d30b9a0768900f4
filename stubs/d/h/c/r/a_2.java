// Stand-in for Firebase Remote Config's activation success handler (obfuscated d.h.c.r.a_2): reports the activated values.
package d.h.c.r;

import android.util.Log;

import d.h.b.b.k.OnSuccessListener;
import d.h.c.r.n.f_2;

/** Keeps the fetched cache: the fetch handler throttles on it, and ConfigFetchListener compares its fetch time. */
public class a_2 implements OnSuccessListener<f_2> {
    public final c_2 a;

    public a_2(c_2 config) {
        this.a = config;
    }

    @Override
    public void a(f_2 activated) {
        if (activated != null) {
            Log.i("FirebaseRemoteConfig", "Activated the values fetched at " + activated.c.getTime()
                    + " (" + activated.b.length() + " keys)");
        }
    }
}
