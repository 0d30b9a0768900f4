// Stand-in for Glide's RequestListener (obfuscated d.d.a.t.c_2): told of each load's failure or result.
package d.d.a.t;

import d.d.a.t.g.a_2;

public interface c_2 {

    /** The load failed (reading: onException); true means the listener handled it. */
    boolean a(Exception e, Object model, a_2 target, boolean isFirstResource);

    /** The drawable is ready (reading: onResourceReady); true means the listener set it itself. */
    boolean a(Object resource, Object model, a_2 target, boolean isFromMemoryCache, boolean isFirstResource);
}
