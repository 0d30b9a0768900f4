/*
 * Binds the editor screen of ActivitySolriRio by giving every field the view with its id from the
 * root passed in and checking it against a view class; a single click listener on Imgback calls
 * callonback. The constructor does all the work at once, so the layout must already be inflated
 * and every listed id must exist in it. findRequiredViewAsType throws for a missing id or for a
 * view of the wrong class, and the message names the field.
 */
package com.zenlavo.solririo;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlavo.solririo.view.CustomTextView;
import com.zenlavo.solririo.view.ShapedDraweeView;
import com.github.florent37.shapeofview.ShapeOfView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Assigns ActivitySolriRio fields from ids of the same name, each with the view class the
 * layout is expected to use. Renaming a field or id, or changing a view type in the layout, means
 * changing the matching line here.
 */
public class ActivitySolriRio_ViewBinding implements Unbinder {
    /**
     * The lookups do not depend on one another, so their order does not matter; the first one that
     * fails stops the constructor and leaves the fields after it unassigned.
     */
    public ActivitySolriRio_ViewBinding(ActivitySolriRio target, View view) {

        // The CardView fields use the androidx class, so the layout must declare
        // androidx.cardview.widget.CardView for these ids.
        target.Cardbw = Utils.findRequiredViewAsType(view, R.id.Cardbw, "field 'Cardbw'", CardView.class);
        target.Cardtext = Utils.findRequiredViewAsType(view, R.id.Cardtext, "field 'Cardtext'", CardView.class);
        target.Llcolor = Utils.findRequiredViewAsType(view, R.id.Llcolor, "field 'Llcolor'", LinearLayout.class);
        target.Rltextview = Utils.findRequiredViewAsType(view, R.id.Rltextview, "field 'Rltextview'", RelativeLayout.class);
        // This binding only finds the RecyclerView fields; the activity still has to set adapters
        // and layout managers before they show anything. Rvsticker_list and Rvstickerlist are
        // separate ids and fields, and mixing them up binds the wrong list.
        target.RvFontlist = Utils.findRequiredViewAsType(view, R.id.RvFontlist, "field 'RvFontlist'", RecyclerView.class);
        target.RvFramlist = Utils.findRequiredViewAsType(view, R.id.RvFramlist, "field 'RvFramlist'", RecyclerView.class);
        target.RvPatternlist = Utils.findRequiredViewAsType(view, R.id.RvPatternlist, "field 'RvPatternlist'", RecyclerView.class);
        target.Rvcolorlist = Utils.findRequiredViewAsType(view, R.id.Rvcolorlist, "field 'Rvcolorlist'", RecyclerView.class);
        target.Rvshapelist = Utils.findRequiredViewAsType(view, R.id.Rvshapelist, "field 'Rvshapelist'", RecyclerView.class);
        target.Rvsticker_list = Utils.findRequiredViewAsType(view, R.id.Rvsticker_list, "field 'Rvsticker_list'", RecyclerView.class);
        target.Rvstickerlist = Utils.findRequiredViewAsType(view, R.id.Rvstickerlist, "field 'Rvstickerlist'", RecyclerView.class);
        target.Rvthumbnails = Utils.findRequiredViewAsType(view, R.id.Rvthumbnails, "field 'Rvthumbnails'", RecyclerView.class);
        // The cast accepts subclasses, so a layout that uses a SeekBar subclass for these ids
        // still passes.
        target.borderSeekbar = Utils.findRequiredViewAsType(view, R.id.borderSeekbar, "field 'borderSeekbar'", SeekBar.class);
        target.cardScreen = Utils.findRequiredViewAsType(view, R.id.cardScreen, "field 'cardScreen'", CardView.class);
        // edttext must be an AutoCompleteTextView or a subclass of it in the layout; a plain
        // EditText would fail the cast.
        target.edttext = Utils.findRequiredViewAsType(view, R.id.edttext, "field 'edttext'", AutoCompleteTextView.class);
        target.imgBg = Utils.findRequiredViewAsType(view, R.id.imgBg, "field 'imgBg'", ImageView.class);
        target.imgBgblur = Utils.findRequiredViewAsType(view, R.id.imgBgblur, "field 'imgBgblur'", ImageView.class);
        target.imgSticker = Utils.findRequiredViewAsType(view, R.id.imgSticker, "field 'imgSticker'", ImageView.class);
        // imgaddb, imgaddr and imgaddt expect ShapedDraweeView, but imgaddl expects ShapeOfView;
        // changing the view class of any of the four in the layout means changing its line here as
        // well.
        target.imgaddb = Utils.findRequiredViewAsType(view, R.id.imgaddb, "field 'imgaddb'", ShapedDraweeView.class);
        target.imgaddl = Utils.findRequiredViewAsType(view, R.id.imgaddl, "field 'imgaddl'", ShapeOfView.class);
        target.imgaddr = Utils.findRequiredViewAsType(view, R.id.imgaddr, "field 'imgaddr'", ShapedDraweeView.class);
        target.imgaddt = Utils.findRequiredViewAsType(view, R.id.imgaddt, "field 'imgaddt'", ShapedDraweeView.class);
        // These four ImageView fields share a naming pattern, but each still needs its own id in
        // the layout.
        target.imgblackbottom = Utils.findRequiredViewAsType(view, R.id.imgblackbottom, "field 'imgblackbottom'", ImageView.class);
        target.imgblackleft = Utils.findRequiredViewAsType(view, R.id.imgblackleft, "field 'imgblackleft'", ImageView.class);
        target.imgblackright = Utils.findRequiredViewAsType(view, R.id.imgblackright, "field 'imgblackright'", ImageView.class);
        target.imgblacktop = Utils.findRequiredViewAsType(view, R.id.imgblacktop, "field 'imgblacktop'", ImageView.class);
        target.imgdone = Utils.findRequiredViewAsType(view, R.id.imgdone, "field 'imgdone'", ImageView.class);
        target.imgdown = Utils.findRequiredViewAsType(view, R.id.imgdown, "field 'imgdown'", ImageView.class);
        target.imgnon = Utils.findRequiredViewAsType(view, R.id.imgnon, "field 'imgnon'", ImageView.class);
        target.imgtextdone = Utils.findRequiredViewAsType(view, R.id.imgtextdone, "field 'imgtextdone'", ImageView.class);
        target.llAddText = Utils.findRequiredViewAsType(view, R.id.llAddText, "field 'llAddText'", LinearLayout.class);
        // llCahngeText must match its R.id name exactly as written, since the lookup uses that id.
        target.llCahngeText = Utils.findRequiredViewAsType(view, R.id.llCahngeText, "field 'llCahngeText'", LinearLayout.class);
        target.llFilter = Utils.findRequiredViewAsType(view, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
        target.llTextColor = Utils.findRequiredViewAsType(view, R.id.llTextColor, "field 'llTextColor'", LinearLayout.class);
        target.llTextalign = Utils.findRequiredViewAsType(view, R.id.llTextalign, "field 'llTextalign'", LinearLayout.class);
        target.llTextbackground = Utils.findRequiredViewAsType(view, R.id.llTextbackground, "field 'llTextbackground'", LinearLayout.class);
        target.llTextshadow = Utils.findRequiredViewAsType(view, R.id.llTextshadow, "field 'llTextshadow'", LinearLayout.class);
        target.llTextshape = Utils.findRequiredViewAsType(view, R.id.llTextshape, "field 'llTextshape'", LinearLayout.class);
        target.llTextstyle = Utils.findRequiredViewAsType(view, R.id.llTextstyle, "field 'llTextstyle'", LinearLayout.class);
        target.llback = Utils.findRequiredViewAsType(view, R.id.llback, "field 'llback'", LinearLayout.class);
        target.llbackground = Utils.findRequiredViewAsType(view, R.id.llbackground, "field 'llbackground'", LinearLayout.class);
        target.llblackwhite = Utils.findRequiredViewAsType(view, R.id.llblackwhite, "field 'llblackwhite'", LinearLayout.class);
        target.llborder = Utils.findRequiredViewAsType(view, R.id.llborder, "field 'llborder'", LinearLayout.class);
        target.llemoji = Utils.findRequiredViewAsType(view, R.id.llemoji, "field 'llemoji'", LinearLayout.class);
        target.llframe = Utils.findRequiredViewAsType(view, R.id.llframe, "field 'llframe'", LinearLayout.class);
        target.llframelist = Utils.findRequiredViewAsType(view, R.id.llframelist, "field 'llframelist'", LinearLayout.class);
        target.llpatternlist = Utils.findRequiredViewAsType(view, R.id.llpatternlist, "field 'llpatternlist'", LinearLayout.class);
        target.llremovetext = Utils.findRequiredViewAsType(view, R.id.llremovetext, "field 'llremovetext'", LinearLayout.class);
        target.llsticker = Utils.findRequiredViewAsType(view, R.id.llsticker, "field 'llsticker'", LinearLayout.class);
        target.llstickerlayer = Utils.findRequiredViewAsType(view, R.id.llstickerlayer, "field 'llstickerlayer'", LinearLayout.class);
        target.lltexteditor = Utils.findRequiredViewAsType(view, R.id.lltexteditor, "field 'lltexteditor'", LinearLayout.class);
        target.lltextureshader = Utils.findRequiredViewAsType(view, R.id.lltextureshader, "field 'lltextureshader'", LinearLayout.class);
        // lotti must be declared in the layout as the Lottie library's LottieAnimationView.
        target.lotti = Utils.findRequiredViewAsType(view, R.id.lotti, "field 'lotti'", LottieAnimationView.class);
        target.rlmainscreen = Utils.findRequiredViewAsType(view, R.id.rlmainscreen, "field 'rlmainscreen'", RelativeLayout.class);
        target.sbOpacitybar = Utils.findRequiredViewAsType(view, R.id.sbOpacitybar, "field 'sbOpacitybar'", SeekBar.class);
        target.llBottom = Utils.findRequiredViewAsType(view, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        target.seekBarColorPicker = Utils.findRequiredViewAsType(view, R.id.seekBarColorPicker, "field 'seekBarColorPicker'", SeekBar.class);
        // seekBarshadowcolor expects DottedSeekbar, which is used here without an import and so
        // lives in this package, while the other seek bars use the platform SeekBar.
        target.seekBarshadowcolor = Utils.findRequiredViewAsType(view, R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'", DottedSeekbar.class);
        target.seekbartextpadding = Utils.findRequiredViewAsType(view, R.id.seekbartextpadding, "field 'seekbartextpadding'", SeekBar.class);
        target.seekbartextsize = Utils.findRequiredViewAsType(view, R.id.seekbartextsize, "field 'seekbartextsize'", SeekBar.class);
        target.seekbartextspace = Utils.findRequiredViewAsType(view, R.id.seekbartextspace, "field 'seekbartextspace'", SeekBar.class);
        // stickerView is the only field whose id differs from its name (R.id.sticker_view), so
        // renaming either side means keeping this pair in step.
        target.stickerView = Utils.findRequiredViewAsType(view, R.id.sticker_view, "field 'stickerView'", StickerView.class);
        target.tempshape = Utils.findRequiredViewAsType(view, R.id.tempshape, "field 'tempshape'", ImageView.class);
        target.textfullscreen = Utils.findRequiredViewAsType(view, R.id.textfullscreen, "field 'textfullscreen'", LinearLayout.class);
        // tvText is cast to CustomTextView from this app's view package rather than to the
        // platform TextView.
        target.tvText = Utils.findRequiredViewAsType(view, R.id.tvText, "field 'tvText'", CustomTextView.class);
        target.txtscrollView = Utils.findRequiredViewAsType(view, R.id.txtscrollView, "field 'txtscrollView'", LinearLayout.class);

        // Imgback has no field on ActivitySolriRio; only its debounced click listener is set.
        View viewBase = Utils.findRequiredView(view, R.id.Imgback, "method 'callonback'");
        viewBase.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callonback();
            }
        });
    }
}
