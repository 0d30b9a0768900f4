/*
 * Long-pressing a file row enters selection mode: every item's checked flag is cleared, the
 * activity's selectionMode is set, the adapter's observers are told the data changed so rows
 * rebind, and the delete button is shown. Returning false leaves the press unconsumed, so the
 * view's click listener also runs when the finger lifts.
 */
package app.solririo.ui;

import android.view.View;

import com.zenlavo.solririo.MyFileActivity;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final MyFileActivity.FileAdapter holder;

    public ItemLongClickListener(MyFileActivity.FileAdapter holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        int i = 0;
        while (i < this.holder.activity.fileItems.size()) {
            try {
                this.holder.activity.fileItems.get(i).checked = false;
                i++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.holder.activity.selectionMode = true;
        // Notify the adapter's observers that the data set changed
        this.holder.activity.adapter.mObservable.notifyChanged();
        this.holder.activity.imgdelete.setVisibility(View.VISIBLE);
        return false;
    }
}
