/*
 * Binds the three tab labels and their indicator images to Act_Activity_Main fields and attaches
 * debounced click listeners for title_back and the tab rows all_ll, apply_ll and sign_ll. Each
 * listener passes the tapped view to onViewClicked, which tells the tabs apart by id. unbind
 * clears the six view fields, leaving the listeners on their views.
 */
package com.renravio.beilunpatient.ui.activity.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Activity_Main$$ViewBinder<T extends Act_Activity_Main> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The labels are cast to TextView and the indicators to ImageView. A layout view of any other
    // type makes castView fail.
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    view = finder.findRequiredView(source, R.id.all_img, "field 'allImg'");
    target.allImg = finder.castView(view, R.id.all_img, "field 'allImg'");
    view = finder.findRequiredView(source, R.id.apply, "field 'apply'");
    target.apply = finder.castView(view, R.id.apply, "field 'apply'");
    view = finder.findRequiredView(source, R.id.apply_img, "field 'applyImg'");
    target.applyImg = finder.castView(view, R.id.apply_img, "field 'applyImg'");
    view = finder.findRequiredView(source, R.id.sign, "field 'sign'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'");
    view = finder.findRequiredView(source, R.id.sign_img, "field 'signImg'");
    target.signImg = finder.castView(view, R.id.sign_img, "field 'signImg'");
    // The four clickable ids have no fields. They are looked up only to hold listeners, which is
    // why unbind never touches them.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each tab row, not just its label or image, takes the tap, and all rows share one handler.
    view = finder.findRequiredView(source, R.id.all_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.apply_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.all = null;
    target.allImg = null;
    target.apply = null;
    target.applyImg = null;
    target.sign = null;
    target.signImg = null;
  }
}
