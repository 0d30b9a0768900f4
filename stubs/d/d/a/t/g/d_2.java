// Stand-in for Glide's GlideDrawableImageViewTarget (obfuscated d.d.a.t.g.d_2): shows the drawable in an ImageView.
package d.d.a.t.g;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class d_2 implements a_2 {

    public final ImageView view;

    public d_2(ImageView view) {
        this.view = view;
    }

    @Override
    public void a(Drawable resource) {
        view.setImageDrawable(resource);
    }
}
