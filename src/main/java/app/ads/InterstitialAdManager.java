package app.ads;

import androidx.appcompat.app.AlertDialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.internal.ads.MobileAdsClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenlavo.solririo.R;

public class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public InterstitialAd interstitialAd;
    public AdCallback callback;
    /**
     * Starts at 0, so the first check passes unless the interval in seconds exceeds the current
     * epoch time in seconds.
     */
    public long lastShownTime = 0;
    public AlertDialog loadingDialog;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void initAds(Context context) {
        String APP_ID = context.getString(R.string.id_pub);
        MobileAdsClient.a().a(context, APP_ID, null);
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.id_admob_full));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int code) {
                Log.d(InterstitialAdManager.getTag(), "admob onAdFailedToLoad: " + code);
            }

            @Override
            public void onAdLoaded() {
                Log.d(InterstitialAdManager.getTag(), "admob onAdLoaded: ");
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // After the stored callback is notified, loadAd runs, so every onAdClosed() event is
                // followed by another request.
                if (callback != null) {
                    callback.onAdClosed();
                }
                loadAd();
            }

            @Override
            public void onAdClicked() {

            }
        });
        loadAd();
    }

    public final void loadAd() {
        // No request is built while the ad is loading or loaded; the log below runs either way.
        if (interstitialAd != null && !interstitialAd.core.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.a.a("AC10AC49AA4A391E547BC6B58A0E3632");
            requestBuilder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = requestBuilder.build();
            interstitialAd.core.loadAd(adRequest.a);
        }
        Log.d("b", "loadAdmob: ");
    }

    /**
     * Shows the interstitial when it is loaded and the remote-config interval has passed;
     * otherwise the callback is notified right away.
     */
    public void showInterstitial(Activity activity, AdCallback _callback) {
        // Every path that does not reach the delayed step calls _callback.onAdClosed
        // synchronously. Callers must continue their flow in the callback, not after this call
        // returns.
        boolean isLoadedAds = interstitialAd != null && interstitialAd.isLoaded();
        if (isLoadedAds) {
            long currentTime = System.currentTimeMillis();
            long timeElapsed = currentTime - lastShownTime;
            Log.d("d.c.a.b", "getLimitTime: " + FirebaseRemoteConfig.getInstance().getLong("interstitial_interval"));
            // The interval value is multiplied by 1000 to compare against milliseconds: a value of
            // 30 requires at least 30000 ms since lastShownTime.
            if (timeElapsed >= FirebaseRemoteConfig.getInstance().getLong("interstitial_interval") * 1000) {
                Log.d("d.c.a.b", "showInterstitialAd:1 ");
                // The timestamp and callback are stored before the dialog appears. The interval
                // therefore counts from here, and the callback is later invoked by the listener's
                // onAdClosed() rather than in this method.
                lastShownTime = currentTime;
                callback = _callback;
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView(activity.getLayoutInflater().inflate(R.layout.dialog_loading_before_showing_ad, null));
                    loadingDialog = builder.create();
                    loadingDialog.setCanceledOnTouchOutside(false);
                    if (loadingDialog.getWindow() != null) {
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so on older devices
                    // the dialog is never shown here.
                    if (!activity.isFinishing() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !activity.isDestroyed()) {
                        loadingDialog.show();
                    }
                    // Handler() binds to the calling thread's Looper, so this must run on a thread
                    // that has one. After 2000 ms the dialog is dismissed first, then the ad is shown
                    // even if the activity has finished.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog(activity);
                            interstitialAd.core.show();
                        }
                    }, 2000);
                } else {
                    _callback.onAdClosed();
                }
            } else {
                Log.d("d.c.a.b", "showInterstitialAd:2 ");
                _callback.onAdClosed();
            }
        } else {
            Log.d("d.c.a.b", "showInterstitialAd:3 ");
            // A new request is started, but this call still reports closed immediately.
            loadAd();
            _callback.onAdClosed();
        }
    }

    public boolean isSplashEnabled() {
        Log.d("d.c.a.b", "isShowPlash: " + FirebaseRemoteConfig.getInstance().getBoolean("is_show_splash"));
        return FirebaseRemoteConfig.getInstance().getBoolean("is_show_splash");
    }

    public final void dismissLoadingDialog(Activity activity) {
        // A finishing activity's dialog is dismissed too. A destroyed one's window went with it,
        // so the dialog is only cleared from the field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && activity.isDestroyed()) {
            loadingDialog = null;
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public static String getTag() {
        return "b";
    }

    public interface AdCallback {
        void onAdClosed();
    }
}
