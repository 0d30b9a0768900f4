/*
 * Drives a single-screen photo editor: a background and an overlay image fill a card, and text,
 * shape, emoji and picked-image stickers sit on top of it in a StickerView. Bottom-bar tabs all go
 * through onClick, which closes any open panel, dims the other tabs, slides up the chosen panel
 * and sets toolMode. The color list, the sliders and the text field then act on the selected
 * sticker, with applyColor choosing its work from toolMode. onCreate must bind the views and
 * create textStore before setupListeners, which fills every list and loads the first images.
 * Saving snapshots the card into a shared store before opening the next screen, and onBackPressed
 * closes panels one at a time before offering to exit.
 */
package com.zenlavo.solririo;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlavo.solririo.view.CustomTextView;
import com.zenlavo.solririo.view.ShapedDraweeView;
import com.github.florent37.shapeofview.ShapeOfView;
import com.xiaopo.flying.sticker.StickerView;
import com.yalantis.ucrop.UCrop;

import app.ads.InterstitialAdManager;
import app.solririo.ui.BackgroundClickListener;
import app.solririo.ui.ColorAdapter;
import app.solririo.ui.EmptyMarker;
import app.solririo.ui.FontAdapter;
import app.solririo.ui.ThumbnailLoadListener;
import app.solririo.ui.ScanCompletedListener;
import app.solririo.ui.ShapeAdapter;
import app.solririo.ui.StickerBitmapLoader;
import app.solririo.ui.ToolbarListener;
import app.solririo.ui.config.ResourceConfig;
import app.solririo.ui.model.SavedText;
import app.solririo.ui.store.SharedBitmapStore;
import app.solririo.ui.store.TextStore;
import app.text.StringHelper;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.NoAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.AllKeysPredicate;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import pl.aprilapps.easyimage.DefaultCallback;
import pl.aprilapps.easyimage.EasyImage;
import pl.aprilapps.easyimage.MediaFile;
import pl.aprilapps.easyimage.MediaSource;

/**
 * The activity is its own click, font, shape, color and text listener, so adapters and views are
 * handed this and call back into the methods below.
 */
public class ActivitySolriRio extends AppCompatActivity implements View.OnClickListener, FontAdapter.FontSelectListener, ShapeAdapter.ShapeSelectListener, EmptyMarker, ColorAdapter.ColorSelectListener, ToolbarListener, d.i.a.a_2, TextWatcher {
    /**
     * Mode value passed to the pattern ThumbnailAdapter. That adapter treats only mode 1
     * specially, so 3 takes its resource-id path.
     */
    private static final int MODE_PATERN = 3;

    public CardView Cardbw;
    public CardView Cardtext;
    public LinearLayout Llcolor;
    public RelativeLayout Rltextview;
    public RecyclerView RvFontlist;
    public RecyclerView RvFramlist;
    public RecyclerView RvPatternlist;
    public RecyclerView Rvcolorlist;
    public RecyclerView Rvshapelist;
    public RecyclerView Rvsticker_list;
    public RecyclerView Rvstickerlist;
    public RecyclerView Rvthumbnails;
    public SeekBar borderSeekbar;
    public CardView cardScreen;
    public AutoCompleteTextView edttext;
    /**
     * Texts shown in the text field's suggestion dropdown, rebuilt from savedTexts in
     * loadSavedTexts.
     */
    public String[] savedTextLabels;
    public ImageView imgBg;
    public ImageView imgBgblur;
    public ImageView imgSticker;
    public ShapedDraweeView imgaddb;
    public ShapeOfView imgaddl;
    public ShapedDraweeView imgaddr;
    public ShapedDraweeView imgaddt;
    public ImageView imgblackbottom;
    public ImageView imgblackleft;
    public ImageView imgblackright;
    public ImageView imgblacktop;
    public ImageView imgdone;
    public ImageView imgdown;
    public ImageView imgnon;
    public ImageView imgtextdone;
    public LinearLayout llAddText;
    public LinearLayout llBottom;
    public LinearLayout llCahngeText;
    public LinearLayout llFilter;
    public LinearLayout llTextColor;
    public LinearLayout llTextalign;
    public LinearLayout llTextbackground;
    public LinearLayout llTextshadow;
    public LinearLayout llTextshape;
    public LinearLayout llTextstyle;
    public LinearLayout llback;
    public LinearLayout llbackground;
    public LinearLayout llblackwhite;
    public LinearLayout llborder;
    public LinearLayout llemoji;
    public LinearLayout llframe;
    public LinearLayout llframelist;
    public LinearLayout llpatternlist;
    public LinearLayout llremovetext;
    public LinearLayout llsticker;
    public LinearLayout llstickerlayer;
    public LinearLayout lltexteditor;
    public LinearLayout lltextureshader;
    public LottieAnimationView lotti;
    /**
     * Target file of ImageDownloadTask. It is set to null when a download fails and read back in
     * onPostExecute.
     */
    public File tempFile;
    public Shader textShader;
    public TextStore textStore;
    public RelativeLayout rlmainscreen;
    public SeekBar sbOpacitybar;
    public SeekBar seekBarColorPicker;
    public DottedSeekbar seekBarshadowcolor;
    public SeekBar seekbartextpadding;
    public SeekBar seekbartextsize;
    public SeekBar seekbartextspace;
    public StickerView stickerView;
    public Uri outputUri;
    public ImageView tempshape;
    public LinearLayout textfullscreen;
    public CustomTextView tvText;
    public LinearLayout txtscrollView;
    public Toast toast;
    public EasyImage imagePicker;
    /**
     * Resource ids found for background_1 to background_26. Missing names are skipped, so the list
     * is packed and an index need not match the number in the name.
     */
    public ArrayList<Integer> backgroundIds = new ArrayList<>();
    /**
     * Same lookup for over_background_N. Only the first entry is loaded, into imgBgblur.
     */
    public ArrayList<Integer> overlayIds = new ArrayList<>();
    // Current tool; also used as the log tag until a tool is chosen
    public String toolMode = ActivitySolriRio.class.getSimpleName();
    /**
     * Step of the align button: 0 normal, 1 center, 2 opposite. It starts at 1, which matches the
     * centered alignment addTextSticker gives new text. It is one value for the whole screen, not
     * one per sticker.
     */
    public int alignMode = 1;
    /**
     * Alpha that settab gives every unselected tab. resetAlphas sets them back to 1.
     */
    public float tabAlpha = 0.4F;
    /**
     * Outline stroke width in pixels. borderSeekbar writes progress / 10, so a progress of 15
     * gives this starting value of 1.5.
     */
    public float borderWidth = 1.5F;
    /**
     * Base color last picked from the color list. Opacity changes rebuild the color from its RGB,
     * so the slider alone decides transparency.
     */
    public int mTextColor = Color.BLACK;
    public String[] fontNames = ResourceConfig.getInstance().fonts;
    public boolean isTextExpanded = true;
    /**
     * Start and end colors of the opacity slider's gradient. Each pick replaces the start, and the
     * end stays white.
     */
    public int[] gradientColors = {Color.BLACK, Color.WHITE};
    /**
     * Passed to the pattern adapter while still empty. That adapter fixes its item count from the
     * array length when it is built.
     */
    public int[] patternIds = new int[0];
    /**
     * Blur radius of the text shadow, used with shadowDx and shadowDy in the T_shadowcolor branch
     * of applyColor.
     */
    public int shadowRadius = 3;
    /**
     * Handed to ShapeAdapter, and indexed with the tapped position in onShapeSelected.
     */
    public int[] shapeIds = new int[0];
    public ArrayList<SavedText> savedTexts = new ArrayList<>();
    /**
     * Shadow offsets in pixels. The shadow slider listener rewrites both on every move.
     */
    public int shadowDx = 2;
    public int shadowDy = 2;

    @Override
    public void onFontSelected(int position) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontNames[position]);
                TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                sticker.textPaint.setTypeface(typeface);
                sticker.outlinePaint.setTypeface(typeface);

                // resizeText lays the sticker out again after any paint change. invalidate then
                // redraws it. Every edit in this class follows the same pair of calls.
                sticker.resizeText();
                stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onColorSelected(int mTempColor) {
        mTextColor = (ResourceConfig.colors)[mTempColor];
        gradientColors[0] = (ResourceConfig.colors)[mTempColor];
        // When the progress really changes, this fires the slider listener, which maps 0 to alpha
        // 255. applyColor on the next line applies the full-opacity color either way.
        seekBarColorPicker.setProgress(0);
        applyColor(mTextColor);
        // The first layer of the progress drawable is cast to GradientDrawable and recolored.
        // Setting the drawable back makes the slider show the new gradient.
        LayerDrawable drawable = (LayerDrawable) this.seekBarColorPicker.getProgressDrawable();
        ((GradientDrawable) drawable.getDrawable(0)).setColors(this.gradientColors);
        seekBarColorPicker.setProgressDrawable(drawable);
    }

    @Override
    public void onShapeSelected(int position) {
        onBackPressed();
        stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(this, shapeIds[position])));
        tvText.setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * Runs the same handling as the system back button.
     */
    public void callonback() {
        onBackPressed();
    }

    /**
     * Rebuilds mTextColor with the given alpha, where 0 is clear and 255 opaque, and applies it.
     * For example, red 0xFFFF0000 with opacity 153 gives 0x99FF0000.
     */
    public void applyOpacity(int opacity) {
        applyColor(Color.argb(opacity, Color.red(mTextColor), Color.green(mTextColor), Color.blue(mTextColor)));
    }

    // Applies the color to whatever the current tool mode targets
    public void applyColor(int color) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (toolMode.equals("T_color")) {
                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    sticker.textPaint.setColor(color);
                    sticker.resizeText();
                    stickerView.invalidate();
                }
            } else if (toolMode.equals("T_bgcolor")) {
                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    // A new drawable is built on each call. setBackground gets both the drawable
                    // and the raw color.
                    GradientDrawable drawable = new GradientDrawable();
                    // A rectangle, sized from the sticker's getWidth() and getHeight().
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setColor(color);
                    drawable.setSize(sticker.getWidth(), sticker.getHeight());
                    sticker.setBackground(drawable, color);
                    stickerView.invalidate();
                }
            } else if (toolMode.equals("layer")) {
                // Layer mode tints a full-screen image over the background without touching any
                // sticker. Here -1 is LayoutParams.MATCH_PARENT, used for both width and height.
                imgSticker.setVisibility(View.VISIBLE);
                imgSticker.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                imgSticker.setBackgroundColor(color);
            } else if (toolMode.equals("T_shadowcolor")) {
                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    // The shadow uses the fixed radius and the offsets last set by the shadow
                    // slider. Setting it on both paints keeps the fill shadow and the outline
                    // shadow together.
                    float radius = shadowRadius;
                    float dx = shadowDx;
                    float dy = shadowDy;
                    sticker.textPaint.setShadowLayer(radius, dx, dy, color);
                    sticker.outlinePaint.setShadowLayer(radius, dx, dy, color);
                    sticker.resizeText();
                    stickerView.invalidate();
                }
            } else if (toolMode.equals("T_bcolor") && stickerView.getCurrentSticker() instanceof TextSticker) {
                // Border mode turns the outline on and colors it. The width comes from
                // borderWidth, so a color change keeps the width last set on the border slider.
                TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                sticker.outlinePaint.setColor(color);
                sticker.drawOutline = true;
                sticker.outlinePaint.setStrokeWidth(borderWidth);
                sticker.resizeText();
                stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideview(View v) {
        v.setVisibility(View.GONE);
    }

    /**
     * Hides the keyboard tied to the text field's window. Every back press calls it.
     */
    public void hideKeyboard() {
        try {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edttext.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once from onCreate after the views are bound. It wires every tab to onClick, attaches
     * the slider listeners, fills the frame, font, shape, emoji, pattern and color lists, and
     * loads the first background and overlay. It then sets up the sticker icons, loads the saved
     * texts and opens the frame panel with a simulated tap. Several loads sit in their own try, so
     * one failing still lets the later ones run.
     */
    public void setupListeners() {
        this.imgdown.setOnClickListener(this);
        this.llbackground.setOnClickListener(this);
        this.llTextColor.setOnClickListener(this);
        this.llTextstyle.setOnClickListener(this);
        this.llTextalign.setOnClickListener(this);
        this.llTextshadow.setOnClickListener(this);
        this.textfullscreen.setOnClickListener(this);
        this.lltexteditor.setOnClickListener(this);
        this.llTextshape.setOnClickListener(this);
        this.llTextbackground.setOnClickListener(this);
        this.llblackwhite.setOnClickListener(this);
        this.llsticker.setOnClickListener(this);
        this.llFilter.setOnClickListener(this);
        this.llemoji.setOnClickListener(this);
        this.llstickerlayer.setOnClickListener(this);
        this.imgdone.setOnClickListener(this);
        this.llAddText.setOnClickListener(this);
        this.llback.setOnClickListener(this);
        this.imgblackbottom.setOnClickListener(this);
        this.imgblacktop.setOnClickListener(this);
        this.imgblackleft.setOnClickListener(this);
        this.imgblackright.setOnClickListener(this);
        this.imgnon.setOnClickListener(this);
        this.llCahngeText.setOnClickListener(this);
        this.llframe.setOnClickListener(this);
        this.llremovetext.setOnClickListener(this);
        this.lltextureshader.setOnClickListener(this);
        this.llborder.setOnClickListener(this);
        this.imgtextdone.setOnClickListener(this);
        // Drawing cache is enabled ahead of the snapshot that captureTextBitmap takes of the text
        // preview.
        tvText.setDrawingCacheEnabled(true);
        this.tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the text preview acts as a tap on the Add Text tab.
                llAddText.performClick();
            }
        });
        // Marks drawn on the shadow slider at 9, 19 and 29, beside the points where the shadow
        // direction changes.
        seekBarshadowcolor.setDots(new int[]{9, 19, 29});
        seekBarshadowcolor.setDotsDrawable(R.drawable.seekbar_line);
        this.seekbartextpadding.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                tvText.setPadding(progress, progress, progress, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.seekbartextspace.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                try {
                    if (stickerView.getCurrentSticker() == null) {
                        showSelectObjectToast();
                    } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker s = (TextSticker) stickerView.getCurrentSticker();
                        // Progress is in hundredths of an em, so 25 gives a letter spacing of
                        // 0.25. The value is stored on the sticker first and then set on both paints
                        // so they stay in step.
                        s.letterSpacing = progress / 100.0f;
                        s.textPaint.setLetterSpacing(s.letterSpacing);
                        s.outlinePaint.setLetterSpacing(s.letterSpacing);
                        s.resizeText();
                        stickerView.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        this.seekbartextsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                try {
                    if (stickerView.getCurrentSticker() == null) {
                        showSelectObjectToast();
                    } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker s = (TextSticker) stickerView.getCurrentSticker();
                        // Progress is used directly as the sticker's maximum text size. resizeText
                        // then lays the text out again against that maximum.
                        s.setMaxTextSize(progress);
                        s.resizeText();
                        stickerView.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The shadow seekbar is split into three ranges, each giving a different shadow direction
        seekBarshadowcolor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Each range of ten gives a different direction. Traced: 5 gives dx = dy = -5
                // (up-left), 15 gives dx -5 and dy 5 (down-left), 25 gives dx 5 and dy -5
                // (up-right), and 35 gives dx = dy = 5 (down-right). The values 10, 20 and 30 give
                // no offset.
                if (progress < 10) {
                    shadowDx = progress - 10;
                    shadowDy = progress - 10;
                } else if (progress == 10 || progress == 20 || progress == 30) {
                    shadowDx = 0;
                    shadowDy = 0;
                } else if (progress < 20 && progress > 10) {
                    shadowDx = 10 - progress;
                    shadowDy = progress - 10;
                } else if (progress < 30 && progress > 20) {
                    shadowDx = progress - 20;
                    shadowDy = 20 - progress;
                } else {
                    shadowDx = progress - 30;
                    shadowDy = progress - 30;
                }

                // Applies the current base color again so the new offsets show at once. This only
                // changes the shadow while toolMode is T_shadowcolor.
                applyColor(mTextColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.borderSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                try {
                    if (stickerView.getCurrentSticker() == null) {
                        showSelectObjectToast();
                        return;
                    }
                    borderWidth = progress / 10.0f;

                    // The cast assumes a text sticker, so any other selected sticker throws here
                    // and the catch drops the change. Each move also recolors the outline with the
                    // base color.
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    sticker.outlinePaint.setColor(mTextColor);
                    sticker.drawOutline = true;
                    sticker.outlinePaint.setStrokeWidth(borderWidth);
                    sticker.resizeText();
                    stickerView.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbOpacitybar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // ImageView.setAlpha(int) takes 0 to 255, so progress 4 gives 100 and progress 10
                // gives 250 on the overlay image.
                ActivitySolriRio.this.imgBgblur.setAlpha(progress * 25);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.seekBarColorPicker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Progress is a transparency percent, where 0 is opaque and 100 is clear. Between
                // them, alpha = 255 - (int)(progress / 100 * 255), so 40 gives 255 - 102 = 153.
                if (progress == 100) {
                    applyOpacity(0);
                } else if (progress == 0) {
                    applyOpacity(255);
                } else {
                    applyOpacity(255 - ((int) ((((float) progress) / 100.0f) * 255.0f)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Probes background_1 to background_26 by name. getIdentifier returns 0 for a missing
        // name, and those are skipped.
        for (int i = 1; i <= 26; i++) {
            int resId = getResources().getIdentifier(StringHelper.concatStrInt("background_", i), "drawable", getPackageName());
            if (resId != 0) {
                this.backgroundIds.add(resId);
            }
        }
        this.RvFramlist.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.RvFramlist.setHasFixedSize(true);
        // Built with mode 2 through the list constructor, which keeps no id array. Binding
        // therefore falls through to the Glide path, which loads backgroundIds by position.
        this.RvFramlist.setAdapter(new ThumbnailAdapter(this, this.backgroundIds, 2));
        for (int i = 1; i <= 26; i++) {
            int id = getResources().getIdentifier(StringHelper.concatStrInt("over_background_", i), "drawable", getPackageName());
            if (id != 0) {
                overlayIds.add(Integer.valueOf(id));
            }
        }

        try {
            // The first background goes into the base image. An empty list throws from get(0), and
            // the catch handles it.
            DrawableTypeRequest request = Glide.with(this).load(backgroundIds.get(0));
            request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            request.into(this.imgBg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The overlay loads into imgBgblur with the Lottie loader visible. Both listener
            // outcomes hide the loader again.
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(this.imgBgblur);
            imgBgblur.setVisibility(View.VISIBLE);
            lotti.setVisibility(View.VISIBLE);
            DrawableRequestBuilder requestBuilder = Glide.with(this).load(overlayIds.get(0));
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            requestBuilder.animate(NoAnimation.NO_ANIMATION);
            requestBuilder.requestListener = new RequestListener() {
                @Override
                public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                    // On failure the same resource id is tried once more with a plain load into
                    // the same target. The retry has no listener attached.
                    Integer resourceId = (Integer) model;
                    lotti.setVisibility(View.GONE);
                    Log.d(toolMode, "onException first: load layer error");
                    Glide.with(ActivitySolriRio.this).load(resourceId).into(target);
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                    Uri uri = outputUri;
                    // onImageLoaded is the empty hook declared near the end of the class.
                    onImageLoaded();
                    lotti.setVisibility(View.GONE);
                    Log.d(toolMode, "onResourceReady: load done");
                    return false;
                }
            };
            requestBuilder.into(imageViewTarget);
        } catch (Exception e2) {
            lotti.setVisibility(View.GONE);
            Log.d(toolMode, "inti: exception");
        }
        try {
            // fontNames is read again after loadFonts, so the adapter sees the loaded list rather
            // than the value captured when the field was set.
            ResourceConfig.getInstance().loadFonts(this);
            fontNames = ResourceConfig.getInstance().fonts;
            RvFontlist.setLayoutManager(new GridLayoutManager(this, 4));
            RvFontlist.setHasFixedSize(true);
            RvFontlist.setAdapter(new FontAdapter(this, fontNames));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        Rvshapelist.setLayoutManager(new GridLayoutManager(this, 4));
        Rvshapelist.setHasFixedSize(true);
        Rvshapelist.setAdapter(new ShapeAdapter(this, shapeIds));
        try {
            ResourceConfig.getInstance().loadStickers(this);
            // The emoji list gets a layout manager and adapter only when at least one sticker
            // loaded.
            if (ResourceConfig.getInstance().stickers.length > 0) {
                Rvsticker_list.setLayoutManager(new LinearLayoutManager(this, 0, false));
                Rvsticker_list.setHasFixedSize(true);
                Rvsticker_list.setAdapter(new ThumbnailAdapter(this, ResourceConfig.getInstance().stickers, 1));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        RvPatternlist.setLayoutManager(new LinearLayoutManager(this, 0, false));
        RvPatternlist.setHasFixedSize(true);
        RvPatternlist.setAdapter(new ThumbnailAdapter(this, patternIds, MODE_PATERN));
        Rvcolorlist.setLayoutManager(new LinearLayoutManager(this, 0, false));
        Rvcolorlist.setHasFixedSize(true);
        Rvcolorlist.setAdapter(new ColorAdapter(this, ResourceConfig.colors));
        // Icons and saved texts come last. loadSavedTexts attaches the text watcher, so edits in
        // the text field reach stickers only from then on.
        setupStickerIcons();
        loadSavedTexts();
        // A simulated tap opens the frame list as the starting panel and dims the other tabs.
        llframe.performClick();
        // The operation listener has no overrides, so sticker events run no code here.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
        });
    }

    /**
     * Restores every tab to full opacity and undoes settab. It runs whenever a panel closes or a
     * result arrives.
     */
    public void resetAlphas() {

        llblackwhite.setAlpha(1.0f);
        llFilter.setAlpha(1.0f);
        llTextshape.setAlpha(1.0f);
        llemoji.setAlpha(1.0f);
        llframe.setAlpha(1.0f);
        lltexteditor.setAlpha(1.0f);
        llsticker.setAlpha(1.0f);
        llstickerlayer.setAlpha(1.0f);
        llAddText.setAlpha(1.0f);
        llCahngeText.setAlpha(1.0f);
        llTextstyle.setAlpha(1.0f);
        llTextColor.setAlpha(1.0f);
        llTextbackground.setAlpha(1.0f);
        llTextshadow.setAlpha(1.0f);
        llborder.setAlpha(1.0f);
        lltextureshader.setAlpha(1.0f);
        llTextalign.setAlpha(1.0f);
        textfullscreen.setAlpha(1.0f);
        llbackground.setAlpha(1.0f);
    }

    /**
     * Hides the four sliders that share the color panel, so each tab can show only its own.
     */
    public void hideColorPickers() {
        seekBarColorPicker.setVisibility(View.GONE);
        seekBarshadowcolor.setVisibility(View.GONE);
        borderSeekbar.setVisibility(View.GONE);
        seekbartextpadding.setVisibility(View.GONE);
    }

    /**
     * Delete sits at the top left, scale at the bottom right and flip at the top right. The
     * sticker view gets a transparent background so the card shows through, stays unlocked for
     * editing, and has constrained mode on.
     */
    public void setupStickerIcons() {
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_close_black_24dp), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.iconEvent = new DeleteIconEvent();

        BitmapStickerIcon scaleIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_sticker_ic_scale_white_18dp), BitmapStickerIcon.RIGHT_BOTTOM);
        scaleIcon.iconEvent = new ZoomIconEvent();
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.ic_flip_black_24dp), BitmapStickerIcon.RIGHT_TOP);
        flipIcon.iconEvent = new FlipHorizontallyEvent();
        stickerView.setIcons(Arrays.asList(new BitmapStickerIcon[]{deleteIcon, scaleIcon, flipIcon}));
        stickerView.setBackgroundColor(Color.parseColor("#00000000"));
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resetAlphas();
        if (requestCode == 33 && resultCode == -1) {
            // The quote fills both the preview and the edit field. Setting the field also pushes
            // the text into the selected text sticker through onTextChanged.
            final String resultUri = data.getStringExtra("quotes");
            tvText.setText(resultUri);

            edttext.setText(resultUri);
            tvText.setVisibility(View.VISIBLE);
        }
        if (requestCode == 99 && resultCode == -1) {

            // The download and the sticker it becomes run in ImageDownloadTask.
            new ImageDownloadTask().execute(data.getStringExtra("stickerurl"));
        }
        if (resultCode == -1 && requestCode == 69) {
            // The crop output always reuses destination.jpg, so both Glide caches are skipped. A
            // copy cached by that Uri could return the previous crop.
            Uri dd = UCrop.getOutput(data);
            lotti.setVisibility(View.VISIBLE);
            imgaddl.setVisibility(View.VISIBLE);
            DrawableRequestBuilder requestBuilder = Glide.with(this).load(dd);
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilder.skipMemoryCache(true);
            requestBuilder.requestListener = new RequestListener() {
                @Override
                public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // Give the shape view time to render before copying it into a sticker
                    new Handler().postDelayed(() -> {
                        imgaddl.setDrawingCacheEnabled(true);

                        imgaddl.buildDrawingCache();
                        // The shape view's drawing cache becomes a new DrawableSticker one second
                        // after the load. The shape view and the loader are hidden afterwards.
                        stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), Bitmap.createBitmap(imgaddl.getDrawingCache()))));

                        imgaddl.setVisibility(View.GONE);
                        lotti.setVisibility(View.GONE);
                    }, 1000L);
                    return false;
                }
            };
            requestBuilder.into(tempshape);

        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Toast.makeText(this, "Crop Failed", Toast.LENGTH_SHORT).show();
        }

        imagePicker.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                if (imageFiles.length != 0) {
                    // The crop always writes destination.jpg in the cache directory and replaces
                    // the previous one. Only the first picked file is used.
                    File croppedFile = new File(getCacheDir(), "destination.jpg");

                    UCrop.of(Uri.fromFile(imageFiles[0].file), Uri.fromFile(croppedFile)).start(ActivitySolriRio.this);
                }
            }

            public void onImagePickerError(Throwable error, MediaSource source) {
                error.printStackTrace();
            }
        });
    }

    @Override
    public void onBackPressed() {
        resetAlphas();
        this.imgdown.setVisibility(View.GONE);
        hideKeyboard();
        if (Llcolor.getVisibility() == View.VISIBLE) {
            slideDown(Llcolor);

        } else if (llpatternlist.getVisibility() == View.VISIBLE) {
            slideDown(llpatternlist);

        } else if (Cardbw.getVisibility() == View.VISIBLE) {
            slideDown(Cardbw);

        } else if (llframelist.getVisibility() == View.VISIBLE) {
            slideDown(llframelist);

        } else if (Rvsticker_list.getVisibility() == View.VISIBLE) {
            slideDown(Rvsticker_list);

        } else if (Cardtext.getVisibility() == View.VISIBLE) {
            slideDown(Cardtext);

        } else if (Rvthumbnails.getVisibility() == View.VISIBLE) {
            slideDown(Rvthumbnails);

        } else if (Rvstickerlist.getVisibility() == View.VISIBLE) {
            slideDown(Rvstickerlist);

        } else if (RvFontlist.getVisibility() == View.VISIBLE) {
            slideDown(RvFontlist);

        } else if (Rvshapelist.getVisibility() == View.VISIBLE) {
            slideDown(Rvshapelist);

        } else if (txtscrollView.getVisibility() == View.VISIBLE) {

            transitionViews(txtscrollView, llBottom);

            Rltextview.setVisibility(View.GONE);

            imgdone.setVisibility(View.VISIBLE);
        } else {
            // confirmExit is passed as the callback to run once the ad step is done.
            InterstitialAdManager.getInstance().showInterstitial(this, this::confirmExit);

        }
    }

    @Override
    public void onClick(View view) {
        hideColorPickers();
        // Tabs that do not use colors slide the color panel away with an animation.
        if (view.getId() != R.id.llTextColor && view.getId() != R.id.llTextbackground && view.getId() != R.id.llTextshadow && view.getId() != R.id.llborder && view.getId() != R.id.lltextureshader)

            if (Llcolor.getVisibility() == View.VISIBLE) {
                slideDown(Llcolor);

            }
        // The five color tabs hide the panel at once instead. Their toggle below then always takes
        // the slideUp branch, so the panel reopens with the new tool's slider.
        if (view.getId() == R.id.llTextColor || view.getId() == R.id.llTextbackground || view.getId() == R.id.llTextshadow || view.getId() == R.id.llborder || view.getId() == R.id.lltextureshader)
            if (Llcolor.getVisibility() == View.VISIBLE) {
                Llcolor.setVisibility(View.GONE);
            }
        if (llframelist.getVisibility() == View.VISIBLE) {
            slideDown(llframelist);

        }
        if (llpatternlist.getVisibility() == View.VISIBLE) {
            slideDown(llpatternlist);

        }
        if (Cardbw.getVisibility() == View.VISIBLE) {
            slideDown(Cardbw);

        }
        if (Rvsticker_list.getVisibility() == View.VISIBLE) {
            slideDown(Rvsticker_list);

        }
        if (Rvthumbnails.getVisibility() == View.VISIBLE) {
            slideDown(Rvthumbnails);

        }
        if (Rvstickerlist.getVisibility() == View.VISIBLE) {
            slideDown(Rvstickerlist);

        }
        if (RvFontlist.getVisibility() == View.VISIBLE) {
            slideDown(RvFontlist);

        }
        if (Rvshapelist.getVisibility() == View.VISIBLE) {
            slideDown(Rvshapelist);

        }
        if (Cardtext.getVisibility() == View.VISIBLE) {
            slideDown(Cardtext);

        }

        // Saturation 0 gives a grayscale filter. The bottom, right and top frame choices use it.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);

        switch (view.getId()) {
            // Each imgblack* case shows one framed image view and hides the other three, and
            // imgnon hides all four. Only the left view gets no grayscale filter.
            case R.id.imgblackbottom:
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddb.setVisibility(View.VISIBLE);
                imgaddb.setColorFilter(filter);
                break;
            case R.id.imgblackleft:
                imgaddb.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddl.setVisibility(View.VISIBLE);

                break;
            case R.id.imgblackright:
                imgaddb.setVisibility(View.GONE);
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.VISIBLE);
                imgaddr.setColorFilter(filter);
                break;
            case R.id.imgblacktop:
                imgaddb.setVisibility(View.GONE);
                imgaddl.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddt.setVisibility(View.VISIBLE);
                imgaddt.setColorFilter(filter);
                break;
            case R.id.imgnon:
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddb.setVisibility(View.GONE);
                break;
            // Finishing a text edit swaps the editor bar for the bottom bar and turns the text
            // preview into an image sticker.
            case R.id.imgtextdone:
                transitionViews(txtscrollView, llBottom);
                Rltextview.setVisibility(View.GONE);
                imgdone.setVisibility(View.VISIBLE);
                captureTextBitmap();
                break;
            case R.id.imgdone:
                // Saving is refused while the loader shows, so an image that is still loading is
                // never captured.
                if (lotti.getVisibility() == View.GONE) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    String title = "Are you sure want to save this image ?";
                    builder.P.mMessage = title;

                    DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                                // The shared store's file is cleared and its bitmap replaced with
                                // a snapshot of the whole card for the next screen. Stickers are
                                // locked first, and onResume unlocks them on return.
                                SharedBitmapStore.getInstance().savedFile = null;
                                stickerView.setLocked(true);
                                cardScreen.setDrawingCacheEnabled(true);
                                SharedBitmapStore.getInstance().bitmap = Bitmap.createBitmap(cardScreen.getDrawingCache());

                                InterstitialAdManager.getInstance().showInterstitial(ActivitySolriRio.this, () -> {
                                    startActivity(new Intent(ActivitySolriRio.this, ActivityBlackAndWhite.class));
                                });
                            } catch (Exception er) {

                                er.printStackTrace();
                            }
                        }
                    };
                    String title2 = "YES";
                    AlertController.AlertParams positiveParams = builder.P;
                    positiveParams.mPositiveButtonText = title2;
                    positiveParams.mPositiveButtonListener = positiveListener;

                    DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    };
                    String title3 = "NO";
                    AlertController.AlertParams negativeParams = builder.P;
                    negativeParams.mNegativeButtonText = title3;
                    negativeParams.mNegativeButtonListener = negativeListener;
                    // The dialog is skipped once the activity is finishing or destroyed, since a
                    // window can no longer be shown then.
                    if (!isFinishing()) {
                        if (!isDestroyed()) {
                            builder.create().show();
                        }
                    }
                } else {
                    return;
                }
                break;
            case R.id.imgdown:
                onBackPressed();
                break;
            case R.id.textfullscreen:
                // Switches the text preview between filling its parent and wrapping its content.
                // isTextExpanded starts true, so the first tap makes it fill. 17 is
                // Gravity.CENTER, which centers the wrapped preview.
                resetAlphas();
                if (isTextExpanded) {
                    isTextExpanded = false;
                    tvText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                } else {
                    isTextExpanded = true;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    Rltextview.setGravity(17);
                    tvText.setLayoutParams(layoutParams);
                }
                break;
            case R.id.lltexteditor:
                try {
                    // Adds a text sticker unless the selected one still holds the placeholder.
                    // With no selection or a non-text sticker, the null access or the cast throws,
                    // and the catch adds one anyway.
                    if (!((TextSticker) stickerView.getCurrentSticker()).text.equals("Double tap\nTo add text !")) {
                        addTextSticker();
                    }
                } catch (Exception er) {
                    addTextSticker();
                    er.printStackTrace();
                }
                break;
            case R.id.llCahngeText:
                resetAlphas();
                break;
            case R.id.llFilter:
                settab(llFilter);
                if (Rvthumbnails.getVisibility() != View.VISIBLE) {
                    slideUp(Rvthumbnails);

                } else {
                    slideDown(Rvthumbnails);
                }
                break;
            case R.id.llsticker:

                settab(llsticker);
                break;
            case R.id.llstickerlayer:
                settab(llstickerlayer);
                seekBarColorPicker.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);

                } else {
                    slideDown(Llcolor);
                }
                toolMode = "layer";
                break;

            case R.id.llTextstyle:
                settab(llTextstyle);
                if (RvFontlist.getVisibility() != View.VISIBLE) {
                    slideUp(RvFontlist);
                } else {
                    slideDown(RvFontlist);
                }
                break;
            case R.id.llTextshape:
                settab(llTextshape);
                if (Rvshapelist.getVisibility() != View.VISIBLE) {
                    slideUp(Rvshapelist);
                } else {
                    slideDown(Rvshapelist);
                }
                break;
            case R.id.llframe:
                settab(llframe);
                if (llframelist.getVisibility() != View.VISIBLE) {
                    slideUp(llframelist);

                } else {
                    slideDown(llframelist);

                }
                break;
            case R.id.llTextshadow:
                settab(llTextshadow);
                seekBarshadowcolor.setVisibility(View.VISIBLE);

                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);

                } else {
                    slideDown(Llcolor);

                }
                toolMode = "T_shadowcolor";

                break;
            case R.id.llTextalign:
                // Each tap moves the step 1 to 2 to 0 to 1 and sets opposite, normal, then center
                // alignment. Because the step is global, a newly selected sticker continues the
                // cycle. A non-text sticker throws on the cast, and the catch handles it.
                try {
                    if (stickerView.getCurrentSticker() != null) {
                        resetAlphas();

                        if (alignMode == 0) {
                            alignMode = 1;

                            TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                            sticker.alignment = Layout.Alignment.ALIGN_CENTER;
                            sticker.resizeText();
                            stickerView.invalidate();

                        } else {
                            if (alignMode == 1) {
                                alignMode = 2;

                                ((TextSticker) stickerView.getCurrentSticker()).alignment = Layout.Alignment.ALIGN_OPPOSITE;
                                ((TextSticker) stickerView.getCurrentSticker()).resizeText();
                                stickerView.invalidate();
                            } else if (alignMode == 2) {
                                alignMode = 0;

                                ((TextSticker) stickerView.getCurrentSticker()).alignment = Layout.Alignment.ALIGN_NORMAL;
                                ((TextSticker) stickerView.getCurrentSticker()).resizeText();
                                stickerView.invalidate();
                            }

                        }

                    } else {
                        showSelectObjectToast();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llAddText:
                settab(llAddText);
                tvText.setVisibility(View.VISIBLE);
                // When the field holds the placeholder, setting it to Hello! also rewrites the
                // selected sticker through onTextChanged, and that sticker's background is cleared
                // to transparent. Otherwise the field is loaded with the selected sticker's text,
                // which onTextChanged writes back unchanged.
                if (edttext.getText().toString().equals("Double tap\nTo add text !"))
                {
                    edttext.setText("Hello!");
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(GradientDrawable.RECTANGLE);
                        drawable.setColor(Color.parseColor("#00000000"));
                        drawable.setSize(sticker.getWidth(), sticker.getHeight());
                        sticker.setBackground(drawable, Color.parseColor("#00000000"));
                        stickerView.invalidate();
                    }
                }
                else {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        edttext.setText(((TextSticker) stickerView.getCurrentSticker()).text);
                    }
                }

                // Whether the text card opens or closes depends on its current visibility, as with
                // the other tabs.
                edttext.setFocusable(true);

                if (Cardtext.getVisibility() != View.VISIBLE) {
                    slideUp(Cardtext);

                } else {
                    slideDown(Cardtext);

                }
                break;
            case R.id.llbackground:
                resetAlphas();
                // Resets the left shape view to its default drawable before a new picture is
                // chosen.
                this.imgaddl.setDrawable(R.drawable.roundshadow);
                // Clear Fresco's memory and disk caches before picking a new background
                ImagePipeline pipeline = Fresco.getImagePipeline();
                AllKeysPredicate listener = new AllKeysPredicate(pipeline);
                pipeline.bitmapMemoryCache.removeAll(listener);
                pipeline.encodedMemoryCache.removeAll(listener);
                pipeline.mainBufferedDiskCache.clearAll();
                pipeline.smallImageBufferedDiskCache.clearAll();
                // The picked image returns through onActivityResult, goes through UCrop, and comes
                // back as request 69 to become a sticker.
                ResourceConfig.getInstance().loadBackground(this.imagePicker, this);

                break;
            case R.id.llTextbackground:
                settab(llTextbackground);

                seekBarColorPicker.setVisibility(View.VISIBLE);
                seekbartextpadding.setVisibility(View.GONE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);

                } else {
                    slideDown(Llcolor);
                }
                // T_bgcolor makes applyColor build a solid rectangle behind the selected text
                // sticker.
                toolMode = "T_bgcolor";
                break;
            case R.id.llborder:
                settab(llborder);
                borderSeekbar.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);

                } else {
                    slideDown(Llcolor);

                }
                toolMode = "T_bcolor";
                break;
            case R.id.llTextColor:
                settab(llTextColor);
                seekBarColorPicker.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);

                } else {
                    slideDown(Llcolor);
                }
                toolMode = "T_color";
                break;
            case R.id.llblackwhite:
                settab(llblackwhite);
                if (Cardbw.getVisibility() != View.VISIBLE) {
                    slideUp(Cardbw);

                } else {
                    slideDown(Cardbw);
                }
                break;
            case R.id.lltextureshader:
                settab(lltextureshader);
                if (llpatternlist.getVisibility() != View.VISIBLE) {
                    slideUp(llpatternlist);
                } else {
                    slideDown(llpatternlist);
                }
                // T_tcolor has no branch in applyColor, so picks from the color list leave
                // stickers unchanged in this mode.
                toolMode = "T_tcolor";
                break;
            case R.id.llemoji:
                settab(llemoji);

                if (Rvsticker_list.getVisibility() != View.VISIBLE) {
                    slideUp(Rvsticker_list);
                } else {
                    slideDown(Rvsticker_list);
                }
                break;
            case R.id.llback:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smoke_effect);
        ButterKnife.bind(this);
        this.textStore = new TextStore();
        setupListeners();
        EasyImage.Builder builder = new EasyImage.Builder(this);
        this.imagePicker = new EasyImage(builder.context, builder.chooserTitle, builder.folderName, builder.allowMultiple, builder.chooserType, builder.copyImagesToPublicGalleryFolder, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!edttext.getText().toString().equals(""))
        {
            SavedText savedText = new SavedText();
            savedText.text = edttext.getText().toString();
            textStore.saveText(this, savedText);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StringHelper.startBuilder("CurrentScreen: ").append(ActivitySolriRio.class.getSimpleName());
        // Unlocks stickers that the save step locked before taking the snapshot.
        this.stickerView.setLocked(false);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();

            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                sticker.text = String.valueOf(charSequence);
                sticker.resizeText();
                stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * A null result from the store means nothing has been saved yet. Four default phrases are then
     * saved and used. An empty list is not null, so it gets no defaults. The labels feed the
     * field's dropdown, and the activity becomes its text watcher only after that.
     */
    public void loadSavedTexts() {
        try {
            savedTexts = textStore.loadTexts(this);
            if (savedTexts == null) {
                savedTexts = new ArrayList<>();
                SavedText savedText = new SavedText();

                savedText.text = "Good Morning";
                savedTexts.add(savedText);
                this.textStore.saveText(this, savedText);

                SavedText savedText1 = new SavedText();
                savedText1.text = "Good Night";
                savedTexts.add(savedText1);
                this.textStore.saveText(this, savedText1);

                SavedText savedText2 = new SavedText();
                savedText2.text = "Happy Birthday";
                savedTexts.add(savedText2);
                this.textStore.saveText(this, savedText2);

                SavedText savedText3 = new SavedText();
                savedText3.text = "Congratulations";
                savedTexts.add(savedText3);
                this.textStore.saveText(this, savedText3);
            }

            savedTextLabels = new String[savedTexts.size()];
            for (int i = 0; i < savedTexts.size(); i++) {
                savedTextLabels[i] = savedTexts.get(i).text;
            }
            edttext.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, savedTextLabels));

            edttext.addTextChangedListener(this);
        } catch (Exception er) {
            er.printStackTrace();

        }
    }

    /**
     * Copies the text preview's drawing cache into a new bitmap and adds it as an image sticker.
     * The cache is turned off one second later. Out-of-memory and other errors are caught before
     * the sticker is added.
     */
    public void captureTextBitmap() {
        Bitmap bitmap = null;
        try {

            tvText.setDrawingCacheEnabled(true);

            Bitmap cachedBitmap = Bitmap.createBitmap(tvText.getDrawingCache());
            if (cachedBitmap != null) {
                bitmap = cachedBitmap;
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvText.setDrawingCacheEnabled(false);
                }
            }, 1000);

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
    }

    /**
     * Reuses one Toast. On the first call the field is null, so getView throws and the catch
     * creates the toast. Later calls show the same instance.
     */
    public void showSelectObjectToast() {
        try {
            toast.getView().isShown();
        } catch (Exception eW) {
            toast = Toast.makeText(ActivitySolriRio.this, "Please select object", Toast.LENGTH_SHORT);
        }
        toast.show();

    }

    /**
     * Yes finishes the activity and No only closes the dialog. The same guard against a finishing
     * or destroyed activity applies as in the save dialog.
     */
    public final void confirmExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title = getString(R.string.leave_question);
        builder.P.mMessage = title;
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                finish();
            }
        });
        String title3 = getString(R.string.no);
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
        AlertController.AlertParams negativeParams = builder.P;
        negativeParams.mNegativeButtonText = title3;
        negativeParams.mNegativeButtonListener = negativeListener;
        if (!isFinishing()) {
            if (!isDestroyed()) {
                builder.create().show();
            }
        }
    }

    /**
     * Dims all nineteen tabs to tabAlpha and then brings v back to full opacity, marking it as the
     * active tool.
     */
    public void settab(View v) {
        llblackwhite.setAlpha(tabAlpha);
        llFilter.setAlpha(tabAlpha);
        llTextshape.setAlpha(tabAlpha);
        llemoji.setAlpha(tabAlpha);
        llframe.setAlpha(tabAlpha);
        lltexteditor.setAlpha(tabAlpha);
        llsticker.setAlpha(tabAlpha);
        llstickerlayer.setAlpha(tabAlpha);
        llAddText.setAlpha(tabAlpha);
        llCahngeText.setAlpha(tabAlpha);
        llTextstyle.setAlpha(tabAlpha);
        llTextColor.setAlpha(tabAlpha);
        llTextbackground.setAlpha(tabAlpha);
        llTextshadow.setAlpha(tabAlpha);
        llborder.setAlpha(tabAlpha);
        lltextureshader.setAlpha(tabAlpha);
        llTextalign.setAlpha(tabAlpha);
        textfullscreen.setAlpha(tabAlpha);
        llbackground.setAlpha(tabAlpha);
        v.setAlpha(1.0f);
    }

    /**
     * The view stays visible while bottom_down plays and is set to GONE only when the animation
     * ends. The down arrow hides at once, and the tabs return to full opacity.
     */
    public void slideDown(final View view) {
        imgdown.setVisibility(View.GONE);
        Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        view.startAnimation(slideDown);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        resetAlphas();

    }

    /**
     * The view is made visible before the animation so it can play. The down arrow appears only
     * after the panel has fully risen.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        view.startAnimation(slideUp);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imgdown.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Chains two animations: view1 slides down and is set to GONE, and only then does view2 slide
     * up and become visible.
     */
    public void transitionViews(final View view1, final View view2) {
        final Animation out = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        view1.startAnimation(out);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view1.setVisibility(View.GONE);
                view2.startAnimation(AnimationUtils.loadAnimation(ActivitySolriRio.this, R.anim.bottom_up));
                view2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Adds a white, centered placeholder text sticker with a maximum size of 20 and swaps in the
     * text editor bar. It then taps Add Text to open the text card. The last check changes the
     * field only if it still holds the placeholder.
     */
    public void addTextSticker() {
        TextSticker textSticker = new TextSticker(this);
        textSticker.text = ("Double tap\nTo add text !");
        textSticker.textPaint.setColor(Color.WHITE);
        textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
        textSticker.setMaxTextSize(20.0f);
        textSticker.resizeText();
        stickerView.addSticker(textSticker);
        Rltextview.setVisibility(View.VISIBLE);

        imgdone.setVisibility(View.GONE);
        transitionViews(llBottom, txtscrollView);
        llAddText.performClick();

        if (edttext.getText().toString().equals("Double tap\nTo add text !"))
        {
            edttext.setText("Hello!");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Empty hook called when the overlay image finishes loading.
     */
    public void onImageLoaded() {
    }

    // Mode 1 shows drawables; other modes show resource ids, falling back to the background list
    public class ThumbnailAdapter extends RecyclerView.Adapter {
        public final ActivitySolriRio activity = ActivitySolriRio.this;
        /**
         * The item count is fixed when the adapter is built from the source's length, so later
         * changes to the source are not counted.
         */
        public int itemCount = 0;
        public int mode = 1;
        public LayoutInflater inflater;
        public int[] imageIds;
        public Drawable[] thumbnailDrawables;

        /**
         * The array constructor keeps the resource ids, and each is shown with setImageResource
         * when binding.
         */
        public ThumbnailAdapter(Context context, int[] imageIds, int mode) {

            this.inflater = LayoutInflater.from(context);
            this.imageIds = imageIds;
            this.mode = mode;
            this.itemCount = imageIds.length;
        }

        @Override
        public int getItemCount() {
            return this.itemCount;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ThumbnailHolder holder = (ThumbnailHolder) viewHolder;
            if (this.mode == 1) {
                holder.thumbnailView.setImageDrawable(this.thumbnailDrawables[position]);
            } else {
                try {
                    holder.thumbnailView.setImageResource(imageIds[position]);

                } catch (Exception er) {
                    er.printStackTrace();
                    GlideDrawableImageViewTarget imageTarget = new GlideDrawableImageViewTarget(holder.thumbnailView);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    DrawableRequestBuilder requestBuilder = Glide.with(ActivitySolriRio.this).load(ActivitySolriRio.this.backgroundIds.get(position));
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
                    requestBuilder.animate(NoAnimation.NO_ANIMATION);
                    requestBuilder.requestListener = new ThumbnailLoadListener(this, holder);
                    requestBuilder.into(imageTarget);
                }

            }
            holder.thumbnailView.setOnClickListener(new BackgroundClickListener(this, position));
        }

        /**
         * Keeps only the list's size. When binding, the images are read from backgroundIds by
         * position.
         */
        public ThumbnailAdapter(ActivitySolriRio paramImageFilterActivity, ArrayList<Integer> paramArrayList, int paramInt) {
            this.inflater = LayoutInflater.from(paramImageFilterActivity);
            this.mode = paramInt;
            this.itemCount = paramArrayList.size();
        }

        /**
         * The mode 1 source: these drawables are shown directly when binding.
         */
        public ThumbnailAdapter(ActivitySolriRio paramImageFilterActivity, Drawable[] paramArrayOfDrawable, int paramInt) {
            this.inflater = LayoutInflater.from(paramImageFilterActivity);
            this.itemCount = paramArrayOfDrawable.length;
            this.thumbnailDrawables = paramArrayOfDrawable;
            this.mode = paramInt;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every mode uses the same item layout, which holds an image and a progress bar.
            return new ThumbnailHolder(this.inflater.inflate(R.layout.item_shapet_list, parent, false));
        }

        public class ThumbnailHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnailView;
            public ProgressBar progressBar;

            public ThumbnailHolder(View v) {

                super(v);
                this.thumbnailView = (ImageView) v.findViewById(R.id.imgShape);
                this.progressBar = (ProgressBar) v.findViewById(R.id.progressbar);
            }
        }
    }

    /**
     * Downloads one URL to tempImg.jpg in a Share Images/sent folder on external storage and
     * replaces the previous download. After that it asks the media scanner to index the file and
     * runs StickerBitmapLoader two seconds later. A loading indicator is shown before the download
     * starts.
     */
    public class ImageDownloadTask extends AsyncTask<String, Integer, String> {
        public final ActivitySolriRio activity = ActivitySolriRio.this;

        @Override
        public String doInBackground(String... params) {
            try {
                URL url = new URL(params[0]);
                URLConnection conn = url.openConnection();
                conn.connect();
                // Content length from the response, used as the base of the progress percentage.
                int lenghtOfFile = conn.getContentLength();
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream());
                File dir = new File(String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "Share Images" + File.separator + "sent" + File.separator);
                dir.mkdirs();
                tempFile = new File(dir, "tempImg.jpg");
                // Both streams are closed on success and on failure alike.
                try (bufferedInputStream;
                     FileOutputStream output = new FileOutputStream(tempFile)) {
                    byte[] data = new byte[1024];
                    long total = 0;
                    while (true) {
                        int count = bufferedInputStream.read(data);
                        if (count == -1) {
                            break;
                        }
                        total += (long) count;
                        // Percent done: 2048 bytes read of 8192 gives (100 * 2048) / 8192 = 25.
                        // The multiplication is done in long, so a large total does not overflow
                        // an int first.
                        publishProgress(new Integer[]{(int) ((100L * total) / lenghtOfFile)});
                        output.write(data, 0, count);
                    }
                    output.flush();
                }
                // The result is null on success and on failure alike; a failure clears tempFile.
                return null;
            } catch (Exception e) {
                tempFile = null;
                return null;
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            ResourceConfig.getInstance().showLoading(ActivitySolriRio.this);
        }

        @Override
        public void onPostExecute(String path) {
            super.onPostExecute(path);
            try {
                // If the download failed, tempFile is null here and the exception that follows is
                // caught, so neither the scan nor the sticker load runs.
                MediaScannerConnection.scanFile(ActivitySolriRio.this, new String[]{tempFile.getAbsolutePath()}, null, new ScanCompletedListener(this));
                // StickerBitmapLoader runs two seconds after the scan is requested, whether or not
                // the scan has finished.
                new Handler().postDelayed(new StickerBitmapLoader(this), 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
