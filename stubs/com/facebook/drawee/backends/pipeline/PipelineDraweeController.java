// Stand-in for Fresco's PipelineDraweeController: decodes its Uri through the pipeline.
package com.facebook.drawee.backends.pipeline;

import android.app.ActivityThread;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.imagepipeline.core.ImagePipeline;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PipelineDraweeController {

    /** The image Uri given to the builder. */
    public final Uri uri;

    PipelineDraweeController(Uri uri) {
        this.uri = uri;
    }

    /**
     * The decoded image: from the pipeline's bitmap cache, else from its encoded cache, else read from the Uri
     * (file:// or content://); both caches keep what was read. Null when the Uri can't be read or decoded.
     */
    public Bitmap getBitmap() {
        if (uri == null) {
            return null;
        }
        ImagePipeline pipeline = Fresco.getImagePipeline();
        Bitmap bitmap = pipeline.bitmapMemoryCache.get(uri);
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        }
        byte[] encoded = pipeline.encodedMemoryCache.get(uri);
        if (encoded == null) {
            encoded = read(uri);
            if (encoded == null) {
                return null;
            }
            pipeline.encodedMemoryCache.cache(uri, encoded);
        }
        bitmap = BitmapFactory.decodeByteArray(encoded, 0, encoded.length);
        if (bitmap != null) {
            pipeline.bitmapMemoryCache.cache(uri, bitmap);
        }
        return bitmap;
    }

    private static byte[] read(Uri uri) {
        try (InputStream in = open(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        Context context = ActivityThread.currentApplication();
        return context == null ? null : context.getContentResolver().openInputStream(uri);
    }
}
