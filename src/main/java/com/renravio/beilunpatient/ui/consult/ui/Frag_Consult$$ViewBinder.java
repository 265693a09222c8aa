/*
 * Wires Frag_Consult's views when the fragment binds: each of the three fields is looked up by id
 * as a required view and cast to its declared type, and the search view gets a debounced click
 * handler that forwards to onViewClicked. unbind clears only the three fields; the click listener
 * stays attached to the view.
 */
package com.renravio.beilunpatient.ui.consult.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

public class Frag_Consult$$ViewBinder<T extends Frag_Consult> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not in the layout,
    // so the layout must hold all four ids.
    view = (View) finder.findRequiredView(source, R.id.filter_edittext, "field 'filterEdittext'");
    target.filterEdittext = (EditText) finder.castView(view, R.id.filter_edittext, "field 'filterEdittext'");
    view = (View) finder.findRequiredView(source, R.id.consult_list, "field 'consultList'");
    target.consultList = (PullToRefreshList) finder.castView(view, R.id.consult_list, "field 'consultList'");
    view = (View) finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = (View) finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.filterEdittext = null;
    target.consultList = null;
    target.emptyLayout = null;
  }
}
