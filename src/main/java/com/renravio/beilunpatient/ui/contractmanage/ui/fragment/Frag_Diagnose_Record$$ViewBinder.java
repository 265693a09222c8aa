/*
 * Wires Frag_Diagnose_Record's refreshable list, empty layout and year-filter views into its
 * fields from the fragment's inflated view. Clicks on the filter row go to the no-argument
 * onViewClicked. unbind clears all four fields after the fragment's view is destroyed.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

public class Frag_Diagnose_Record$$ViewBinder<T extends Frag_Diagnose_Record> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_list, "field 'contentList'");
    target.contentList = finder.castView(view, R.id.content_list, "field 'contentList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.select_tv, "field 'selectTv'");
    target.selectTv = finder.castView(view, R.id.select_tv, "field 'selectTv'");
    // select_ll is both stored in a field and given the click listener, so a single lookup serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.select_ll, "field 'selectLl' and method 'onViewClicked'");
    target.selectLl = finder.castView(view, R.id.select_ll, "field 'selectLl'");
    // Debouncing stops a quick double tap from opening two picker dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * The listener on select_ll is not removed here; only the field references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.contentList = null;
    target.emptyLayout = null;
    target.selectTv = null;
    target.selectLl = null;
  }
}
