package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlavo.solririo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import d.h.b.b.a.b_2;
import d.h.b.b.a.d_2;
import d.h.b.b.a.e_2;
import d.h.b.b.a.f_2;
import d.h.c.r.c_2;

public class BannerAdManager {
    public static BannerAdManager instance;
    public f_2 bannerView;

    /**
     * Created lazily on the first call; every later call returns the same object.
     */
    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }


    public void showBanner(Activity activity) {
        // A null or finishing activity gets no banner, and its views are left untouched.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Log.d("d.c.a.a", "isShowBanner: " + c_2.a().a("is_show_banner"));
        // The flag is read twice, once for the log and once here; only this read decides.
        if (!c_2.a().a("is_show_banner")) {
            return;
        }
        LinearLayout bannerContainer = activity.findViewById(R.id.banner_container);
        // The activity layout must contain both ids; a missing shimmer_container fails on the next
        // line.
        ShimmerFrameLayout shimmerContainer = activity.findViewById(R.id.shimmer_container);
        shimmerContainer.setVisibility(View.VISIBLE);
        shimmerContainer.a();
        // Each call creates a fresh f_2, adds it to the container and replaces the bannerView
        // field.
        bannerView = new f_2(activity);
        bannerView.setAdUnitId(activity.getString(R.string.id_admob_banner));
        bannerContainer.addView(bannerView);
        d_2.a_2 requestBuilder = new d_2.a_2();
        requestBuilder.a.d.add("AC10AC49AA4A391E547BC6B58A0E3632");
        d_2 adRequest = requestBuilder.a();
        bannerView.setAdSize(e_2.g);
        bannerView.a(adRequest);
        bannerView.setAdListener(new b_2() {
            @Override
            public void a(int errorCode) {
                // On failure the whole container is hidden. On success (d) only the shimmer goes
                // away, so the banner stays visible.
                Log.d(BannerAdManager.getTag(), "onError: banner admob fail to load");
                shimmerContainer.b();
                shimmerContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void d() {
                Log.d(BannerAdManager.getTag(), "onAdLoaded: banner admob loaded");
                shimmerContainer.b();
                shimmerContainer.setVisibility(View.GONE);
            }
        });
    }

    public static String getTag() {
        return "a";
    }
}
