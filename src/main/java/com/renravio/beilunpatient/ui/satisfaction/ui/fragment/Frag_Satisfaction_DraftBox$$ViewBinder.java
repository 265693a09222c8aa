/*
 * Generated ButterKnife binder that looks up the draft-box fragment's list and empty-state views
 * by resource id, casts them into its fields, and nulls both fields again on unbind.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;

public class Frag_Satisfaction_DraftBox$$ViewBinder<T extends Frag_Satisfaction_DraftBox> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the inflated layout lacks this id, so frag_list must
    // keep both views.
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
