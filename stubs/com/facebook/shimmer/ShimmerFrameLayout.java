// Stand-in for Facebook's ShimmerFrameLayout: a FrameLayout whose startShimmer()/stopShimmer() start/stop a repeating alpha pulse.
package com.facebook.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private static final long PULSE_MS = 800L;
    private ObjectAnimator pulse;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** startShimmer: fades the layout between opaque and 30 % and back, until {@link #stopShimmer()}. */
    public void startShimmer() {
        if (pulse != null) {
            return;
        }
        pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.3f);
        pulse.setDuration(PULSE_MS);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
    }

    /** stopShimmer: ends the pulse and makes the layout opaque again. */
    public void stopShimmer() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        setAlpha(1f);
    }

    /** isShimmerStarted: whether the pulse runs. */
    public boolean isShimmerStarted() {
        return pulse != null;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }
}
