// Stand-in for ButterKnife's DebouncingOnClickListener (obfuscated c.b.b_2): a click listener handing clicks to a(View).
package c.b;

import android.view.View;

public abstract class b_2 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        a(v);
    }

    /** Handles a click on {@code v}. */
    public abstract void a(View v);
}
