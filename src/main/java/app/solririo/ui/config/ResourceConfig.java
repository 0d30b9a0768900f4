package app.solririo.ui.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.Window;
import android.widget.ProgressBar;

import com.zenlavo.solririo.R;

import app.text.StringHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import pl.aprilapps.easyimage.EasyImage;

/**
 * App-wide resources and small dialogs: the text colour palette, the font and sticker lists, the
 * loading dialog and the "rate this app" popup.
 */
public class ResourceConfig {
    public static ResourceConfig instance;

    /** Text colour palette; entry 0 is transparent (the colour list shows an image there). */
    public static int[] colors = {
            Color.TRANSPARENT, Color.BLACK, Color.WHITE, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7,
            0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B};

    /** Stickers are looked up as sticker_1 .. sticker_MAX_STICKERS; missing numbers are skipped. */
    public static final int MAX_STICKERS = 50;

    /** File names under assets/fonts/, filled by loadFonts. */
    public String[] fonts = new String[0];
    /** Sticker drawables, filled by loadStickers. */
    public Drawable[] stickers = new Drawable[0];
    /** True once the user rated the app (restored from the "popupview" preferences by the splash). */
    public boolean popupShown;

    public Dialog loadingDialog;
    public Dialog popup;
    public Activity popupActivity;

    public static ResourceConfig getInstance() {
        if (instance == null) {
            instance = new ResourceConfig();
        }
        return instance;
    }

    public void loadFonts(Context context) {
        try {
            String[] names = context.getAssets().list("fonts");
            fonts = names == null ? new String[0] : names;
            Arrays.sort(fonts);
        } catch (IOException e) {
            Log.e("ResourceConfig", "Could not list assets/fonts", e);
            fonts = new String[0];
        }
    }

    public void loadStickers(Context context) {
        ArrayList<Drawable> found = new ArrayList<>();
        for (int i = 1; i <= MAX_STICKERS; i++) {
            int id = context.getResources().getIdentifier(StringHelper.concatStrInt("sticker_", i), "drawable", context.getPackageName());
            if (id != 0) {
                found.add(context.getDrawable(id));
            }
        }
        stickers = found.toArray(new Drawable[0]);
    }

    /** Shows a small progress dialog; back dismisses it, and markLoaded dismisses it when done. */
    public void showLoading(Activity activity) {
        markLoaded();
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar progressBar = new ProgressBar(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding, padding, padding);
        dialog.setContentView(progressBar);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        loadingDialog = dialog;
    }

    public void markLoaded() {
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The activity's window is already gone.
                Log.w("ResourceConfig", "Loading dialog no longer attached", e);
            }
        }
    }

    /** Opens the picker's gallery; the result comes back through the activity's onActivityResult. */
    public void loadBackground(EasyImage picker, Activity activity) {
        picker.openGallery(activity);
    }

    /** Builds the "rate this app" popup for the given activity. */
    public void loadPopup(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_popup);
        dialog.findViewById(R.id.btnRate).setOnClickListener(v -> rate(activity, dialog));
        dialog.findViewById(R.id.btnLater).setOnClickListener(v -> dialog.dismiss());
        popup = dialog;
        popupActivity = activity;
    }

    public void showPopup(Activity activity) {
        show(activity);
    }

    public void showExitPopup(Activity activity) {
        show(activity);
    }

    public void applyConfig(Activity activity) {
        show(activity);
    }

    /** Shows the popup unless the app was rated; builds it again when it belongs to another activity. */
    public void show(Activity activity) {
        if (popupShown || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (popup == null || popupActivity != activity) {
            loadPopup(activity);
        }
        if (!popup.isShowing()) {
            popup.show();
        }
    }

    /** Opens the store page of this package, remembers that the app was rated and closes the popup. */
    public void rate(Activity activity, Dialog dialog) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Log.e("ResourceConfig", "No activity can open the store page", e);
        }
        activity.getSharedPreferences("popupview", Context.MODE_PRIVATE).edit().putBoolean("ispopup", true).apply();
        popupShown = true;
        dialog.dismiss();
    }
}
