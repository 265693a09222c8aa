/*
 * Looks up the required content_list and empty_layout views in the inflated root and assigns them,
 * cast, to the fragment's fields. unbind nulls both fields again.
 */
package com.renravio.beilunpatient.ui.doctor.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;

public class Frag_Doc_Sign$$ViewBinder<T extends Frag_Doc_Sign> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw instead of leaving the field null.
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
