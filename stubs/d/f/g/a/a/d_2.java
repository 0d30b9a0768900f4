// Stand-in for Fresco's PipelineDraweeControllerBuilder (obfuscated d.f.g.a.a.d_2): builds a controller for a Uri.
package d.f.g.a.a;

import android.net.Uri;

public class d_2 {

    private Uri uri;

    /** Sets the image Uri (reading: setUri(Uri)). */
    public d_2 a(Uri uri) {
        this.uri = uri;
        return this;
    }

    /** Builds the controller (reading: build()). */
    public c_2 a() {
        return new c_2(uri);
    }
}
