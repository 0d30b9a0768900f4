// Stand-in for EasyImage's MediaFile: a picked item and its copy on disk.
package pl.aprilapps.easyimage;

import android.net.Uri;

import java.io.File;

public class MediaFile {

    /** The Uri the picker returned. */
    public final Uri uri;
    /** The copy of it in the app's cache dir. */
    public final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }
}
