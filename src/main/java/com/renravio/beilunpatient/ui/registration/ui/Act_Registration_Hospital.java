/*
 * Lists the hospitals for the centre in the "depId" extra and opens the doctor list of the tapped
 * one. initData reads the extras, wires the list and EmptyLayout, makes the presenter and sends
 * the first request through ApiGetHos. The reply reaches appointmenthospitalList, which fills the
 * list and either hides EmptyLayout or puts it in state 3 when nothing is there. Tapping
 * EmptyLayout sets state 2 and sends the request again.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.registration.adapter.RegistrationHosAdapter;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHospitalBean;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentHospitalPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentHospitalView;
import com.renravio.beilunpatient.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * Hospitals that have the department centre chosen in Frag_Registration_Department (extras "depId",
 * "depName"). A hospital opens the doctors of that centre there (Act_Registration_Doctor, type "2").
 */
public class Act_Registration_Hospital extends BaseKJActivity implements IAppointmentHospitalView {

    ListView contentList;
    EmptyLayout emptyLayout;
    /**
     * Replaced by the server's list after each "200" reply and handed to the adapter by refresh.
     */
    ArrayList<AppointmentHospitalBean> hospitalBeans = new ArrayList<>();
    RegistrationHosAdapter adapter;
    AppointmentHospitalPresenter presenter;
    /**
     * Used both as the request filter and as the "depId" passed on to the doctor screen.
     */
    String depId;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_registration_hospital);
    }

    @Override
    public void initData() {
        depId = getIntent().getStringExtra("depId");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("depName"));
        findViewById(R.id.title_back).setOnClickListener(this);
        contentList = (ListView) findViewById(R.id.content_list);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        adapter = new RegistrationHosAdapter(contentList, hospitalBeans, R.layout.item_registrationhos);
        contentList.setAdapter(adapter);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 2 is set before the retry, so it shows until the reply moves the layout to
                // 3 or dismisses it.
                emptyLayout.setErrorType(2);
                ApiGetHos();
            }
        });
        contentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row bean comes from the adapter at the tapped position, so it matches the
                // list as last refreshed.
                AppointmentHospitalBean bean = (AppointmentHospitalBean) parent.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                bundle.putString("depId", depId);
                bundle.putString("hosId", bean.getHospital_id());
                bundle.putString("type", "2");
                Intent intent = new Intent(aty, Act_Registration_Doctor.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        presenter = new AppointmentHospitalPresenter(new RegistrationModel(), this);
        ApiGetHos();
    }

    private void ApiGetHos() {
        Map<String, String> map = new HashMap<>();
        // The area code is fixed; hospName and type are sent empty.
        map.put("areaCode", "330206");
        map.put("hospName", "");
        map.put("type", "");
        // only the hospitals with a department in this centre
        map.put("zxksdm", depId);
        map.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        presenter.appointmenthospitalList(map);
    }

    @Override
    public void onClick(View v) {
        // title_back is the only view here with this activity as its click listener; the list and
        // EmptyLayout have their own listeners.
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }

    @Override
    public void appointmenthospitalList(BaseEntity<AppointmentHospitalBean> baseEntity) {
        if (baseEntity.getStatus().equals("200")) {
            // On any other status the earlier list and adapter stay as they were and only the
            // message is shown.
            hospitalBeans = baseEntity.getDatas();
            adapter.refresh(hospitalBeans);
        } else {
            ViewInject.toast(baseEntity.getMessage());
        }
        // This check runs after either branch: a first load that fails leaves the list empty, so a
        // toast shows and EmptyLayout goes to state 3.
        if (hospitalBeans.size() == 0) {
            emptyLayout.setErrorType(3);
        } else {
            emptyLayout.dismiss();
        }
    }
}
