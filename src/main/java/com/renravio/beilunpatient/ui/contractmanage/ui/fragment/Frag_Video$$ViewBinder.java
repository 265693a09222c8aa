/*
 * Binds the four views of a Frag_Video layout to its fields and wires a debounced click on the
 * select row to the fragment's onViewClicked. unbind clears the same fields again. Each view is
 * looked up as required in the source, cast to the field's type and stored on the target, so bind
 * has to run before the fragment touches those fields.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

public class Frag_Video$$ViewBinder<T extends Frag_Video> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_list, "field 'contentList'");
    target.contentList = (PullToRefreshList) finder.castView(view, R.id.content_list, "field 'contentList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.select_tv, "field 'selectTv'");
    target.selectTv = (TextView) finder.castView(view, R.id.select_tv, "field 'selectTv'");
    // The description names both the field and the click method, because this one view feeds both
    // and the text is used in the error if it is absent.
    view = finder.findRequiredView(source, R.id.select_ll, "field 'selectLl' and method 'onViewClicked'");
    target.selectLl = (RelativeLayout) finder.castView(view, R.id.select_ll, "field 'selectLl'");
    // DebouncingOnClickListener drops clicks that arrive right after another one, so a quick
    // double tap opens only one picker dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.contentList = null;
    target.emptyLayout = null;
    target.selectTv = null;
    target.selectLl = null;
  }
}
