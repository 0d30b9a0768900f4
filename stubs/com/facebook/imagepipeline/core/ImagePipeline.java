// Stand-in for Fresco's ImagePipeline: two memory caches and two disk caches.
package com.facebook.imagepipeline.core;

import android.graphics.Bitmap;
import android.net.Uri;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.cache.MemoryCache;

public class ImagePipeline {

    /** Decoded bitmaps by Uri. */
    public final MemoryCache<Uri, Bitmap> bitmapMemoryCache = new MemoryCache<>();
    /** Encoded bytes by Uri. */
    public final MemoryCache<Uri, byte[]> encodedMemoryCache = new MemoryCache<>();
    /** Main disk cache. */
    public final BufferedDiskCache mainBufferedDiskCache = new BufferedDiskCache("image_cache");
    /** Small-image disk cache. */
    public final BufferedDiskCache smallImageBufferedDiskCache = new BufferedDiskCache("small_image_cache");
}
