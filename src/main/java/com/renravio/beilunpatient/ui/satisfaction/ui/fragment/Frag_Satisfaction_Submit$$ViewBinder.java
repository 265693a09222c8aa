/*
 * Looks up the list and empty-state views by id in the given source and assigns them to the
 * fragment's contentList and emptyLayout. ButterKnife's findRequiredView fails if either view is
 * absent. unbind clears both fields so the fragment holds no view references afterwards.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

public class Frag_Satisfaction_Submit$$ViewBinder<T extends Frag_Satisfaction_Submit> implements ButterKnife.ViewBinder<T> {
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
