/*
 * Binds the doctor-list screen's views to its fields and clicks. bind() looks up each view by id
 * in source and stores it in the matching field of target. For the arrows, the day buttons and the
 * back button it also installs a listener that forwards to target.onViewClicked. unbind() clears
 * the fields again, so target must not read them after unbinding.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

public class Act_Registration_Doctor$$ViewBinder<T extends Act_Registration_Doctor> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so every id
    // bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_pre, "field 'iv_pre' and method 'onViewClicked'");
    target.iv_pre = finder.castView(view, R.id.iv_pre, "field 'iv_pre'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_next, "field 'iv_next' and method 'onViewClicked'");
    target.iv_next = finder.castView(view, R.id.iv_next, "field 'iv_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio01, "field 'radio01' and method 'onViewClicked'");
    target.radio01 = finder.castView(view, R.id.radio01, "field 'radio01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio02, "field 'radio02' and method 'onViewClicked'");
    target.radio02 = finder.castView(view, R.id.radio02, "field 'radio02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio03, "field 'radio03' and method 'onViewClicked'");
    target.radio03 = finder.castView(view, R.id.radio03, "field 'radio03'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio04, "field 'radio04' and method 'onViewClicked'");
    target.radio04 = finder.castView(view, R.id.radio04, "field 'radio04'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio05, "field 'radio05' and method 'onViewClicked'");
    target.radio05 = finder.castView(view, R.id.radio05, "field 'radio05'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound as a field only; it gets no click listener here, and its item clicks are
    // set up by the activity.
    view = finder.findRequiredView(source, R.id.content_list, "field 'contentList'");
    target.contentList = finder.castView(view, R.id.content_list, "field 'contentList'");
    // The back button is looked up only to attach the click handler; the activity keeps no field
    // for it.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners set in bind stay on the views and still
    // point at target.
    target.iv_pre = null;
    target.iv_next = null;
    target.radio01 = null;
    target.radio02 = null;
    target.radio03 = null;
    target.radio04 = null;
    target.radio05 = null;
    target.contentList = null;
  }
}
