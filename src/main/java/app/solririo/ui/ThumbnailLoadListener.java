package app.solririo.ui;

import android.view.View;

import com.zenlavo.solririo.ActivitySolriRio;

import d.d.a.h_2;
import d.d.a.t.c_2;
import d.d.a.t.g.a_2;

/**
 * Hides the thumbnail's progress bar when its image load ends, whether it failed or succeeded.
 */
public class ThumbnailLoadListener implements c_2 {

    public final ActivitySolriRio.ThumbnailAdapter holder;
    public final ActivitySolriRio.ThumbnailAdapter.ThumbnailHolder viewHolder;

    public ThumbnailLoadListener(ActivitySolriRio.ThumbnailAdapter holder, ActivitySolriRio.ThumbnailAdapter.ThumbnailHolder viewHolder) {

        this.holder = holder;
        this.viewHolder = viewHolder;
    }

@Override
public boolean a(Exception paramException, Object paramMODEL, a_2 paramA_2, boolean paramBoolean) {
    // The model must be an Integer, or this cast throws. On failure the same id is requested again
    // into the target the failed load used.
    Integer url = (Integer) paramMODEL;
    viewHolder.progressBar.setVisibility(View.GONE);
    h_2
            .a(holder.activity)
            .a(url).a(paramA_2);
    return false;
}

    @Override
    public boolean a(Object paramRESOURCE, Object url, a_2 paramA_2, boolean paramBoolean1, boolean paramBoolean2) {
        viewHolder.progressBar.setVisibility(View.GONE);
        return false;
    }

}
