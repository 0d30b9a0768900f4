// Stand-in for FirebaseRemoteConfigSettings (obfuscated d.h.c.r.i_2): the developer-mode flag.
package d.h.c.r;

public class i_2 {
    /** Developer mode enabled. */
    public final boolean a;

    /** Built from the builder; the second argument is unused. */
    public i_2(b_2 builder, Object unused) {
        this.a = builder.a;
    }

    /** Builder. */
    public static class b_2 {
        /** Developer mode enabled. */
        public boolean a;
    }
}
