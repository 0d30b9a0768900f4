/*
 * Click handler for one color swatch that passes its stored position to the adapter's
 * ColorSelectListener. The position comes from the most recent bind of that swatch view.
 */
package app.solririo.ui;

import android.view.View;

public class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;

    public ColorClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            this.adapter.callback.onColorSelected(this.position);
        } catch (ClassCastException unused) {
        }
    }
}
