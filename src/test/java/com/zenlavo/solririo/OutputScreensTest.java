/*
 * Drives the black & white editor, the output screen and the My Creation list in Robolectric.
 * Before each test, reset() clears the ad managers, the resource config and the shared bitmap
 * store, so no singleton carries state from an earlier test, and it grants storage and camera
 * permissions. Most tests first run the splash through startApp, which sets the remote config
 * interstitial_interval to 0; actions that pass through the interstitial only take effect after
 * idle(2). The shared bitmap store carries images between screens: helpers fill it before building
 * a screen, and tests read it back afterwards. Files written by save() feed the My Creation list,
 * which orders them by last-modified time.
 */
package com.zenlavo.solririo;


import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.solririo.ui.config.ResourceConfig;
import app.solririo.ui.store.SharedBitmapStore;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;

/** Issue 6: the black & white screen, the output screen and My Creation. */
@RunWith(RobolectricTestRunner.class)
public class OutputScreensTest {
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder the output screen saves into and My Creation reads from; a test can check it is
     * absent to prove nothing has been written yet.
     */
    final File folder = new File(Environment.getExternalStorageDirectory(), "SmokePhoto");

    @Before
    public void reset() {
        InterstitialAdManager.instance = null;
        BannerAdManager.instance = null;
        NativeAdManager.instance = null;
        ResourceConfig.instance = null;
        SharedBitmapStore.instance = null;
        // Granted after the singletons are cleared; a test that needs storage refused calls
        // denyPermissions afterwards to override this grant.
        shadowOf(app).grantPermissions(WRITE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Runs the splash (config defaults and fetch, ads); the fetched config shows every ad. */
    static Intent startApp(String... backend) {
        // Replaces the default interval of 30 that StartAndMainTest reads back after activation,
        // so each action may show the interstitial.
        FirebaseRemoteConfig.getInstance().fetchHandler.backend.put("interstitial_interval", "0");
        // Arguments come as key, value pairs; for example startApp("is_show_banner", "false")
        // stores one entry, and an odd count throws when backend[i + 1] runs past the end.
        for (int i = 0; i < backend.length; i += 2) {
            FirebaseRemoteConfig.getInstance().fetchHandler.backend.put(backend[i], backend[i + 1]);
        }
        Activity splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        // Same split as the launch test: three seconds of splash delay, then two for the
        // interstitial's loading dialog before the next screen starts.
        idle(3);
        idle(2);
        return next(splash);
    }

    /**
     * idle(0) runs only the tasks already due on the main looper, such as posted clicks and
     * layout, without moving the clock.
     */
    static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /**
     * Each call removes the intent it returns, so a second call gives the next started activity,
     * or null when there is none.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Left half red, right half blue. */
    static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Canvas canvas = new Canvas(bitmap);
        // The clip limits drawColor to columns 0 to 59, so only the left half turns red and the
        // blue fill stays on the right.
        canvas.clipRect(0, 0, 60, 160);
        canvas.drawColor(Color.RED);
        return bitmap;
    }

    static Bitmap render(View view) {
        // The view must have been laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static boolean grayAt(Bitmap bitmap, float x, float y) {
        // x and y are fractions of the size: (.25, .5) on a 120 by 160 picture reads the pixel at
        // (30, 80).
        int c = bitmap.getPixel((int) (x * bitmap.getWidth()), (int) (y * bitmap.getHeight()));
        // A pixel counts as gray when neighbouring channels differ by less than 12; pure red (255,
        // 0, 0) fails and pure blue fails, while any desaturated shade passes.
        return Math.abs(Color.red(c) - Color.green(c)) < 12 && Math.abs(Color.green(c) - Color.blue(c)) < 12;
    }

    /** The output screen as the black & white screen's done opens it. */
    ActivityController<ActivityOutput> output() {
        // The store is filled before the activity is built because the screen reads the bitmap
        // during setup; a later test asserts the very same instance is displayed.
        SharedBitmapStore.getInstance().bitmap = picture();
        return Robolectric.buildActivity(ActivityOutput.class, new Intent(app, ActivityOutput.class)).setup();
    }

    ActivityBlackAndWhite blackAndWhite(Bitmap bitmap) {
        SharedBitmapStore.getInstance().bitmap = bitmap;
        return Robolectric.buildActivity(ActivityBlackAndWhite.class, new Intent(app, ActivityBlackAndWhite.class)).setup().get();
    }

    @Test
    public void blackAndWhiteGraysTheChosenHalfAndDoneOpensTheOutputThroughTheAd() {
        startApp();
        ActivityBlackAndWhite bw = blackAndWhite(picture());
        // The loading dialog wraps a ProgressBar and is already dismissed once setup returns, so
        // preparation finished on the main thread during setup.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
        assertFalse(loading.isShowing());
        // Setup writes the picture to a temp file; the test checks that the file exists.
        assertTrue(new File(bw.tempFilePath).exists());
        // The shared bitmap stays live for a recreated screen.
        assertFalse(SharedBitmapStore.getInstance().bitmap.isRecycled());
        ImageView[] overlays = {bw.imgaddl, bw.imgaddr, bw.imgaddt, bw.imgaddb};
        for (ImageView overlay : overlays) {
            // Every overlay holds a bitmap 120 pixels wide, the width of the source picture.
            assertEquals(120, ((BitmapDrawable) overlay.getDrawable()).getBitmap().getWidth());
        }
        View[] buttons = {bw.imgblackleft, bw.imgblackright, bw.imgblacktop, bw.imgblackbottom};
        // Points inside the half each button grays: left, right, top and bottom of the card, in
        // the same order as the buttons array.
        float[][] own = {{.25f, .5f}, {.75f, .5f}, {.25f, .25f}, {.25f, .75f}};
        // i ^ 1 pairs 0 with 1 and 2 with 3, so each step also checks the opposite half stays in
        // colour; for i = 2 (top), (.25, .25) must be gray and (.25, .75) must not.
        for (int i = 0; i < 4; i++) {
            buttons[i].performClick();
            idle(0);
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, overlays[j].getVisibility());
            }
            Bitmap card = render(bw.cardScreen);
            assertTrue(grayAt(card, own[i][0], own[i][1]));
            assertFalse(grayAt(card, own[i ^ 1][0], own[i ^ 1][1]));
        }
        // The "no effect" button hides all four overlays.
        bw.imgnon.performClick();
        for (ImageView overlay : overlays) {
            assertEquals(View.GONE, overlay.getVisibility());
        }

        bw.imgblackleft.performClick();
        bw.imgdone.performClick();
        // Done replaces the shared bitmap with a capture of the card, not the source picture,
        // which is why its width matches the card view.
        Bitmap captured = SharedBitmapStore.getInstance().bitmap;
        assertEquals(bw.cardScreen.getWidth(), captured.getWidth());
        assertTrue(grayAt(captured, .25f, .5f));
        assertFalse(grayAt(captured, .75f, .5f));
        // Nothing starts at once, because the output screen opens only after the interstitial's
        // two-second loading dialog.
        assertNull(next(bw));
        idle(2);
        assertEquals(ActivityOutput.class.getName(), next(bw).getComponent().getClassName());
    }

    @Test
    public void blackAndWhiteLoadsNothingWithoutALiveBitmap() {
        Bitmap recycled = picture();
        recycled.recycle();
        // A null and a recycled bitmap must both be rejected before any drawing, temp file or
        // loading dialog is made.
        for (Bitmap given : new Bitmap[] {null, recycled}) {
            ActivityBlackAndWhite bw = blackAndWhite(given);
            assertNull(bw.imgBg.getDrawable());
            assertEquals("", bw.tempFilePath);
            // ShadowDialog starts empty in each test, so null here means neither pass opened a
            // loading dialog.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void saveWritesTheShownImageAsksForARatingAndOnlyTheFirstWaitsForTheAd() {
        startApp();
        ActivityOutput out = output().get();
        // The output screen shows the store's bitmap object itself, so what is saved and shared is
        // exactly what the previous screen left.
        assertSame(SharedBitmapStore.getInstance().bitmap, ((BitmapDrawable) out.Imgoutput.getDrawable()).getBitmap());
        out.findViewById(R.id.Sldownload).performClick();
        // The first save waits for the interstitial, so the folder does not exist until the
        // two-second idle.
        assertFalse(folder.exists());
        idle(2);
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // File names are SmokePhoto, eight digits, an underscore and six digits, then .png.
        assertTrue(saved[0].getName().matches("SmokePhoto\\d{8}_\\d{6}\\.png"));
        // The saved file must match the rendered ImageView pixel for pixel, which is the "shown
        // image" the title refers to.
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).sameAs(render(out.Imgoutput)));
        assertEquals("Download Completed at " + folder + "/", ShadowToast.getTextOfLatestToast());
        Dialog popup = ResourceConfig.getInstance().popup;
        assertTrue(popup.isShowing());
        // Tapping Rate dismisses the popup; the assertFalse on its state below then checks that a
        // second save does not bring it back.
        popup.findViewById(R.id.btnRate).performClick();

        // No idle follows, yet the second toast is already counted, so this save runs without
        // waiting for the ad.
        out.findViewById(R.id.Sldownload).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(popup.isShowing());
    }

    @Test
    public void shareAndSetAsSendContentUrisOfTheShownImage() throws Exception {
        startApp();
        ActivityOutput out = output().get();
        out.findViewById(R.id.Slshare).performClick();
        // Sharing waits for the interstitial like the first save does.
        assertNull(next(out));
        idle(2);
        Intent chooser = next(out);
        assertEquals("Share File", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI from the app's own FileProvider authority, not a file path,
        // so receivers read it through a content resolver, as done next.
        assertEquals(app.getPackageName() + ".fileProvider", uri.getAuthority());
        Bitmap sent = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(uri));
        assertTrue(sent.sameAs(render(out.Imgoutput)));

        // Set-as starts its chooser without an idle, so only the first action on the screen goes
        // through the ad delay.
        out.findViewById(R.id.Slwallpaper).performClick();
        chooser = next(out);
        assertEquals(app.getString(R.string.set_as), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("content", attach.getData().getScheme());
        // The read grant lets the picked app open the content URI without holding storage
        // permission.
        assertTrue((attach.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void appSharesGoToTheirPackageOrToastThatTheAppIsMissing() throws Exception {
        startApp();
        // With activity checks on, Robolectric throws ActivityNotFoundException for an intent
        // nothing can handle, which is how the missing-app branch is reached.
        shadowOf(app).checkActivities(true);
        ActivityOutput out = output().get();
        int[] buttons = {R.id.Slwhtsup, R.id.Slfb, R.id.Slinsta};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        // String resources for each missing app, in the same order as buttons and packages.
        int[] missing = {R.string.install_whatsapp, R.string.facebook_install, R.string.intagram_install};
        for (int i = 0; i < 3; i++) {
            out.findViewById(buttons[i]).performClick();
            idle(2);
            assertEquals(app.getString(missing[i]), ShadowToast.getTextOfLatestToast());
            // A failed launch leaves no recorded intent, so the only sign of the missing app is
            // the toast.
            assertNull(next(out));
        }
        for (int i = 0; i < 3; i++) {
            // Registering an activity that accepts ACTION_SEND of image/png in the default
            // category makes the targeted intent resolvable for that package.
            ComponentName share = new ComponentName(packages[i], packages[i] + ".Share");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(share);
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "image/png");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(share, filter);
            out.findViewById(buttons[i]).performClick();
            // No idle is needed here; the intent is already recorded right after the click.
            Intent sent = next(out);
            assertEquals(packages[i], sent.getPackage());
            assertEquals("content", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        }
    }

    @Test
    public void withoutStoragePermissionATapAsksAndADenialOffersToAskAgain() {
        startApp();
        // Overrides the grant from reset() for this test only.
        shadowOf(app).denyPermissions(WRITE);
        ActivityOutput out = output().get();
        out.findViewById(R.id.Slshare).performClick();
        idle(2);
        // Robolectric records a permission request as a started activity with this action; the
        // share intent itself never appears.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(out).getAction());
        assertNull(next(out));
        var asked = shadowOf(out).getLastRequestedPermission();
        assertEquals(WRITE, asked.requestedPermissions[0]);
        // Request code 1 is passed directly with a denial, so this relies on the screen accepting
        // that code for its storage request.
        out.onRequestPermissionsResult(1, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.permission_alert), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // Accepting the alert issues a fresh permission request, so the recorded request object
        // changes.
        assertNotSame(asked, shadowOf(out).getLastRequestedPermission());
    }

    @Test
    public void backFinishesThroughTheAdAndTheBannerFollowsTheScreen() {
        startApp();
        ActivityController<ActivityOutput> controller = output();
        ActivityOutput out = controller.get();
        AdView banner = BannerAdManager.getInstance().bannerView;
        // The banner view owned by BannerAdManager is placed as the first child of the screen's
        // container.
        assertSame(banner, ((ViewGroup) out.findViewById(R.id.banner_container)).getChildAt(0));
        idle(0);
        // Once the banner loads, the shimmer placeholder is hidden.
        assertEquals(View.GONE, out.findViewById(R.id.shimmer_container).getVisibility());
        // The screen forwards pause and resume to the banner, and the destroy below to it as well.
        controller.pause();
        assertTrue(banner.isPaused());
        controller.resume();
        assertFalse(banner.isPaused());

        out.Imgback.performClick();
        // Back also goes through the interstitial, so the screen finishes only after the
        // two-second idle.
        assertFalse(out.isFinishing());
        idle(2);
        assertTrue(out.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(banner.isDestroyed());
    }

    @Test
    public void noBannerWhenTheConfigTurnsItOff() {
        // The fetched false value stops the banner from being built at all, not just hidden.
        startApp("is_show_banner", "false");
        ActivityOutput out = output().get();
        assertNull(BannerAdManager.getInstance().bannerView);
        assertEquals(0, ((ViewGroup) out.findViewById(R.id.banner_container)).getChildCount());
    }

    /** An image as the output screen saves it, last modified at the given second. */
    File save(String name, int second) throws Exception {
        // folder.mkdirs() is needed because nothing has saved into the folder yet in these tests.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are PNG whatever the extension, so a.jpg and c.jpeg are PNG data; the list
            // tests show selection goes by name and not by content.
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The list sorts on this time in milliseconds; second 3000 becomes 3,000,000, so larger
        // arguments sort first.
        file.setLastModified(second * 1000L);
        return file;
    }

    /** My Creation, opened by the main screen's button or built at once. */
    MyFileActivity myCreation(boolean fromMain) {
        // With fromMain false the list is built without running the splash, so the
        // interstitial_interval override from startApp is never set.
        Intent intent = new Intent(app, MyFileActivity.class);
        if (fromMain) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
            main.findViewById(R.id.btnCreation).performClick();
            // The main screen opens My Creation through the interstitial, so its intent exists
            // only after the two-second wait.
            idle(2);
            intent = next(main);
        }
        return Robolectric.buildActivity(MyFileActivity.class, intent).setup().get();
    }

    static View item(MyFileActivity list, int position, int id) {
        // getChildAt counts laid-out rows, which equals the adapter position only while every item
        // fits on screen, as it does for these few files.
        return list.Rvfilelist.getChildAt(position).findViewById(id);
    }

    static List<File> files(MyFileActivity list) {
        // Gives the adapter's files in display order, so a list comparison checks both contents
        // and sort.
        return list.fileItems.stream().map(item -> item.file).collect(Collectors.toList());
    }

    static void confirm() {
        // Picks the newest alert dialog, then idle(0) runs what the positive button posts, such as
        // the reload after deletion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void myCreationListsImagesNewestFirstInTwoColumnsAndATapShowsTheFile() throws Exception {
        File a = save("a.jpg", 1000);
        File b = save("b.png", 3000);
        File c = save("c.jpeg", 2000);
        save("notes.txt", 4000);
        MyFileActivity list = myCreation(true);
        // Sorted by modified time b 3000, c 2000, a 1000; notes.txt is newest but skipped because
        // it is not an image name.
        assertEquals(Arrays.asList(b, c, a), files(list));
        View first = list.Rvfilelist.getChildAt(0);
        View second = list.Rvfilelist.getChildAt(1);
        View third = list.Rvfilelist.getChildAt(2);
        // The first two rows share a top and the third wraps under the first, which is the
        // two-column grid.
        assertEquals(first.getTop(), second.getTop());
        assertEquals(first.getLeft(), third.getLeft());
        assertTrue(third.getTop() > first.getTop());
        assertTrue(((ImageView) item(list, 0, R.id.imgShape)).getDrawable() instanceof BitmapDrawable);

        // Position 1 is c; opening it waits for the interstitial like the main screen's buttons.
        item(list, 1, R.id.imgShape).performClick();
        assertNull(next(list));
        idle(2);
        ActivityOutput out = Robolectric.buildActivity(ActivityOutput.class, next(list)).setup().get();
        assertTrue(((BitmapDrawable) out.Imgoutput.getDrawable()).getBitmap().sameAs(picture()));
        out.findViewById(R.id.Sldownload).performClick();
        idle(2);
        // A file opened from the list counts as already saved: the toast uses that string and the
        // folder still holds the three images plus notes.txt.
        assertEquals(app.getString(R.string.adready_download), ShadowToast.getTextOfLatestToast());
        assertEquals(4, folder.list().length);
    }

    @Test
    public void myCreationWithNoImageShowsTheEmptyText() throws Exception {
        save("notes.txt", 1000);
        MyFileActivity list = myCreation(false);
        // notes.txt alone gives no images, so the empty text shows.
        assertEquals(View.VISIBLE, list.tvNoFile.getVisibility());
    }

    @Test
    public void theDeleteOverlayAsksThenDeletesThatFileAndReloads() throws Exception {
        File a = save("a.jpg", 1000);
        File b = save("b.png", 2000);
        MyFileActivity list = myCreation(false);
        // Position 0 is b, the newer of the two; its own delete overlay asks before deleting
        // anything.
        item(list, 0, R.id.imgdelete).performClick();
        assertTrue(b.exists());
        confirm();
        assertFalse(b.exists());
        // The list is rebuilt from the folder after deletion, leaving only a in the data and one
        // row on screen.
        assertEquals(Arrays.asList(a), files(list));
        assertEquals(1, list.Rvfilelist.getChildCount());
    }

    @Test
    public void aLongPressSelectsTheCheckedAreDeletedOnConfirmingAndBackLeavesThenFinishes() throws Exception {
        File a = save("a.jpg", 1000);
        File b = save("b.png", 2000);
        File c = save("c.jpeg", 3000);
        MyFileActivity list = myCreation(true);
        // A long press switches every row into selection mode: checkboxes appear, per-row delete
        // overlays hide and the toolbar delete shows.
        item(list, 0, R.id.imgShape).performLongClick();
        assertEquals(View.VISIBLE, list.imgdelete.getVisibility());
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, item(list, i, R.id.checkbox).getVisibility());
            assertEquals(View.GONE, item(list, i, R.id.imgdelete).getVisibility());
        }
        ((CheckBox) item(list, 0, R.id.checkbox)).setChecked(true);
        ((CheckBox) item(list, 2, R.id.checkbox)).setChecked(true);
        // Order is c, b, a, so checking rows 0 and 2 selects c and a, and the toolbar delete
        // removes both after one confirmation.
        list.imgdelete.performClick();
        assertTrue(c.exists());
        confirm();
        assertFalse(c.exists() || a.exists());
        assertEquals(Arrays.asList(b), files(list));
        // Deleting ends selection mode, so the remaining row shows no checkbox.
        assertEquals(View.GONE, item(list, 0, R.id.checkbox).getVisibility());

        item(list, 0, R.id.imgShape).performLongClick();
        // The first Back only leaves selection mode; the second one exits through the interstitial
        // and finishes after two seconds.
        list.findViewById(R.id.Imgback).performClick();
        assertEquals(View.GONE, list.imgdelete.getVisibility());
        list.findViewById(R.id.Imgback).performClick();
        assertFalse(list.isFinishing());
        idle(2);
        assertTrue(list.isFinishing());
    }
}
