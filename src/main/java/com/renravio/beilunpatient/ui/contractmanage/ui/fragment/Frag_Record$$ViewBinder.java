/*
 * Finds the list, empty layout, select label and select row in the source view by ID and assigns
 * them to the Frag_Record fields. A click on the select row is routed to onViewClicked. unbind
 * nulls the same four fields, so they hold views only between bind and unbind.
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

public class Frag_Record$$ViewBinder<T extends Frag_Record> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup: if the inflated layout has no such ID, it throws and names the
    // field in the message.
    view = finder.findRequiredView(source, R.id.content_list, "field 'contentList'");
    target.contentList = (PullToRefreshList) finder.castView(view, R.id.content_list, "field 'contentList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.select_tv, "field 'selectTv'");
    target.selectTv = (TextView) finder.castView(view, R.id.select_tv, "field 'selectTv'");
    view = finder.findRequiredView(source, R.id.select_ll, "field 'selectLl' and method 'onViewClicked'");
    target.selectLl = (RelativeLayout) finder.castView(view, R.id.select_ll, "field 'selectLl'");
    // The debouncing listener ignores a click that arrives right after another one, so quick
    // repeated taps open one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.contentList = null;
    target.emptyLayout = null;
    target.selectTv = null;
    target.selectLl = null;
  }
}
