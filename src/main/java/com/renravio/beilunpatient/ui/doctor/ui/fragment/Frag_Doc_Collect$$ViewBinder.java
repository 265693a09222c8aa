/*
 * Binds Frag_Doc_Collect's refreshable list and empty-state layout to the required views
 * content_list and empty_layout in source, and nulls both fields on unbind. Neither view gets a
 * click listener here; the fragment sets its own after binding.
 */
package com.renravio.beilunpatient.ui.doctor.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;

public class Frag_Doc_Collect$$ViewBinder<T extends com.renravio.beilunpatient.ui.doctor.ui.fragment.Frag_Doc_Collect> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_list, "field 'contentList'");
    target.contentList = finder.castView(view, R.id.content_list, "field 'contentList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override public void unbind(T target) {
    target.contentList = null;
    target.emptyLayout = null;
  }
}
