/*
 * Opens a saved file when its row is tapped outside selection mode. The row's file is put in the
 * SharedBitmapStore singleton, then an interstitial is shown through InterstitialAdManager, whose
 * callback starts ActivityOutput. In selection mode the tap does nothing.
 */
package app.solririo.ui;

import android.content.Intent;
import android.view.View;

import com.zenlavo.solririo.ActivityOutput;
import com.zenlavo.solririo.MyFileActivity;

import app.ads.InterstitialAdManager;
import app.solririo.ui.store.SharedBitmapStore;

public class OutputClickListener implements View.OnClickListener {
    public final MyFileActivity.FileAdapter holder;
    public final int position;

    public OutputClickListener(MyFileActivity.FileAdapter holder, int position) {

        this.holder = holder;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        if (!this.holder.activity.selectionMode) {
            // The file is stored before the ad, so it is in the shared store by the time the
            // callback starts ActivityOutput; no intent extras carry it.
            SharedBitmapStore.getInstance().savedFile = this.holder.activity.fileItems.get(this.position).file;
            InterstitialAdManager.getInstance().showInterstitial(holder.activity, () ->
                    this.holder.activity.startActivity(new Intent( this.holder.activity, ActivityOutput.class)));
        }
    }
}
