// Stand-in for Glide's RequestManager (unnamed in the callers): load(model) for a resource id, a Uri or a File.
package d.d.a;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class k_2 {

    final Context context;

    k_2(Context context) {
        this.context = context;
    }

    /** A drawable resource id (reading: load(Integer)). */
    public d_2 a(Integer resourceId) {
        return new d_2(context, resourceId);
    }

    /** A content:// or file:// Uri, read through the ContentResolver (reading: load(Uri)). */
    public d_2 a(Uri uri) {
        return new d_2(context, uri);
    }

    /** An image file (reading: load(File)). */
    public d_2 a(File file) {
        return new d_2(context, file);
    }
}
