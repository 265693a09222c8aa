/*
 * Binds Frag_To_Reply's pull-to-refresh list and empty layout by resource id, casting each to its
 * field type. unbind clears both, and the fragment's null check in showPatientQuestion relies on
 * that.
 */
package com.renravio.beilunpatient.ui.question.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;

public class Frag_To_Reply$$ViewBinder<T extends Frag_To_Reply> implements ButterKnife.ViewBinder<T> {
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
