package com.zenlavo.solririo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.zenlavo.solririo.R;

/**
 * Image view that shows the image of its controller clipped to a mask drawable (layout attribute
 * app:shape): only the pixels where the mask is opaque stay visible.
 */
public class ShapedDraweeView extends ImageView {
    public Drawable mask;
    public Bitmap maskBitmap;
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public ShapedDraweeView(Context context) {
        this(context, null);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapedDraweeView, defStyleAttr, 0);
        int maskId = a.getResourceId(R.styleable.ShapedDraweeView_shape, 0);
        a.recycle();
        if (maskId != 0) {
            mask = context.getDrawable(maskId);
        }
    }

    /** Shows the image the controller decodes (nothing when it can't be decoded). */
    public void setController(PipelineDraweeController controller) {
        setImageBitmap(controller == null ? null : controller.getBitmap());
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (mask == null || width <= 0 || height <= 0) {
            super.onDraw(canvas);
            return;
        }
        if (maskBitmap == null || maskBitmap.getWidth() != width || maskBitmap.getHeight() != height) {
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mask.setBounds(0, 0, width, height);
            mask.draw(new Canvas(maskBitmap));
        }
        // The image (with any colour filter) goes into its own layer, and the mask keeps only the
        // part of it where the mask is opaque.
        int left = getScrollX();
        int top = getScrollY();
        int saved = canvas.saveLayer(left, top, left + width, top + height, null);
        super.onDraw(canvas);
        canvas.drawBitmap(maskBitmap, left, top, maskPaint);
        canvas.restoreToCount(saved);
    }
}
