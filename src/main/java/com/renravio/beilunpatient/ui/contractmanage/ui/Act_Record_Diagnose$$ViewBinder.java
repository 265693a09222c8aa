/*
 * Connects the visit detail activity's fields to views in its layout. bind looks up twelve views
 * by resource id, casts each to its field's type and stores it on the target, then attaches a
 * click handler to the back button. unbind later clears the same twelve fields. Both methods act
 * only on the target passed in, so bind needs the layout already set, and unbind is the matching
 * teardown.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.FixedSwipeListView;

/**
 * Generic over the activity type, so the same binder serves Act_Record_Diagnose and any subclass,
 * reading and writing its package-visible fields directly.
 */
public class Act_Record_Diagnose$$ViewBinder<T extends com.renravio.beilunpatient.ui.contractmanage.ui.Act_Record_Diagnose>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView fails with an error naming the field in the quoted text when the id is
    // absent from the source, so a layout missing any of these ids stops binding at that step
    // instead of leaving a null field.
    View view = (View)finder.findRequiredView(source, R.id.recordoutpatient_date, "field 'recordoutpatientDate'");
    target.recordoutpatientDate = ((TextView)finder.castView(view, R.id.recordoutpatient_date, "field 'recordoutpatientDate'"));
    view = (View)finder.findRequiredView(source, R.id.recordoutpatient_visitno, "field 'recordoutpatientVisitno'");
    target.recordoutpatientVisitno = ((TextView)finder.castView(view, R.id.recordoutpatient_visitno, "field 'recordoutpatientVisitno'"));
    view = (View)finder.findRequiredView(source, R.id.recordoutpatient_hospital_name, "field 'recordoutpatientHospitalName'");
    target.recordoutpatientHospitalName = ((TextView)finder.castView(view, R.id.recordoutpatient_hospital_name, "field 'recordoutpatientHospitalName'"));
    view = (View)finder.findRequiredView(source, R.id.recordoutpatient_type, "field 'recordoutpatientType'");
    target.recordoutpatientType = ((TextView)finder.castView(view, R.id.recordoutpatient_type, "field 'recordoutpatientType'"));
    view = (View)finder.findRequiredView(source, R.id.recordoutpatient_diagnosis, "field 'recordoutpatientDiagnosis'");
    target.recordoutpatientDiagnosis = ((TextView)finder.castView(view, R.id.recordoutpatient_diagnosis, "field 'recordoutpatientDiagnosis'"));
    view = (View)finder.findRequiredView(source, R.id.recordoutpatient_doctor_name, "field 'recordoutpatientDoctorName'");
    target.recordoutpatientDoctorName = ((TextView)finder.castView(view, R.id.recordoutpatient_doctor_name, "field 'recordoutpatientDoctorName'"));
    view = (View)finder.findRequiredView(source, R.id.recordoutpatient_department, "field 'recordoutpatientDepartment'");
    target.recordoutpatientDepartment = ((TextView)finder.castView(view, R.id.recordoutpatient_department, "field 'recordoutpatientDepartment'"));
    view = (View)finder.findRequiredView(source, R.id.recordoutpatient_icd, "field 'recordoutpatientIcd'");
    target.recordoutpatientIcd = ((TextView)finder.castView(view, R.id.recordoutpatient_icd, "field 'recordoutpatientIcd'"));
    view = (View)finder.findRequiredView(source, R.id.recordoutpatient_disease, "field 'recordoutpatientDisease'");
    target.recordoutpatientDisease = ((TextView)finder.castView(view, R.id.recordoutpatient_disease, "field 'recordoutpatientDisease'"));
    // The three list fields use FixedSwipeListView; castView reports the quoted field name if the
    // view found under the id is of another type.
    view = (View)finder.findRequiredView(source, R.id.record_inspect_list, "field 'recordInspectList'");
    target.recordInspectList = ((FixedSwipeListView)finder.castView(view, R.id.record_inspect_list, "field 'recordInspectList'"));
    view = (View)finder.findRequiredView(source, R.id.record_test_list, "field 'recordTestList'");
    target.recordTestList = ((FixedSwipeListView)finder.castView(view, R.id.record_test_list, "field 'recordTestList'"));
    view = (View)finder.findRequiredView(source, R.id.record_advice_list, "field 'recordAdviceList'");
    target.recordAdviceList = ((FixedSwipeListView)finder.castView(view, R.id.record_advice_list, "field 'recordAdviceList'"));
    // The back button is looked up only to hang a listener on it; no field holds it, which is why
    // unbind has no matching line.
    view = (View)finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks that arrive before the first is handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked();
      }
    });
  }
  
  @Override
  public void unbind(T target)
  {
    // Clears only the fields; the listener set in bind stays on the back view and still holds the
    // target it captured.
    target.recordoutpatientDate = null;
    target.recordoutpatientVisitno = null;
    target.recordoutpatientHospitalName = null;
    target.recordoutpatientType = null;
    target.recordoutpatientDiagnosis = null;
    target.recordoutpatientDoctorName = null;
    target.recordoutpatientDepartment = null;
    target.recordoutpatientIcd = null;
    target.recordoutpatientDisease = null;
    target.recordInspectList = null;
    target.recordTestList = null;
    target.recordAdviceList = null;
  }
}
