// Stand-in for Glide's NoAnimation (obfuscated d.d.a.t.f.e_2): the shared "no animation" value.
package d.d.a.t.f;

public final class e_2 {

    /** The no-animation factory (reading: NoAnimation.getFactory(), as dontAnimate() passes it). */
    public static final e_2 b = new e_2();

    private e_2() {
    }
}
