// Stand-in for Fresco's PipelineDraweeController (obfuscated d.f.g.a.a.c_2): decodes its Uri through the pipeline.
package d.f.g.a.a;

import android.app.ActivityThread;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import d.f.j.e.i_2;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class c_2 {

    /** The image Uri given to the builder. */
    public final Uri a;

    c_2(Uri uri) {
        this.a = uri;
    }

    /**
     * The decoded image: from the pipeline's bitmap cache, else from its encoded cache, else read from the Uri
     * (file:// or content://); both caches keep what was read. Null when the Uri can't be read or decoded.
     */
    public Bitmap b() {
        if (a == null) {
            return null;
        }
        i_2 pipeline = b_2.a();
        Bitmap bitmap = pipeline.d_5.b(a);
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        }
        byte[] encoded = pipeline.e.b(a);
        if (encoded == null) {
            encoded = read(a);
            if (encoded == null) {
                return null;
            }
            pipeline.e.a(a, encoded);
        }
        bitmap = BitmapFactory.decodeByteArray(encoded, 0, encoded.length);
        if (bitmap != null) {
            pipeline.d_5.a(a, bitmap);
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
