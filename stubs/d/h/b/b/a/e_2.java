// Stand-in for the Mobile Ads AdSize (obfuscated d.h.b.b.a.e_2): a banner size in dp (-1 full width, -2 auto height).
package d.h.b.b.a;

public class e_2 {
    /** Smart banner: full width, automatic height. */
    public static final e_2 g = new e_2(-1, -2);

    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "AdSize{" + width + "x" + height + "}";
    }
}
