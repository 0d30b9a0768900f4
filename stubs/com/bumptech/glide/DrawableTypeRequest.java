// Stand-in for Glide's DrawableTypeRequest: the request that load(model) returns.
package com.bumptech.glide;

import android.content.Context;

public class DrawableTypeRequest extends DrawableRequestBuilder {

    DrawableTypeRequest(Context context, Object model) {
        super(context, model);
    }
}
