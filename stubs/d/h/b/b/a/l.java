// Stand-in for the Mobile Ads VideoOptions (obfuscated d.h.b.b.a.l): built from l.a_2; the stand-in plays no video.
package d.h.b.b.a;

public class l {
    /** Built from the builder; the second argument is unused. */
    public l(a_2 builder, Object unused) {
    }

    /** VideoOptions.Builder (defaults only). */
    public static class a_2 {
    }
}
