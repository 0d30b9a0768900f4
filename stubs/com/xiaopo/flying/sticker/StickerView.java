// Stand-in for the sticker library's StickerView (members obfuscated, element types in d.j.a.a): a FrameLayout
// that draws its stickers over its children and lets the user select, move, delete, mirror and scale them.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    /** Told about sticker operations; it has no required callback. */
    public interface OnStickerOperationListener {
    }

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ICON = 2;

    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Starts empty, so no icons are drawn or touched until setIcons is called; the library's view
     * fills in delete, zoom and flip icons when it is built.
     */
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private final float minSize;
    private Sticker current;
    private boolean locked;
    private boolean constrained;
    private OnStickerOperationListener listener;

    private int mode = NONE;
    private BitmapStickerIcon activeIcon;
    private float downX;
    private float downY;
    private final Matrix downMatrix = new Matrix();
    private PointF downCentre;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 15 * density;
        minSize = 16 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        iconPaint.setColor(0x99000000);
    }

    /** Adds a sticker in the centre of the view (scaled down if it does not fit) and makes it current. */
    public StickerView addSticker(Sticker sticker) {
        stickers.add(sticker);
        current = sticker;
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        } else {
            post(() -> place(sticker));
        }
        invalidate();
        return this;
    }

    private void place(Sticker sticker) {
        int w = sticker.getWidth();
        int h = sticker.getHeight();
        sticker.matrix.reset();
        if (w <= 0 || h <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // The sticker only shrinks, to fit the whole view; the library instead scales it, up or
        // down, to half of the scale that would fit the view.
        float scale = Math.min(1f, Math.min((float) getWidth() / w, (float) getHeight() / h));
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
        invalidate();
    }

    /** The selected sticker, or null. */
    public Sticker getCurrentSticker() {
        return current;
    }

    /** All stickers, bottom first. */
    public List<Sticker> getStickers() {
        return stickers;
    }

    /** Locks the view: no border, no icons, no touch. */
    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    /** Keeps a dragged sticker's centre inside the view. */
    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    /** Sets the listener. */
    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        // The listener is only kept and never called; the library's listener has callbacks for a
        // sticker being added, clicked, dragged, zoomed, flipped or deleted, and the view calls
        // them.
        this.listener = listener;
        return this;
    }

    /** The icons drawn on the corners of the current sticker. */
    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /** Removes the current sticker; nothing is current afterwards. */
    public void removeCurrentSticker() {
        if (current != null) {
            stickers.remove(current);
            current = null;
            invalidate();
        }
    }

    /** Mirrors the current sticker left to right. */
    public void flipCurrentSticker() {
        if (current != null) {
            current.flipped = !current.flipped;
            invalidate();
        }
    }

    /** Scales the current sticker about its centre by how far the touch is from it, against the press. */
    public void zoomCurrentSticker(MotionEvent event) {
        // Only scales; the library's zoomAndRotateCurrentSticker also turns the sticker by the
        // angle the touch makes about its centre.
        if (current == null || downCentre == null) {
            return;
        }
        float start = distance(downCentre, downX, downY);
        float now = distance(downCentre, event.getX(), event.getY());
        if (start <= 0) {
            return;
        }
        float scale = now / start;
        Matrix next = new Matrix(downMatrix);
        next.postScale(scale, scale, downCentre.x, downCentre.y);
        float[] size = {current.getWidth(), 0};
        next.mapVectors(size);
        if (Math.hypot(size[0], size[1]) >= minSize) {
            current.matrix.set(next);
            invalidate();
        }
    }

    private static float distance(PointF from, float x, float y) {
        return (float) Math.hypot(x - from.x, y - from.y);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || current == null) {
            return;
        }
        PointF[] corners = placeIcons();
        canvas.drawLine(corners[0].x, corners[0].y, corners[1].x, corners[1].y, borderPaint);
        canvas.drawLine(corners[1].x, corners[1].y, corners[3].x, corners[3].y, borderPaint);
        canvas.drawLine(corners[3].x, corners[3].y, corners[2].x, corners[2].y, borderPaint);
        canvas.drawLine(corners[2].x, corners[2].y, corners[0].x, corners[0].y, borderPaint);
        for (BitmapStickerIcon icon : icons) {
            icon.draw(canvas, iconRadius, iconPaint);
        }
    }

    /** Puts each icon on its corner of the current sticker (which must be set) and returns the four corners. */
    private PointF[] placeIcons() {
        PointF[] corners = {
                current.map(0, 0), current.map(current.getWidth(), 0),
                current.map(0, current.getHeight()), current.map(current.getWidth(), current.getHeight())};
        for (BitmapStickerIcon icon : icons) {
            PointF corner = corners[Math.max(0, Math.min(3, icon.gravity))];
            icon.x = corner.x;
            icon.y = corner.y;
        }
        return corners;
    }

    private BitmapStickerIcon iconAt(float x, float y) {
        if (current == null) {
            return null;
        }
        placeIcons();
        for (BitmapStickerIcon icon : icons) {
            if (icon.contains(x, y, iconRadius)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!locked && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return iconAt(event.getX(), event.getY()) != null || stickerAt(event.getX(), event.getY()) != null;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        // Only one finger is followed: pointer-down and pointer-up go to the default case, so
        // there is no two-finger zoom or rotate as in the library.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                activeIcon = iconAt(x, y);
                if (activeIcon != null) {
                    mode = ICON;
                } else {
                    current = stickerAt(x, y);
                    mode = current != null ? DRAG : NONE;
                }
                if (current != null) {
                    downMatrix.set(current.matrix);
                    downCentre = current.centre();
                    if (mode == DRAG) {
                        stickers.remove(current);
                        stickers.add(current);
                    }
                }
                if (mode == ICON && activeIcon.iconEvent != null) {
                    activeIcon.iconEvent.onActionDown(this, event);
                }
                invalidate();
                // A press on no sticker and no icon only clears the selection and goes to the views below.
                return mode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG && current != null) {
                    current.matrix.set(downMatrix);
                    current.matrix.postTranslate(x - downX, y - downY);
                    if (constrained) {
                        constrain(current);
                    }
                    invalidate();
                } else if (mode == ICON && activeIcon.iconEvent != null) {
                    activeIcon.iconEvent.onActionMove(this, event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == ICON && activeIcon.iconEvent != null) {
                    activeIcon.iconEvent.onActionUp(this, event);
                }
                mode = NONE;
                activeIcon = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                activeIcon = null;
                return true;
            default:
                return true;
        }
    }

    /** Moves the sticker so that its centre lies inside the view. */
    private void constrain(Sticker sticker) {
        PointF centre = sticker.centre();
        float dx = Math.max(0, -centre.x) - Math.max(0, centre.x - getWidth());
        float dy = Math.max(0, -centre.y) - Math.max(0, centre.y - getHeight());
        sticker.matrix.postTranslate(dx, dy);
    }
}
