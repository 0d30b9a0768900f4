// Stand-in for Glide's entry point: with(context) gives a request manager.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {

    private Glide() {
    }

    /** Returns a request manager that loads with the given context. */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
