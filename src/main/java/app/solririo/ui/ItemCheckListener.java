/*
 * Writes each checkbox change into the checked flag of the file item at the stored position, so
 * selection is held in the activity's data list and not in the row view, which survives view
 * recycling.
 */
package app.solririo.ui;

import android.widget.CompoundButton;

import com.zenlavo.solririo.MyFileActivity;

public class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MyFileActivity.FileAdapter holder;
    public final int position;

    public ItemCheckListener(MyFileActivity.FileAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.holder.activity.fileItems.get(this.position).checked = isChecked;
    }
}
