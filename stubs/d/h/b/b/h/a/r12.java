// Stand-in for the Mobile Ads client-API holder (obfuscated d.h.b.b.h.a.r12): j.b makes native ad loader builders.
package d.h.b.b.h.a;

public class r12 {
    public static final r12 j = new r12();

    /** The ad loader factory. */
    public final AdLoaderFactory b = new AdLoaderFactory();
}
