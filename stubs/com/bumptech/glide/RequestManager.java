// Stand-in for Glide's RequestManager: load(model) for a resource id, a Uri or a File.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class RequestManager {

    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** A drawable resource id. */
    public DrawableTypeRequest load(Integer resourceId) {
        return new DrawableTypeRequest(context, resourceId);
    }

    /** A content:// or file:// Uri, read through the ContentResolver. */
    public DrawableTypeRequest load(Uri uri) {
        return new DrawableTypeRequest(context, uri);
    }

    /** An image file. */
    public DrawableTypeRequest load(File file) {
        return new DrawableTypeRequest(context, file);
    }
}
