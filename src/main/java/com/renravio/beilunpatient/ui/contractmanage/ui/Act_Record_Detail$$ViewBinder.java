/*
 * Fills the view fields of an Act_Record_Detail from a view source and connects two buttons to its
 * onViewClicked method. bind looks up each id through the Finder as a required view, then casts it
 * to the type of the field that receives it. The quoted string passed with each lookup names that
 * field or method for error reporting. unbind sets the same twelve fields back to null.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Record_Detail$$ViewBinder<T extends com.renravio.beilunpatient.ui.contractmanage.ui.Act_Record_Detail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each assignment replaces the previous view.
    View view;
    // As a required lookup, a missing id fails here inside bind, and the message names the field
    // given in the quoted string.
    view = finder.findRequiredView(source, R.id.recordhospital_date, "field 'recordhospitalDate'");
    // castView takes its result type from the field it is assigned to, so the first nine lookups
    // give TextView and the last three give FixedSwipeListView.
    target.recordhospitalDate = finder.castView(view, R.id.recordhospital_date, "field 'recordhospitalDate'");
    view = finder.findRequiredView(source, R.id.recordhospital_visitno, "field 'recordhospitalVisitno'");
    target.recordhospitalVisitno = finder.castView(view, R.id.recordhospital_visitno, "field 'recordhospitalVisitno'");
    view = finder.findRequiredView(source, R.id.recordhospital_hospital_name, "field 'recordhospitalHospitalName'");
    target.recordhospitalHospitalName = finder.castView(view, R.id.recordhospital_hospital_name, "field 'recordhospitalHospitalName'");
    view = finder.findRequiredView(source, R.id.recordhospital_type, "field 'recordhospitalType'");
    target.recordhospitalType = finder.castView(view, R.id.recordhospital_type, "field 'recordhospitalType'");
    view = finder.findRequiredView(source, R.id.recordhospital_diagnosis, "field 'recordhospitalDiagnosis'");
    target.recordhospitalDiagnosis = finder.castView(view, R.id.recordhospital_diagnosis, "field 'recordhospitalDiagnosis'");
    view = finder.findRequiredView(source, R.id.recordhospital_doctor_name, "field 'recordhospitalDoctorName'");
    target.recordhospitalDoctorName = finder.castView(view, R.id.recordhospital_doctor_name, "field 'recordhospitalDoctorName'");
    view = finder.findRequiredView(source, R.id.recordhospital_department, "field 'recordhospitalDepartment'");
    target.recordhospitalDepartment = finder.castView(view, R.id.recordhospital_department, "field 'recordhospitalDepartment'");
    view = finder.findRequiredView(source, R.id.recordhospital_icd, "field 'recordhospitalIcd'");
    target.recordhospitalIcd = finder.castView(view, R.id.recordhospital_icd, "field 'recordhospitalIcd'");
    view = finder.findRequiredView(source, R.id.recordhospital_disease, "field 'recordhospitalDisease'");
    target.recordhospitalDisease = finder.castView(view, R.id.recordhospital_disease, "field 'recordhospitalDisease'");
    // Act_Record_Detail later sets item click listeners and adapters on these three list views, so
    // they must exist in the layout for bind to succeed.
    view = finder.findRequiredView(source, R.id.record_inspect_list, "field 'recordInspectList'");
    target.recordInspectList = finder.castView(view, R.id.record_inspect_list, "field 'recordInspectList'");
    view = finder.findRequiredView(source, R.id.record_test_list, "field 'recordTestList'");
    target.recordTestList = finder.castView(view, R.id.record_test_list, "field 'recordTestList'");
    view = finder.findRequiredView(source, R.id.record_advice_list, "field 'recordAdviceList'");
    target.recordAdviceList = finder.castView(view, R.id.record_advice_list, "field 'recordAdviceList'");
    // The back and ib_right views get a listener. DebouncingOnClickListener drops a second click
    // that arrives before the first one has been handled.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can tell back and ib_right
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    // Both ids go to the same target method, and only the view's id separates the two actions.
    view = finder.findRequiredView(source, R.id.ib_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the view fields only. The click listeners set in bind are not removed here.
    target.recordhospitalDate = null;
    target.recordhospitalVisitno = null;
    target.recordhospitalHospitalName = null;
    target.recordhospitalType = null;
    target.recordhospitalDiagnosis = null;
    target.recordhospitalDoctorName = null;
    target.recordhospitalDepartment = null;
    target.recordhospitalIcd = null;
    target.recordhospitalDisease = null;
    target.recordInspectList = null;
    target.recordTestList = null;
    // After unbind, any code in the target that reads these fields gets null.
    target.recordAdviceList = null;
  }
}
