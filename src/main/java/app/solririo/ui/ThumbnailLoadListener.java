/*
 * Glide listener for one thumbnail row that hides the row's progress bar once the image loads or
 * fails. On failure it requests the same model again with a plain Glide request into the same
 * target. Both callbacks return false, so Glide's default handling still runs.
 */
package app.solririo.ui;

import android.view.View;

import com.zenlavo.solririo.ActivitySolriRio;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ThumbnailLoadListener implements RequestListener {

    public final ActivitySolriRio.ThumbnailAdapter holder;
    public final ActivitySolriRio.ThumbnailAdapter.ThumbnailHolder viewHolder;

    public ThumbnailLoadListener(ActivitySolriRio.ThumbnailAdapter holder, ActivitySolriRio.ThumbnailAdapter.ThumbnailHolder viewHolder) {

        this.holder = holder;
        this.viewHolder = viewHolder;
    }

@Override
public boolean onException(Exception e, Object paramMODEL, Target target, boolean isFirstResource) {
    // The cast requires the thumbnail model to be an Integer.
    Integer url = (Integer) paramMODEL;
    viewHolder.progressBar.setVisibility(View.GONE);
    // The retry carries no listener, so a second failure does not call onException again.
    Glide
            .with(holder.activity)
            .load(url).into(target);
    return false;
}

    @Override
    public boolean onResourceReady(Object resource, Object url, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        viewHolder.progressBar.setVisibility(View.GONE);
        return false;
    }

}
