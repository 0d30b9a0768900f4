package app.solririo.ui.store;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Hands the image over between screens: the edited bitmap, or the saved file opened from the list.
 */
public class SharedBitmapStore {
    public static SharedBitmapStore instance;

    public Bitmap bitmap;
    /** A saved image to show instead of the bitmap; null when the bitmap is the current image. */
    public File savedFile;

    public static SharedBitmapStore getInstance() {
        if (instance == null) {
            instance = new SharedBitmapStore();
        }
        return instance;
    }
}
