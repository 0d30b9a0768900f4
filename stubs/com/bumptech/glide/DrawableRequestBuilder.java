// Stand-in for Glide's DrawableRequestBuilder: decodes its model on the calling thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.NoAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class DrawableRequestBuilder {

    /** The request listener; may stay null. */
    public RequestListener requestListener;

    final Context context;
    final Object model;
    DiskCacheStrategy diskCacheStrategy;
    boolean skipMemoryCache;
    NoAnimation animation;

    DrawableRequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    /** Keeps the disk cache strategy; this stand-in caches nothing. */
    public DrawableRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    /** Keeps the skip-memory-cache flag; this stand-in caches nothing. */
    public DrawableRequestBuilder skipMemoryCache(boolean skip) {
        this.skipMemoryCache = skip;
        return this;
    }

    /** Keeps the animation; drawables are always set at once. */
    public DrawableRequestBuilder animate(NoAnimation animation) {
        this.animation = animation;
        return this;
    }

    /** Loads into an ImageView; returns the target it used. */
    public Target into(ImageView view) {
        return into(new GlideDrawableImageViewTarget(view));
    }

    /** Loads into a target: decode, tell the listener, then set the drawable. */
    public <Y extends Target> Y into(Y target) {
        Drawable resource;
        try {
            resource = decode();
        } catch (Exception e) {
            if (requestListener != null) {
                requestListener.onException(e, model, target, true);
            }
            return target;
        }
        if (requestListener == null || !requestListener.onResourceReady(resource, model, target, false, true)) {
            target.onResourceReady(resource);
        }
        return target;
    }

    private Drawable decode() throws IOException {
        if (model instanceof Integer) {
            return context.getResources().getDrawable((Integer) model, context.getTheme());
        }
        Bitmap bitmap;
        if (model instanceof File) {
            bitmap = BitmapFactory.decodeFile(((File) model).getAbsolutePath());
        } else if (model instanceof Uri) {
            try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
                if (in == null) {
                    throw new IOException("No stream for " + model);
                }
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else {
            throw new IOException("Unsupported model " + model);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + model);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
