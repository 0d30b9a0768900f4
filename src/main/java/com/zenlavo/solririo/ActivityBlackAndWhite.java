/*
 * Shows the shared bitmap as a background and loads four overlay views (imgaddl, imgaddr, imgaddt,
 * imgaddb) from a temporary JPEG copy of it. A side button shows only its overlay with a greyscale
 * filter, imgnon hides all four, and imgdone captures cardScreen into the shared bitmap and opens
 * the output screen from the interstitial manager's callback. View fields are filled by the
 * generated binding during onCreate.
 */
package com.zenlavo.solririo;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import app.ads.InterstitialAdManager;
import app.solririo.ui.BlackWhiteLoadListener;
import app.solririo.ui.store.SharedBitmapStore;
import app.solririo.ui.config.ResourceConfig;

import com.zenlavo.solririo.view.ShapedDraweeView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ActivityBlackAndWhite extends AppCompatActivity implements View.OnClickListener
{
    public CardView Cardbw;
    public CardView cardScreen;
    public ImageView imgBg;
    public ShapedDraweeView imgaddb;
    public ShapedDraweeView imgaddl;
    public ShapedDraweeView imgaddr;
    public ShapedDraweeView imgaddt;
    public ImageView imgblackbottom;
    public ImageView imgblackleft;
    public ImageView imgblackright;
    public ImageView imgblacktop;
    public ImageView imgdone;
    public ImageView imgnon;
    /**
     * Set by saveTempBitmap to the absolute path of the latest temp file; empty until then.
     */
    public String tempFilePath = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_black_white_effect);
        // Must come before the listener calls below, since the view fields stay null until the
        // binding fills them.
        ButterKnife.bind(this);

        imgblackbottom.setOnClickListener(this);
        imgblacktop.setOnClickListener(this);
        imgblackleft.setOnClickListener(this);
        imgblackright.setOnClickListener(this);
        imgnon.setOnClickListener(this);
        imgdone.setOnClickListener(this);

        Bitmap bitmap = SharedBitmapStore.getInstance().bitmap;
        // A missing or recycled shared bitmap leaves the screen without images and without the
        // loading indicator.
        if (bitmap != null && !bitmap.isRecycled())
        {
            ResourceConfig.getInstance().showLoading(this);
            imgBg.setImageBitmap(bitmap);

            // saveTempBitmap recycles the bitmap it is given on success, so it gets a copy: the
            // shared bitmap stays live for a recreated screen. All loads below use the file URI.
            Uri tempUri = saveTempBitmap(bitmap.copy(bitmap.getConfig(), false));
            DrawableRequestBuilder requestBuilder = Glide.with(this).load(tempUri);
            // With both caches off, Glide decodes the file itself on each load.
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilder.skipMemoryCache(true);
            requestBuilder.requestListener = new BlackWhiteLoadListener(this);
            requestBuilder.into(imgBg);

            // Each overlay gets its own controller, all built for the same file URI.
            PipelineDraweeControllerBuilder leftBuilder = Fresco.newDraweeControllerBuilder();
            leftBuilder.setUri(tempUri);
            imgaddl.setController(leftBuilder.build());

            PipelineDraweeControllerBuilder rightBuilder = Fresco.newDraweeControllerBuilder();
            rightBuilder.setUri(tempUri);
            imgaddr.setController(rightBuilder.build());

            PipelineDraweeControllerBuilder topBuilder = Fresco.newDraweeControllerBuilder();
            topBuilder.setUri(tempUri);
            imgaddt.setController(topBuilder.build());

            PipelineDraweeControllerBuilder bottomBuilder = Fresco.newDraweeControllerBuilder();
            bottomBuilder.setUri(tempUri);
            imgaddb.setController(bottomBuilder.build());
        }
    }

    public void callonback()
    {
        onBackPressed();
    }

    @Override
    public void onClick(View v)
    {
        // Saturation 0 makes the matrix a greyscale conversion; a new filter is built on every
        // click, even for buttons that don't apply it.
        ColorMatrix bwMatrix = new ColorMatrix();
        bwMatrix.setSaturation(0);

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(bwMatrix);

        switch (v.getId())
        {
            // Each side case hides the other three overlays before showing and filtering its own,
            // so at most one overlay is visible after a side click.
            case R.id.imgblackbottom:
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddb.setVisibility(View.VISIBLE);

                imgaddb.setColorFilter(colorFilter);
                break;

            case R.id.imgblackleft:
                imgaddb.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddl.setVisibility(View.VISIBLE);

                imgaddl.setColorFilter(colorFilter);
                break;

            case R.id.imgblackright:
                imgaddb.setVisibility(View.GONE);
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.VISIBLE);

                imgaddr.setColorFilter(colorFilter);
                break;

            case R.id.imgblacktop:
                imgaddb.setVisibility(View.GONE);
                imgaddl.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddt.setVisibility(View.VISIBLE);

                imgaddt.setColorFilter(colorFilter);
                break;

            case R.id.imgnon:
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddb.setVisibility(View.GONE);
                break;

            case R.id.imgdone:
                // With the drawing cache enabled, getDrawingCache builds a bitmap of the card's
                // current contents; the result replaces the bitmap this screen opened with.
                cardScreen.setDrawingCacheEnabled(true);
                SharedBitmapStore.getInstance().bitmap = Bitmap.createBitmap(cardScreen.getDrawingCache());

                // The output screen is started only from the callback handed to showInterstitial.
                InterstitialAdManager.getInstance().showInterstitial(this, () -> {
                    startActivity(new Intent(this, ActivityOutput.class));
                });
                break;
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG, named by the current millisecond count followed by
     * temp.jpg, into the cache directory and returns a file URI for it. On IOException the trace
     * is printed, the bitmap is not recycled, and the URI of the same path is still returned, so
     * that file may be missing or partial.
     */
    public Uri saveTempBitmap(Bitmap bitmap)
    {
        String fileName = System.currentTimeMillis() + "temp.jpg";
        File file = new File(getCacheDir(), fileName);

        // Recorded before writing, so it names the file even when the write fails.
        tempFilePath = file.getAbsolutePath();

        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            bitmap.recycle();
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        return Uri.fromFile(new File(tempFilePath));
    }
}
