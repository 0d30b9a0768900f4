/*
 * Shows an AdMob banner in an activity's banner container, gated by the is_show_banner
 * remote-config flag. showBanner shows and starts a shimmer placeholder, adds a new AdView to the
 * container, builds a request and attaches a listener whose callbacks stop the shimmer. On failure
 * the container is hidden as well. The lazily created singleton keeps only the latest AdView in
 * bannerView.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlavo.solririo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class BannerAdManager {
    public static BannerAdManager instance;
    public AdView bannerView;

    /**
     * Created on the first call; later calls return the same object, so bannerView is shared by
     * every caller.
     */
    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }


    public void showBanner(Activity activity) {
        // A null or finishing activity returns before any view is touched, so the shimmer never
        // starts in that case.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Log.d("d.c.a.a", "isShowBanner: " + FirebaseRemoteConfig.getInstance().getBoolean("is_show_banner"));
        if (!FirebaseRemoteConfig.getInstance().getBoolean("is_show_banner")) {
            return;
        }
        // Both ids must exist in the activity's layout, because findViewById returns null
        // otherwise and the calls below would throw NullPointerException.
        LinearLayout bannerContainer = activity.findViewById(R.id.banner_container);
        ShimmerFrameLayout shimmerContainer = activity.findViewById(R.id.shimmer_container);
        shimmerContainer.setVisibility(View.VISIBLE);
        shimmerContainer.startShimmer();
        // Each call creates a fresh AdView, adds it to the container and replaces the bannerView
        // field.
        bannerView = new AdView(activity);
        bannerView.setAdUnitId(activity.getString(R.string.id_admob_banner));
        bannerContainer.addView(bannerView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.a.d.add("AC10AC49AA4A391E547BC6B58A0E3632");
        AdRequest adRequest = requestBuilder.build();
        bannerView.setAdSize(AdSize.SMART_BANNER);
        bannerView.a(adRequest);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure the whole container is hidden. On success (onAdLoaded) only the shimmer goes
                // away, so the banner stays visible.
                Log.d(BannerAdManager.getTag(), "onError: banner admob fail to load");
                shimmerContainer.stopShimmer();
                shimmerContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d(BannerAdManager.getTag(), "onAdLoaded: banner admob loaded");
                shimmerContainer.stopShimmer();
                shimmerContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Log tag used by the listener callbacks above; the remote-config log line uses its own
     * literal tag instead.
     */
    public static String getTag() {
        return "a";
    }
}
