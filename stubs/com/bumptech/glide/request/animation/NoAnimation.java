// Stand-in for Glide's NoAnimation: the shared "no animation" value.
package com.bumptech.glide.request.animation;

public final class NoAnimation {

    /** The no-animation factory (reading: NoAnimation.getFactory(), as dontAnimate() passes it). */
    public static final NoAnimation NO_ANIMATION = new NoAnimation();

    private NoAnimation() {
    }
}
