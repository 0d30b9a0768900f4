// Stand-in for Glide's Target: receives the loaded drawable.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public interface Target {

    /** Takes the loaded drawable. */
    void onResourceReady(Drawable resource);
}
