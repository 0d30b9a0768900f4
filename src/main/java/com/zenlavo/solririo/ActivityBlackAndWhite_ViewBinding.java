/*
 * Fills ActivityBlackAndWhite's view fields from a root view and wires its back button;
 * ButterKnife.bind in the activity's onCreate constructs it. Each lookup goes through
 * findRequiredViewAsType, which throws an exception naming the field when the id is absent or the
 * view has another type, so the layout must contain every id listed here. The Imgback click is
 * routed through a DebouncingOnClickListener to callonback, which performs a back press.
 */
package com.zenlavo.solririo;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlavo.solririo.view.ShapedDraweeView;

public class ActivityBlackAndWhite_ViewBinding implements Unbinder
{
    public ActivityBlackAndWhite_ViewBinding(final ActivityBlackAndWhite target, View source)
    {
        // The quoted string only labels the field in the exception message if the lookup fails.
        target.Cardbw = Utils.findRequiredViewAsType(source, R.id.Cardbw, "field 'Cardbw'", CardView.class);
        target.cardScreen = Utils.findRequiredViewAsType(source, R.id.cardScreen, "field 'cardScreen'", CardView.class);
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
        target.imgaddb = Utils.findRequiredViewAsType(source, R.id.imgaddb, "field 'imgaddb'", ShapedDraweeView.class);
        target.imgaddl = Utils.findRequiredViewAsType(source, R.id.imgaddl, "field 'imgaddl'", ShapedDraweeView.class);
        target.imgaddr = Utils.findRequiredViewAsType(source, R.id.imgaddr, "field 'imgaddr'", ShapedDraweeView.class);
        target.imgaddt = Utils.findRequiredViewAsType(source, R.id.imgaddt, "field 'imgaddt'", ShapedDraweeView.class);
        target.imgblackbottom = Utils.findRequiredViewAsType(source, R.id.imgblackbottom, "field 'imgblackbottom'", ImageView.class);
        target.imgblackleft = Utils.findRequiredViewAsType(source, R.id.imgblackleft, "field 'imgblackleft'", ImageView.class);
        target.imgblackright = Utils.findRequiredViewAsType(source, R.id.imgblackright, "field 'imgblackright'", ImageView.class);
        target.imgblacktop = Utils.findRequiredViewAsType(source, R.id.imgblacktop, "field 'imgblacktop'", ImageView.class);
        target.imgdone = Utils.findRequiredViewAsType(source, R.id.imgdone, "field 'imgdone'", ImageView.class);
        target.imgnon = Utils.findRequiredViewAsType(source, R.id.imgnon, "field 'imgnon'", ImageView.class);

        // findRequiredView returns a plain View, which is all a click listener needs.
        Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'")
                .setOnClickListener(new DebouncingOnClickListener()
                {
                    // Runs only for clicks the debouncing base class lets through, so rapid
                    // repeated taps collapse into a single back press.
                    @Override
                    public void doClick(View p0)
                    {
                        target.callonback();
                    }
                });
    }
}
