/*
 * Connects Act_Registration to its layout. Two text labels and two indicator images are found by
 * id and cast into the target's fields. The back button and the hospital and department tabs each
 * forward clicks to onViewClicked, which tells them apart by view id.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Registration$$ViewBinder<T extends Act_Registration> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hospital_tv, "field 'hospitalTv'");
    target.hospitalTv = finder.castView(view, R.id.hospital_tv, "field 'hospitalTv'");
    view = finder.findRequiredView(source, R.id.hospital_img, "field 'hospitalImg'");
    target.hospitalImg = finder.castView(view, R.id.hospital_img, "field 'hospitalImg'");
    view = finder.findRequiredView(source, R.id.department_tv, "field 'departmentTv'");
    target.departmentTv = finder.castView(view, R.id.department_tv, "field 'departmentTv'");
    view = finder.findRequiredView(source, R.id.department_img, "field 'departmentImg'");
    target.departmentImg = finder.castView(view, R.id.department_img, "field 'departmentImg'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // Each view gets its own debouncing wrapper, so quick repeated taps on one view produce a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hospital_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView fails if the layout lacks department_ll, so the layout must contain all
    // three clickable ids as well as the four field ids.
    view = finder.findRequiredView(source, R.id.department_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the four view fields; the click listeners set in bind are left on their views.
    target.hospitalTv = null;
    target.hospitalImg = null;
    target.departmentTv = null;
    target.departmentImg = null;
  }
}
