/*
 * ButterKnife view binder for Frag_Basic_New. bind finds the required content_list and
 * empty_layout views, casts them to the pull-to-refresh list and empty layout types, and assigns
 * them to the fragment's pullList and emptyLayout fields. unbind clears both fields so the
 * fragment no longer holds the views.
 */
package com.renravio.beilunpatient.ui.bodyCheck.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

public class Frag_Basic_New$$ViewBinder<T extends com.renravio.beilunpatient.ui.bodyCheck.fragment.Frag_Basic_New> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_list, "field 'pullList'");
    target.pullList = finder.<PullToRefreshList>castView(view, R.id.content_list, "field 'pullList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.<EmptyLayout>castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind(T target) {
    target.pullList = null;
    target.emptyLayout = null;
  }
}
