/*
 * Covers the launch path and the main menu in Robolectric. The splash fetches and activates remote
 * config, may show the rate popup and the interstitial, and then starts the main screen, whose
 * buttons pass through Dexter's camera permission check, the interstitial, outside links and the
 * back-key popups, beside a native ad. reset() nulls the resource config and ad manager singletons
 * before each test, and is called again mid-test to act as a fresh process while shared
 * preferences persist. Values put into the remote config fetch backend before launch() are what
 * the splash's fetch returns.
 */
package com.zenlavo.solririo;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.karumi.dexter.DexterActivity;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.solririo.ui.config.ResourceConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Issue 3: the splash (remote config, popup, interstitial) and the main menu (permissions, links, back, native ad). */
@RunWith(RobolectricTestRunner.class)
public class StartAndMainTest {
    private static final String PKG = "com.zenlavo.solririo";
    /**
     * Reassigned in reset() because each Robolectric test gets a new application object.
     */
    private Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // BannerAdManager and SharedBitmapStore are not reset here, since these tests do not use
        // them.
        ResourceConfig.instance = null;
        InterstitialAdManager.instance = null;
        NativeAdManager.instance = null;
    }

    // ---- Splash: remote config

    @Test
    public void splashActivatesTheFetchedValueOverTheDefaults() {
        // The backend map holds what the next fetch returns; keys not put here keep the config
        // defaults.
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.fetchHandler.backend.put("is_show_banner", "false");
        launch();
        ShadowLooper.idleMainLooper();
        // The fetched false wins over the default, while untouched keys keep defaults:
        // is_show_splash true and interstitial_interval 30.
        assertFalse(config.getBoolean("is_show_banner"));
        assertTrue(config.getBoolean("is_show_splash"));
        assertEquals(30, config.getLong("interstitial_interval"));
    }

    @Test
    public void secondFetchWithinIntervalKeepsTheCachedFetch() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        launch();
        ShadowLooper.idleMainLooper();
        // The fetched and activated containers are held so the second launch can be checked to
        // reuse the same objects.
        ConfigContainer fetched = config.fetchedConfigsCache.getBlocking();
        ConfigContainer activated = config.activatedConfigsCache.getBlocking();
        assertNotNull(activated);
        assertTrue(config.getBoolean("is_show_banner"));

        // The backend changes, but a fetch inside the minimum interval is answered from the cache,
        // so the new value never arrives.
        config.fetchHandler.backend.put("is_show_banner", "false");
        launch();
        ShadowLooper.idleMainLooper();
        assertSame(fetched, config.fetchedConfigsCache.getBlocking());
        assertSame(activated, config.activatedConfigsCache.getBlocking());
        // The value is still true from the first fetch, which proves the cache was reused and not
        // refreshed.
        assertTrue(config.getBoolean("is_show_banner"));
    }

    // ---- Splash: popup and ads

    @Test
    public void splashShowsPopupAndOpensMainThroughTheInterstitial() {
        ActivitySplashScreen splash = launch();
        // popupShown is false while the popup is on screen; the rate tests show it turns true only
        // once the app is rated.
        assertFalse(ResourceConfig.getInstance().popupShown);
        // The dialog is built on the splash activity itself, wrapped in a ContextWrapper, so it
        // closes with that screen.
        assertSame(splash, ((ContextWrapper) showing().getContext()).getBaseContext());
        assertNotNull(showing().findViewById(R.id.btnRate));
        InterstitialAdManager ads = InterstitialAdManager.getInstance();
        assertNotNull(ads.interstitialAd);

        // After the three-second splash delay the interstitial's loading dialog is up and no
        // screen has started yet.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(ads.loadingDialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Two more seconds close the loading dialog, show the ad exactly once and only then start
        // the main screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(ads.loadingDialog.isShowing());
        assertEquals(1, ads.interstitialAd.core.getShownCount());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheSplashDelayOpensNothing() {
        ActivitySplashScreen splash = launch();
        // Back during the delay cancels the pending hand-off: even after five seconds nothing
        // starts and the ad is never shown.
        splash.onBackPressed();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(0, InterstitialAdManager.getInstance().interstitialAd.core.getShownCount());
    }

    @Test
    public void ratedAppGetsNoPopupAndSplashOffOpensMainDirectly() {
        // The stored flag marks the app as rated, so no rate popup is shown.
        app.getSharedPreferences("popupview", 0).edit().putBoolean("ispopup", true).commit();
        // Turning is_show_splash off skips the splash interstitial, not the splash itself; the
        // main screen still opens after the three-second delay.
        FirebaseRemoteConfig.getInstance().fetchHandler.backend.put("is_show_splash", "false");
        ActivitySplashScreen splash = launch();
        assertTrue(ResourceConfig.getInstance().popupShown);
        assertNull(ShadowDialog.getLatestDialog());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // No loading dialog was ever built, which shows the ad path was skipped entirely and not
        // just shortened.
        assertNull(InterstitialAdManager.getInstance().loadingDialog);
        assertEquals(0, InterstitialAdManager.getInstance().interstitialAd.core.getShownCount());
    }

    // ---- Main: permissions

    @Test
    public void startAndMyCreationOpenTheirScreensThroughTheInterstitial() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        // With every permission granted, the main screen requests nothing at creation, so no
        // activity has started yet.
        FirebaseRemoteConfig.getInstance().fetchHandler.backend.put("interstitial_interval", "0"); // each click may show the ad
        MainActivity main = openMain();
        assertNull(shadowOf(main).getNextStartedActivity());
        InterstitialAdManager ads = InterstitialAdManager.getInstance();

        main.findViewById(R.id.btnStart).performClick();
        // The loading dialog appears at once on the click, and the target screen opens only after
        // two seconds.
        assertTrue(ads.loadingDialog.isShowing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(ActivitySolriRio.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.btnCreation).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MyFileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Two shown ads here and none from the splash, because openMain turned the splash ad off.
        assertEquals(2, ads.interstitialAd.core.getShownCount());
    }

    @Test
    public void clickWithoutCameraAsksOnlyForItAndOpensNothing() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // Storage is granted but not the camera, so the main screen asks through Dexter at
        // creation.
        MainActivity main = openMain();
        assertDexterAsksForCamera(shadowOf(main).getNextStartedActivity());
        for (int id : new int[] {R.id.btnStart, R.id.btnCreation}) {
            main.findViewById(id).performClick();
            // Three seconds is longer than the ad delay, yet only the permission request is
            // recorded; the click never reaches a screen or the ad.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertDexterAsksForCamera(shadowOf(main).getNextStartedActivity());
            // The helper read Dexter's own prompt, so this null means the main screen started
            // nothing after the permission request.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // A null loading dialog means the interstitial was never even started for these clicks.
        assertNull(InterstitialAdManager.getInstance().loadingDialog);
    }

    @Test
    public void deniedAgainWithoutRationaleOffersTheAppSettings() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        MainActivity main = openMain();
        // A first denial gives no settings dialog even though no rationale is set.
        deny(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Asked before, but the system would still show a rationale: not permanent.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        main.findViewById(R.id.btnStart).performClick();
        deny(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        main.findViewById(R.id.btnStart).performClick();
        // After an earlier request, a denial with no rationale counts as permanent, so the
        // settings dialog appears.
        deny(shadowOf(main).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Change Permissions in Settings", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The intent opens this package's app details page, where the permission can be turned on
        // by hand.
        assertEquals(Uri.fromParts("package", PKG, null), settings.getData());
    }

    // ---- Main: links

    @Test
    public void moreAppsPrivacyAndShareStartTheirIntents() {
        MainActivity main = openMain();
        // This drops the permission request the main screen made at creation, since no permissions
        // are granted in this test.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.btnMore).performClick();
        assertView("market://search?q=pub:ExampleDev", shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.tvPrivacy).performClick();
        assertView("https://privacy.example/", shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + PKG));
    }

    @Test
    public void moreAppsFallsBackToTheWebAndPrivacyOnlyLogsWithoutBrowser() {
        MainActivity main = openMain();
        shadowOf(main).clearNextStartedActivities();
        String web = "http://play.google.com/store/search?q=pub:ExampleDev";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only this web URL gets a resolver; the store's market URI has none, so the More button
        // must fall back to it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);

        main.findViewById(R.id.btnMore).performClick();
        assertView(web, shadowOf(main).getNextStartedActivity());
        // The failed market attempt left no recorded intent, so the web view is the only start.
        assertNull(shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.tvPrivacy).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        // The privacy link has nothing to open it, so the screen only logs under the tag "activity
        // not found" and starts nothing.
        assertEquals("no browser", ShadowLog.getLogsForTag("activity not found").get(0).msg);
    }

    // ---- Main: back

    @Test
    public void backShowsRatePopupOnceThenExitConfirmation() {
        MainActivity main = openMain();
        main.onBackPressed();
        // The first Back shows the rate popup, hosted by the main screen, because the app has not
        // been rated yet.
        Dialog popup = showing();
        assertSame(main, ((ContextWrapper) popup.getContext()).getBaseContext());
        assertNotNull(popup.findViewById(R.id.btnRate));
        popup.dismiss();

        // Once the rate popup has been shown, later Back presses go straight to the exit
        // confirmation.
        main.onBackPressed();
        Dialog confirm = showing();
        // Choosing No dismisses the confirmation and keeps the main screen open.
        confirm.findViewById(R.id.no).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        confirm = showing();
        // The confirmation has no Rate button, which tells it apart from the rate popup.
        assertNull(confirm.findViewById(R.id.btnRate));
        shadowOf(main).clearNextStartedActivities();
        confirm.findViewById(R.id.yes).performClick();
        assertFalse(confirm.isShowing());
        // Yes finishes the main screen and starts the exit screen, whose single view with "Thank
        // you" is checked below.
        assertTrue(main.isFinishing());
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityExitScreen.class.getName(), exit.getComponent().getClassName());
        ActivityExitScreen screen = Robolectric.buildActivity(ActivityExitScreen.class, exit).setup().get();
        ArrayList<View> thanks = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(thanks, "Thank you", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, thanks.size());
    }

    @Test
    public void rateOpensStorePageAndTheRestartedAppShowsNoPopup() {
        // The splash ad is turned off so the restart below opens the main screen without an
        // interstitial.
        FirebaseRemoteConfig.getInstance().fetchHandler.backend.put("is_show_splash", "false");
        ActivitySplashScreen splash = launch();
        showing().findViewById(R.id.btnRate).performClick();
        assertView("https://play.google.com/store/apps/details?id=" + PKG, shadowOf(splash).getNextStartedActivity());
        // Rating writes the ispopup preference, which outlives the singletons.
        assertTrue(app.getSharedPreferences("popupview", 0).getBoolean("ispopup", false));
        assertTrue(ResourceConfig.getInstance().popupShown);

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        shadowOf(splash).clearNextStartedActivities();
        // reset() and ShadowDialog.reset() throw away in-memory state while shared preferences
        // stay, as after a process restart.
        reset(); // a new process: singletons start over, the preferences stay
        ShadowDialog.reset();
        splash = launch();
        // The stored preference alone suppresses the popup on the restarted splash.
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.onBackPressed();
        // With the app rated, the first Back goes straight to the exit confirmation and skips the
        // rate popup.
        assertNotNull(showing().findViewById(R.id.yes));
    }

    // ---- Main: native ad

    @Test
    public void nativeAdTakesTheShimmersPlace() {
        // The native ad takes the shimmer's place: the shimmer is hidden at full alpha and the
        // container holds exactly one native ad view.
        MainActivity main = openMain();
        ShimmerFrameLayout shimmer = main.findViewById(R.id.shimmer_container);
        FrameLayout container = main.findViewById(R.id.native_ad_container);
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(1f, shimmer.getAlpha(), 0f);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof UnifiedNativeAdView);
    }

    // ---- helpers

    private ActivitySplashScreen launch() {
        // The launch intent carries the launcher action and category, as a tap on the app icon
        // would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(PKG);
        return Robolectric.buildActivity(ActivitySplashScreen.class, launcher).setup().get();
    }

    /** The splash with its ad switched off, so the interstitial stays unused for the main screen. */
    private MainActivity openMain() {
        // Switching off the splash ad also keeps the splash popup, but openMain only reads the
        // next started intent, so any dialog there does not block it.
        FirebaseRemoteConfig.getInstance().fetchHandler.backend.put("is_show_splash", "false");
        ActivitySplashScreen splash = launch();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static Dialog showing() {
        // The newest dialog must be on screen, so a dismissed one cannot pass for the one a step
        // expects.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The data string is compared in full, so a scheme or query change fails the check.
        assertEquals(uri, intent.getDataString());
    }

    private static DexterActivity assertDexterAsksForCamera(Intent intent) {
        assertEquals(DexterActivity.class.getName(), intent.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, intent).setup().get();
        // Exactly one permission, the camera, must be requested, since storage was already
        // granted.
        assertArrayEquals(new String[] {CAMERA}, shadowOf(dexter).getLastRequestedPermission().requestedPermissions);
        shadowOf(dexter).getNextStartedActivity(); // the system's permission prompt
        return dexter;
    }

    private static void deny(Intent intent) {
        DexterActivity dexter = assertDexterAsksForCamera(intent);
        // The denial is sent with the same request code Dexter used, so Dexter's own result
        // handling runs and reports back to the main screen.
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode,
                new String[] {CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
    }
}
