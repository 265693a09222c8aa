/*
 * Binds Act_Doc_Warn to its layout. bind looks up the pull-to-refresh list and the empty layout by
 * id, casts them into the target's fields and wires the back title to onViewClicked. unbind clears
 * the two fields.
 */
package com.renravio.beilunpatient.ui.doctorwarn.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

public class Act_Doc_Warn$$ViewBinder<T extends Act_Doc_Warn> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout; the quoted text names the field or
    // method that needed it.
    view = finder.findRequiredView(source, R.id.content_list, "field 'contentList'");
    target.contentList = (PullToRefreshList) finder.castView(view, R.id.content_list, "field 'contentList'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap sequence
    // on back leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are released here; the click listener on the back view stays
    // attached.
    target.contentList = null;
    target.emptyLayout = null;
  }
}
