/*
 * Drives the photo editor screen end to end under Robolectric, covering frames, emoji stickers,
 * sticker touch handling, layer colour, the black-and-white side panel, gallery picking with
 * cropping, quotes and downloaded stickers. Each test reaches the editor the way the app does,
 * through the main screen's Start button, and then acts on its public views and fields. Small
 * helpers share the work: some sample a drawable's centre pixel, some synthesise touches, and
 * others answer gallery and crop requests. Static singletons are cleared before every test so that
 * no state carries over between them.
 */
package com.zenlavo.solririo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.solririo.ui.config.ResourceConfig;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The editor's picture jobs: frames, emoji, the sticker view, layer colour, B&W panel, photo and results. */
@RunWith(RobolectricTestRunner.class)
public class EditorPictureTest {

    @Before
    public void reset() {
        // These instances live in static fields, which survive from one test to the next in the
        // same JVM, so clearing them makes each test build its managers and resource lists afresh.
        InterstitialAdManager.instance = null;
        NativeAdManager.instance = null;
        ResourceConfig.instance = null;
    }

    /** Clicks Start on the main screen (permissions granted) and starts the editor it asks for. */
    private ActivitySolriRio startEditor() {
        // Granting these up front means Start launches the editor directly, without stopping for a
        // permission prompt that the test would have to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySolriRio.class.getName(), next.getComponent().getClassName());
        // Clearing the queue leaves later getNextStartedActivity calls seeing only what the editor
        // starts, not this launch.
        shadowOf(main).clearNextStartedActivities();
        // The editor is built from the captured intent, so it receives exactly the extras the main
        // screen put in.
        ActivitySolriRio editor = Robolectric.buildActivity(ActivitySolriRio.class, next).setup().get();
        // Lets posted work, such as list population and loading animations, run before the test
        // inspects the views.
        idle(1000);
        return editor;
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Compares drawables by their centre pixel alone. A drawable that is not a BitmapDrawable
     * fails here with a ClassCastException.
     */
    private static int pixel(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int resPixel(Activity activity, String name) {
        // The drawable is looked up by name at run time; an unknown name resolves to id 0, and
        // getDrawable then throws Resources.NotFoundException.
        return pixel(activity.getDrawable(activity.getResources().getIdentifier(name, "drawable", activity.getPackageName())));
    }

    private static View item(RecyclerView list, int position, int id) {
        // Uses the child index as the adapter position, which holds only while the list is
        // unscrolled and its first items are laid out from index 0.
        return ((ViewGroup) list.getChildAt(position)).findViewById(id);
    }

    @Test
    public void frameTapLoadsBackgroundAndOverlayAndOpacityBarSetsAlpha() {
        ActivitySolriRio editor = startEditor();
        assertEquals(3, editor.RvFramlist.getChildCount());
        for (int k = 1; k <= 3; k++) {
            // Thumbnail k-1 is expected to show background_k, so position 0 maps to background_1,
            // position 2 to background_3, and so on.
            ImageView thumb = (ImageView) item(editor.RvFramlist, k - 1, R.id.imgShape);
            assertEquals(resPixel(editor, "background_" + k), pixel(thumb.getDrawable()));
        }
        assertEquals(resPixel(editor, "background_1"), pixel(editor.imgBg.getDrawable()));

        // Tapping position 1 should swap in the second frame, setting both the background layer
        // and its overlay layer.
        item(editor.RvFramlist, 1, R.id.imgShape).performClick();
        assertEquals(resPixel(editor, "background_2"), pixel(editor.imgBg.getDrawable()));
        assertEquals(resPixel(editor, "over_background_2"), pixel(editor.imgBgblur.getDrawable()));
        assertEquals(View.GONE, editor.lotti.getVisibility());

        // The test expects progress 4 on the opacity bar to set the overlay's image alpha to
        // exactly 100.
        editor.sbOpacitybar.setProgress(4);
        assertEquals(100, editor.imgBgblur.getImageAlpha());
    }

    @Test
    public void emojiTapAddsItsStickerAsCurrentAndClosesThePanel() {
        ActivitySolriRio editor = startEditor();
        editor.llemoji.performClick();
        idle(1000);
        assertEquals(View.VISIBLE, editor.Rvsticker_list.getVisibility());
        Drawable[] stickers = ResourceConfig.getInstance().stickers;
        assertEquals(3, stickers.length);
        assertEquals(3, editor.Rvsticker_list.getChildCount());

        // Position 1 in the list must become the stickerView's current sticker, holding the very
        // same Drawable instance as stickers[1].
        item(editor.Rvsticker_list, 1, R.id.imgShape).performClick();
        idle(1000);
        assertSame(stickers[1], ((DrawableSticker) editor.stickerView.getCurrentSticker()).drawable);
        assertEquals(View.GONE, editor.Rvsticker_list.getVisibility());
    }

    private static void touch(View view, int action, PointF at) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and meta state is 0. Recycling afterwards returns
        // the event to the platform's pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, at.x, at.y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void drag(View view, PointF from, PointF to) {
        // A single move between down and up. When from equals to, this acts as a tap at that
        // point.
        touch(view, MotionEvent.ACTION_DOWN, from);
        touch(view, MotionEvent.ACTION_MOVE, to);
        touch(view, MotionEvent.ACTION_UP, to);
    }

    private static PointF offset(PointF p, float dx, float dy) {
        return new PointF(p.x + dx, p.y + dy);
    }

    private Sticker addSticker(ActivitySolriRio editor, int position) {
        editor.llemoji.performClick();
        idle(1000);
        item(editor.Rvsticker_list, position, R.id.imgShape).performClick();
        idle(1000);
        return editor.stickerView.getCurrentSticker();
    }

    @Test
    public void stickerViewSelectsMovesDeletesFlipsAndZoomsByTouch() {
        ActivitySolriRio editor = startEditor();
        View view = editor.stickerView;
        Sticker first = addSticker(editor, 0);
        Sticker second = addSticker(editor, 1);
        // Taken before any moves, so the point can be reused afterwards to hit whatever sticker
        // then lies beneath it.
        PointF centre = second.centre();

        // Dragging the top sticker 100 px up must move its centre by the same amount, within half
        // a pixel.
        drag(view, centre, offset(centre, 0, -100));
        assertEquals(centre.y - 100, second.centre().y, 0.5f);
        // With the second sticker moved away, a tap on the old centre lands on the first one, and
        // that must select it.
        touch(view, MotionEvent.ACTION_DOWN, centre);
        touch(view, MotionEvent.ACTION_UP, centre);
        assertSame(first, editor.stickerView.getCurrentSticker());

        // Width in view coordinates, measured between the mapped left-top and right-top corners,
        // so scaling applied by the view's matrix is counted.
        float width = first.map(first.getWidth(), 0).x - first.map(0, 0).x;
        // Dragging the bottom-right corner 40 px outward on both axes is expected to act as the
        // zoom handle and scale the sticker by more than 1.5 times.
        drag(view, first.map(first.getWidth(), first.getHeight()), offset(first.map(first.getWidth(), first.getHeight()), 40, 40));
        assertTrue(first.map(first.getWidth(), 0).x - first.map(0, 0).x > width * 1.5f);

        PointF rightTop = first.map(first.getWidth(), 0);
        // A tap on the right-top corner is expected to hit the flip icon.
        drag(view, rightTop, rightTop);
        assertTrue(first.flipped);

        PointF leftTop = first.map(0, 0);
        // A tap on the left-top corner is expected to hit the delete icon, which leaves only the
        // second sticker.
        drag(view, leftTop, leftTop);
        assertFalse(editor.stickerView.getStickers().contains(first));
        assertEquals(1, editor.stickerView.getStickers().size());
    }

    private static Bitmap draw(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void lockedStickerViewDrawsNoBorderOrIcons() {
        ActivitySolriRio editor = startEditor();
        Sticker sticker = addSticker(editor, 0);
        // Six px up and left of the corner falls inside the corner icon but outside the sticker
        // itself.
        PointF leftTop = offset(sticker.map(0, 0), -6, -6);
        // One px above the middle of the top edge falls on the selection border.
        PointF topEdge = offset(sticker.map(sticker.getWidth() / 2f, 0), 0, -1);
        Bitmap open = draw(editor.stickerView);
        assertTrue(Color.alpha(open.getPixel((int) leftTop.x, (int) leftTop.y)) > 0);
        assertTrue(Color.alpha(open.getPixel((int) topEdge.x, (int) topEdge.y)) > 0);

        editor.stickerView.setLocked(true);
        Bitmap locked = draw(editor.stickerView);
        assertEquals(0, Color.alpha(locked.getPixel((int) leftTop.x, (int) leftTop.y)));
        assertEquals(0, Color.alpha(locked.getPixel((int) topEdge.x, (int) topEdge.y)));
        // Three px inside the top edge is the sticker's own content, which must still be drawn
        // while locked.
        assertTrue(Color.alpha(locked.getPixel((int) topEdge.x, (int) topEdge.y + 3)) > 0);
    }

    @Test
    public void layerColourCoversThePictureAndTheColourBarSetsItsOpacity() {
        ActivitySolriRio editor = startEditor();
        // A sticker has to be selected first; otherwise the colour tap only shows a toast, as the
        // next test checks.
        addSticker(editor, 0);
        editor.llstickerlayer.performClick();
        idle(1000);
        assertEquals(View.VISIBLE, editor.Llcolor.getVisibility());

        item(editor.Rvcolorlist, 3, R.id.cardfont).performClick();
        int colour = ResourceConfig.colors[3];
        assertEquals(View.VISIBLE, editor.imgSticker.getVisibility());
        ViewGroup.LayoutParams cover = editor.imgSticker.getLayoutParams();
        // The colour layer is expected to fill its parent on both axes, covering the whole
        // picture.
        assertTrue(cover.width == ViewGroup.LayoutParams.MATCH_PARENT && cover.height == ViewGroup.LayoutParams.MATCH_PARENT);
        assertEquals(colour, ((ColorDrawable) editor.imgSticker.getBackground()).getColor());

        editor.seekBarColorPicker.setProgress(40);
        int faded = ((ColorDrawable) editor.imgSticker.getBackground()).getColor();
        // Progress 40 is expected to give alpha 153, while the RGB part of the chosen colour is
        // kept unchanged.
        assertEquals(153, Color.alpha(faded));
        assertEquals(colour & 0xFFFFFF, faded & 0xFFFFFF);
    }

    @Test
    public void layerColourWithNoStickerSelectedOnlyAsksForOne() {
        ActivitySolriRio editor = startEditor();
        editor.llstickerlayer.performClick();
        idle(1000);
        item(editor.Rvcolorlist, 3, R.id.cardfont).performClick();
        assertEquals("Please select object", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.imgSticker.getVisibility());
        assertNull(editor.imgSticker.getBackground());
    }

    @Test
    public void blackAndWhiteButtonsShowOneSideAndNoneHidesAll() {
        ActivitySolriRio editor = startEditor();
        editor.llblackwhite.performClick();
        idle(1000);
        assertEquals(View.VISIBLE, editor.Cardbw.getVisibility());
        View[] sides = {editor.imgaddl, editor.imgaddb, editor.imgaddr, editor.imgaddt};
        // Button order matches the sides array, so button b must show side b and hide the other
        // three.
        int[] buttons = {R.id.imgblackleft, R.id.imgblackbottom, R.id.imgblackright, R.id.imgblacktop};
        for (int b = 0; b < buttons.length; b++) {
            editor.findViewById(buttons[b]).performClick();
            for (int v = 0; v < sides.length; v++) {
                assertEquals(b == v ? View.VISIBLE : View.GONE, sides[v].getVisibility());
            }
            // Side 0 is checked for visibility only. Each of the other sides also has its colour
            // filter checked.
            if (b > 0) {
                Paint red = new Paint();
                red.setColor(Color.RED);
                // Painting solid red through the side's colour filter reveals whether that filter
                // removes colour.
                red.setColorFilter(((ImageView) sides[b]).getColorFilter());
                Bitmap dot = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                new Canvas(dot).drawPaint(red);
                int gray = dot.getPixel(0, 0); // drawn gray: red turns to equal R, G and B
                assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
            }
        }
        editor.findViewById(R.id.imgnon).performClick();
        for (View side : sides) {
            assertEquals(View.GONE, side.getVisibility());
        }
    }

    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A solid red image encoded as PNG. PNG is lossless, so the quality argument of 100 has no
        // effect.
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Taps the photo tool and answers the gallery with the file (null: cancel); returns the next request. */
    private ShadowActivity.IntentForResult pick(ActivitySolriRio editor, File file) {
        editor.llbackground.performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        // The photo tool must request any image type through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        Intent data = file == null ? null : new Intent().setData(Uri.fromFile(file));
        shadowOf(editor).receiveResult(gallery.intent, file == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        // Returns null when the editor did not follow up, for example after a cancel.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    /** Runs the crop screen and hands its result back to the editor. */
    private void crop(ActivitySolriRio editor, ShadowActivity.IntentForResult request, int expectedCode) {
        assertEquals(UCrop.REQUEST_CROP, request.requestCode);
        // Only create() is run: the assertion relies on UCropActivity having set its result during
        // creation.
        Activity crop = Robolectric.buildActivity(UCropActivity.class, request.intent).create().get();
        assertEquals(expectedCode, shadowOf(crop).getResultCode());
        // The crop activity's own result code and intent are passed to the editor, just as the
        // system would return them.
        shadowOf(editor).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void pickedPhotoIsCopiedCroppedMaskedThenAddedAsSticker() throws Exception {
        ActivitySolriRio editor = startEditor();
        File photo = new File(editor.getFilesDir(), "photo.png");
        Files.write(photo.toPath(), png(60, 40));
        ShadowActivity.IntentForResult cropRequest = pick(editor, photo);
        // The picked file is expected to be copied byte for byte into the EasyImage folder under
        // the cache directory, as one file of equal length.
        File[] copies = new File(editor.getCacheDir(), "EasyImage").listFiles();
        assertEquals(1, copies.length);
        assertEquals(photo.length(), copies[0].length());

        crop(editor, cropRequest, Activity.RESULT_OK);
        Bitmap cropped = BitmapFactory.decodeFile(new File(editor.getCacheDir(), "destination.jpg").getPath());
        // The 60 x 40 source is expected to come out as a 40 x 40 crop.
        assertTrue(cropped.getWidth() == 40 && cropped.getHeight() == 40);
        assertEquals(View.VISIBLE, editor.imgaddl.getVisibility());
        assertEquals(40, ((BitmapDrawable) editor.tempshape.getDrawable()).getBitmap().getWidth());
        // The sticker is not added at once; it appears only after the main looper is idled.
        assertTrue(editor.stickerView.getStickers().isEmpty());

        idle(1000);
        assertEquals(1, editor.stickerView.getStickers().size());
        DrawableSticker sticker = (DrawableSticker) editor.stickerView.getCurrentSticker();
        // The sticker takes the width of the masked preview view, and that view is hidden once the
        // sticker has been added.
        assertEquals(editor.imgaddl.getWidth(), sticker.getWidth());
        assertEquals(View.GONE, editor.imgaddl.getVisibility());
        assertEquals(View.GONE, editor.lotti.getVisibility());
    }

    @Test
    public void cancelledPickAndCropErrorChangeNothing() throws Exception {
        ActivitySolriRio editor = startEditor();
        // A cancelled gallery pick must not lead to a crop request.
        assertNull(pick(editor, null));

        File notAnImage = new File(editor.getFilesDir(), "notes.txt");
        Files.write(notAnImage.toPath(), "not a picture".getBytes());
        // A text file given to the crop screen is expected to end with UCrop.RESULT_ERROR.
        crop(editor, pick(editor, notAnImage), UCrop.RESULT_ERROR);
        // Idling for two seconds gives any delayed sticker step time to run, so the assertions
        // that follow can show it did nothing.
        idle(2000);
        assertEquals(View.GONE, editor.imgaddl.getVisibility());
        assertEquals(View.GONE, editor.lotti.getVisibility());
        assertNull(editor.tempshape.getDrawable());
        assertTrue(editor.stickerView.getStickers().isEmpty());
    }

    @Test
    public void quotesResultFillsTheTextFieldAndThePreview() {
        ActivitySolriRio editor = startEditor();
        // Request code 33 with a "quotes" extra fills both the text field and the preview.
        editor.onActivityResult(33, Activity.RESULT_OK, new Intent().putExtra("quotes", "Stay wild"));
        assertEquals("Stay wild", editor.edttext.getText().toString());
        assertEquals("Stay wild", editor.tvText.getText().toString());
        assertEquals(View.VISIBLE, editor.tvText.getVisibility());
    }

    @Test
    public void stickerUrlIsDownloadedBehindTheDialogThenAdded() throws Exception {
        byte[] image = png(30, 20);
        // Port 0 lets the system pick a free port, and the handler replies with the whole PNG at a
        // declared length.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sticker.png", exchange -> {
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(image);
            }
        });
        server.start();
        try {
            ActivitySolriRio editor = startEditor();
            // Runs AsyncTask background work synchronously on the calling thread, so the download
            // has finished by the time onActivityResult returns, while its completion step still
            // waits on the main looper.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sticker.png";
            editor.onActivityResult(99, Activity.RESULT_OK, new Intent().putExtra("stickerurl", url));
            Dialog loading = ShadowDialog.getLatestDialog();
            // Still showing because the completion step has not run yet; it runs only on the idle
            // below.
            assertTrue(loading.isShowing());
            File saved = new File(Environment.getExternalStorageDirectory(), "Share Images/sent/tempImg.jpg");
            // The downloaded bytes are stored unchanged in a fixed file on external storage.
            assertArrayEquals(image, Files.readAllBytes(saved.toPath()));

            idle(2000);
            assertFalse(loading.isShowing());
            assertEquals(1, editor.stickerView.getStickers().size());
            // The sticker keeps the downloaded image's 30 px width.
            assertEquals(30, editor.stickerView.getCurrentSticker().getWidth());

            editor.onActivityResult(99, Activity.RESULT_OK, new Intent().putExtra("stickerurl", "http://127.0.0.1:" + closedPort() + "/x.png"));
            idle(3000);
            // A failed download leaves the loading dialog up and adds no sticker, so the count
            // stays at 1.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(1, editor.stickerView.getStickers().size());
        } finally {
            // Stops the server even when an assertion fails, so its port is released.
            server.stop(0);
        }
    }

    private static int closedPort() throws Exception {
        // Binds a free port and closes it again at once, leaving a port number with nothing
        // listening, so connections to it are refused.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int port = socket.getLocalPort();
        socket.close();
        return port;
    }

    @Test
    public void unreachableStickerUrlAddsNothingAndBackDismissesTheDialog() throws Exception {
        int closedPort = closedPort();
        ActivitySolriRio editor = startEditor();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor.onActivityResult(99, Activity.RESULT_OK, new Intent().putExtra("stickerurl", "http://127.0.0.1:" + closedPort + "/x.png"));
        idle(3000);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(editor.stickerView.getStickers().isEmpty());
        // The dialog must still be dismissible with back, since a failed download never closes it.
        loading.onBackPressed();
        assertFalse(loading.isShowing());
    }
}
