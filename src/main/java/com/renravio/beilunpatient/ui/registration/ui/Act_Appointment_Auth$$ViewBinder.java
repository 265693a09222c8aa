/*
 * Binds the verification screen's widgets and clicks. bind looks up each view in source and stores
 * the phone label, code field and send button on the target. Clicks on the send button, back arrow
 * and next button all go to the target's single onViewClicked, which switches on the view id.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Appointment_Auth$$ViewBinder<T extends Act_Appointment_Auth> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, so the layout must contain
    // every id used here.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.auth_code, "field 'authCode'");
    target.authCode = finder.castView(view, R.id.auth_code, "field 'authCode'");
    view = finder.findRequiredView(source, R.id.authBt, "field 'authBt' and method 'onViewClicked'");
    target.authBt = finder.castView(view, R.id.authBt, "field 'authBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and next are wired only for clicks and are not kept as fields.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three stored fields are cleared; listeners set in bind stay on their views.
    target.tvPhone = null;
    target.authCode = null;
    target.authBt = null;
  }
}
