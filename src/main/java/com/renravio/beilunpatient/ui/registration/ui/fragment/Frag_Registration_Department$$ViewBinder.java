/*
 * Copies the department list view and its empty-state layout from an inflated view into a
 * Frag_Registration_Department, with ButterKnife's findRequiredView throwing if either id is
 * missing, and clears both fields on unbind.
 */
package com.renravio.beilunpatient.ui.registration.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;

public class Frag_Registration_Department$$ViewBinder<T extends Frag_Registration_Department> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_list, "field 'pullList'");
    target.pullList = finder.castView(view, R.id.content_list, "field 'pullList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  /**
   * Nulling the fields drops the fragment's references to a view hierarchy that has been torn
   * down.
   */
  @Override public void unbind(T target) {
    target.pullList = null;
    target.emptyLayout = null;
  }
}
