// Stand-in for Fresco's entry point (obfuscated d.f.g.a.a.b_2): controller builders and the shared image pipeline.
package d.f.g.a.a;

import d.f.j.e.i_2;

public final class b_2 {

    private static i_2 pipeline;

    private b_2() {
    }

    /** The image pipeline, made on first use (reading: getImagePipeline()). */
    public static synchronized i_2 a() {
        if (pipeline == null) {
            pipeline = new i_2();
        }
        return pipeline;
    }

    /** A new controller builder (reading: newDraweeControllerBuilder()). */
    public static d_2 b() {
        return new d_2();
    }
}
