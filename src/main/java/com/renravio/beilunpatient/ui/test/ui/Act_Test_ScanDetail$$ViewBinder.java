/*
 * Binds Act_Test_ScanDetail's list, empty layout and number text to their ids and sends
 * back-button taps to onViewClicked; unbind sets those three fields to null.
 */
package com.renravio.beilunpatient.ui.test.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Test_ScanDetail$$ViewBinder<T extends Act_Test_ScanDetail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids are the same as in Act_Test_Detail's binder because both activities inflate
    // act_test_detail, so a change to that layout affects both screens.
    view = finder.findRequiredView(source, R.id.act_testdetail_list, "field 'act_testdetail_list'");
    target.act_testdetail_list = finder.castView(view, R.id.act_testdetail_list, "field 'act_testdetail_list'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.empty_layout, "field 'mEmptyLayout'");
    view = finder.findRequiredView(source, R.id.act_testdetail_num, "field 'act_testdetail_num'");
    target.act_testdetail_num = finder.castView(view, R.id.act_testdetail_num, "field 'act_testdetail_num'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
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
