// Stand-in for Glide's DrawableTypeRequest (obfuscated d.d.a.d_2): the request that load(model) returns.
package d.d.a;

import android.content.Context;

public class d_2 extends e_2 {

    d_2(Context context, Object model) {
        super(context, model);
    }
}
