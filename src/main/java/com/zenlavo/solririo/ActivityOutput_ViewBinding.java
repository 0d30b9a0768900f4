/*
 * Wires ActivityOutput to its layout by looking up each id in the root view, casting Imgback,
 * Imgoutput and TvTitle into their fields, and giving each action button a click listener that
 * calls the matching activity method. ButterKnife.bind in the activity's onCreate creates this
 * object, so it runs after setContentView and before any of those fields is read.
 */
package com.zenlavo.solririo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityOutput_ViewBinding implements Unbinder {
    public ActivityOutput_ViewBinding(ActivityOutput target, View view) {

        // findRequiredView throws when the id is absent, and the description string is what the
        // error message names; the same view is then cast into the field and also gets the back
        // listener.
        View viewBase = Utils.findRequiredView(view, R.id.Imgback, "field 'Imgback' and method 'callonback'");
        target.Imgback = Utils.castView( viewBase, R.id.Imgback, "field 'Imgback'", ImageView.class);

        // DebouncingOnClickListener drops clicks that arrive before the previous click has been
        // handled, so a quick double tap runs the action once.
        viewBase.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callonback();
            }
        });
        target.Imgoutput = Utils.findRequiredViewAsType(view, R.id.Imgoutput, "field 'Imgoutput'", ImageView.class);
        target.TvTitle = Utils.findRequiredViewAsType(view, R.id.TvTitle, "field 'TvTitle'", TextView.class);

        // The share, set-as, download and app buttons have no fields, only listeners that each
        // call one public method of ActivityOutput, so renaming one of those methods means
        // changing its line here.
        Utils.findRequiredView(view, R.id.Slshare, "method 'Imgshare'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Imgshare();
            }
        });

        Utils.findRequiredView(view, R.id.Slwallpaper, "method 'setwallpaper'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setwallpaper();
            }
        });

        Utils.findRequiredView(view, R.id.Sldownload, "method 'saveBitmap'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveBitmap();
            }
        });

        Utils.findRequiredView(view, R.id.Slwhtsup, "method 'callwhtup'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callwhtup();
            }
        });

        Utils.findRequiredView(view, R.id.Slfb, "method 'callfb'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callfb();
            }
        });
        Utils.findRequiredView(view, R.id.Slinsta, "method 'callinsta'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callinsta();
            }
        });
    }
}
