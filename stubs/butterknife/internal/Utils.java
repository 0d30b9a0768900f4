// Stand-in for ButterKnife's internal Utils: find a required view, and cast it.
package butterknife.internal;

import android.content.res.Resources;
import android.view.View;

public final class Utils {
    private Utils() {
    }

    /** findRequiredView: the view {@code id} under {@code source}; IllegalStateException when absent. */
    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + resourceName(source, id) + "' with ID " + id
                    + " for " + who + " was not found.");
        }
        return view;
    }

    /** findRequiredViewAsType: the view {@code id} under {@code source}, as {@code cls}. */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    /** castView: {@code view} as {@code cls}; IllegalStateException when it is of another class. */
    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View '" + resourceName(view, id) + "' with ID " + id + " for " + who
                    + " was of the wrong type " + (view == null ? "null" : view.getClass().getName()) + ", expected " + cls.getName() + ".");
        }
        return cls.cast(view);
    }

    private static String resourceName(View view, int id) {
        if (id == View.NO_ID) {
            return "<no id>";
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
