/*
 * Loads an AdMob native ad into a container and fills an inflated ad layout with its assets.
 * loadNativeAd finds the container and a shimmer placeholder, starts the shimmer, and configures a
 * loader builder with a loaded-ad listener, native options and an AdListener. It then builds the
 * AdLoader and sends a request. When an ad arrives, the listener stores it in nativeAd, inflates
 * the ad layout, hands it to populateNativeAdView and swaps it into the container. The AdListener
 * callbacks only stop and hide the shimmer.
 */
package app.ads;

import androidx.core.util.Preconditions;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenlavo.solririo.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;
import com.google.android.gms.internal.ads.UnifiedNativeAdListenerWrapper;

public class NativeAdManager {
    public static NativeAdManager instance;
    /**
     * Holds the most recently delivered ad. The loaded listener calls a() on the previous value
     * before overwriting it, so at most one ad is kept here at a time.
     */
    public UnifiedNativeAd nativeAd;

    /**
     * Loads a native ad into the container found in parent, or in the activity when parent is null.
     *
     * @param activity
     * @param parent
     */
    public void loadNativeAd(Activity activity, View parent) {
        // Returns before any view lookup, so a null or finishing activity leaves the shimmer
        // untouched.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        FrameLayout container;
        ShimmerFrameLayout shimmerContainer;
        // With a parent, both lookups search only that view's subtree and never fall back to the
        // activity, so both ids must sit inside parent. A missing id gives null and the shimmer
        // calls below throw.
        if (parent != null) {
            container = parent.findViewById(R.id.native_ad_container);
            shimmerContainer = parent.findViewById(R.id.shimmer_container);
        } else {
            container = activity.findViewById(R.id.native_ad_container);
            shimmerContainer = activity.findViewById(R.id.shimmer_container);
        }

        // The shimmer keeps running until one of the AdListener callbacks further down stops it.
        shimmerContainer.setVisibility(View.VISIBLE);
        shimmerContainer.startShimmer();

        String admobId = activity.getString(R.string.id_admob_native);
        FrameLayout adContainer = container;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The new ad is stored before the view is inflated and populated, so nativeAd
                // already points at it if populating throws.
                if (nativeAd != null) {
                    nativeAd.a();
                }

                nativeAd = unifiedNativeAd;
                // Inflating with a null root means the layout's root layout parameters are not
                // resolved against a parent; the view gets default parameters when it is added to
                // the container.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_admob, null);
                populateNativeAdView(unifiedNativeAd, adView);
                // Clearing the container first means repeated loads into the same slot show one ad
                // view rather than a growing stack.
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        };
        // The activity was already checked at the top of the method, so this check passes; it
        // throws NullPointerException with the given message only for a null argument.
        Preconditions.checkNotNull(activity, "context cannot be null");
        AdLoaderBuilder adLoaderBuilder = ClientApi.j.b.a(activity, admobId, new MediationAdapterCreator());
        // Each builder step catches RemoteException and only logs a warning, so a failed step
        // leaves that setting off and the remaining steps still run.
        try {
            adLoaderBuilder.forUnifiedNativeAd(new UnifiedNativeAdListenerWrapper(loadedListener));
        } catch (RemoteException e2) {
            GmsLogger.warn("Failed to add google native ad listener", e2);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video options use the builder's defaults; they reach the loader only through
        // nativeOptionsBuilder.videoOptions.
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder, null);
        // The options builder's videoOptions field is assigned directly; the other native options
        // keep the builder's defaults.
        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
        nativeOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptions nativeAdOptions = nativeOptionsBuilder.build();
        try {
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException ex) {
            GmsLogger.warn("Failed to specify native ad options", ex);
        }

        com.facebook.shimmer.ShimmerFrameLayout shimmerContainer2 = shimmerContainer;
        // Both callbacks only stop and hide the shimmer. Unlike the banner manager, a failure here
        // leaves the ad container visible, still holding whatever view it had before.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(NativeAdManager.getTag(), "onAdFailedToLoad: Admob native fail");
                shimmerContainer2.stopShimmer();
                shimmerContainer2.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d(NativeAdManager.getTag(), "onAdFailedToLoad: Admob native loaded");
                shimmerContainer2.stopShimmer();
                shimmerContainer2.setVisibility(View.GONE);
            }
        };
        try {
            adLoaderBuilder.withAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException ex) {
            GmsLogger.warn("Failed to set AdListener.", ex);
        }
        // If build throws, adLoader stays null, the error is logged, and the check below skips
        // sending a request.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(activity, adLoaderBuilder.build());
        } catch (RemoteException e) {
            GmsLogger.error("Failed to build AdLoader.", e);
        }
        // No request is sent while adLoader.isLoading() is true.
        if (adLoader != null && !adLoader.isLoading()) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.a.d.add("AC10AC49AA4A391E547BC6B58A0E3632");
            adLoader.loadAd(requestBuilder.build());
        }
    }


    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given native ad.
     * @param nativeAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    public final void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Each asset view is registered by id before any is filled. The layout must declare every
        // id with the type used in the casts below: TextView, Button, ImageView or RatingBar.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // Optional assets are hidden when missing.
        if (nativeAd.c() == null) {
            // A missing optional asset is set INVISIBLE, which keeps its space in the layout; the
            // icon instead uses GONE and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // The cast throws ClassCastException for any UnifiedNativeAd that is not a UnifiedNativeAdImpl.
        UnifiedNativeAdImpl nativeAd3 = (UnifiedNativeAdImpl) nativeAd;
        // When field c of the implementation is null, the icon view is GONE; otherwise c.b
        // supplies its drawable.
        if (nativeAd3.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd3.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        // The null check comes first because floatValue() on a null g() would throw
        // NullPointerException.
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binds the populated view to the native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Log tag for both AdListener callbacks in loadNativeAd.
     */
    public static String getTag() {
        return "c";
    }
}
