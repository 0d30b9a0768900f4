/*
 * Runnable that marks the resource config loaded, then decodes the activity's temporary file into
 * a bitmap and adds it to the sticker view as a drawable sticker. The file must be fully written
 * before this runs, and since it changes a view, it belongs on the main thread.
 */
package app.solririo.ui;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.zenlavo.solririo.ActivitySolriRio;

import app.solririo.ui.config.ResourceConfig;
import com.xiaopo.flying.sticker.DrawableSticker;

public class StickerBitmapLoader implements Runnable {
    public final ActivitySolriRio.ImageDownloadTask holder;

    public StickerBitmapLoader(ActivitySolriRio.ImageDownloadTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The loaded mark is set before decoding, so it is recorded even if the sticker steps
        // after it throw.
        ResourceConfig.getInstance().markLoaded();
        ActivitySolriRio act = this.holder.activity;
        act.stickerView.addSticker(new DrawableSticker(
                new BitmapDrawable(
                        act.getResources(),
                        BitmapFactory.decodeFile(
                                this.holder.activity.tempFile.getAbsolutePath()))));
    }
}
