// Stand-in for the Mobile Ads UnifiedNativeAd (obfuscated d.h.b.b.a.n.j_2): a native ad's assets.
package d.h.b.b.a.n;

public abstract class j_2 {
    /** destroy. */
    public abstract void a();

    /** Advertiser, or null. */
    public abstract String b();

    /** Body, or null. */
    public abstract String c();

    /** Call to action, or null. */
    public abstract String d();

    /** Headline, or null. */
    public abstract String e();

    /** Price, or null. */
    public abstract String f();

    /** Star rating, or null. */
    public abstract Double g();

    /** Store, or null. */
    public abstract String h();

    /** OnUnifiedNativeAdLoadedListener. */
    public interface b_2 {
        void a(j_2 ad);
    }
}
