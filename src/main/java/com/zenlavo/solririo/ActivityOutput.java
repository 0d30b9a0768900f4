/*
 * Shows a finished image and lets the user save it to external storage, share it through a chooser
 * or to a fixed app package, or pass it to a "set as" chooser. onCreate takes either a saved file
 * or a bitmap from SharedBitmapStore. When there is a saved file, the actions reuse it; otherwise
 * each share renders Imgoutput's drawing cache into a new PNG. Each share entry point checks the
 * write-storage permission first, while saving checks it inside saveToGallery. The first save or
 * share runs from an interstitial ad callback that sets adShown, so later actions skip the ad, and
 * back presses also pass through the interstitial before finish.
 */
package com.zenlavo.solririo;

import androidx.appcompat.app.AppCompatActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.solririo.ui.store.SharedBitmapStore;
import app.solririo.ui.config.ResourceConfig;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityOutput extends AppCompatActivity {

    /**
     * These fields are assigned by ActivityOutput_ViewBinding through ButterKnife.bind in
     * onCreate, so they are null before that call; Imgback is used only to route clicks to
     * callonback.
     */
    public ImageView Imgback;
    public ImageView Imgoutput;
    public TextView TvTitle;

    /**
     * Set in onCreate only when the store has no saved file and then shown in Imgoutput; saving
     * and sharing render Imgoutput rather than reading this field.
     */
    public Bitmap bitmap;

    /**
     * Copied from SharedBitmapStore in onCreate. When non-null, share actions send this file as it
     * is and saveToGallery writes nothing; when null, each share renders a fresh file.
     */
    public File savedFile;

    /**
     * Set by every share and set-as entry point, even when the permission check stops the action;
     * nothing here clears it, so from then on each onResume calls ResourceConfig.applyConfig.
     */
    public boolean shareRequested = false;
    /**
     * Becomes true only inside an interstitial callback, so until that callback runs, each save or
     * share tap asks for the ad again.
     */
    public boolean adShown = false;


    /**
     * Shares through the system chooser with type "1". A permission request returns without
     * sharing, and a grant does not resume the action, so the user has to tap again after
     * granting.
     */
    public void Imgshare() {

        shareRequested = true;

        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        if (savedFile != null)
            shareAfterAd("1", savedFile);

        else
            prepareShare("1");
    }


    /**
     * checkCallingOrSelfPermission reports the app's own grant when the call comes from the app
     * itself.
     */
    public final boolean hasStoragePermission() {
        return checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * The type code passes through unchanged to saveShareImage and from there to shareToTarget.
     */
    public void prepareShare(String type) {

        saveShareImage(type);
    }


    /**
     * Renders Imgoutput into a timestamped file under "Share Images/sent" on external storage,
     * then shares it. On a failure nothing is shared and a toast says so.
     */
    public void saveShareImage(final String type) {
        // The pattern gives eight digits, an underscore and six digits, so the name changes once
        // per second; two renders in the same second reuse the name, and the second write replaces
        // the first file.
        String currentDateandTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        try {
            // The drawing cache is available only while enabled, so the copy is taken between
            // these two calls; a view not yet laid out can give a null cache, which makes
            // createBitmap throw into the catch below.
            Imgoutput.setDrawingCacheEnabled(true);
            Bitmap b = Bitmap.createBitmap(Imgoutput.getDrawingCache());
            Imgoutput.setDrawingCacheEnabled(false);

            File file = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "Share Images"
                    + File.separator + "sent" + File.separator);
            // The result of mkdirs is not checked; if the folder cannot be made, the failure shows
            // up as an exception from FileOutputStream instead.
            file.mkdirs();

            File mFile = new File(file, "tempImg" + currentDateandTime + ".png");
            // try-with-resources closes the stream even when compress throws, and the share starts
            // only after the file is closed.
            try (FileOutputStream fOut = new FileOutputStream(mFile)) {
                // PNG is lossless, so the quality value 100 does not change the output.
                b.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            }

            shareAfterAd(type, mFile);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Share Failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares to a single app package with type "3"; it follows the same permission rule as
     * Imgshare, so the user taps again after granting.
     */
    public void callfb() {

        shareRequested = true;

        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        if (savedFile != null)
            shareAfterAd("3", savedFile);

        else
            prepareShare("3");
    }

    /**
     * Type "4" follows the same flow as callfb.
     */
    public void callinsta() {

        shareRequested = true;

        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        if (savedFile != null)
            shareAfterAd("4", savedFile);

        else
            prepareShare("4");
    }

    /**
     * Sends the back image through onBackPressed so that it gets the same interstitial before
     * finishing.
     */
    public void callonback() {

        onBackPressed();
    }

    /**
     * Type "2" follows the same flow as callfb.
     */
    public void callwhtup() {

        shareRequested = true;

        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }


        if (savedFile != null)
            shareAfterAd("2", savedFile);

        else
            prepareShare("2");
    }


    /**
     * Writes the rendered image into a SmokePhoto folder on external storage; it is reached from
     * saveBitmap, after the interstitial step.
     */
    public void saveToGallery() {

        // With a saved file the image counts as already stored, so only a toast is shown, even
        // when the permission is missing.
        if (savedFile != null) {
            Toast.makeText(this, getString(R.string.adready_download), Toast.LENGTH_SHORT).show();
            return;
        }

        // This check runs after the ad callback has set adShown, so tapping download again after
        // granting saves without another ad.
        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        String currentDateandTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        try {

            Imgoutput.setDrawingCacheEnabled(true);
            Bitmap b = Bitmap.createBitmap(Imgoutput.getDrawingCache());
            Imgoutput.setDrawingCacheEnabled(false);

            String path = Environment.getExternalStorageDirectory().toString() + "/SmokePhoto/";
            File file = new File(path);
            file.mkdirs();

            File mFile = new File(file, "SmokePhoto" + currentDateandTime + ".png");
            try (FileOutputStream fOut = new FileOutputStream(mFile)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            }

            // Registers the new file with the media scanner so that gallery apps can list it; the
            // completion callback is empty, and the toast below does not wait for it.
            MediaScannerConnection.scanFile(this, new String[]{mFile.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {

                        }
                    });

            // Runs only after the file has been written and before the success toast; a write
            // failure skips it.
            ResourceConfig.getInstance().applyConfig(ActivityOutput.this);
            Toast.makeText(this, "Download Completed at " + path, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Runtime requests exist only from API 23; below that the permission is granted at install
     * time, so nothing is asked. Request code 1 is the code onRequestPermissionsResult checks.
     */
    public void requestStoragePermission() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public void onBackPressed() {
        // super is not called here; finish runs from the interstitial callback, so the activity
        // closes only when that callback is invoked.
        InterstitialAdManager.getInstance().showInterstitial(this, this::finish);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output);
        // Must follow setContentView, because the binding looks up views in the inflated layout,
        // and Imgoutput and TvTitle stay null until it runs.
        ButterKnife.bind(this);

        try {

            // The store is read only here, so later changes to it are not seen by this activity.
            savedFile = SharedBitmapStore.getInstance().savedFile;

            if (savedFile == null) {

                bitmap = SharedBitmapStore.getInstance().bitmap;
                Imgoutput.setImageBitmap(bitmap);

            } else {

                // load the saved file without caching it
                DrawableTypeRequest request = Glide.with(this).load(savedFile);
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
                request.skipMemoryCache(true);
                request.into(Imgoutput);
            }


            TvTitle.setText(getString(R.string.save_title));

        } catch (Exception e) {
            // A failure while reading the store or loading the image is only logged, so the screen
            // still opens and the banner is still requested.
            e.printStackTrace();
        }

        BannerAdManager.getInstance().showBanner(this);
    }


    @Override
    public void onDestroy() {
        // Banner calls are skipped when no banner view exists; here and in onPause they run before
        // the super call, while in onResume they run after it.
        if (BannerAdManager.getInstance().bannerView != null) {
            BannerAdManager.getInstance().bannerView.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (BannerAdManager.getInstance().bannerView != null) {
            BannerAdManager.getInstance().bannerView.b();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only request code 1 is examined. A grant returns silently, and an empty result array, as
        // from a cancelled request, returns through the catch without a dialog. A denial, or any
        // other request code, falls through to the dialog.
        if (requestCode == 1) {
            int result;
            try {
                result = grantResults[0];
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (result == PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(getString(R.string.permission_alert))
                .setMessage(getString(R.string.permisson_request))
                .setPositiveButton(getString(R.string.give_permission), new DialogInterface.OnClickListener() {
                    // Asks again with code 1, so the answer comes back to this method.
                    public void onClick(DialogInterface dialog, int which) {
                        requestStoragePermission();
                    }
                })
                .setNegativeButton(getString(R.string.not_now), new DialogInterface.OnClickListener() {
                    // Choosing not now only closes the dialog.
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (BannerAdManager.getInstance().bannerView != null) {
            BannerAdManager.getInstance().bannerView.c();
        }

        if (shareRequested) {
            ResourceConfig.getInstance().applyConfig(ActivityOutput.this);
        }
    }

    public void saveBitmap() {

        if (!adShown) {
            // On the first save, saveToGallery runs from the interstitial callback; after that it
            // runs directly.
            InterstitialAdManager.getInstance().showInterstitial(this, () -> {
                adShown = true;
                saveToGallery();
            });
        } else {
            saveToGallery();
        }
    }

    public void setwallpaper() {

        shareRequested = true;

        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        if (savedFile != null)
            shareAfterAd("7", savedFile);

        else
            prepareShare("7");
    }

    // type: 1 = chooser, 2 = WhatsApp, 3 = Facebook, 4 = Instagram, 7 = set as
    public void shareToTarget(String type, File file) {

        // Each branch builds a content URI with the authority package name plus ".fileProvider",
        // which must match the provider declared for the app, or getUriForFile throws into that
        // branch's catch. A type code that matches no branch does nothing.
        if (type.equals("1")) {

            try {

                Log.d("provider", "share: " + getPackageName() + ".fileProvider");

                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider",
                        new File(file.getAbsolutePath()));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/png");

                // The chooser lets the user pick any app that accepts image/png, and it is started
                // with request code 33.
                startActivityForResult(Intent.createChooser(intent, "Share File"), 33);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (type.equals("2")) {

            try {

                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider",
                        new File(file.getAbsolutePath()));

                Intent share = new Intent(Intent.ACTION_SEND);

                share.setType("image/png");
                // setPackage pins the intent to one app; if that app is missing, startActivity
                // throws ActivityNotFoundException, and the catch turns it into the install toast.
                share.setPackage("com.whatsapp");
                share.putExtra(Intent.EXTRA_STREAM, uri);

                startActivity(share);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.install_whatsapp), Toast.LENGTH_SHORT).show();
            }


        } else if (type.equals("3")) {
            try {

                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider",
                        new File(file.getAbsolutePath()));

                Intent share = new Intent(Intent.ACTION_SEND);

                share.setType("image/png");
                share.setPackage("com.facebook.katana");
                share.putExtra(Intent.EXTRA_STREAM, uri);

                startActivity(share);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.facebook_install), Toast.LENGTH_SHORT).show();
            }

        } else if (type.equals("4")) {
            try {

                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider",
                        new File(file.getAbsolutePath()));

                Intent share = new Intent(Intent.ACTION_SEND);

                share.setType("image/png");
                share.setPackage("com.instagram.android");
                share.putExtra(Intent.EXTRA_STREAM, uri);

                startActivity(share);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.intagram_install), Toast.LENGTH_SHORT).show();
            }

        } else if (type.equals("7")) {
            try {

                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider",
                        new File(file.getAbsolutePath()));


                // Unlike the send branches, this one puts the URI in the data field and adds
                // FLAG_GRANT_READ_URI_PERMISSION so that the receiving app can open it.
                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                intent.setDataAndType(uri, "image/png");
                intent.putExtra("mimeType", "image/png");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.set_as)));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Every share passes through here: shareToTarget runs directly once adShown is set, and
     * otherwise from the interstitial callback, with the same type and file either way.
     */
    public void shareAfterAd(String type, File file) {

        if (!adShown) {
            InterstitialAdManager.getInstance().showInterstitial(this, () -> {
                adShown = true;
                shareToTarget(type, file);
            });
        } else {
            shareToTarget(type, file);
        }
    }

}
