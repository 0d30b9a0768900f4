// Stand-in for the sticker library's TextSticker: text laid out with a StaticLayout,
// a fill paint and an optional outline paint, over an optional background drawable.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {

    /** The text. */
    public String text = "";
    /** Outline paint (stroke), drawn under the fill when {@link #drawOutline} is set. */
    public final TextPaint outlinePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** Fill paint. */
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** Alignment of the lines. */
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    /** Draw the outline. */
    public boolean drawOutline;
    /** Letter spacing, in ems. */
    public float letterSpacing;

    private final Context context;
    private final int padding;
    private Drawable background;
    private StaticLayout fillLayout;
    private StaticLayout outlineLayout;
    private int width;
    private int height;

    public TextSticker(Context context) {
        this.context = context;
        this.padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.BLACK);
        outlinePaint.setColor(Color.BLACK);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(1.5f);
        setMaxTextSize(24f);
        resizeText();
    }

    /** Sets the text size in sp, for both paints. */
    public TextSticker setMaxTextSize(float sizeSp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                context.getResources().getDisplayMetrics());
        textPaint.setTextSize(px);
        outlinePaint.setTextSize(px);
        return this;
    }

    /** Sets the drawable drawn behind the text; null uses the colour. */
    public TextSticker setBackground(Drawable drawable, int color) {
        this.background = drawable != null ? drawable : new ColorDrawable(color);
        return this;
    }

    /** Lays the text out again and resizes the sticker around its centre. */
    public TextSticker resizeText() {
        String text = this.text == null ? "" : this.text;
        outlinePaint.setTextSize(textPaint.getTextSize());
        textPaint.setLetterSpacing(letterSpacing);
        outlinePaint.setLetterSpacing(letterSpacing);
        int textWidth = (int) Math.ceil(Math.max(StaticLayout.getDesiredWidth(text, textPaint), StaticLayout.getDesiredWidth(text, outlinePaint)));
        textWidth = Math.max(textWidth + (int) Math.ceil(outlinePaint.getStrokeWidth()), 1);
        fillLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textWidth).setAlignment(alignment).build();
        outlineLayout = StaticLayout.Builder.obtain(text, 0, text.length(), outlinePaint, textWidth).setAlignment(alignment).build();

        PointF oldCentre = width > 0 ? centre() : null;
        width = textWidth + 2 * padding;
        height = fillLayout.getHeight() + 2 * padding;
        if (oldCentre != null) {
            PointF newCentre = centre();
            matrix.postTranslate(oldCentre.x - newCentre.x, oldCentre.y - newCentre.y);
        }
        return this;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        canvas.translate(padding, padding);
        if (drawOutline) {
            outlineLayout.draw(canvas);
        }
        fillLayout.draw(canvas);
    }
}
