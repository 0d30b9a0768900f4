// Stand-in for Fresco's buffered disk cache: a folder under the app's cache dir.
package com.facebook.imagepipeline.cache;

import android.app.ActivityThread;
import android.content.Context;

import java.io.File;

public class BufferedDiskCache {

    private final String name;

    public BufferedDiskCache(String name) {
        this.name = name;
    }

    /** The cache folder, or null while no application runs. */
    public File getFolder() {
        Context context = ActivityThread.currentApplication();
        return context == null ? null : new File(context.getCacheDir(), name);
    }

    /** Deletes every file in the cache folder. */
    public void clearAll() {
        delete(getFolder(), false);
    }

    private static void delete(File file, boolean self) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
