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
    public ActivitySolriRio_ViewBinding(ActivitySolriRio target, View view) {

        target.Cardbw = Utils.b(view, R.id.Cardbw, "field 'Cardbw'", CardView.class);
        target.Cardtext = Utils.b(view, R.id.Cardtext, "field 'Cardtext'", CardView.class);
        target.Llcolor = Utils.b(view, R.id.Llcolor, "field 'Llcolor'", LinearLayout.class);
        target.Rltextview = Utils.b(view, R.id.Rltextview, "field 'Rltextview'", RelativeLayout.class);
        target.RvFontlist = Utils.b(view, R.id.RvFontlist, "field 'RvFontlist'", RecyclerView.class);
        target.RvFramlist = Utils.b(view, R.id.RvFramlist, "field 'RvFramlist'", RecyclerView.class);
        target.RvPatternlist = Utils.b(view, R.id.RvPatternlist, "field 'RvPatternlist'", RecyclerView.class);
        target.Rvcolorlist = Utils.b(view, R.id.Rvcolorlist, "field 'Rvcolorlist'", RecyclerView.class);
        target.Rvshapelist = Utils.b(view, R.id.Rvshapelist, "field 'Rvshapelist'", RecyclerView.class);
        // Rvsticker_list and Rvstickerlist are two separate ids bound to two separate fields.
        target.Rvsticker_list = Utils.b(view, R.id.Rvsticker_list, "field 'Rvsticker_list'", RecyclerView.class);
        target.Rvstickerlist = Utils.b(view, R.id.Rvstickerlist, "field 'Rvstickerlist'", RecyclerView.class);
        target.Rvthumbnails = Utils.b(view, R.id.Rvthumbnails, "field 'Rvthumbnails'", RecyclerView.class);
        target.borderSeekbar = Utils.b(view, R.id.borderSeekbar, "field 'borderSeekbar'", SeekBar.class);
        target.cardScreen = Utils.b(view, R.id.cardScreen, "field 'cardScreen'", CardView.class);
        target.edttext = Utils.b(view, R.id.edttext, "field 'edttext'", AutoCompleteTextView.class);
        target.imgBg = Utils.b(view, R.id.imgBg, "field 'imgBg'", ImageView.class);
        target.imgBgblur = Utils.b(view, R.id.imgBgblur, "field 'imgBgblur'", ImageView.class);
        target.imgSticker = Utils.b(view, R.id.imgSticker, "field 'imgSticker'", ImageView.class);
        // imgaddl is a ShapeOfView, while imgaddb, imgaddr and imgaddt are ShapedDraweeView. Code
        // treating the four alike must allow for this.
        target.imgaddb = Utils.b(view, R.id.imgaddb, "field 'imgaddb'", ShapedDraweeView.class);
        target.imgaddl = Utils.b(view, R.id.imgaddl, "field 'imgaddl'", ShapeOfView.class);
        target.imgaddr = Utils.b(view, R.id.imgaddr, "field 'imgaddr'", ShapedDraweeView.class);
        target.imgaddt = Utils.b(view, R.id.imgaddt, "field 'imgaddt'", ShapedDraweeView.class);
        target.imgblackbottom = Utils.b(view, R.id.imgblackbottom, "field 'imgblackbottom'", ImageView.class);
        target.imgblackleft = Utils.b(view, R.id.imgblackleft, "field 'imgblackleft'", ImageView.class);
        target.imgblackright = Utils.b(view, R.id.imgblackright, "field 'imgblackright'", ImageView.class);
        target.imgblacktop = Utils.b(view, R.id.imgblacktop, "field 'imgblacktop'", ImageView.class);
        target.imgdone = Utils.b(view, R.id.imgdone, "field 'imgdone'", ImageView.class);
        target.imgdown = Utils.b(view, R.id.imgdown, "field 'imgdown'", ImageView.class);
        target.imgnon = Utils.b(view, R.id.imgnon, "field 'imgnon'", ImageView.class);
        target.imgtextdone = Utils.b(view, R.id.imgtextdone, "field 'imgtextdone'", ImageView.class);
        target.llAddText = Utils.b(view, R.id.llAddText, "field 'llAddText'", LinearLayout.class);
        // The spelling llCahngeText is the same in the field and the id, so both must change
        // together.
        target.llCahngeText = Utils.b(view, R.id.llCahngeText, "field 'llCahngeText'", LinearLayout.class);
        target.llFilter = Utils.b(view, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
        target.llTextColor = Utils.b(view, R.id.llTextColor, "field 'llTextColor'", LinearLayout.class);
        target.llTextalign = Utils.b(view, R.id.llTextalign, "field 'llTextalign'", LinearLayout.class);
        target.llTextbackground = Utils.b(view, R.id.llTextbackground, "field 'llTextbackground'", LinearLayout.class);
        target.llTextshadow = Utils.b(view, R.id.llTextshadow, "field 'llTextshadow'", LinearLayout.class);
        target.llTextshape = Utils.b(view, R.id.llTextshape, "field 'llTextshape'", LinearLayout.class);
        target.llTextstyle = Utils.b(view, R.id.llTextstyle, "field 'llTextstyle'", LinearLayout.class);
        target.llback = Utils.b(view, R.id.llback, "field 'llback'", LinearLayout.class);
        target.llbackground = Utils.b(view, R.id.llbackground, "field 'llbackground'", LinearLayout.class);
        target.llblackwhite = Utils.b(view, R.id.llblackwhite, "field 'llblackwhite'", LinearLayout.class);
        target.llborder = Utils.b(view, R.id.llborder, "field 'llborder'", LinearLayout.class);
        target.llemoji = Utils.b(view, R.id.llemoji, "field 'llemoji'", LinearLayout.class);
        target.llframe = Utils.b(view, R.id.llframe, "field 'llframe'", LinearLayout.class);
        target.llframelist = Utils.b(view, R.id.llframelist, "field 'llframelist'", LinearLayout.class);
        target.llpatternlist = Utils.b(view, R.id.llpatternlist, "field 'llpatternlist'", LinearLayout.class);
        target.llremovetext = Utils.b(view, R.id.llremovetext, "field 'llremovetext'", LinearLayout.class);
        target.llsticker = Utils.b(view, R.id.llsticker, "field 'llsticker'", LinearLayout.class);
        target.llstickerlayer = Utils.b(view, R.id.llstickerlayer, "field 'llstickerlayer'", LinearLayout.class);
        target.lltexteditor = Utils.b(view, R.id.lltexteditor, "field 'lltexteditor'", LinearLayout.class);
        target.lltextureshader = Utils.b(view, R.id.lltextureshader, "field 'lltextureshader'", LinearLayout.class);
        target.lotti = Utils.b(view, R.id.lotti, "field 'lotti'", LottieAnimationView.class);
        target.rlmainscreen = Utils.b(view, R.id.rlmainscreen, "field 'rlmainscreen'", RelativeLayout.class);
        target.sbOpacitybar = Utils.b(view, R.id.sbOpacitybar, "field 'sbOpacitybar'", SeekBar.class);
        target.llBottom = Utils.b(view, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        target.seekBarColorPicker = Utils.b(view, R.id.seekBarColorPicker, "field 'seekBarColorPicker'", SeekBar.class);
        // DottedSeekbar has no import, so it resolves to a class in this same package.
        target.seekBarshadowcolor = Utils.b(view, R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'", DottedSeekbar.class);
        target.seekbartextpadding = Utils.b(view, R.id.seekbartextpadding, "field 'seekbartextpadding'", SeekBar.class);
        target.seekbartextsize = Utils.b(view, R.id.seekbartextsize, "field 'seekbartextsize'", SeekBar.class);
        target.seekbartextspace = Utils.b(view, R.id.seekbartextspace, "field 'seekbartextspace'", SeekBar.class);
        // This is the one field whose name differs from its id: stickerView is bound to
        // sticker_view.
        target.stickerView = Utils.b(view, R.id.sticker_view, "field 'stickerView'", StickerView.class);
        target.tempshape = Utils.b(view, R.id.tempshape, "field 'tempshape'", ImageView.class);
        target.textfullscreen = Utils.b(view, R.id.textfullscreen, "field 'textfullscreen'", LinearLayout.class);
        target.tvText = Utils.b(view, R.id.tvText, "field 'tvText'", CustomTextView.class);
        target.txtscrollView = Utils.b(view, R.id.txtscrollView, "field 'txtscrollView'", LinearLayout.class);

        // Here Imgback is only given a click handler and is not stored in a field. Its handler is
        // the only listener this screen gets from the binding.
        View viewBase = Utils.a(view, R.id.Imgback, "method 'callonback'");
        viewBase.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.callonback();
            }
        });
    }
}
