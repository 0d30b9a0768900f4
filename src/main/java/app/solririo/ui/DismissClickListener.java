/*
 * On click, dismisses the dialog held by the main activity; that field must already hold a dialog
 * when the button is tapped.
 */
package app.solririo.ui;

import android.view.View;

import com.zenlavo.solririo.MainActivity;

public class DismissClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}
