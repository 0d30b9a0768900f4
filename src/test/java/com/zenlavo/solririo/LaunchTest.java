/*
 * Boots the app in Robolectric from the package's launcher intent and checks that the splash
 * screen moves on to the main screen. It then checks that the main screen's five text controls are
 * visible and labelled. writePng draws an activity's whole window into a bitmap and writes it
 * under target/screens, once for the splash right after setup and once for the main screen.
 */
package com.zenlavo.solririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app from its launcher intent; also the README's start command, which keeps PNGs of the screens. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensMainScreenWithItsFiveButtons() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launcher);
        // The launcher entry must be the splash screen, so the test follows the same path a user's
        // tap on the app icon takes.
        assertEquals(ActivitySplashScreen.class.getName(), launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(ActivitySplashScreen.class, launcher).setup().get();
        writePng(splash, "splash");

        // Three seconds reach the end of the splash delay, where the interstitial's loading dialog
        // appears; the next two let that dialog close and the main screen start, matching the
        // timing StartAndMainTest checks step by step.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself when it hands over, so Back from the main screen does not
        // return to it.
        assertTrue(splash.isFinishing());

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // tvPrivacy is in the list too, so the cast below needs every id to be a TextView or a
        // subclass such as Button.
        int[] buttons = {R.id.btnStart, R.id.btnCreation, R.id.btnMore, R.id.btnShare, R.id.tvPrivacy};
        for (int id : buttons) {
            View button = main.findViewById(id);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertTrue(((TextView) button).getText().length() > 0);
        }
        writePng(main, "main");
    }

    static void writePng(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out by setup(); a zero width or height would make
        // createBitmap throw instead of drawing.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // below throws and fails the test.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the written pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
