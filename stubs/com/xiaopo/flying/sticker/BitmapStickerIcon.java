// Stand-in for the sticker library's BitmapStickerIcon: an icon on a corner of the
// current sticker, with the event it triggers.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {

    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    /** What a touch on this icon does. */
    public StickerIconEvent iconEvent;

    public final Drawable drawable;
    /** Which corner of the sticker: {@link #LEFT_TOP}, {@link #RIGHT_TOP}, {@link #LEFT_BOTTOM}, {@link #RIGHT_BOTTOM}. */
    public final int gravity;
    /** Centre on the view, set from the current sticker each time the icon is drawn or touched. */
    public float x;
    public float y;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    /** Draws a disc of the given radius at (x, y) with the icon inside it. */
    public void draw(Canvas canvas, float radius, Paint discPaint) {
        canvas.drawCircle(x, y, radius, discPaint);
        if (drawable != null) {
            int half = Math.round(radius * 0.7f);
            drawable.setBounds(Math.round(x) - half, Math.round(y) - half, Math.round(x) + half, Math.round(y) + half);
            drawable.draw(canvas);
        }
    }

    public boolean contains(float px, float py, float radius) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
