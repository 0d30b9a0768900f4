/*
 * Handles a tap on one thumbnail and acts on the adapter's mode, using the stored position to
 * index the adapter's arrays and the activity's lists. In mode 3 the tapped image becomes a
 * mirrored bitmap shader painted into the text view. In mode 1 its drawable is added as a sticker
 * and the screen is left through back navigation. Any other mode loads a background and an overlay
 * image with Glide, showing the loading animation view until the overlay request succeeds or
 * fails.
 */
package app.solririo.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.util.Log;
import android.view.View;

import com.zenlavo.solririo.ActivitySolriRio;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.NoAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.xiaopo.flying.sticker.DrawableSticker;

public class BackgroundClickListener implements View.OnClickListener {
    /**
     * Adapter whose mode, image arrays and activity are read fresh on every click, while position
     * is fixed when the listener is created at bind time.
     */
    public final ActivitySolriRio.ThumbnailAdapter holder;
    public final int position;

    public BackgroundClickListener(ActivitySolriRio.ThumbnailAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.holder.mode == 3) {
            // The full resource bitmap for this position is decoded again on every tap in this
            // mode.
            Bitmap bitmap = BitmapFactory.decodeResource(this.holder.activity.getResources(), this.holder.imageIds[this.position]);
            ActivitySolriRio.ThumbnailAdapter thumbnailAdapter = this.holder;
            // MIRROR on both axes repeats the image reflected, so text larger than the bitmap is
            // still filled without hard seams at the tile edges.
            Shader.TileMode tileMode = Shader.TileMode.MIRROR;
            thumbnailAdapter.activity.textShader = new BitmapShader(bitmap, tileMode, tileMode);
            // The shader is kept on the activity and set on the text view's paint; changing the
            // paint does not redraw the view, hence the invalidate that follows.
            this.holder.activity.tvText.getPaint().setShader(this.holder.activity.textShader);
            this.holder.activity.tvText.invalidate();
        } else if (this.holder.mode == 1) {
            this.holder.activity.stickerView.addSticker(new DrawableSticker(this.holder.thumbnailDrawables[this.position]));
            // Leaving through back navigation closes the picker once the sticker is on the canvas.
            this.holder.activity.onBackPressed();
        } else {
            DrawableTypeRequest backgroundRequest = Glide.with(this.holder.activity).load(this.holder.activity.backgroundIds.get(this.position));
            // SOURCE disk caching keeps the original image data in Glide's disk cache rather than
            // the resized result.
            backgroundRequest.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            backgroundRequest.into(this.holder.activity.imgBg);
            GlideDrawableImageViewTarget overlayTarget = new GlideDrawableImageViewTarget(this.holder.activity.imgBgblur);
            // The loading view is shown before the overlay request starts and is hidden again in
            // either listener callback below.
            this.holder.activity.lotti.setVisibility(View.VISIBLE);
            DrawableRequestBuilder overlayRequest = Glide.with(this.holder.activity).load(this.holder.activity.overlayIds.get(this.position));
            overlayRequest.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            // With no animation the overlay appears at once instead of fading in.
            overlayRequest.animate(NoAnimation.NO_ANIMATION);
            overlayRequest.requestListener = new RequestListener() {

                @Override
                public boolean onException(Exception e, Object paramMODEL, Target target, boolean isFirstResource) {
                    // The model is the value passed to load for the overlay, so the cast requires
                    // that list to hold Integer values.
                    Integer url = (Integer) paramMODEL;
                    BackgroundClickListener.this.holder.activity.lotti.setVisibility(View.GONE);
                    Log.d(BackgroundClickListener.this.holder.activity.toolMode, "onException click: error");
                    // On failure the same model is requested again with a plain request into the
                    // same target; that request carries no listener, so a second failure does not
                    // come back here. Returning false leaves Glide's default error handling in
                    // place.
                    Glide
                            .with(BackgroundClickListener.this.holder.activity)
                            .load(url).into(target);
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // The activity is told the image is ready before the loading view is hidden;
                    // returning false lets Glide still set the drawable on the target.
                    BackgroundClickListener.this.holder.activity.onImageLoaded();
                    BackgroundClickListener.this.holder.activity.lotti.setVisibility(View.GONE);
                    return false;
                }
            };
            // The listener is attached before the request starts, so both callbacks see this load.
            overlayRequest.into(overlayTarget);
        }
    }

}
