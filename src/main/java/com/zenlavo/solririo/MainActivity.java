/*
 * Home screen that binds its buttons through ButterKnife, asks for storage and camera permissions
 * through Dexter, and preloads a native ad with a lazily created shared NativeAdManager. The
 * creation and start buttons recheck permissions and either request them again or show an
 * interstitial whose callback opens MyFileActivity or ActivitySolriRio. Back shows the
 * ResourceConfig exit popup while the shared popupShown flag is false, and a custom exit-confirm
 * dialog after that.
 */
package com.zenlavo.solririo;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.solririo.ui.DismissClickListener;
import app.solririo.ui.ExitClickListener;
import app.solririo.ui.config.ResourceConfig;

import java.util.List;

public class MainActivity extends AppCompatActivity {
    public AlertDialog dialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        requestPermissions();
        // Creates the shared instance only once, so later screens reuse the same manager and its
        // loaded ad.
        if (NativeAdManager.instance==null){
            NativeAdManager.instance=new NativeAdManager();

        }
        NativeAdManager.instance.loadNativeAd(MainActivity.this,null);
    }

    /**
     * Returns false at the first of the three permissions not granted, and true only when all
     * three are granted.
     */
    public final boolean hasPermissions() {
        int res = 0;
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        for (String perms : permissions) {
            res = ContextCompat.checkSelfPermission(this, perms);
            if (!(res == PackageManager.PERMISSION_GRANTED)) {
                return false;
            }
        }
        return true;
    }

    public final void requestPermissions(){
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).withListener(new MultiplePermissionsListener() {
            @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                report.areAllPermissionsGranted();
                // Only permanent denial leads to any action: a non-cancelable dialog whose single
                // button opens this app's system settings page; permissions are next checked when
                // a start button calls hasPermissions.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    AlertDialog.Builder ald = new AlertDialog.Builder(MainActivity.this);
                    // The title, message, button and listener are written straight into the
                    // builder's P parameters instead of through its setters.
                    ald.P.mTitle = "Change Permissions in Settings";
                    ald.P.mMessage =
                            "\n"
                                    + "Click SETTINGS to Manually Set\n"
                                    + "Permissions to use this app";
                    ald.P.mCancelable = false;
                    ald.P.mPositiveButtonText = "SETTINGS";
                    ald.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 1000);
                        }
                    };
                    // The report can arrive after the activity is finishing, and showing a dialog
                    // on a finished or destroyed activity fails.
                    if (!MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed()) {
                        ald.create().show();
                    }
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system prompt without showing any rationale of its
                // own.
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    @Override
    public void onBackPressed() {
        // The flag is only in memory but was seeded from the "ispopup" preference on the splash
        // screen, so when that preference is true the exit popup is skipped and the confirm dialog
        // appears on the first back press.
        if (!ResourceConfig.getInstance().popupShown){
            ResourceConfig.getInstance().showExitPopup(MainActivity.this);
            ResourceConfig.getInstance().popupShown=true;
        }
        else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = li.inflate(R.layout.dialog_exit_confirm, null);
            TextView no = (TextView) v.findViewById(R.id.no);
            View yes = v.findViewById(R.id.yes);
            yes.setOnClickListener(new ExitClickListener(this));

            no.setOnClickListener(new DismissClickListener(this));

            // The inflated view replaces the default content; a layout id of 0 and no custom
            // spacing mean only v is used.
            alertDialog.P.mView = v;
            alertDialog.P.mViewLayoutResId = 0;
            alertDialog.P.mViewSpacingSpecified = false;
            dialog = alertDialog.create();
            dialog.setCanceledOnTouchOutside(false);
            try {
                // The transparent background lets the custom layout's own shape show; any
                // exception while styling or showing is printed, and the dialog then does not
                // appear.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                if (!this.isFinishing() && !this.isDestroyed()) {
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    @OnClick(R.id.btnCreation) public void onBtnCreationClick() {
         // Uses the same gate as onClickStart: missing permissions lead to a new request instead
         // of navigation.
         if (!hasPermissions()){
             requestPermissions();
         }else {
             InterstitialAdManager.getInstance().showInterstitial(this, () -> {
                 startActivity(new Intent(MainActivity.this, MyFileActivity.class));
             });
        }
    }

    @OnClick(R.id.btnMore) public void onClickMoreApp() {
        try {
            // Tries the market: URI first; when no app handles it, the ActivityNotFoundException
            // falls back to the web search URL.
            startActivity(
                    new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=pub:" + "ExampleDev")));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "http://play.google.com/store/search?q=pub:" + "ExampleDev")));
        }
    }

    @OnClick(R.id.tvPrivacy) public void onClickPrivacy() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://privacy.example/"));
            startActivity(i);
        } catch (ActivityNotFoundException ef) {
            Log.e("activity not found", "no browser");
        }
    }

    @OnClick(R.id.btnStart) public void onClickStart() {
        if (!hasPermissions()){
            requestPermissions();
        }else {
            InterstitialAdManager.getInstance().showInterstitial(this, () -> {
                startActivity(new Intent(MainActivity.this, ActivitySolriRio.class));

            });
        }
    }

    @OnClick(R.id.btnShare) public void shareApp() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT,
                "Check out the App at: https://play.google.com/store/apps/details?id=" + getPackageName());
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        new StringBuilder("CurrentScreen: ").append(MainActivity.class.getSimpleName());
    }

}
