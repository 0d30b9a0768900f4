/*
 * Click handler for one shape image that passes its stored position to the adapter's
 * ShapeSelectListener, using the position from that view's latest bind.
 */
package app.solririo.ui;

import android.view.View;

public class ShapeClickListener implements View.OnClickListener {
    public final ShapeAdapter adapter;
    public final int position;

    public ShapeClickListener(ShapeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            this.adapter.callback.onShapeSelected(this.position);
        } catch (ClassCastException unused) {
        }
    }
}
