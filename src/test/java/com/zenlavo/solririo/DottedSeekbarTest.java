/*
 * Robolectric tests of DottedSeekbar's drawing. Each test opens the editor the way the app does
 * and renders bars into 400 by 40 bitmaps. Dots are found by comparing pixel columns with a plain
 * SeekBar drawn the same way. The tests check that dots fall at position times width over max,
 * that an attribute drawable draws only once dots are set, and that dots without a drawable draw
 * nothing.
 */
package com.zenlavo.solririo;

import static org.junit.Assert.*;
import static android.Manifest.permission.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.SeekBar;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

/** Dotted seek bars drawn 400 px wide at max 40 (10 px a unit) beside the editor's. */
@RunWith(RobolectricTestRunner.class)
public class DottedSeekbarTest {
    private ActivitySolriRio editor;

    /** Opens the editor as the app does: splash, main, Start. */
    @Before
    public void openEditor() {
        // Clears the ad singletons so an ad from another test does not carry over.
        InterstitialAdManager.instance = null;
        NativeAdManager.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        Activity splash = Robolectric.buildActivity(ActivitySplashScreen.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.btnStart).performClick();
        editor = Robolectric.buildActivity(ActivitySolriRio.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static Bitmap render(SeekBar bar) {
        // An exact 400 by 40 layout gives every render the same geometry, so two renders can be
        // compared pixel by pixel.
        bar.measure(400 | MeasureSpec.EXACTLY, 40 | MeasureSpec.EXACTLY);
        bar.layout(0, 0, 400, 40);
        Bitmap bitmap = Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Beside the editor's (its thumb drawn window-focused), at its max and progress. */
    private <T extends SeekBar> T attached(T bar) {
        ((ViewGroup) editor.seekBarshadowcolor.getParent()).addView(bar);
        // Max 40 over 400 px gives 10 px a unit, and the same progress keeps both thumbs in the
        // same place, so only the dots differ.
        bar.setMax(40);
        bar.setProgress(10);
        return bar;
    }

    /** Where each run of columns unlike a plain seek bar's starts. */
    private List<Integer> dotStarts(SeekBar bar) {
        Bitmap plain = render(attached(new SeekBar(editor)));
        Bitmap dotted = render(bar);
        List<Integer> starts = new ArrayList<>();
        boolean before = false;
        // A dot starts where a column turns from matching the plain bar to differing from it.
        for (int x = 0; x < 400; x++) {
            boolean differs = false;
            for (int y = 0; y < 40; y++) {
                differs |= plain.getPixel(x, y) != dotted.getPixel(x, y);
            }
            if (differs && !before) {
                starts.add(x);
            }
            before = differs;
        }
        return starts;
    }

    @Test
    public void editorDrawsItsDotsAtPositionTimesWidthOverMax() {
        // Each start is position × 400 / 40, so 90, 190 and 290 px come from positions 9, 19 and
        // 29.
        assertEquals(List.of(90, 190, 290), dotStarts(editor.seekBarshadowcolor));
    }

    @Test
    public void attributeDrawableDrawnOnceDotsGivenNoneWithoutDrawable() {
        DottedSeekbar fromXml = attached(new DottedSeekbar(editor, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dots_drawable, "@drawable/seekbar_line").build()));
        assertEquals(List.of(), dotStarts(fromXml));
        // One dot at position 5 starts at 5 × 10 = 50 px.
        fromXml.setDots(new int[] {5});
        assertEquals(List.of(50), dotStarts(fromXml));

        // Built without attributes, the bar has no dot drawable, so setting dots changes no pixel.
        DottedSeekbar noDrawable = attached(new DottedSeekbar(editor));
        noDrawable.setDots(new int[] {9, 19, 29});
        assertEquals(List.of(), dotStarts(noDrawable));
    }
}
