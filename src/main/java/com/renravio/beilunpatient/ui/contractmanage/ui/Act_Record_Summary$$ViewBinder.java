/*
 * Links the discharge summary activity's fields to its layout. bind finds seven text views and an
 * empty-state layout by id, casts each to its field type and stores it on the target, then routes
 * back-button clicks to onViewClicked with the clicked view. unbind clears the eight fields again,
 * so the activity must not touch them after that.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.EmptyLayout;

public class Act_Record_Summary$$ViewBinder<T extends com.renravio.beilunpatient.ui.contractmanage.ui.Act_Record_Summary>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // A missing id makes findRequiredView fail with the quoted field name, so binding stops at the
    // first absent view.
    View view = (View)finder.findRequiredView(source, R.id.tv_admission_diagnosis, "field 'tvAdmissionDiagnosis'");
    target.tvAdmissionDiagnosis = ((TextView)finder.castView(view, R.id.tv_admission_diagnosis, "field 'tvAdmissionDiagnosis'"));
    view = (View)finder.findRequiredView(source, R.id.tv_dmission_status, "field 'tvDmissionStatus'");
    target.tvDmissionStatus = ((TextView)finder.castView(view, R.id.tv_dmission_status, "field 'tvDmissionStatus'"));
    view = (View)finder.findRequiredView(source, R.id.tv_aiagnosis_process, "field 'tvAiagnosisProcess'");
    target.tvAiagnosisProcess = ((TextView)finder.castView(view, R.id.tv_aiagnosis_process, "field 'tvAiagnosisProcess'"));
    view = (View)finder.findRequiredView(source, R.id.tv_treatment_outcome, "field 'tvTreatmentOutcome'");
    target.tvTreatmentOutcome = ((TextView)finder.castView(view, R.id.tv_treatment_outcome, "field 'tvTreatmentOutcome'"));
    view = (View)finder.findRequiredView(source, R.id.tv_discharge_diagnosis, "field 'tvDischargeDiagnosis'");
    target.tvDischargeDiagnosis = ((TextView)finder.castView(view, R.id.tv_discharge_diagnosis, "field 'tvDischargeDiagnosis'"));
    view = (View)finder.findRequiredView(source, R.id.tv_discharge_status, "field 'tvDischargeStatus'");
    target.tvDischargeStatus = ((TextView)finder.castView(view, R.id.tv_discharge_status, "field 'tvDischargeStatus'"));
    view = (View)finder.findRequiredView(source, R.id.tv_discharge_order, "field 'tvDischargeOrder'");
    target.tvDischargeOrder = ((TextView)finder.castView(view, R.id.tv_discharge_order, "field 'tvDischargeOrder'"));
    // The empty-state layout is bound like the text views; the activity later switches its state
    // and dismisses it.
    view = (View)finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = ((EmptyLayout)finder.castView(view, R.id.empty_layout, "field 'emptyLayout'"));
    view = (View)finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        // Passes the clicked view on, because the activity's handler picks its action by the
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
  }
  
  @Override
  public void unbind(T target)
  {
    // The back button's listener is left in place; only the fields are cleared.
    target.tvAdmissionDiagnosis = null;
    target.tvDmissionStatus = null;
    target.tvAiagnosisProcess = null;
    target.tvTreatmentOutcome = null;
    target.tvDischargeDiagnosis = null;
    target.tvDischargeStatus = null;
    target.tvDischargeOrder = null;
    target.emptyLayout = null;
  }
}
