/*
 * Generated ButterKnife binder that connects the personal-information layout to its activity. bind
 * finds each required view by resource id inside source, casts it and stores it in the matching
 * TextView field of target, seventeen fields in all. It then puts a debouncing click listener on
 * fourteen more views, and every one of them forwards to target.onClick. unbind clears only those
 * seventeen fields, so the activity stops holding the views, while the listeners stay on the
 * views. Each description string only names the field or method a view belongs to, for the error
 * raised when a view is missing or has the wrong type.
 */
package com.renravio.beilunpatient.ui.my.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Personal$$ViewBinder<T extends Act_Personal> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listeners below can capture it. source is the root that is
   * searched, which is the activity itself when called from ButterKnife.bind(this).
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is needed only until it is stored or
    // given its listener.
    View view;
    // findRequiredView throws when the id is not in the inflated layout, using "field 'tvName'" to
    // say which binding failed, so a renamed id breaks at bind time rather than later.
    view = finder.findRequiredView(source, R.id.tv_top_name, "field 'tvName'");
    // castView casts to the field's declared type, TextView here, and reports a wrong view type
    // with the same description.
    target.tvName = finder.castView(view, R.id.tv_top_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_top_idcard, "field 'tvIdcard'");
    target.tvIdcard = finder.castView(view, R.id.tv_top_idcard, "field 'tvIdcard'");
    view = finder.findRequiredView(source, R.id.tv_card, "field 'tvCard'");
    target.tvCard = finder.castView(view, R.id.tv_card, "field 'tvCard'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.tv_marriage, "field 'tvMarriage'");
    target.tvMarriage = finder.castView(view, R.id.tv_marriage, "field 'tvMarriage'");
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tvJob'");
    target.tvJob = finder.castView(view, R.id.tv_job, "field 'tvJob'");
    view = finder.findRequiredView(source, R.id.tv_height, "field 'tvHeight'");
    target.tvHeight = finder.castView(view, R.id.tv_height, "field 'tvHeight'");
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tv_weight, "field 'tvWeight'");
    view = finder.findRequiredView(source, R.id.tv_blood_1, "field 'tvBlood_1'");
    target.tvBlood_1 = finder.castView(view, R.id.tv_blood_1, "field 'tvBlood_1'");
    view = finder.findRequiredView(source, R.id.tv_blood_2, "field 'tvBlood_2'");
    target.tvBlood_2 = finder.castView(view, R.id.tv_blood_2, "field 'tvBlood_2'");
    view = finder.findRequiredView(source, R.id.tv_allergy, "field 'tvAllergy'");
    target.tvAllergy = finder.castView(view, R.id.tv_allergy, "field 'tvAllergy'");
    view = finder.findRequiredView(source, R.id.tv_medical_history, "field 'tvMedicalHistory'");
    target.tvMedicalHistory = finder.castView(view, R.id.tv_medical_history, "field 'tvMedicalHistory'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_zip_code, "field 'tvZipCode'");
    target.tvZipCode = finder.castView(view, R.id.tv_zip_code, "field 'tvZipCode'");
    // From here on the views are not kept in fields; only a listener is attached, so these ids
    // need no matching field in the activity.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap on one row does not open two dialogs or two edit screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All fourteen listeners call the same method, so the activity must branch on p0.getId()
        // to tell the rows apart.
        target.onClick(p0);
      }
    });
    // The logout view is wired like the others; the activity's onClick does the logout work.
    view = finder.findRequiredView(source, R.id.my_out, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_marriage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_job, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_blood_1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_blood_2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The height, weight and the text rows that follow all lead to the same edit screen in the
    // activity, told apart by the title it passes.
    view = finder.findRequiredView(source, R.id.ll_height, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_weight, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_allergy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_medical_history, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_email, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last listener; the order of wiring has no effect, since each listener only forwards the
    // clicked view.
    view = finder.findRequiredView(source, R.id.ll_zip_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the bound fields are set to null. The activity must not touch them after unbind, or it
   * will get a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvIdcard = null;
    target.tvCard = null;
    target.tvPhone = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvMarriage = null;
    target.tvJob = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvBlood_1 = null;
    target.tvBlood_2 = null;
    target.tvAllergy = null;
    target.tvMedicalHistory = null;
    target.tvEmail = null;
    target.tvAddress = null;
    target.tvZipCode = null;
  }
}
