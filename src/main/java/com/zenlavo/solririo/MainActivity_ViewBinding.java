/*
 * Connects MainActivity's five clickable views by id to its handler methods through ButterKnife's
 * DebouncingOnClickListener, which ignores rapid repeat clicks. findRequiredView throws if an id
 * is missing from the inflated layout, and the quoted text names the binding in that error.
 * ButterKnife.bind in onCreate runs this constructor, so the handlers are live as soon as the
 * layout is set.
 */
package com.zenlavo.solririo;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    View view;
    // Each view is looked up, then given a listener whose doClick calls one method on target; the
    // same local variable is reused for every view.
    view = Utils.findRequiredView(source, R.id.btnCreation, "method 'onBtnCreationClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCreationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMore, "method 'onClickMoreApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "method 'onClickPrivacy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'onClickStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'shareApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareApp();
      }
    });
  }
}
