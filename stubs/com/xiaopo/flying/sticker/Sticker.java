// Stand-in for the sticker library's Sticker: something drawn through a Matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class Sticker {

    /** Maps the sticker's own box (0, 0, getWidth(), getHeight()) onto the sticker view. */
    public final Matrix matrix = new Matrix();
    /** Mirrored left to right about the sticker's centre. */
    public boolean flipped;

    /** Width of the sticker's own box, in pixels. */
    public abstract int getWidth();

    /** Height of the sticker's own box, in pixels. */
    public abstract int getHeight();

    /** Draws the sticker's box at (0, 0); the caller has applied the matrix. */
    protected abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        drawContent(canvas);
        canvas.restore();
    }

    /** A point of the sticker's box mapped onto the view. */
    public PointF map(float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /** The sticker's centre on the view. */
    public PointF centre() {
        return map(getWidth() / 2f, getHeight() / 2f);
    }

    /** Whether the view point (x, y) falls on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
