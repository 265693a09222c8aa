/*
 * ButterKnife view binder for Frag_Hos. bind finds the required webview view in the source, casts
 * it and assigns it to the fragment's webview field, and unbind clears that field.
 */
package com.renravio.beilunpatient.ui.bodyCheck.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.view.ProgressWebView;

public class Frag_Hos$$ViewBinder<T extends com.renravio.beilunpatient.ui.bodyCheck.fragment.Frag_Hos> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.<ProgressWebView>castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
  }
}
