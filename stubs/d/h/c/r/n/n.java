// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfoImpl (obfuscated d.h.c.r.n.n): the current settings.
package d.h.c.r.n;

import d.h.c.r.i_2;

public class n {
    /** Config settings. */
    public final i_2 a;

    public n(i_2 configSettings) {
        this.a = configSettings;
    }
}
