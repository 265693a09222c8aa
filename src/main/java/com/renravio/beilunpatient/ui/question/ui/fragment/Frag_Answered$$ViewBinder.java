/*
 * Binds Frag_Answered's pull-to-refresh list and empty-state layout from a view hierarchy, by
 * resource id, and casts each to its field type. unbind nulls both fields, which lets
 * showPatientQuestion tell when the fragment's view is gone.
 */
package com.renravio.beilunpatient.ui.question.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;

public class Frag_Answered$$ViewBinder<T extends Frag_Answered> implements ButterKnife.ViewBinder<T> {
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
