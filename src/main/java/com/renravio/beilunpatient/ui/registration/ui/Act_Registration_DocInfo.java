/*
 * Shows either one doctor's profile or one department's profile, together with a list of bookable
 * schedule rows, and opens the submit screen when a row is picked. initData reads the intent
 * extras and, depending on the "type" extra, starts one of two request chains through the
 * presenters. The presenters call back into the view methods below, which fill the header text
 * views and append converted rows to the shared datas list behind the adapter. A loading dialog
 * stays up until a chain ends or fails.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.registration.adapter.DocSchedualAdapter;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentArrageBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentArrageData;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepInfoBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDocInfoBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDocInfoData;
import com.renravio.beilunpatient.ui.registration.bean.ArrageViewData;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentArragePresenter;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentDocInfoPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentArrageView;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentDocInfoView;
import com.renravio.beilunpatient.widget.FixedSwipeListView;
import com.renravio.beilunpatient.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class Act_Registration_DocInfo extends BaseKJActivity implements IAppointmentDocInfoView,
        IAppointmentArrageView {

    @Bind(R.id.doctor_pic)
    ImageView doctorPic;
    @Bind(R.id.doc_name)
    TextView docName;
    @Bind(R.id.doc_position)
    TextView docPosition;
    @Bind(R.id.doc_department)
    TextView docDepartment;
    @Bind(R.id.doc_intro)
    TextView docIntro;
    @Bind(R.id.doc_schedual)
    FixedSwipeListView docSchedual;

    /**
     * Read from the extras in initData and sent only in the doctor-mode request.
     */
    private String doctorId;
    AppointmentDocInfoPresenter presenter;
    AppointmentArragePresenter arragePresenter;
    /**
     * Filled by both schedule callbacks and read by position in the row click callback, so list
     * indexes must match adapter positions.
     */
    List<ArrageViewData> datas = new ArrayList<>();
    DocSchedualAdapter adapter;
    AppointmentDocInfoBean docInfoBean;
    LoadingDialog dialog;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_registration_docinfo);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // getExtras() must be non-null: the screen needs a "type" extra and, depending on it,
        // doctorId or depId, hosId and selectDate.
        doctorId = getIntent().getExtras().getString("doctorId");
        presenter = new AppointmentDocInfoPresenter(new RegistrationModel(), this);
        arragePresenter = new AppointmentArragePresenter(new RegistrationModel(), this);
        // When type is "dep", a two-step chain runs: department info first, then that day's
        // schedule. Any other value fetches the doctor's info and schedule in one request. A
        // missing type throws here, because equals is called on a null string.
        if (getIntent().getExtras().getString("type").equals("dep")) {
            Map<String, String> params = new HashMap<>();
            params.put("departmentId", getIntent().getExtras().getString("depId"));
            params.put("hospitalId", getIntent().getExtras().getString("hosId"));
            // Every request made by this screen carries the session id stored under "user_info" as
            // sessionUuidPatient.
            params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
            arragePresenter.getAppointmentDepinfo(params);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("doctorId", doctorId);
            params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
            presenter.getAppointmentDocInfo(params);
        }
        // Whichever callback ends the chain dismisses this dialog; the department path keeps it
        // showing between its two requests.
        dialog = new LoadingDialog(aty);
        dialog.show();
        // The adapter holds the same datas instance, so rows appended by the callbacks appear once
        // refresh is called.
        adapter = new DocSchedualAdapter(docSchedual, datas, R.layout.item_doc_schedual);
        docSchedual.setAdapter(adapter);
        adapter.setListener(new ICallBackListener() {
            @Override
            public void callback(Bundle bundle) {
                // The position from the adapter's bundle indexes datas directly; for example,
                // tapping the third row sends position 2 and opens the submit screen with the
                // third ArrageViewData.
                ArrageViewData data = datas.get(bundle.getInt("position"));
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("registrationInfo", data);
                // In department mode, docName holds the department name set in
                // getAppointmentDepinfo, so it is passed as docdep and docname is left empty.
                if (getIntent().getExtras().getString("type").equals("dep")) {
                    bundle1.putString("docname", "");
                    bundle1.putString("docdep", docName.getText().toString());
                } else {
                    bundle1.putString("docname", docName.getText().toString());
                    bundle1.putString("docdep", docDepartment.getText().toString());
                }
                Intent it = new Intent(aty, Act_Registration_Submit.class);
                it.putExtras(bundle1);
                startActivity(it);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void getAppointmentDocInfo(BaseEntity<AppointmentDocInfoBean> baseEntity) {
        dialog.dismiss();
        // Only status "200" counts as success, and only the first entry of getDatas() is read. On
        // any other status the dialog is closed and the screen stays empty.
        if (baseEntity.getStatus().equals("200")) {
            docInfoBean = baseEntity.getDatas().get(0);
            docName.setText(docInfoBean.getDoctor_name());
            docPosition.setText(docInfoBean.getDoctor_title());
            docDepartment.setText(docInfoBean.getDepartment_name());
            docIntro.setText(docInfoBean.getDoctor_introduction());
            Glide.with(aty).load(docInfoBean.getDoctor_photo()).into(doctorPic);

            // Each schedule entry is copied field by field into an ArrageViewData, so both modes
            // feed the adapter the same row type.
            for (AppointmentDocInfoData appointmentDocInfoData : docInfoBean.getList()) {
                ArrageViewData data = new ArrageViewData();
                data.setClinic_fee(appointmentDocInfoData.getClinic_fee());
                data.setOut_time(appointmentDocInfoData.getOut_time());
                data.setRated_num(appointmentDocInfoData.getRated_num());
                data.setReg_fee(appointmentDocInfoData.getReg_fee());
                data.setSchedule_date(appointmentDocInfoData.getSchedule_date());
                data.setSchedule_num(appointmentDocInfoData.getSchedule_num());
                datas.add(data);
            }
            adapter.refresh(datas);
        }
    }

    @Override
    public void getAppointmentArrageList(BaseEntity<AppointmentArrageBean> baseEntity) {
        dialog.dismiss();
        if (baseEntity.getStatus().equals("200")) {
            // The rows come from the list of the first returned entry and are copied the same way
            // as in the doctor path.
            for (AppointmentArrageData appointmentDocInfoData : baseEntity.getDatas().get(0).getList()) {
                ArrageViewData data = new ArrageViewData();
                data.setClinic_fee(appointmentDocInfoData.getClinic_fee());
                data.setOut_time(appointmentDocInfoData.getOut_time());
                data.setRated_num(appointmentDocInfoData.getRated_num());
                data.setReg_fee(appointmentDocInfoData.getReg_fee());
                data.setSchedule_date(appointmentDocInfoData.getSchedule_date());
                data.setSchedule_num(appointmentDocInfoData.getSchedule_num());
                datas.add(data);
            }
            adapter.refresh(datas);
        }
    }

    @Override
    public void getAppointmentDepinfo(BaseEntity<AppointmentDepInfoBean> datas) {
        // On success the dialog stays showing because a second request follows; only failure ends
        // the chain here.
        if (datas.getStatus().equals("200")) {
            AppointmentDepInfoBean depInfoBean = datas.getDatas().get(0);
            docName.setText(depInfoBean.getDepartment_name());
            docPosition.setText(depInfoBean.getDepartment_type());
            docDepartment.setText(depInfoBean.getDepartment_location());
            docIntro.setText(depInfoBean.getDepartment_introduction());
            Map<String, String> params = new HashMap<>();
            params.put("departmentId", getIntent().getExtras().getString("depId"));
            params.put("hospitalId", getIntent().getExtras().getString("hosId"));
            // state, areaCode and hospitalRegStatus are fixed values sent with every
            // department-mode schedule request.
            params.put("state", "1");
            params.put("areaCode", "330206");
            params.put("hospitalRegStatus", "Y");
            // selectDate is used as both the begin and the end date, so the schedule covers that
            // single day.
            params.put("scheduleBegdate", getIntent().getExtras().getString("selectDate"));
            params.put("scheduleEnddate", getIntent().getExtras().getString("selectDate"));
            params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
            // The result arrives in getAppointmentArrageList, which dismisses the dialog and fills
            // the rows.
            arragePresenter.getAppointmentArrageList(params);
        } else {
            dialog.dismiss();
        }
    }
}
