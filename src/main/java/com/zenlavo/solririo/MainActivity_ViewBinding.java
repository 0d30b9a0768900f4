package com.zenlavo.solririo;

import android.view.View;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    View view;
    view = c_2.a(source, R.id.btnCreation, "method 'onBtnCreationClick'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onBtnCreationClick();
      }
    });
    view = c_2.a(source, R.id.btnMore, "method 'onClickMoreApp'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClickMoreApp();
      }
    });
    view = c_2.a(source, R.id.tvPrivacy, "method 'onClickPrivacy'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClickPrivacy();
      }
    });
    view = c_2.a(source, R.id.btnStart, "method 'onClickStart'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClickStart();
      }
    });
    view = c_2.a(source, R.id.btnShare, "method 'shareApp'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.shareApp();
      }
    });
  }
}
