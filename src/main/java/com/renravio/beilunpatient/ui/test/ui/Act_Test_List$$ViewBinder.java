/*
 * Connects Act_Test_List's pull-to-refresh list and empty layout to their layout ids and routes
 * back-button taps to onViewClicked; unbind clears both view fields.
 */
package com.renravio.beilunpatient.ui.test.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Test_List$$ViewBinder<T extends Act_Test_List> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field pullList is filled from R.id.list, so renaming that id in the layout means
    // changing it here and in the @Bind annotation.
    view = finder.findRequiredView(source, R.id.list, "field 'pullList'");
    target.pullList = finder.castView(view, R.id.list, "field 'pullList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.pullList = null;
    target.emptyLayout = null;
  }
}
