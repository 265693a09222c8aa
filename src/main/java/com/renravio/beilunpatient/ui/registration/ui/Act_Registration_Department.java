/*
 * Shows one hospital's departments in two linked lists and opens the doctor screen for a chosen
 * department. initData reads the hospital from the intent, shows its picture, name and address,
 * and creates the presenter. It then requests the department groups, whose answer arrives in
 * getAppointentDep and fills both lists with the first group selected. Tapping a group in
 * centerList swaps contentList to that group's departments. Tapping a department starts
 * Act_Registration_Doctor.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.registration.adapter.RegistrationDepAdapter;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepData;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHospitalBean;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentDepPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentDepView;
import com.renravio.beilunpatient.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Act_Registration_Department extends BaseKJActivity implements IAppointmentDepView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.center_list)
    ListView centerList;
    @Bind(R.id.center_empty)
    EmptyLayout centerEmpty;
    @Bind(R.id.content_list)
    ListView contentList;
    @Bind(R.id.hos_pic)
    ImageView hosPic;
    @Bind(R.id.hos_name)
    TextView hosName;
    @Bind(R.id.hos_address)
    TextView hosAddress;

    AppointmentDepPresenter depPresenter;
    /**
     * The hospital passed in by the caller; its id goes into every department request and is
     * forwarded to the doctor screen.
     */
    AppointmentHospitalBean hosBean;

    RegistrationDepAdapter adapter;
    RegistrationDepAdapter depAdapter;
    /**
     * Departments of the currently selected group, shown in contentList and refilled in place
     * whenever the selection changes.
     */
    List<Object> depBeans = new ArrayList<>();
    /**
     * Department groups shown in centerList; each item is an AppointmentDepData whose select flag
     * marks the active group.
     */
    ArrayList<Object> centerDepBeans = new ArrayList<>();

    @Override
    public void setRootView() {
        setContentView(R.layout.act_registration_department);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();

        // The caller must put an AppointmentHospitalBean under the extra "hosBean", because every
        // later step reads hospital fields from it.
        hosBean = (AppointmentHospitalBean) getIntent().getExtras().getSerializable("hosBean");
        Glide.with(aty).load(hosBean.getHospital_picture()).into(hosPic);
        hosName.setText(hosBean.getHospital_name());
        hosAddress.setText(hosBean.getHospital_address());
        depPresenter = new AppointmentDepPresenter(new RegistrationModel(), this);
        // Sends the request for department groups; the result comes back through getAppointentDep.
        ApiGetDep();
        adapter = new RegistrationDepAdapter(centerList, centerDepBeans, R.layout.item_registrationdep);
        centerList.setAdapter(adapter);

        depAdapter = new RegistrationDepAdapter(contentList, depBeans, R.layout.item_registrationdep);
        contentList.setAdapter(depAdapter);

        centerEmpty.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show loading state and retry
                centerEmpty.setErrorType(2);
                ApiGetDep();
            }
        });

        centerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears the flag on every group so exactly one stays selected after the next
                // line; for example, tapping position 2 leaves only item 2 marked.
                for (Object item : centerDepBeans) {
                    ((AppointmentDepData) item).setSelect(false);
                }
                ((AppointmentDepData) centerDepBeans.get(position)).setSelect(true);
                adapter.refresh(centerDepBeans);
                // The list is cleared and refilled rather than reassigned, so the depBeans
                // reference given to depAdapter at construction stays the current list.
                depBeans.clear();
                depBeans.addAll(((AppointmentDepData) parent.getItemAtPosition(position)).getDepList());
                depAdapter.refresh(depBeans);
            }
        });

        contentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items of contentList are AppointmentDepBean, unlike the AppointmentDepData
                // groups in centerList.
                AppointmentDepBean depBean = (AppointmentDepBean) parent.getItemAtPosition(position);
                // Packs the department id, the hospital id and the type "1" for
                // Act_Registration_Doctor.
                Bundle bundle = new Bundle();
                bundle.putString("depId", depBean.getDepartment_id());
                bundle.putString("hosId", hosBean.getHospital_id());
                bundle.putString("type", "1");
                Intent intent = new Intent(aty, Act_Registration_Doctor.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    /**
     * Builds the request parameters from fixed filter values, the hospital id and the session id
     * stored under "sessionid" in the "user_info" preferences, then hands them to the presenter.
     * It is called from initData and again on each tap of the empty layout.
     */
    private void ApiGetDep() {
        Map<String, String> params = new HashMap<>();
        params.put("mzsj", "A|P|F");
        params.put("departmentName", "");
        params.put("scheduleEnddate", "");
        params.put("scheduleBegdate", "");
        params.put("resourcesType", "Y");
        params.put("hospitalId", hosBean.getHospital_id());
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        depPresenter.getAppointentDep(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        // Only title_back is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Receives the presenter's answer to ApiGetDep. After handling the status, it shows the
     * no-data state when centerDepBeans is still empty and hides the empty layout otherwise, on
     * success and failure alike.
     */
    @Override
    public void getAppointentDep(BaseEntity<AppointmentDepData> beans) {
        // The status is compared as a string. Any value other than "200" shows the server's
        // message as a toast and adds no data.
        if (beans.getStatus().equals("200")) {
            if (beans.getDatas().size() > 0) {
                // Marks the first group selected and lists its departments, so the screen opens
                // with group 0 active; if three groups return, group 0 is highlighted and its
                // departments fill contentList.
                beans.getDatas().get(0).setSelect(true);
                // The groups are appended to centerDepBeans rather than replacing its contents.
                centerDepBeans.addAll(beans.getDatas());
                depBeans.addAll(beans.getDatas().get(0).getDepList());
                adapter.refresh(centerDepBeans);
                depAdapter.refresh(depBeans);
            }
        } else {
            ViewInject.toast(beans.getMessage());
        }

        // 3: no data state
        if (centerDepBeans.size() == 0)
            centerEmpty.setErrorType(3);
        else
            centerEmpty.dismiss();
    }

}
