/*
 * Robolectric tests of the banner, interstitial and native ad managers, driven through the real
 * screens. Each test clears the manager singletons and grants permissions, then launches the
 * splash screen and follows the started intents. Helpers step the main looper to control when
 * loads finish, and check the shimmer placeholders, container visibility and which ad object is
 * bound. One test fills a native ad view directly from a fake ad to check which asset views are
 * shown or hidden.
 */
package app.ads;


import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.NativeAdImage;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenlavo.solririo.*;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.*;
import static android.Manifest.permission.*;

@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // The managers are static singletons, so without this reset an ad or view from an earlier
        // test would carry over.
        BannerAdManager.instance = null;
        InterstitialAdManager.instance = null;
        NativeAdManager.instance = null;
        // Granted up front, so the activities launched below find these permissions already held.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
    }

    private Activity launch() {
        return Robolectric.buildActivity(ActivitySplashScreen.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    private static Intent started(Activity from, Class<?> cls) {
        // Consumes the next started intent and checks its target class; if nothing was started,
        // the intent is null and the test fails with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private MainActivity startMain() {
        Activity splash = launch();
        // Five seconds of main-looper time pass before the started intent is checked, which here
        // is enough for the splash to have started MainActivity.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return Robolectric.buildActivity(MainActivity.class, started(splash, MainActivity.class)).setup().get();
    }

    /** From the main screen, only created: the banner's report is pending. */
    private MyFileActivity openMyFiles() {
        MainActivity main = startMain();
        main.findViewById(R.id.btnCreation).performClick();
        return Robolectric.buildActivity(MyFileActivity.class, started(main, MyFileActivity.class)).create().get();
    }

    /** Runs main-looper tasks one by one, the clock moving to each. */
    private static void runUntil(BooleanSupplier condition) {
        // Each pass checks the condition first and then runs exactly one task; the cap of 10000
        // makes a condition that never comes true fail instead of hang.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue(i < 10000);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private static Object adIn(View root) {
        // Assumes the native ad container's first child is a UnifiedNativeAdView and returns its
        // bound ad, so tests can compare ad identity.
        return ((UnifiedNativeAdView) ((ViewGroup) root.findViewById(R.id.native_ad_container)).getChildAt(0)).getNativeAd();
    }

    private static boolean shimmers(View root) {
        ShimmerFrameLayout shimmer = root.findViewById(R.id.shimmer_container);
        // Also asserts that the shimmer is visible exactly when it is animating, so each caller
        // checks both states at once.
        assertEquals(shimmer.isShimmerStarted(), shimmer.getVisibility() == View.VISIBLE);
        return shimmer.isShimmerStarted();
    }

    @Test
    public void bannerShimmersUntilLoadedThenStaysInItsContainer() {
        View files = openMyFiles().getWindow().getDecorView();
        ViewGroup container = files.findViewById(R.id.banner_container);
        AdView banner = BannerAdManager.getInstance().bannerView;
        // Right after create the placeholder still shimmers; idling the looper lets the load
        // complete, then the shimmer stops and the container holds only the manager's banner.
        assertTrue(shimmers(files));
        ShadowLooper.idleMainLooper();
        assertFalse(shimmers(files));
        assertTrue(container.getVisibility() == View.VISIBLE && container.getChildCount() == 1);
        assertSame(banner, container.getChildAt(0));
    }

    @Test
    public void bannerFailureHidesContainerAndFinishingActivityGetsNone() {
        MyFileActivity files = openMyFiles();
        ViewGroup container = files.findViewById(R.id.banner_container);
        AdView banner = BannerAdManager.getInstance().bannerView;
        // Calling the listener directly, before the looper runs, takes the failure path without
        // waiting for the load.
        banner.getAdListener().onAdFailedToLoad(3); // the network reports a failed load
        assertFalse(shimmers(container.getRootView()));
        assertEquals(View.GONE, container.getVisibility());

        // After finish, loadAd must neither create a new banner nor add another child.
        files.finish();
        files.loadAd();
        assertSame(banner, BannerAdManager.getInstance().bannerView);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void bannerOffInRemoteConfigAddsNothing() {
        // Seeds the remote config so that is_show_banner reads false before the screen opens; then
        // no banner view is created.
        FirebaseRemoteConfig.getInstance().fetchHandler.backend.put("is_show_banner", "false");
        View files = openMyFiles().getWindow().getDecorView();
        assertNull(BannerAdManager.getInstance().bannerView);
        assertEquals(0, ((ViewGroup) files.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void interstitialShowsAfterTwoSecondsOfDialogAndCallsBackWhenClosed() {
        Activity splash = launch();
        InterstitialAdManager ads = InterstitialAdManager.getInstance();
        // Steps the looper until the loading dialog exists; the ad must not have been shown by
        // then.
        runUntil(() -> ads.loadingDialog != null);
        assertTrue(ads.loadingDialog.isShowing() && ads.interstitialAd.core.getShownCount() == 0);
        // The clock reading when the dialog appears is the base: the ad must show at least 2000 ms
        // and under 2100 ms later, with the dialog closed.
        long dialogAt = SystemClock.uptimeMillis();
        runUntil(() -> ads.interstitialAd.core.getShownCount() == 1);
        long waited = SystemClock.uptimeMillis() - dialogAt;
        assertTrue(waited >= 2000 && waited < 2100 && !ads.loadingDialog.isShowing());
        // No screen starts while the ad is up; once idling closes it, the callback starts
        // MainActivity and a new ad is already loaded.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        started(splash, MainActivity.class); // called back on close
        assertTrue(ads.interstitialAd.isLoaded());
    }

    @Test
    public void interstitialNotLoadedOrWithinTheIntervalCallsBackAtOnce() {
        Activity splash = launch();
        InterstitialAdManager ads = InterstitialAdManager.getInstance();
        runUntil(() -> ads.interstitialAd.core.getShownCount() == 1);
        AtomicInteger calls = new AtomicInteger();
        // The ad shown at startup is used up, so this call starts a new load and runs the callback
        // immediately.
        ads.showInterstitial(splash, calls::incrementAndGet); // not loaded: a load starts
        assertTrue(calls.get() == 1 && ads.interstitialAd.core.isLoading());
        ShadowLooper.idleMainLooper();
        // With the new ad loaded but the last show too recent, the callback runs again and the ad
        // stays loaded, unshown.
        ads.showInterstitial(splash, calls::incrementAndGet); // loaded, within the interval
        assertTrue(ads.interstitialAd.isLoaded() && calls.get() == 2);
    }

    @Test
    public void nativeAdReplacesAndDestroysThePreviousOne() {
        MainActivity main = startMain();
        View root = main.getWindow().getDecorView();
        NativeAdManager natives = NativeAdManager.instance;
        UnifiedNativeAdImpl first = (UnifiedNativeAdImpl) adIn(root);
        // A null parent targets the activity's own containers: the view shimmers until idle, then
        // the first ad is destroyed and the new one bound.
        natives.loadNativeAd(main, null);
        assertTrue(shimmers(root));
        ShadowLooper.idleMainLooper();
        assertFalse(shimmers(root));
        assertTrue(first.isDestroyed());
        assertSame(natives.nativeAd, adIn(root));

        // with a parent view, the containers inside it are used
        View parent = main.getLayoutInflater().inflate(R.layout.activity_main, null);
        // The activity's current ad is kept so the parent case can show that the activity's view
        // was left untouched.
        Object own = adIn(root);
        natives.loadNativeAd(main, parent);
        assertTrue(shimmers(parent));
        ShadowLooper.idleMainLooper();
        assertSame(natives.nativeAd, adIn(parent));
        assertSame(own, adIn(root));
    }

    @Test
    public void populateShowsAssetsTheAdHasAndHidesTheRest() {
        // Anonymous subclass whose single-letter getters return one value per text asset and a 4.5
        // rating, with c set to a NativeAdImage.
        UnifiedNativeAdImpl full = new UnifiedNativeAdImpl() {
            { c = new NativeAdImage(new ColorDrawable()); }
            @Override public String b() { return "Advertiser"; }
            @Override public String c() { return "Body"; }
            @Override public String d() { return "Install"; }
            @Override public String e() { return "Headline"; }
            @Override public String f() { return "Free"; }
            @Override public Double g() { return 4.5; }
            @Override public String h() { return "Store"; }
        };
        UnifiedNativeAdView view = (UnifiedNativeAdView) LayoutInflater.from(app).inflate(R.layout.ad_native_admob, null);
        new NativeAdManager().populateNativeAdView(full, view);
        int[] ids = {R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store, R.id.ad_advertiser};
        String[] texts = {"Headline", "Body", "Install", "Free", "Store", "Advertiser"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) view.findViewById(ids[i])).getText().toString());
            assertEquals(View.VISIBLE, view.findViewById(ids[i]).getVisibility());
        }
        assertEquals(4.5f, ((RatingBar) view.getStarRatingView()).getRating(), 0f);
        assertEquals(View.VISIBLE, view.getStarRatingView().getVisibility());
        assertEquals(View.VISIBLE, view.getIconView().getVisibility());
        assertSame(full, view.getNativeAd());

        // An empty ad hides the assets again. The loop starts at index 1, so the headline is not
        // checked; the other text views and the rating become INVISIBLE and the icon GONE.
        new NativeAdManager().populateNativeAdView(new UnifiedNativeAdImpl(), view);
        for (int i = 1; i < ids.length; i++) {
            assertEquals(View.INVISIBLE, view.findViewById(ids[i]).getVisibility());
        }
        assertEquals(View.INVISIBLE, view.getStarRatingView().getVisibility());
        assertEquals(View.GONE, view.getIconView().getVisibility());
    }
}
