/*
 * Media scanner completion callback that ignores both its constructor argument and the scanned
 * path and URI; passing it to a scan has no effect beyond receiving the callback.
 */
package app.solririo.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.zenlavo.solririo.ActivitySolriRio;

public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public ScanCompletedListener(ActivitySolriRio.ImageDownloadTask holder) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
