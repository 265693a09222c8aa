/*
 * Shows the discharge summary for a hospital stay. initData reads the hospital id, inpatient
 * number and person id from the starting intent and sends one request through the presenter. The
 * answer arrives in summaryOfDischarge and fills seven text views. The empty-state layout covers
 * the screen until a good answer arrives, and tapping it sets it to state 2 and sends the same
 * request again.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.contractmanage.bean.RecordSummaryBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.RecordSummaryData;
import com.renravio.beilunpatient.ui.contractmanage.model.impl.ContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.impl.RecordSummaryPresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IRecordSummaryView;
import com.renravio.beilunpatient.widget.EmptyLayout;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 出院小结详情
 */
public class Act_Record_Summary extends BaseKJActivity implements IRecordSummaryView {

    @Bind(R.id.tv_admission_diagnosis)      //入院诊断
    TextView tvAdmissionDiagnosis;
    @Bind(R.id.tv_dmission_status)          //入院时情况
    TextView tvDmissionStatus;
    @Bind(R.id.tv_aiagnosis_process)        //诊疗经过
    TextView tvAiagnosisProcess;
    @Bind(R.id.tv_treatment_outcome)        //治疗结果
    TextView tvTreatmentOutcome;
    @Bind(R.id.tv_discharge_diagnosis)      //出院诊断
    TextView tvDischargeDiagnosis;
    @Bind(R.id.tv_discharge_status)         //出院时状况
    TextView tvDischargeStatus;
    @Bind(R.id.tv_discharge_order)          //出院医嘱
    TextView tvDischargeOrder;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    RecordSummaryPresenter presenter;
    /**
     * Set once from the intent extras in initData and reused by every retry.
     */
    String HOSP_ID;
    String INP_NO;
    String personId;

    @Override
    public void setRootView() {
        // super.setRootView runs before setContentView, so the layout set here is the one the
        // fields are bound to.
        super.setRootView();
        setContentView(R.layout.act_record_summary);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        HOSP_ID = getIntent().getExtras().getString("HOSP_ID");
        INP_NO = getIntent().getExtras().getString("INP_NO");
        personId = getIntent().getExtras().getString("personId");
        presenter = new RecordSummaryPresenter(this, new ContractManageModel());
        ApiForGetList();
        // The retry listener is set after the first request; each tap sends a fresh request with
        // the same three values.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(2);
                ApiForGetList();
            }
        });
    }

    private void ApiForGetList() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        params.put("personId", personId);
        // The hospital id held in HOSP_ID is sent under the key hospCode.
        params.put("hospCode", HOSP_ID);
        params.put("inpNo", INP_NO);
        presenter.summaryOfDischarge(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        // Only the back button is routed here, so the switch finishes the activity for that id and
        // ignores any other.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void summaryOfDischarge(BaseEntity<RecordSummaryBean> list) {
        // The state is set to 3 on every answer before any check, so a failed or empty answer
        // leaves the layout in state 3 rather than state 2.
        emptyLayout.setErrorType(3);
        // Fields fill only when the status is the string "200", there is at least one data entry
        // and its code is 1. For example, status "200" with code 0 changes no text and keeps the
        // empty layout shown.
        if (list.getStatus().equals("200") && list.getDatas().size() > 0) {
            if (list.getDatas().get(0).getCode() == 1){
                RecordSummaryData summaryData = list.getDatas().get(0).getDiagnosisrow();
                tvAdmissionDiagnosis.setText(summaryData.getInhosdiagname());
                tvDmissionStatus.setText(summaryData.getChiefcomplatnts());
                tvAiagnosisProcess.setText(summaryData.getTreatmentrecord());
                tvTreatmentOutcome.setText(summaryData.getOuthresultu());
                tvDischargeDiagnosis.setText(summaryData.getOuthdiagname());
                tvDischargeStatus.setText(summaryData.getOuthoscondition());
                tvDischargeOrder.setText(summaryData.getOuthorder());
                // Dismissed only after all seven fields are filled, so the content appears only
                // for an answer that passed every check.
                emptyLayout.dismiss();
            }

        }

    }
}
