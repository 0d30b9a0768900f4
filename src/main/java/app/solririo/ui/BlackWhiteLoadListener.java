/*
 * Glide request listener that calls markLoaded on the ResourceConfig singleton whether the load
 * succeeds or fails. Both callbacks return false, so Glide still applies its normal result or
 * error handling.
 */
package app.solririo.ui;

import com.zenlavo.solririo.ActivityBlackAndWhite;

import app.solririo.ui.config.ResourceConfig;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class BlackWhiteLoadListener implements RequestListener {

    /**
     * The activity argument is accepted but not kept.
     */
    public BlackWhiteLoadListener(ActivityBlackAndWhite activity) {
    }

    @Override
    public boolean onException(Exception exception, Object uri, Target target, boolean isFirstResource) {
        ResourceConfig.getInstance().markLoaded();
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object uri, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        ResourceConfig.getInstance().markLoaded();
        return false;
    }
}
