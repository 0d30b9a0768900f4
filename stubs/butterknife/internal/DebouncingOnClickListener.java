// Stand-in for ButterKnife's DebouncingOnClickListener: a click listener handing clicks to doClick(View).
package butterknife.internal;

import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        doClick(v);
    }

    /** Handles a click on {@code v}. */
    public abstract void doClick(View v);
}
