/*
 * Binds the personal-data screen's views onto the activity's fields and connects its back button
 * to the activity's click handler. bind looks up each required view by id in source through the
 * ButterKnife Finder, casts it and stores it in the matching field of the target. unbind later
 * clears those same fields. The quoted strings such as "field 'tvName'" only label the lookup, so
 * a failure names the member that could not be bound.
 */
package com.renravio.beilunpatient.ui.personaldata.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

/**
 * Binder for Act_PersonalData, whose bound fields are package-private so that this class, in the
 * same package, can assign them directly.
 */
public class Act_PersonalData$$ViewBinder<T extends Act_PersonalData> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds a required view, which fails if the id is absent from source, then casts it
    // to the field's TextView type before storing it.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.tv_idcard, "field 'tvIdcard'");
    target.tvIdcard = finder.castView(view, R.id.tv_idcard, "field 'tvIdcard'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_permanent_type, "field 'tvPermanentType'");
    target.tvPermanentType = finder.castView(view, R.id.tv_permanent_type, "field 'tvPermanentType'");
    view = finder.findRequiredView(source, R.id.tv_nation, "field 'tvNation'");
    target.tvNation = finder.castView(view, R.id.tv_nation, "field 'tvNation'");
    view = finder.findRequiredView(source, R.id.tv_birth, "field 'tvBirth'");
    target.tvBirth = finder.castView(view, R.id.tv_birth, "field 'tvBirth'");
    view = finder.findRequiredView(source, R.id.tv_education, "field 'tvEducation'");
    target.tvEducation = finder.castView(view, R.id.tv_education, "field 'tvEducation'");
    view = finder.findRequiredView(source, R.id.tv_marriage, "field 'tvMarriage'");
    target.tvMarriage = finder.castView(view, R.id.tv_marriage, "field 'tvMarriage'");
    view = finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
    target.tvWork = finder.castView(view, R.id.tv_work, "field 'tvWork'");
    view = finder.findRequiredView(source, R.id.tv_occupation, "field 'tvOccupation'");
    target.tvOccupation = finder.castView(view, R.id.tv_occupation, "field 'tvOccupation'");
    view = finder.findRequiredView(source, R.id.tv_residential_address, "field 'tvResidentialAddress'");
    target.tvResidentialAddress = finder.castView(view, R.id.tv_residential_address, "field 'tvResidentialAddress'");
    view = finder.findRequiredView(source, R.id.tv_permanent_address, "field 'tvPermanentAddress'");
    target.tvPermanentAddress = finder.castView(view, R.id.tv_permanent_address, "field 'tvPermanentAddress'");
    view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'");
    target.tvContactName = finder.castView(view, R.id.tv_contact_name, "field 'tvContactName'");
    view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone'");
    target.tvContactPhone = finder.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'");
    view = finder.findRequiredView(source, R.id.tv_blood, "field 'tvBlood'");
    target.tvBlood = finder.castView(view, R.id.tv_blood, "field 'tvBlood'");
    view = finder.findRequiredView(source, R.id.tv_blood_RH, "field 'tvBloodRH'");
    target.tvBloodRH = finder.castView(view, R.id.tv_blood_RH, "field 'tvBloodRH'");
    // The back button is looked up only to attach a listener and is never stored on the target, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the view to
    // onViewClicked, which decides what to do by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all 18 TextView fields so the activity stops holding its views; the back button's
   * listener is not removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvIdcard = null;
    target.tvPhone = null;
    target.tvPermanentType = null;
    target.tvNation = null;
    target.tvBirth = null;
    target.tvEducation = null;
    target.tvMarriage = null;
    target.tvWork = null;
    target.tvOccupation = null;
    target.tvResidentialAddress = null;
    target.tvPermanentAddress = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvBlood = null;
    target.tvBloodRH = null;
  }
}
