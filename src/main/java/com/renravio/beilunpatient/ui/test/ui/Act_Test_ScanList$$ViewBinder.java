/*
 * Connects Act_Test_ScanList's fields and click handler to views in its inflated layout. bind
 * looks up the pull-to-refresh list and the empty-state layout by id, casts each to its field's
 * type and stores it on the target. It then gives the back button a debounced listener that
 * forwards to onViewClicked(). unbind only nulls the two stored view fields.
 */
package com.renravio.beilunpatient.ui.test.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

public class Act_Test_ScanList$$ViewBinder<T extends Act_Test_ScanList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView uses the description string in the error it reports when the id is not in
    // the layout.
    view = finder.findRequiredView(source, R.id.list, "field 'pullList'");
    target.pullList = finder.castView(view, R.id.list, "field 'pullList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    // The back button is not stored in a field; it only receives the listener.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clearing the fields drops the activity's references to the views; the click listener stays
   * attached.
   */
  @Override public void unbind(T target) {
    target.pullList = null;
    target.emptyLayout = null;
  }
}
