/*
 * Shows one outpatient visit. The visit record passed in the starting intent fills the header text
 * fields at once. Three presenters then request the visit's inspections, tests and advice, and
 * each answer arrives through a show callback that replaces its data list and puts a new adapter
 * on the matching list view. Tapping an inspection or test row opens its detail screen with ids
 * taken from the list the latest callback stored. The views must be bound before initData, since
 * it writes to them and attaches listeners right away.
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
import com.renravio.beilunpatient.ui.contractmanage.adapter.OutPatientAdviceAdapter;
import com.renravio.beilunpatient.ui.contractmanage.adapter.RecordOutpatientInspectAdapter;
import com.renravio.beilunpatient.ui.contractmanage.adapter.RecordOutpatientTestAdapter;
import com.renravio.beilunpatient.ui.contractmanage.bean.DiagnoseHistoryData;
import com.renravio.beilunpatient.ui.contractmanage.bean.InspectBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.OutPatientAdviceBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.TestBean;
import com.renravio.beilunpatient.ui.contractmanage.model.impl.ContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.impl.OutPatientAdvicePresenter;
import com.renravio.beilunpatient.ui.contractmanage.presenter.impl.RecordInspectPresenter;
import com.renravio.beilunpatient.ui.contractmanage.presenter.impl.RecordTestPresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IOutPatientAdviceView;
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
 * 门诊就诊记录详情
 */
public class Act_Record_Diagnose extends BaseKJActivity implements IRecordInspectView, IRecordTestView, IOutPatientAdviceView {


    @Bind(R.id.recordoutpatient_date)
    TextView recordoutpatientDate;
    @Bind(R.id.recordoutpatient_visitno)
    TextView recordoutpatientVisitno;
    @Bind(R.id.recordoutpatient_hospital_name)
    TextView recordoutpatientHospitalName;
    @Bind(R.id.recordoutpatient_type)
    TextView recordoutpatientType;
    @Bind(R.id.recordoutpatient_diagnosis)
    TextView recordoutpatientDiagnosis;
    @Bind(R.id.recordoutpatient_doctor_name)
    TextView recordoutpatientDoctorName;
    @Bind(R.id.recordoutpatient_department)
    TextView recordoutpatientDepartment;
    @Bind(R.id.recordoutpatient_icd)
    TextView recordoutpatientIcd;
    @Bind(R.id.recordoutpatient_disease)
    TextView recordoutpatientDisease;
    @Bind(R.id.record_inspect_list)
    FixedSwipeListView recordInspectList;
    @Bind(R.id.record_test_list)
    FixedSwipeListView recordTestList;
    @Bind(R.id.record_advice_list)
    FixedSwipeListView recordAdviceList;
    /**
     * Each presenter is built with this activity as its view, so its result comes back through the
     * matching show method below.
     */
    private RecordInspectPresenter presenter_inspect;
    private RecordTestPresenter presenter_test;
    private BaseAdapter adapter_inspect;
    private BaseAdapter adapter_test;
    private BaseAdapter adapter_advice;
    /**
     * The visit record from the intent; the header and all three requests read from it, so a
     * missing extra makes initData fail.
     */
    private DiagnoseHistoryData outPatientRecordBean;
    private OutPatientAdvicePresenter presenter;

    @Override
    public void setRootView() {
        // Binding here sets the annotated fields that initData and setContent write to.
        setContentView(R.layout.act_record_diagnose);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter_inspect = new RecordInspectPresenter(this, new ContractManageModel());
        presenter_test = new RecordTestPresenter(this, new ContractManageModel());
        presenter = new OutPatientAdvicePresenter(this, new ContractManageModel());
        // getExtras() returns null when the intent carries no extras, and the cast fails if the
        // stored object is of another type.
        outPatientRecordBean = (DiagnoseHistoryData) getIntent().getExtras().get("OutPatientRecordBean");
        // Fills the header first, so the text shows while the three lists are still empty.
        setContent();
        recordInspectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Reads checkDataList at click time, not when the listener is made, so it sees the
                // list stored by the latest showInspectDate call. Positions match rows because
                // that list's adapter was built from the same list object.
                bundle.putString("hospId", checkDataList.get(position).getHosp_id());
                bundle.putString("applyNo", checkDataList.get(position).getApply_no());
                bundle.putString("regTime", checkDataList.get(position).getReg_dtime());
                Intent intent = new Intent(aty, Act_Inspect_Detail.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recordTestList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Same pattern for tests, reading chemicalDataList; only the hospital id and the
                // report number go to the detail screen, under the keys shown.
                bundle.putString("hospId", chemicalDataList.get(position).getHosp_id());
                bundle.putString("rpeportNo", chemicalDataList.get(position).getReport_no());
                Intent intent = new Intent(aty, Act_Test_Detail.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The three requests are sent one after another without waiting, and their answers can
        // come back in any order, since each fills only its own list.
        ApiForGetList_Inspect();
        ApiForGetList_Test();
        ApiForGetList_Advice();
    }

    private void ApiForGetList_Inspect() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        params.put("pageIndex", "1");
        // Page 1 with a page size of 99999 asks for every row in one page, so no further paging is
        // requested.
        params.put("pageSize", "99999");
        params.put("personId", outPatientRecordBean.getPerson_id());
        params.put("hospId", outPatientRecordBean.getHosp_id());
        // The visit's outpatient number is sent as sourceId to tie the inspections to this visit;
        // the test request below sends the same three ids.
        params.put("sourceId", outPatientRecordBean.getOutp_no());
        presenter_inspect.showInspectDate(params);
    }

    private void ApiForGetList_Test() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        params.put("pageIndex", "1");
        params.put("pageSize", "99999");
        params.put("personId", outPatientRecordBean.getPerson_id());
        params.put("hospId", outPatientRecordBean.getHosp_id());
        params.put("sourceId", outPatientRecordBean.getOutp_no());
        presenter_test.showTestDate(params);
    }

    private void ApiForGetList_Advice() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        params.put("pageIndex", "1");
        params.put("pageSize", "99999");
        // Unlike the other two requests, advice is keyed by hospital and outpatient number only,
        // with no person id.
        params.put("hospId", outPatientRecordBean.getHosp_id());
        params.put("outpNo", outPatientRecordBean.getOutp_no());
        presenter.showOutPatientAdviceDate(params);
    }

    private void setContent() {
        recordoutpatientDate.setText(outPatientRecordBean.getCli_dtime());
        recordoutpatientVisitno.setText(outPatientRecordBean.getOutp_no());
        recordoutpatientHospitalName.setText(outPatientRecordBean.getHosp_name());
        // The visit type is fixed text rather than read from the record.
        recordoutpatientType.setText("门诊");
        recordoutpatientDiagnosis.setText(outPatientRecordBean.getDiag_name());
        recordoutpatientDoctorName.setText(outPatientRecordBean.getCli_doct_name());
        recordoutpatientDepartment.setText(outPatientRecordBean.getCli_dept_name());
        // A null encoding type becomes the text "null" and falls to the default. Codes
        // other than 1, 2, 3 and 9 blank the field.
        switch (String.valueOf(outPatientRecordBean.getDiag_encoding_type())) {
            case "1":
                recordoutpatientIcd.setText("是");
                break;
            case "2":
                recordoutpatientIcd.setText("否");
                break;
            case "3":
                recordoutpatientIcd.setText("-");
                break;
            case "9":
                recordoutpatientIcd.setText("不详");
                break;
            default:
                recordoutpatientIcd.setText("");
                break;
        }
        // The disease field shows the same diagnosis name as the diagnosis field above.
        recordoutpatientDisease.setText(outPatientRecordBean.getDiag_name());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding again after super.onCreate reassigns the fields from the activity's current
        // content view.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * These lists start empty so the row listeners have a list to read before any answer arrives.
     * Each show callback replaces the list object rather than filling it.
     */
    List<InspectBean.RowsBean> checkDataList = new ArrayList<>();
    List<TestBean.RowsBean> chemicalDataList = new ArrayList<>();
    List<OutPatientAdviceBean.RowsBean> adviceDataList = new ArrayList<>();


    @Override
    public void showInspectDate(BaseEntity<InspectBean> list) {
        // Takes only the first data entry's rows; that list becomes both the adapter's data and
        // the list the click listener reads, keeping positions in step.
        checkDataList = list.getDatas().get(0).getRows();
        adapter_inspect = new RecordOutpatientInspectAdapter(recordInspectList, checkDataList
                , R.layout.recordhospital_item);
        recordInspectList.setAdapter(adapter_inspect);
    }

    @Override
    public void showTestDate(BaseEntity<TestBean> list) {
        chemicalDataList = list.getDatas().get(0).getRows();
        // A new adapter is built on each answer instead of updating the old one.
        adapter_test = new RecordOutpatientTestAdapter(recordTestList, chemicalDataList, R.layout.recordhospital_item);
        recordTestList.setAdapter(adapter_test);
    }

    @Override
    public void showOutPatientAdviceDate(BaseEntity<OutPatientAdviceBean> list) {
        // Advice rows get no click handler, so this list is only displayed.
        adviceDataList = list.getDatas().get(0).getRows();
        adapter_advice = new OutPatientAdviceAdapter(recordAdviceList, adviceDataList, R.layout.item_outpatient_advice);
        recordAdviceList.setAdapter(adapter_advice);

    }
}
