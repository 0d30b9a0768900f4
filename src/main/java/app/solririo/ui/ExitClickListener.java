/*
 * On click, dismisses the main activity's dialog, starts the exit screen and then finishes the
 * main activity. Dismissing first keeps the dialog from outliving its activity's window, and
 * finishing means back navigation from the exit screen does not return here.
 */
package app.solririo.ui;

import android.content.Intent;
import android.view.View;

import com.zenlavo.solririo.ActivityExitScreen;
import com.zenlavo.solririo.MainActivity;

public class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(new Intent(mainActivity, ActivityExitScreen.class));
        this.activity.finish();
    }
}
