/*
 * Connects Act_Inspect_List to its layout. bind stores the pull-to-refresh list and the
 * empty-state layout in the activity's fields, casting each one to its widget class. It routes
 * clicks on the title back view to the no-argument onViewClicked. unbind clears both fields.
 */
package com.renravio.beilunpatient.ui.inspect.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

public class Act_Inspect_List$$ViewBinder<T extends Act_Inspect_List> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_list, "field 'contentList'");
    target.contentList = (PullToRefreshList) finder.castView(view, R.id.content_list, "field 'contentList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The handler takes no argument, so the clicked view is dropped and every click simply
        // finishes the screen.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.contentList = null;
    target.emptyLayout = null;
  }
}
