// Stand-in for AndroidX's LinearLayoutManager: items in one row (HORIZONTAL) or one column (VERTICAL).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, 1, reverseLayout);
    }

    LinearLayoutManager(int orientation, int spanCount, boolean reverseLayout) {
        super(orientation, spanCount);
        // Unlike LinearLayoutManager, which lays items out in reverse order, this stub throws.
        if (reverseLayout) {
            throw new UnsupportedOperationException("reverse layout is not supported by this stand-in");
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{orientation=" + orientation + ", spanCount=" + spanCount + "}";
    }
}
