// Stand-in for Fresco's ImagePipeline (obfuscated d.f.j.e.i_2): two memory caches and two disk caches.
package d.f.j.e;

import android.graphics.Bitmap;
import android.net.Uri;

public class i_2 {

    /** Decoded bitmaps by Uri (reading: the bitmap memory cache). */
    public final k_2<Uri, Bitmap> d_5 = new k_2<>();
    /** Encoded bytes by Uri (reading: the encoded memory cache). */
    public final k_2<Uri, byte[]> e = new k_2<>();
    /** Main disk cache (reading: main buffered disk cache). */
    public final l_2 f = new l_2("image_cache");
    /** Small-image disk cache (reading: small-image buffered disk cache). */
    public final l_2 g = new l_2("small_image_cache");
}
