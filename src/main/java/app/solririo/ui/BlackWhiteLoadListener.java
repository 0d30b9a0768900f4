package app.solririo.ui;

import com.zenlavo.solririo.ActivityBlackAndWhite;

import app.solririo.ui.config.ResourceConfig;

import d.d.a.t.c_2;
import d.d.a.t.g.a_2;

/**
 * Marks the resource config as loaded on both the failure and the success callback, and returns
 * false from each. The activity argument is not kept.
 */
public class BlackWhiteLoadListener implements c_2 {

    public BlackWhiteLoadListener(ActivityBlackAndWhite activity) {
    }

    @Override
    public boolean a(Exception exception, Object uri, a_2 target, boolean isFirstResource) {
        ResourceConfig.getInstance().markLoaded();
        return false;
    }

    @Override
    public boolean a(Object resource, Object uri, a_2 target, boolean isFromMemoryCache, boolean isFirstResource) {
        ResourceConfig.getInstance().markLoaded();
        return false;
    }
}
