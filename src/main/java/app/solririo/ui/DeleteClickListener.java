/*
 * Delete handler for one row of the saved file list. A tap shows a confirmation dialog; choosing
 * yes deletes the row's file, asks the media scanner to rescan that path and reloads the
 * activity's file list, while no just closes the dialog.
 */
package app.solririo.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.view.View;

import com.zenlavo.solririo.MyFileActivity;
import com.zenlavo.solririo.R;

public class DeleteClickListener implements View.OnClickListener {
    public final MyFileActivity.FileAdapter holder;
    public final int position;

    public DeleteClickListener(MyFileActivity.FileAdapter holder, int position) {

        this.holder = holder;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(this.holder.activity).setTitle("Alert!!").setMessage("Are you sure to delete image ?").setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The file is looked up by position when the user confirms, so it is whatever
                    // entry sits at that index in fileItems at that moment.
                    DeleteClickListener.this.holder.activity.fileItems.get(DeleteClickListener.this.position).file.delete();
                    // The path is read from fileItems again before reloadFiles is called, so it
                    // still names the deleted file; the scan lets the media store drop its entry
                    // for that path.
                    MediaScannerConnection.scanFile(DeleteClickListener.this.holder.activity,
                            new String[]{holder.activity.fileItems.get(position).file.toString()}, null, null);
                    holder.activity.reloadFiles();
                    dialog.dismiss();
                } catch (Exception e) {
                    // Any exception in the block is printed and the steps after it are skipped.
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        }).setIcon(R.drawable.alert).show();
    }
}
