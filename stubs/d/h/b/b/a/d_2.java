// Stand-in for the Mobile Ads AdRequest (obfuscated d.h.b.b.a.d_2): the request data, built by d_2.a_2.
package d.h.b.b.a;

import d.h.b.b.h.a.AdRequestData;

public class d_2 {
    /** The request data (a copy of the builder's). */
    public final AdRequestData a;

    private d_2(a_2 builder) {
        this.a = builder.a.copy();
    }

    /** AdRequest.Builder. */
    public static class a_2 {
        /** The data being built. */
        public final AdRequestData a = new AdRequestData();

        /** build. */
        public d_2 a() {
            return new d_2(this);
        }
    }
}
