/*
 * Connects Act_Visit_Detail's fields and back button to views in its inflated layout. bind looks
 * up eleven views by id: a patient image, ten text fields for patient and model details, and a
 * linear container. It casts each one to its field's type and stores it on the target. The back
 * button only gets a debounced listener that calls onViewClicked(). unbind nulls the eleven stored
 * fields.
 */
package com.renravio.beilunpatient.ui.visit.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Visit_Detail$$ViewBinder<T extends Act_Visit_Detail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description string when the layout has no view with this id,
    // so every id below must exist in act_visit_detail.
    view = finder.findRequiredView(source, R.id.patientHead, "field 'patientHead'");
    target.patientHead = finder.castView(view, R.id.patientHead, "field 'patientHead'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.identityId, "field 'identityId'");
    target.identityId = finder.castView(view, R.id.identityId, "field 'identityId'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.tv_card, "field 'tvCard'");
    target.tvCard = finder.castView(view, R.id.tv_card, "field 'tvCard'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.modelName, "field 'modelName'");
    target.modelName = finder.castView(view, R.id.modelName, "field 'modelName'");
    view = finder.findRequiredView(source, R.id.modelView, "field 'modelView'");
    target.modelView = finder.castView(view, R.id.modelView, "field 'modelView'");
    // The back button is not stored; the debouncing listener ignores a repeat click that arrives
    // before the first click has been handled.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clearing the fields releases the activity's view references; the back button's listener is not
   * removed.
   */
  @Override public void unbind(T target) {
    target.patientHead = null;
    target.name = null;
    target.age = null;
    target.sex = null;
    target.identityId = null;
    target.phone = null;
    target.tvCard = null;
    target.tvArea = null;
    target.tvUnit = null;
    target.modelName = null;
    target.modelView = null;
  }
}
