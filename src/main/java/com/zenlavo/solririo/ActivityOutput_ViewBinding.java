package com.zenlavo.solririo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

/**
 * Connects views of activity_output to ActivityOutput fields and click handlers. Every id used
 * here must exist in that layout.
 */
public class ActivityOutput_ViewBinding implements Unbinder {
    public ActivityOutput_ViewBinding(ActivityOutput target, View view) {

        // Imgback is both a field and the back handler, so the view is looked up once and reused
        // for its listener.
        View viewBase = c_2.a(view, R.id.Imgback, "field 'Imgback' and method 'callonback'");
        target.Imgback = c_2.a( viewBase, R.id.Imgback, "field 'Imgback'", ImageView.class);

        viewBase.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.callonback();
            }
        });
        target.Imgoutput = c_2.b(view, R.id.Imgoutput, "field 'Imgoutput'", ImageView.class);
        target.TvTitle = c_2.b(view, R.id.TvTitle, "field 'TvTitle'", TextView.class);

        // Like the other buttons below, Slshare is only given a click handler and never stored in
        // a field.
        c_2.a(view, R.id.Slshare, "method 'Imgshare'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.Imgshare();
            }
        });

        c_2.a(view, R.id.Slwallpaper, "method 'setwallpaper'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.setwallpaper();
            }
        });

        c_2.a(view, R.id.Sldownload, "method 'saveBitmap'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.saveBitmap();
            }
        });

        c_2.a(view, R.id.Slwhtsup, "method 'callwhtup'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.callwhtup();
            }
        });

        c_2.a(view, R.id.Slfb, "method 'callfb'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.callfb();
            }
        });
        c_2.a(view, R.id.Slinsta, "method 'callinsta'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.callinsta();
            }
        });
    }
}
