/*
 * Fills MyFileActivity's RecyclerView, delete button and empty-state text fields by id and wires
 * the delete and back clicks through debouncing listeners. ButterKnife.bind runs this in onCreate
 * before reloadFiles, which relies on these fields being set.
 */
package com.zenlavo.solririo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyFileActivity_ViewBinding implements Unbinder {
  public MyFileActivity_ViewBinding(MyFileActivity target, View source) {
    View view;
    target.Rvfilelist = Utils.findRequiredViewAsType(source, R.id.Rvfilelist, "field 'Rvfilelist'", RecyclerView.class);
    // One view serves as both a field and a click target; castView checks that it is an ImageView
    // before assigning it.
    view = Utils.findRequiredView(source, R.id.imgdelete, "field 'imgdelete' and method 'calltodeleteall'");
    target.imgdelete = Utils.castView(view, R.id.imgdelete, "field 'imgdelete'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calltodeleteall();
      }
    });
    target.tvNoFile = Utils.findRequiredViewAsType(source, R.id.tvNoFile, "field 'tvNoFile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callonback();
      }
    });
  }
}
