// Stand-in for EasyImage's MediaFile (obfuscated k.a.a.h_2): a picked item and its copy on disk.
package k.a.a;

import android.net.Uri;

import java.io.File;

public class h_2 {

    /** The Uri the picker returned. */
    public final Uri b;
    /** The copy of it in the app's cache dir. */
    public final File c;

    public h_2(Uri uri, File file) {
        this.b = uri;
        this.c = file;
    }
}
