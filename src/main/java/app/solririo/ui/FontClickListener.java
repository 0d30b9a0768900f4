/*
 * Click handler for one font row that passes its stored position to the adapter's
 * FontSelectListener, using the position from that row's latest bind.
 */
package app.solririo.ui;

import android.view.View;

public class FontClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final int position;

    public FontClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            this.adapter.callback.onFontSelected(this.position);
        } catch (ClassCastException unused) {
        }
    }
}
