/*
 * Copies eight views of the hospital screen (the list, the empty-state layout, and the hospital
 * and department text, image and container views) from an inflated view into a
 * Frag_Registration_Hospital. Each lookup goes through findRequiredView, so the layout must
 * contain every one of these ids or binding throws. unbind sets the same eight fields back to
 * null.
 */
package com.renravio.beilunpatient.ui.registration.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;

public class Frag_Registration_Hospital$$ViewBinder<T extends Frag_Registration_Hospital> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view by id and casts it to the field's declared type, with the quoted
    // field name used in the error message if either step fails.
    view = finder.findRequiredView(source, R.id.content_list, "field 'pullList'");
    target.pullList = finder.castView(view, R.id.content_list, "field 'pullList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.tv_hos, "field 'tvHos'");
    target.tvHos = finder.castView(view, R.id.tv_hos, "field 'tvHos'");
    view = finder.findRequiredView(source, R.id.iv_hos, "field 'ivHos'");
    target.ivHos = finder.castView(view, R.id.iv_hos, "field 'ivHos'");
    view = finder.findRequiredView(source, R.id.tv_dep, "field 'tvDep'");
    target.tvDep = finder.castView(view, R.id.tv_dep, "field 'tvDep'");
    view = finder.findRequiredView(source, R.id.iv_dep, "field 'ivDep'");
    target.ivDep = finder.castView(view, R.id.iv_dep, "field 'ivDep'");
    view = finder.findRequiredView(source, R.id.rl_hos, "field 'rlHos'");
    target.rlHos = finder.castView(view, R.id.rl_hos, "field 'rlHos'");
    view = finder.findRequiredView(source, R.id.rl_dep, "field 'rlDep'");
    target.rlDep = finder.castView(view, R.id.rl_dep, "field 'rlDep'");
  }

  /**
   * Clearing every field lets the destroyed views be released while the fragment object lives on.
   */
  @Override public void unbind(T target) {
    target.pullList = null;
    target.emptyLayout = null;
    target.tvHos = null;
    target.ivHos = null;
    target.tvDep = null;
    target.ivDep = null;
    target.rlHos = null;
    target.rlDep = null;
  }
}
