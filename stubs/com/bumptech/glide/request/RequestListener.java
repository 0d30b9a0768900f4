// Stand-in for Glide's RequestListener: told of each load's failure or result.
package com.bumptech.glide.request;

import com.bumptech.glide.request.target.Target;

public interface RequestListener {

    /** The load failed; true means the listener handled it. */
    boolean onException(Exception e, Object model, Target target, boolean isFirstResource);

    /** The drawable is ready; true means the listener set it itself. */
    boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource);
}
