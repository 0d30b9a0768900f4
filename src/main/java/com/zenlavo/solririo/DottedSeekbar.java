/*
 * A SeekBar that draws one bitmap at each of a list of progress positions on top of the normal
 * bar. Positions and bitmap come from the DottedSeekBar styleable attributes at construction, or
 * later from the setters, which both trigger a redraw.
 */
package com.zenlavo.solririo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.solririo.ui.Styleable;

public class DottedSeekbar extends SeekBar{
    /**
     * Positions are in progress units, not pixels; when null or empty, no dots are drawn.
     */
    public int[] dots = null;
    public Bitmap dotsDrawable = null;

    public DottedSeekbar(Context context) {
        super(context);

        readAttributes(null);
    }

    public DottedSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
    }

    public DottedSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(attrs);
    }

    public final void readAttributes(AttributeSet attributes) {
        {
            // With null attributes from the one-argument constructor, no resource ids are found,
            // so both fields stay null until a setter is called.
            TypedArray a = getContext().obtainStyledAttributes(attributes, Styleable.DottedSeekBar, 0, 0);

            // index 1: dot positions array, index 0: dot drawable
            int dotId = a.getResourceId(1, 0);
            if(dotId != 0)
            {
                this.dots = this.getResources().getIntArray(dotId);
            }

            int dotDrawableId = a.getResourceId(0, 0);
            if(dotDrawableId != 0)
            {
                this.dotsDrawable = BitmapFactory.decodeResource(this.getResources(), dotDrawableId);
            }
            a.recycle();
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Whole pixels per progress unit, truncated: width 505 and max 10 give 50, so a dot at
        // position 3 has its left edge at x=150 and its top at y=0. getMax() must be nonzero here,
        // since integer division by 0 throws.
        int unit = this.getMeasuredWidth() / this.getMax();
        if (dots != null && dots.length != 0) {
            if (dotsDrawable != null) {
                for(int pos : this.dots)
                {
                    canvas.drawBitmap(this.dotsDrawable, pos*unit, 0, null);
                }
            }
        }

    }

    public void setDots(int[] dots)
    {
        this.dots = dots;
        this.invalidate();
    }

    /**
     * The argument is a drawable resource id, decoded to a bitmap immediately.
     */
    public void setDotsDrawable(int resourcePos)
    {
        this.dotsDrawable = BitmapFactory.decodeResource(this.getResources(), resourcePos);
        this.invalidate();
    }
}
