/*
 * Binds the fragment's two view fields by finding each required view in the inflated root and
 * casting it to the field's type. unbind sets both fields back to null so the fragment stops
 * holding those views.
 */
package com.renravio.beilunpatient.ui.doctor.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;

public class Frag_Doc_See$$ViewBinder<T extends com.renravio.beilunpatient.ui.doctor.ui.fragment.Frag_Doc_See> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, so the layout has to contain both ids.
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
