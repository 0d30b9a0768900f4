// Stand-in for Glide's NoAnimation: the shared "no animation" value.
package com.bumptech.glide.request.animation;

public final class NoAnimation {

    /** The no-animation factory. */
    public static final NoAnimation NO_ANIMATION = new NoAnimation();

    private NoAnimation() {
    }
}
