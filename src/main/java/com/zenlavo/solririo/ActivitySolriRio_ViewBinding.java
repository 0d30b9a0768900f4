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

import c.b.b_2;
import c.b.c_2;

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

        target.Cardbw = c_2.b(view, R.id.Cardbw, "field 'Cardbw'", CardView.class);
        target.Cardtext = c_2.b(view, R.id.Cardtext, "field 'Cardtext'", CardView.class);
        target.Llcolor = c_2.b(view, R.id.Llcolor, "field 'Llcolor'", LinearLayout.class);
        target.Rltextview = c_2.b(view, R.id.Rltextview, "field 'Rltextview'", RelativeLayout.class);
        target.RvFontlist = c_2.b(view, R.id.RvFontlist, "field 'RvFontlist'", RecyclerView.class);
        target.RvFramlist = c_2.b(view, R.id.RvFramlist, "field 'RvFramlist'", RecyclerView.class);
        target.RvPatternlist = c_2.b(view, R.id.RvPatternlist, "field 'RvPatternlist'", RecyclerView.class);
        target.Rvcolorlist = c_2.b(view, R.id.Rvcolorlist, "field 'Rvcolorlist'", RecyclerView.class);
        target.Rvshapelist = c_2.b(view, R.id.Rvshapelist, "field 'Rvshapelist'", RecyclerView.class);
        // Rvsticker_list and Rvstickerlist are two separate ids bound to two separate fields.
        target.Rvsticker_list = c_2.b(view, R.id.Rvsticker_list, "field 'Rvsticker_list'", RecyclerView.class);
        target.Rvstickerlist = c_2.b(view, R.id.Rvstickerlist, "field 'Rvstickerlist'", RecyclerView.class);
        target.Rvthumbnails = c_2.b(view, R.id.Rvthumbnails, "field 'Rvthumbnails'", RecyclerView.class);
        target.borderSeekbar = c_2.b(view, R.id.borderSeekbar, "field 'borderSeekbar'", SeekBar.class);
        target.cardScreen = c_2.b(view, R.id.cardScreen, "field 'cardScreen'", CardView.class);
        target.edttext = c_2.b(view, R.id.edttext, "field 'edttext'", AutoCompleteTextView.class);
        target.imgBg = c_2.b(view, R.id.imgBg, "field 'imgBg'", ImageView.class);
        target.imgBgblur = c_2.b(view, R.id.imgBgblur, "field 'imgBgblur'", ImageView.class);
        target.imgSticker = c_2.b(view, R.id.imgSticker, "field 'imgSticker'", ImageView.class);
        // imgaddl is a ShapeOfView, while imgaddb, imgaddr and imgaddt are ShapedDraweeView. Code
        // treating the four alike must allow for this.
        target.imgaddb = c_2.b(view, R.id.imgaddb, "field 'imgaddb'", ShapedDraweeView.class);
        target.imgaddl = c_2.b(view, R.id.imgaddl, "field 'imgaddl'", ShapeOfView.class);
        target.imgaddr = c_2.b(view, R.id.imgaddr, "field 'imgaddr'", ShapedDraweeView.class);
        target.imgaddt = c_2.b(view, R.id.imgaddt, "field 'imgaddt'", ShapedDraweeView.class);
        target.imgblackbottom = c_2.b(view, R.id.imgblackbottom, "field 'imgblackbottom'", ImageView.class);
        target.imgblackleft = c_2.b(view, R.id.imgblackleft, "field 'imgblackleft'", ImageView.class);
        target.imgblackright = c_2.b(view, R.id.imgblackright, "field 'imgblackright'", ImageView.class);
        target.imgblacktop = c_2.b(view, R.id.imgblacktop, "field 'imgblacktop'", ImageView.class);
        target.imgdone = c_2.b(view, R.id.imgdone, "field 'imgdone'", ImageView.class);
        target.imgdown = c_2.b(view, R.id.imgdown, "field 'imgdown'", ImageView.class);
        target.imgnon = c_2.b(view, R.id.imgnon, "field 'imgnon'", ImageView.class);
        target.imgtextdone = c_2.b(view, R.id.imgtextdone, "field 'imgtextdone'", ImageView.class);
        target.llAddText = c_2.b(view, R.id.llAddText, "field 'llAddText'", LinearLayout.class);
        // The spelling llCahngeText is the same in the field and the id, so both must change
        // together.
        target.llCahngeText = c_2.b(view, R.id.llCahngeText, "field 'llCahngeText'", LinearLayout.class);
        target.llFilter = c_2.b(view, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
        target.llTextColor = c_2.b(view, R.id.llTextColor, "field 'llTextColor'", LinearLayout.class);
        target.llTextalign = c_2.b(view, R.id.llTextalign, "field 'llTextalign'", LinearLayout.class);
        target.llTextbackground = c_2.b(view, R.id.llTextbackground, "field 'llTextbackground'", LinearLayout.class);
        target.llTextshadow = c_2.b(view, R.id.llTextshadow, "field 'llTextshadow'", LinearLayout.class);
        target.llTextshape = c_2.b(view, R.id.llTextshape, "field 'llTextshape'", LinearLayout.class);
        target.llTextstyle = c_2.b(view, R.id.llTextstyle, "field 'llTextstyle'", LinearLayout.class);
        target.llback = c_2.b(view, R.id.llback, "field 'llback'", LinearLayout.class);
        target.llbackground = c_2.b(view, R.id.llbackground, "field 'llbackground'", LinearLayout.class);
        target.llblackwhite = c_2.b(view, R.id.llblackwhite, "field 'llblackwhite'", LinearLayout.class);
        target.llborder = c_2.b(view, R.id.llborder, "field 'llborder'", LinearLayout.class);
        target.llemoji = c_2.b(view, R.id.llemoji, "field 'llemoji'", LinearLayout.class);
        target.llframe = c_2.b(view, R.id.llframe, "field 'llframe'", LinearLayout.class);
        target.llframelist = c_2.b(view, R.id.llframelist, "field 'llframelist'", LinearLayout.class);
        target.llpatternlist = c_2.b(view, R.id.llpatternlist, "field 'llpatternlist'", LinearLayout.class);
        target.llremovetext = c_2.b(view, R.id.llremovetext, "field 'llremovetext'", LinearLayout.class);
        target.llsticker = c_2.b(view, R.id.llsticker, "field 'llsticker'", LinearLayout.class);
        target.llstickerlayer = c_2.b(view, R.id.llstickerlayer, "field 'llstickerlayer'", LinearLayout.class);
        target.lltexteditor = c_2.b(view, R.id.lltexteditor, "field 'lltexteditor'", LinearLayout.class);
        target.lltextureshader = c_2.b(view, R.id.lltextureshader, "field 'lltextureshader'", LinearLayout.class);
        target.lotti = c_2.b(view, R.id.lotti, "field 'lotti'", LottieAnimationView.class);
        target.rlmainscreen = c_2.b(view, R.id.rlmainscreen, "field 'rlmainscreen'", RelativeLayout.class);
        target.sbOpacitybar = c_2.b(view, R.id.sbOpacitybar, "field 'sbOpacitybar'", SeekBar.class);
        target.llBottom = c_2.b(view, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        target.seekBarColorPicker = c_2.b(view, R.id.seekBarColorPicker, "field 'seekBarColorPicker'", SeekBar.class);
        // DottedSeekbar has no import, so it resolves to a class in this same package.
        target.seekBarshadowcolor = c_2.b(view, R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'", DottedSeekbar.class);
        target.seekbartextpadding = c_2.b(view, R.id.seekbartextpadding, "field 'seekbartextpadding'", SeekBar.class);
        target.seekbartextsize = c_2.b(view, R.id.seekbartextsize, "field 'seekbartextsize'", SeekBar.class);
        target.seekbartextspace = c_2.b(view, R.id.seekbartextspace, "field 'seekbartextspace'", SeekBar.class);
        // This is the one field whose name differs from its id: stickerView is bound to
        // sticker_view.
        target.stickerView = c_2.b(view, R.id.sticker_view, "field 'stickerView'", StickerView.class);
        target.tempshape = c_2.b(view, R.id.tempshape, "field 'tempshape'", ImageView.class);
        target.textfullscreen = c_2.b(view, R.id.textfullscreen, "field 'textfullscreen'", LinearLayout.class);
        target.tvText = c_2.b(view, R.id.tvText, "field 'tvText'", CustomTextView.class);
        target.txtscrollView = c_2.b(view, R.id.txtscrollView, "field 'txtscrollView'", LinearLayout.class);

        // Here Imgback is only given a click handler and is not stored in a field. Its handler is
        // the only listener this screen gets from the binding.
        View viewBase = c_2.a(view, R.id.Imgback, "method 'callonback'");
        viewBase.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.callonback();
            }
        });
    }
}
