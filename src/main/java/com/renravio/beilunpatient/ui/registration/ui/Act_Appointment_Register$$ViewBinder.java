/*
 * Binds the registration form to Act_Appointment_Register. bind resolves every widget by id from
 * source, casts it to the field's declared type and stores it on the target. It then attaches
 * debouncing click listeners to the agreement checkbox, agreement link, next button and back
 * arrow, all routed to the target's single onViewClicked. unbind clears the stored fields so the
 * activity no longer holds them.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Appointment_Register$$ViewBinder<T extends Act_Appointment_Register> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws, naming the field in its message, when the id is absent, so
    // binding fails at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity'");
    target.tvIdentity = finder.castView(view, R.id.tv_identity, "field 'tvIdentity'");
    view = finder.findRequiredView(source, R.id.treatmentCard, "field 'treatmentCard'");
    target.treatmentCard = finder.castView(view, R.id.treatmentCard, "field 'treatmentCard'");
    view = finder.findRequiredView(source, R.id.loginName, "field 'loginName'");
    target.loginName = finder.castView(view, R.id.loginName, "field 'loginName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // tvPw and tvRepw are the two password entries that onViewClicked compares for equality.
    view = finder.findRequiredView(source, R.id.tv_pw, "field 'tvPw'");
    target.tvPw = finder.castView(view, R.id.tv_pw, "field 'tvPw'");
    view = finder.findRequiredView(source, R.id.tv_repw, "field 'tvRepw'");
    target.tvRepw = finder.castView(view, R.id.tv_repw, "field 'tvRepw'");
    view = finder.findRequiredView(source, R.id.isCheck, "field 'isCheck' and method 'onViewClicked'");
    // castView casts to CheckBox here, so the layout view with this id must be a CheckBox.
    target.isCheck = finder.castView(view, R.id.isCheck, "field 'isCheck'");
    // The checkbox toggles itself; the click also reaches onViewClicked, whose switch has no case
    // for this id and does nothing more.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = finder.castView(view, R.id.agreement, "field 'agreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow is click-only and has no field, so unbind has nothing to clear for it.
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
    // Only fields are nulled; click listeners remain attached to the views.
    target.tvUsername = null;
    target.tvIdentity = null;
    target.treatmentCard = null;
    target.loginName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvPw = null;
    target.tvRepw = null;
    target.isCheck = null;
    target.agreement = null;
    target.next = null;
  }
}
