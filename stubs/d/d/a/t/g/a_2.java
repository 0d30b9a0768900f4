// Stand-in for Glide's Target (obfuscated d.d.a.t.g.a_2): receives the loaded drawable.
package d.d.a.t.g;

import android.graphics.drawable.Drawable;

public interface a_2 {

    /** Takes the loaded drawable (reading: onResourceReady). */
    void a(Drawable resource);
}
