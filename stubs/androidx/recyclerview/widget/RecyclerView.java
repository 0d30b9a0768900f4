// Stand-in for AndroidX's RecyclerView: a scrolling ViewGroup that creates and binds one child per item (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Every adapter item is a direct child (item i is child i), laid out by the layout manager in lines of
 * {@code spanCount} items along its orientation (vertical when no manager is set). A drag scrolls along
 * that orientation.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final List<ViewHolder> holders = new ArrayList<>();
    private final int touchSlop;
    private Adapter<?> adapter;
    private LayoutManager layout;
    private boolean hasFixedSize;
    private int contentLength;
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        scrollTo(0, 0);
        requestLayout();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    /** Drops the old adapter's item views, then creates and binds one view per item of the new one. */
    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.views.remove(this);
        }
        removeAllViews();
        holders.clear();
        scrollTo(0, 0);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.views.add(this);
        }
        rebind();
    }

    public String exceptionLabel() {
        return " " + getClass().getSimpleName() + "@" + Integer.toHexString(hashCode())
                + ", adapter:" + adapter + ", layout:" + layout + ", context:" + getContext();
    }

    /** notifyDataSetChanged: adds or removes item views to match the item count, then binds every item. */
    void rebind() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).itemView);
        }
        if (adapter != null) {
            bindAll(adapter, count);
        }
        if (hasFixedSize && isLaidOut()) {
            // The size does not depend on the items: lay them out again inside the same bounds.
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        } else {
            requestLayout();
        }
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private <VH extends ViewHolder> void bindAll(Adapter<VH> adapter, int count) {
        for (int position = 0; position < count; position++) {
            if (position == holders.size()) {
                // The view type passed is always 0 and getItemViewType is never asked, unlike
                // RecyclerView, whose adapter can give each position its own type.
                VH holder = adapter.onCreateViewHolder(this, 0);
                holders.add(holder);
                addView(holder.itemView);
            }
            adapter.onBindViewHolder((VH) holders.get(position), position);
        }
    }

    private boolean isVertical() {
        // With no layout manager the items still stack in one vertical column, unlike
        // RecyclerView, which skips layout and shows no items until a manager is set.
        return layout == null || layout.orientation == VERTICAL;
    }

    private int spanCount() {
        return layout == null ? 1 : layout.spanCount;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int span = spanCount();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        if (span > 1 && crossMode != MeasureSpec.UNSPECIFIED) {
            crossMode = MeasureSpec.EXACTLY;
        }
        int cellSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding) / span, crossMode);
        int freeSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int main = 0;
        int cross = 0;
        for (int start = 0; start < getChildCount(); start += span) {
            int lineMain = 0;
            int lineCross = 0;
            for (int i = start; i < Math.min(start + span, getChildCount()); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int h = lp.leftMargin + lp.rightMargin;
                int v = lp.topMargin + lp.bottomMargin;
                if (vertical) {
                    child.measure(getChildMeasureSpec(cellSpec, h, lp.width), getChildMeasureSpec(freeSpec, v, lp.height));
                    lineMain = Math.max(lineMain, child.getMeasuredHeight() + v);
                    lineCross += child.getMeasuredWidth() + h;
                } else {
                    child.measure(getChildMeasureSpec(freeSpec, h, lp.width), getChildMeasureSpec(cellSpec, v, lp.height));
                    lineMain = Math.max(lineMain, child.getMeasuredWidth() + h);
                    lineCross += child.getMeasuredHeight() + v;
                }
            }
            main += lineMain;
            cross = Math.max(cross, lineCross);
        }
        contentLength = main + mainPadding;
        int width = vertical ? cross + crossPadding : contentLength;
        int height = vertical ? contentLength : cross + crossPadding;
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        int span = spanCount();
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int cell = ((vertical ? r - l : b - t) - crossStart - (vertical ? getPaddingRight() : getPaddingBottom())) / span;
        int mainPos = vertical ? getPaddingTop() : getPaddingLeft();
        for (int start = 0; start < getChildCount(); start += span) {
            int lineMain = 0;
            for (int i = start; i < Math.min(start + span, getChildCount()); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int crossPos = crossStart + (i - start) * cell;
                int x = (vertical ? crossPos : mainPos) + lp.leftMargin;
                int y = (vertical ? mainPos : crossPos) + lp.topMargin;
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                lineMain = Math.max(lineMain, vertical
                        ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                        : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }
            mainPos += lineMain;
        }
        scrollAlong(0);
    }

    /** Scrolls by {@code delta} pixels along the orientation, kept within the content. */
    private void scrollAlong(int delta) {
        boolean vertical = isVertical();
        int max = Math.max(0, contentLength - (vertical ? getHeight() : getWidth()));
        int pos = Math.max(0, Math.min(max, (vertical ? getScrollY() : getScrollX()) + delta));
        // Scrolling here moves the whole view with scrollTo. RecyclerView instead offsets its
        // children, keeps its own scroll position at zero and ignores scrollTo with a logged
        // warning.
        scrollTo(vertical ? 0 : pos, vertical ? pos : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    /** Follows a drag once it passes the touch slop; returns whether one is in progress. */
    private boolean track(MotionEvent event) {
        float pos = isVertical() ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = pos;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(pos - lastTouch) > touchSlop) {
                    dragging = true;
                    lastTouch = pos;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    scrollAlong(Math.round(lastTouch - pos));
                    lastTouch = pos;
                }
                break;
            // Lifting the finger stops scrolling at once, with no fling, unlike RecyclerView,
            // which keeps scrolling with the release velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get plain MarginLayoutParams, unlike RecyclerView, which gives them its own
        // RecyclerView.LayoutParams subclass.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Supplies the items: their count, a view holder for each, and the binding of item data to it. */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** The observers of this adapter's data; {@code mObservable.notifyChanged()} is notifyDataSetChanged. */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    /** The RecyclerViews showing one adapter. */
    public static class AdapterDataObservable {
        final List<RecyclerView> views = new ArrayList<>();

        /** The data changed: every RecyclerView showing the adapter rebinds all its items. */
        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.rebind();
            }
        }
    }

    /** Holds one item's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** How items are placed: lines of {@code spanCount} items stacked along {@code orientation}. */
    public abstract static class LayoutManager {
        final int orientation;
        final int spanCount;

        LayoutManager(int orientation, int spanCount) {
            if (orientation != HORIZONTAL && orientation != VERTICAL) {
                throw new IllegalArgumentException("invalid orientation: " + orientation);
            }
            if (spanCount < 1) {
                throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
            }
            this.orientation = orientation;
            this.spanCount = spanCount;
        }
    }
}
