/*
 * Tests the editor's text tools, saving and back navigation by building ActivitySolriRio directly
 * and acting on its views, then checking the selected TextSticker, the preview TextView and the
 * dialogs. Most tests begin with withText, which taps the text tool so a text sticker exists and
 * is selected. Helpers tap a view and then idle the main looper, open palette entries, and check
 * either the "select object" toast or the latest AlertDialog. The last test covers the stored text
 * labels across two activity lifetimes, reading suggestions through the text field's filter.
 */
package com.zenlavo.solririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.ads.InterstitialAdManager;
import app.solririo.ui.config.ResourceConfig;
import app.solririo.ui.store.SharedBitmapStore;
import app.solririo.ui.store.TextStore;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The editor's text tools, save and back, driven through ActivitySolriRio as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {
    /**
     * Toast that the editor shows when a tool needs a selected sticker and none is selected.
     */
    private static final String SELECT = "Please select object";

    @Before
    public void resetSingletons() {
        InterstitialAdManager.instance = null;
        // SharedBitmapStore carries the saved bitmap and file across tests unless it is cleared
        // here.
        SharedBitmapStore.instance = null;
        ResourceConfig.instance = null;
    }

    private static ActivityController<ActivitySolriRio> build() {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before a test reads their sizes.
        return Robolectric.buildActivity(ActivitySolriRio.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivitySolriRio.class)).setup();
    }

    private static void idle() {
        // Three seconds covers delayed steps posted by the editor, such as panel changes and the
        // dialog and ad work.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Opens the editor, then its text tool: the text sticker is added and selected. */
    private static ActivitySolriRio withText() {
        ActivitySolriRio a = build().get();
        tap(a.lltexteditor);
        return a;
    }

    private static TextSticker text(ActivitySolriRio a) {
        return (TextSticker) a.stickerView.getCurrentSticker();
    }

    private static void palette(ActivitySolriRio a, int position) {
        // Clicks the first child of the palette item, which the tests use as the swatch that
        // receives the tap.
        tap(((ViewGroup) a.Rvcolorlist.getChildAt(position)).getChildAt(0));
    }

    private static void assertToast(Runnable action) {
        // Resetting first ensures that an earlier toast cannot satisfy the check below.
        ShadowToast.reset();
        action.run();
        assertEquals(SELECT, ShadowToast.getTextOfLatestToast());
    }

    private static AlertDialog dialog(CharSequence message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Matching the message ensures the check is made against the intended dialog rather than
        // some other latest dialog.
        assertEquals(message, shadowOf(dialog).getMessage());
        return dialog;
    }

    private static void press(AlertDialog dialog, int which) {
        tap(dialog.getButton(which));
        // Each button is expected to dismiss its dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addTextOpensTextBarAndTypingEditsSelectedSticker() {
        ActivitySolriRio a = build().get();
        // Typing with no sticker selected must show the toast. The field is then cleared so the
        // later text-tool tap starts from an empty field.
        assertToast(() -> a.edttext.setText("typed with nothing selected"));
        a.edttext.setText("");

        tap(a.lltexteditor);
        assertEquals(1, a.stickerView.getStickers().size());
        // The text tool adds a sticker with the default text "Hello!" and copies it into the
        // field.
        assertEquals("Hello!", text(a).text);
        assertEquals("Hello!", a.edttext.getText().toString());
        assertEquals(View.VISIBLE, a.txtscrollView.getVisibility());
        assertEquals(View.GONE, a.llBottom.getVisibility());
        assertEquals(View.VISIBLE, a.Cardtext.getVisibility());
        assertEquals(View.VISIBLE, a.Rltextview.getVisibility());
        assertEquals(View.GONE, a.imgdone.getVisibility());

        a.edttext.setText("Sunny day");
        // Once a sticker is selected, typing in the field edits it directly.
        assertEquals("Sunny day", text(a).text);
    }

    @Test
    public void fontListShowsEachAssetFontAndTapSetsStickerTypeface() throws Exception {
        ActivitySolriRio a = withText();
        String[] files = a.getAssets().list("fonts");
        // Sorted so the comparison below does not depend on the order in which the asset listing
        // returns names.
        Arrays.sort(files);
        assertTrue(files.length > 1);
        assertEquals(Arrays.asList(files), Arrays.asList(a.fontNames));
        assertEquals(files.length, a.RvFontlist.getChildCount());
        for (int i = 0; i < files.length; i++) {
            TextView label = a.RvFontlist.getChildAt(i).findViewById(R.id.app_name);
            // assertSame expects createFromAsset to return the identical Typeface for the same
            // asset path on each call.
            assertSame(Typeface.createFromAsset(a.getAssets(), "fonts/" + files[i]), label.getTypeface());
        }

        tap(a.llTextstyle);
        assertEquals(View.VISIBLE, a.RvFontlist.getVisibility());
        tap(a.RvFontlist.getChildAt(1).findViewById(R.id.app_name));
        Typeface chosen = Typeface.createFromAsset(a.getAssets(), "fonts/" + files[1]);
        assertSame(chosen, text(a).textPaint.getTypeface());
        // Both the fill paint and the outline paint must take the chosen typeface, so that the
        // text and its border stay aligned.
        assertSame(chosen, text(a).outlinePaint.getTypeface());
    }

    @Test
    public void withNothingSelectedFontAndColourAskForObject() {
        ActivitySolriRio a = build().get();
        assertToast(() -> tap(a.RvFontlist.getChildAt(0).findViewById(R.id.app_name)));
        tap(a.llTextColor);
        // The colour panel is opened first so that the palette list is laid out before item 3 is
        // tapped.
        assertToast(() -> palette(a, 3));
        assertToast(() -> a.llTextalign.performClick());
    }

    @Test
    public void colourOpacityBackgroundShadowAndBorder() {
        ActivitySolriRio a = withText();
        TextSticker s = text(a);
        int red = ResourceConfig.colors[3];
        tap(a.llTextColor);
        palette(a, 3);
        assertEquals(red, s.textPaint.getColor());
        a.seekBarColorPicker.setProgress(40);
        // Progress 40 is expected to set alpha 153 while keeping the RGB part of the colour.
        assertEquals(Color.argb(153, Color.red(red), Color.green(red), Color.blue(red)), s.textPaint.getColor());

        int blue = ResourceConfig.colors[8];
        tap(a.llTextbackground);
        palette(a, 8);
        Bitmap drawn = Bitmap.createBitmap(s.getWidth(), s.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        Matrix inverse = new Matrix();
        s.matrix.invert(inverse);
        // Drawing through the inverse of the sticker's matrix puts the sticker at the origin at
        // its own size, so its corner pixels land inside the bitmap.
        canvas.concat(inverse);
        s.draw(canvas);
        // Pixels one px inside opposite corners must both show the background colour, so the fill
        // covers the whole sticker.
        assertEquals(blue, drawn.getPixel(1, 1));
        assertEquals(blue, drawn.getPixel(s.getWidth() - 2, s.getHeight() - 2));

        int green = ResourceConfig.colors[12];
        tap(a.llTextshadow);
        palette(a, 12);
        // Each row lists a progress value on the shadow bar, then the expected shadow dx, then the
        // expected dy.
        int[][] worked = {{3, -7, -7}, {15, -5, 5}, {25, 5, -5}, {35, 5, 5}, {30, 0, 0}, {19, -9, 9}, {21, 1, -1}};
        for (int[] w : worked) {
            a.seekBarshadowcolor.setProgress(w[0]);
            assertEquals(w[1], s.textPaint.getShadowLayerDx(), 0f);
            assertEquals(w[2], s.textPaint.getShadowLayerDy(), 0f);
            // The outline's shadow dy must follow the text's shadow dy, and the shadow colour must
            // stay on the chosen palette entry.
            assertEquals(w[2], s.outlinePaint.getShadowLayerDy(), 0f);
            assertEquals(green, s.textPaint.getShadowLayerColor());
        }

        int orange = ResourceConfig.colors[17];
        tap(a.llborder);
        palette(a, 17);
        assertTrue(s.drawOutline);
        assertEquals(orange, s.outlinePaint.getColor());
        // Choosing a border colour turns the outline on with a stroke width of 1.5 before the bar
        // has been touched.
        assertEquals(1.5f, s.outlinePaint.getStrokeWidth(), 0f);
        a.borderSeekbar.setProgress(40);
        // Progress 40 is expected to set the stroke width to 4.0 without changing the outline
        // colour.
        assertEquals(4.0f, s.outlinePaint.getStrokeWidth(), 0f);
        assertEquals(orange, s.outlinePaint.getColor());
    }

    @Test
    public void alignSpacingSizePaddingAndFullScreen() {
        ActivitySolriRio a = withText();
        TextSticker s = text(a);
        Layout.Alignment[] alignments = new Layout.Alignment[3];
        for (int i = 0; i < 3; i++) {
            tap(a.llTextalign);
            alignments[i] = s.alignment;
        }
        // Three taps in a row are expected to cycle through the alignments in this order.
        assertEquals("[ALIGN_OPPOSITE, ALIGN_NORMAL, ALIGN_CENTER]", Arrays.toString(alignments));

        a.seekbartextspace.setProgress(25);
        // Progress 25 is expected to become letter spacing of 0.25 em on both paints.
        assertEquals(0.25f, s.textPaint.getLetterSpacing(), 1e-6f);
        assertEquals(0.25f, s.outlinePaint.getLetterSpacing(), 1e-6f);
        a.seekbartextsize.setProgress(40);
        // The size bar's progress is taken as sp and converted with the display's metrics, so 40
        // gives 40 sp in pixels.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, a.getResources().getDisplayMetrics()),
                s.textPaint.getTextSize(), 1e-3f);
        a.seekbartextpadding.setProgress(12);
        // Padding is applied to the preview TextView in px, on the top and right at least.
        assertEquals(12, a.tvText.getPaddingTop());
        assertEquals(12, a.tvText.getPaddingRight());

        // The first tap stretches the preview to fill its container, and the second tap returns it
        // to wrap_content.
        tap(a.textfullscreen);
        assertEquals(a.Rltextview.getWidth(), a.tvText.getWidth());
        assertEquals(a.Rltextview.getHeight(), a.tvText.getHeight());
        tap(a.textfullscreen);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, a.tvText.getLayoutParams().width);
        assertTrue(a.tvText.getHeight() < a.Rltextview.getHeight());
    }

    @Test
    public void textDoneAddsPreviewAsStickerAndBringsBackSave() {
        ActivitySolriRio a = withText();
        a.seekbartextpadding.setProgress(20);
        // Idling lets the new padding re-lay out the preview before its size is read.
        idle();
        int width = a.tvText.getWidth();
        int height = a.tvText.getHeight();
        assertTrue(width > 0 && height > 0);

        tap(a.imgtextdone);
        // The captured preview is added as a second sticker beside the text sticker.
        assertEquals(2, a.stickerView.getStickers().size());
        Bitmap captured = ((BitmapDrawable) ((DrawableSticker) a.stickerView.getCurrentSticker()).drawable).getBitmap();
        // The captured bitmap must match the preview's laid-out size in px.
        assertEquals(width, captured.getWidth());
        assertEquals(height, captured.getHeight());
        assertEquals(View.GONE, a.txtscrollView.getVisibility());
        assertEquals(View.VISIBLE, a.llBottom.getVisibility());
        assertEquals(View.VISIBLE, a.imgdone.getVisibility());
        assertEquals(View.GONE, a.Rltextview.getVisibility());
    }

    @Test
    public void shapeAndTexturePanelsOpenAndClose() {
        ActivitySolriRio a = withText();
        View[][] tools = {{a.llTextshape, a.Rvshapelist}, {a.lltextureshader, a.llpatternlist}};
        for (View[] tool : tools) {
            tap(tool[0]);
            assertEquals(View.VISIBLE, tool[1].getVisibility());
            tap(tool[0]);
            assertEquals(View.GONE, tool[1].getVisibility());
        }
        // The panels only open and close; their lists are expected to stay empty.
        assertEquals(0, a.Rvshapelist.getChildCount());
        assertEquals(0, a.RvPatternlist.getChildCount());
    }

    @Test
    public void saveIsRefusedWhileLoadingThenNoCancelsAndYesOpensBlackAndWhite() {
        ActivitySolriRio a = build().get();
        // Loads the interstitial so the save path can show it; the test counts later how often it
        // was shown.
        InterstitialAdManager.getInstance().initAds(a);
        idle();
        // While the loading animation is visible, tapping done must not open the save dialog.
        a.lotti.setVisibility(View.VISIBLE);
        tap(a.imgdone);
        assertNull(ShadowDialog.getLatestDialog());

        a.lotti.setVisibility(View.GONE);
        tap(a.imgdone);
        press(dialog("Are you sure want to save this image ?"), DialogInterface.BUTTON_NEGATIVE);
        // Answering No must leave the stickers unlocked and start no activity.
        assertFalse(a.stickerView.isLocked());
        assertNull(shadowOf(a).getNextStartedActivity());

        // A leftover file from an earlier save, which a confirmed save is expected to clear.
        SharedBitmapStore.getInstance().savedFile = new File(a.getCacheDir(), "old.jpg");
        tap(a.imgdone);
        press(dialog("Are you sure want to save this image ?"), DialogInterface.BUTTON_POSITIVE);
        // Locking before capture keeps selection borders and icons out of the saved bitmap.
        assertTrue(a.stickerView.isLocked());
        assertNull(SharedBitmapStore.getInstance().savedFile);
        Bitmap saved = SharedBitmapStore.getInstance().bitmap;
        // The stored bitmap is a capture of cardScreen at its laid-out size.
        assertEquals(a.cardScreen.getWidth(), saved.getWidth());
        assertEquals(a.cardScreen.getHeight(), saved.getHeight());
        assertEquals(1, InterstitialAdManager.getInstance().interstitialAd.core.getShownCount());
        assertEquals(ActivityBlackAndWhite.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesFirstPanelThenTextBarThenAsksToLeave() {
        ActivitySolriRio a = withText();
        InterstitialAdManager.getInstance().initAds(a);
        tap(a.llTextColor);
        // With both the colour panel and Cardtext showing, back must close only the colour panel
        // first.
        a.Cardtext.setVisibility(View.VISIBLE);
        a.onBackPressed();
        idle();
        assertEquals(View.GONE, a.Llcolor.getVisibility());
        assertEquals(View.VISIBLE, a.Cardtext.getVisibility());
        a.onBackPressed();
        idle();
        assertEquals(View.GONE, a.Cardtext.getVisibility());
        assertEquals(View.VISIBLE, a.txtscrollView.getVisibility());

        a.onBackPressed();
        idle();
        assertEquals(View.GONE, a.txtscrollView.getVisibility());
        assertEquals(View.VISIBLE, a.llBottom.getVisibility());
        assertEquals(View.VISIBLE, a.imgdone.getVisibility());
        // Closing the text bar must not ask to leave; the question comes only on the next back.
        assertNull(ShadowDialog.getLatestDialog());

        String leave = a.getString(R.string.leave_question);
        a.onBackPressed();
        idle();
        // The leave question comes with one interstitial showing.
        assertEquals(1, InterstitialAdManager.getInstance().interstitialAd.core.getShownCount());
        press(dialog(leave), DialogInterface.BUTTON_NEGATIVE);
        // No keeps the editor open; the next back asks the same question again.
        assertFalse(a.isFinishing());
        a.onBackPressed();
        idle();
        press(dialog(leave), DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    /** Filters the text field's suggestions by the prefix, as typing does, and lists what it offers. */
    private static List<String> suggestions(ActivitySolriRio a, String prefix) throws InterruptedException {
        ListAdapter adapter = a.edttext.getAdapter();
        CountDownLatch filtered = new CountDownLatch(1);
        ((Filterable) adapter).getFilter().filter(prefix, count -> filtered.countDown());
        // Waits up to about five seconds, sleeping and idling in turns. If the latch never opens,
        // the list is read as it stands.
        for (int i = 0; i < 500 && filtered.getCount() > 0; i++) {
            Thread.sleep(10);
            idle();
        }
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            offered.add(adapter.getItem(i).toString());
        }
        return offered;
    }

    @Test
    public void defaultTextsStoredOnFirstRunAndFieldTextOnDestroy() throws Exception {
        ActivityController<ActivitySolriRio> first = build();
        // On a first run the four default labels are stored and shown.
        assertEquals("[Good Morning, Good Night, Happy Birthday, Congratulations]",
                Arrays.toString(first.get().savedTextLabels));
        assertEquals("[Good Morning, Good Night]", suggestions(first.get(), "Go").toString());
        first.get().edttext.setText("See you");
        // Destroying the activity is expected to store the field's current text as a new label.
        first.pause().stop().destroy();

        ActivityController<ActivitySolriRio> second = build();
        assertEquals("[Good Morning, Good Night, Happy Birthday, Congratulations, See you]",
                Arrays.toString(second.get().savedTextLabels));
        // The second run lists the stored "See you" after the defaults, and the filter finds it by
        // its prefix.
        assertEquals("[See you]", suggestions(second.get(), "See").toString());
        second.get().edttext.setText("");
        // This time the field is left empty before destroy; the stored count staying at 5 shows
        // that empty text is not added.
        second.pause().stop().destroy();
        ArrayList<?> stored = new TextStore().loadTexts(RuntimeEnvironment.getApplication());
        assertEquals(5, stored.size());
    }
}
