// Stand-in for Glide's entry point (obfuscated d.d.a.h_2): with(context) gives a request manager.
package d.d.a;

import android.content.Context;

public final class h_2 {

    private h_2() {
    }

    /** Returns a request manager that loads with the given context (reading: with(context)). */
    public static k_2 a(Context context) {
        return new k_2(context);
    }
}
