/*
 * Wires Act_Test_Detail's views from its inflated layout: bind looks up each required view by id,
 * casts it into the matching public field and sends taps on the back title button to
 * onViewClicked, while unbind sets the three view fields back to null so the activity no longer
 * holds them.
 */
package com.renravio.beilunpatient.ui.test.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Test_Detail$$ViewBinder<T extends Act_Test_Detail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the id is missing from the layout, so
    // the layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.act_testdetail_list, "field 'act_testdetail_list'");
    target.act_testdetail_list = finder.castView(view, R.id.act_testdetail_list, "field 'act_testdetail_list'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.empty_layout, "field 'mEmptyLayout'");
    view = finder.findRequiredView(source, R.id.act_testdetail_num, "field 'act_testdetail_num'");
    target.act_testdetail_num = finder.castView(view, R.id.act_testdetail_num, "field 'act_testdetail_num'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debouncing listener ignores a second tap that arrives while the first is still being
    // handled, so a double tap on back runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.act_testdetail_list = null;
    target.mEmptyLayout = null;
    target.act_testdetail_num = null;
  }
}
