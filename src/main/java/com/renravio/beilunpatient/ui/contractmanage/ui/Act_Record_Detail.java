/*
 * Shows one hospitalization record that arrives as an Intent extra, then loads its inspection,
 * test and hospital-order lists and lets the user open the details of an item. initData reads the
 * record, fills the text views and creates three presenters, each with its own
 * ContractManageModel. It then sets the item click listeners and sends three requests, whose
 * results come back through showInspectDate, showTestDate and showHospitalizationAdviceDate. Each
 * callback replaces its backing list and builds a new adapter from it. The click handlers index
 * that same list, so the list and the adapter stay in step.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.contractmanage.adapter.HospitalAdviceAdapter;
import com.renravio.beilunpatient.ui.contractmanage.adapter.RecordOutpatientInspectAdapter;
import com.renravio.beilunpatient.ui.contractmanage.adapter.RecordOutpatientTestAdapter;
import com.renravio.beilunpatient.ui.contractmanage.bean.HospitalizationAdviceBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.HospitalizationRecordData;
import com.renravio.beilunpatient.ui.contractmanage.bean.InspectBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.TestBean;
import com.renravio.beilunpatient.ui.contractmanage.model.impl.ContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.impl.HospitalizationAdvicePresenter;
import com.renravio.beilunpatient.ui.contractmanage.presenter.impl.RecordInspectPresenter;
import com.renravio.beilunpatient.ui.contractmanage.presenter.impl.RecordTestPresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IHospitalizationAdviceView;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IRecordInspectView;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IRecordTestView;
import com.renravio.beilunpatient.ui.inspect.ui.Act_Inspect_Detail;
import com.renravio.beilunpatient.ui.test.ui.Act_Test_Detail;
import com.renravio.beilunpatient.widget.FixedSwipeListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 住院详情
 */

public class Act_Record_Detail extends BaseKJActivity implements IHospitalizationAdviceView, IRecordInspectView, IRecordTestView {
    /**
     * These fields are filled by the generated binder each time ButterKnife.bind(this) runs.
     */
    @Bind(R.id.recordhospital_date)
    TextView recordhospitalDate;
    @Bind(R.id.recordhospital_visitno)
    TextView recordhospitalVisitno;
    @Bind(R.id.recordhospital_hospital_name)
    TextView recordhospitalHospitalName;
    @Bind(R.id.recordhospital_type)
    TextView recordhospitalType;
    @Bind(R.id.recordhospital_diagnosis)
    TextView recordhospitalDiagnosis;
    @Bind(R.id.recordhospital_doctor_name)
    TextView recordhospitalDoctorName;
    @Bind(R.id.recordhospital_department)
    TextView recordhospitalDepartment;
    @Bind(R.id.recordhospital_icd)
    TextView recordhospitalIcd;
    @Bind(R.id.recordhospital_disease)
    TextView recordhospitalDisease;
    @Bind(R.id.record_inspect_list)
    FixedSwipeListView recordInspectList;
    @Bind(R.id.record_test_list)
    FixedSwipeListView recordTestList;
    @Bind(R.id.record_advice_list)
    FixedSwipeListView recordAdviceList;
    /**
     * The empty default is replaced in initData by the record from the Intent. From then on, every
     * request and label reads its ids and texts from that object.
     */
    private HospitalizationRecordData hospitalizationRecordBean = new HospitalizationRecordData();
    private BaseAdapter adapter_advice;
    private HospitalizationAdvicePresenter presenter;
    private RecordInspectPresenter presenter_inspect;
    private BaseAdapter adapter_inspect;
    private RecordTestPresenter presenter_test;
    private BaseAdapter adapter_test;
    /**
     * Each list is replaced as a whole by its show callback. Until then it is empty and no adapter
     * is set, so no rows can be clicked.
     */
    List<InspectBean.RowsBean> checkDataList = new ArrayList<>();
    List<TestBean.RowsBean> chemicalDataList = new ArrayList<>();
    List<HospitalizationAdviceBean.RowsBean> adviceDataList = new ArrayList<>();

    @Override
    public void setRootView() {
        setContentView(R.layout.act_record_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The caller must put a HospitalizationRecordData under this key, or the cast fails. This
        // line must run before setContent and the three requests, because they read the record.
        hospitalizationRecordBean = (HospitalizationRecordData) getIntent().getExtras().get("HospitalizationRecordBean");
        // Writing to the text views here needs the views bound by setRootView.
        setContent();
        // Each presenter gets this activity as its view, so its results arrive through the
        // matching show method below.
        presenter = new HospitalizationAdvicePresenter(this, new ContractManageModel());
        presenter_inspect = new RecordInspectPresenter(this, new ContractManageModel());
        presenter_test = new RecordTestPresenter(this, new ContractManageModel());
        // A row's position indexes checkDataList directly, which works because adapter_inspect is
        // built from that same list in showInspectDate.
        recordInspectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("hospId", checkDataList.get(position).getHosp_id());
                bundle.putString("applyNo", checkDataList.get(position).getApply_no());
                bundle.putString("regTime", checkDataList.get(position).getReg_dtime());
                Intent intent = new Intent(aty, Act_Inspect_Detail.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The test detail gets only the hospital id and the report number taken from
        // chemicalDataList at the clicked position.
        recordTestList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("hospId", chemicalDataList.get(position).getHosp_id());
                bundle.putString("rpeportNo", chemicalDataList.get(position).getReport_no());
                Intent intent = new Intent(aty, Act_Test_Detail.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The requests are sent only after the listeners are in place. The code sets no order for
        // the three results to arrive in.
        ApiForGetList_Inspect();
        ApiForGetList_Test();
        ApiForGetList_Advice();
    }


    //    获取检查记录
    private void ApiForGetList_Inspect() {
        Map<String, String> params = new HashMap<>();
        // The session id is read from the "user_info" preferences, which this screen expects to
        // have been stored earlier.
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        params.put("pageIndex", "1");
        // A single first page of up to 99999 rows is requested, so this screen does no paging.
        params.put("pageSize", "99999");
        params.put("personId", hospitalizationRecordBean.getPerson_id());
        params.put("hospId", hospitalizationRecordBean.getHosp_id());
        // The record's inpatient id is sent as sourceId, which ties the results to this hospital
        // stay.
        params.put("sourceId", hospitalizationRecordBean.getInp_id());
        presenter_inspect.showInspectDate(params);
    }

    //    获取检验记录
    private void ApiForGetList_Test() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        params.put("pageIndex", "1");
        params.put("pageSize", "99999");
        params.put("personId", hospitalizationRecordBean.getPerson_id());
        params.put("hospId", hospitalizationRecordBean.getHosp_id());
        params.put("sourceId", hospitalizationRecordBean.getInp_id());
        presenter_test.showTestDate(params);
    }

    //    获取住院医嘱
    private void ApiForGetList_Advice() {
        // Unlike the inspection and test requests, this one sends no personId and passes the
        // inpatient id as inpNo.
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        params.put("pageIndex", "1");
        params.put("pageSize", "99999");
        params.put("hospId", hospitalizationRecordBean.getHosp_id());
        params.put("inpNo", hospitalizationRecordBean.getInp_id());
        presenter.showHospitalizationAdviceDate(params);
    }

    /**
     * The date and inpatient number get text labels in front of them, and the type is always the
     * fixed inpatient label. The diagnosis name is shown in both the diagnosis and the disease
     * fields, and the ICD view shows the diagnosis code.
     */
    private void setContent() {
        recordhospitalDate.setText("就诊日期  " + hospitalizationRecordBean.getInhos_dtime());
        recordhospitalVisitno.setText("住院号  " + hospitalizationRecordBean.getInp_id());
        recordhospitalHospitalName.setText(hospitalizationRecordBean.getHosp_name());
        recordhospitalType.setText("住院");
        recordhospitalDiagnosis.setText(hospitalizationRecordBean.getInhos_diag_name());
        recordhospitalDoctorName.setText(hospitalizationRecordBean.getDiag_doct_name());
        recordhospitalDepartment.setText(hospitalizationRecordBean.getDiag_dept_name());
        recordhospitalIcd.setText(hospitalizationRecordBean.getInhos_diag_code());
        recordhospitalDisease.setText(hospitalizationRecordBean.getInhos_diag_name());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setRootView also calls ButterKnife.bind(this). Binding again repeats the view lookups
        // and sets the fields and click listeners again.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.ib_right})
    public void onViewClicked(View view) {
        // Only back and ib_right are handled, and any other id does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ib_right:
                Intent intent = new Intent(this, Act_Record_Summary.class);
                // The summary screen gets these ids under the key names HOSP_ID, INP_NO and
                // personId, which differ in case from the keys used for the detail screens.
                intent.putExtra("HOSP_ID", hospitalizationRecordBean.getHosp_id());
                intent.putExtra("INP_NO", hospitalizationRecordBean.getInp_id());
                intent.putExtra("personId", hospitalizationRecordBean.getPerson_id());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showHospitalizationAdviceDate(BaseEntity<HospitalizationAdviceBean> list) {
        // Only the rows of the first entry in getDatas are used, so an empty datas list throws
        // here. A new adapter replaces the old one instead of updating it.
        adviceDataList = list.getDatas().get(0).getRows();
        adapter_advice = new HospitalAdviceAdapter(recordAdviceList, adviceDataList, R.layout.item_outpatient_advice);
        recordAdviceList.setAdapter(adapter_advice);
    }

    @Override
    public void showInspectDate(BaseEntity<InspectBean> list) {
        // The list is reassigned before the adapter is built, so clicks after this index the same
        // rows that the adapter shows.
        checkDataList = list.getDatas().get(0).getRows();
        adapter_inspect = new RecordOutpatientInspectAdapter(recordInspectList, checkDataList, R.layout.recordhospital_item);
        recordInspectList.setAdapter(adapter_inspect);
    }

    @Override
    public void showTestDate(BaseEntity<TestBean> list) {
        chemicalDataList = list.getDatas().get(0).getRows();
        // The test list reuses the row layout of the inspection list, while the order list uses a
        // separate item layout.
        adapter_test = new RecordOutpatientTestAdapter(recordTestList, chemicalDataList, R.layout.recordhospital_item);
        recordTestList.setAdapter(adapter_test);
    }
}
