package com.zenlavo.solririo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

public class MyFileActivity_ViewBinding implements Unbinder {
  public MyFileActivity_ViewBinding(MyFileActivity target, View source) {
    View view;
    target.Rvfilelist = c_2.b(source, R.id.Rvfilelist, "field 'Rvfilelist'", RecyclerView.class);
    // The same view is both the imgdelete field and the calltodeleteall click target, so it is
    // looked up once and cast for the field. Rvfilelist and tvNoFile are bound as fields only.
    view = c_2.a(source, R.id.imgdelete, "field 'imgdelete' and method 'calltodeleteall'");
    target.imgdelete = c_2.a(view, R.id.imgdelete, "field 'imgdelete'", ImageView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.calltodeleteall();
      }
    });
    target.tvNoFile = c_2.b(source, R.id.tvNoFile, "field 'tvNoFile'", TextView.class);
    view = c_2.a(source, R.id.Imgback, "method 'callonback'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.callonback();
      }
    });
  }
}
