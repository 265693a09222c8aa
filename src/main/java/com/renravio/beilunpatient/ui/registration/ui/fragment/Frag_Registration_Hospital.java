/*
 * Lists the hospitals returned for a fixed area code and opens the department screen for the one
 * tapped. initData creates the presenter, attaches the adapter to an initially empty list, wires
 * the retry listener, then sends the request. The presenter answers through
 * appointmenthospitalList, which replaces hospitalBeans with the returned list, refreshes the
 * adapter and shows or dismisses the empty layout. Tapping a row passes the whole hospital bean
 * on.
 */
package com.renravio.beilunpatient.ui.registration.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.adapter.RegistrationHosAdapter;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHospitalBean;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentHospitalPresenter;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration_Department;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentHospitalView;
import com.renravio.beilunpatient.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.KJFragment;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Frag_Registration_Hospital extends KJFragment implements IAppointmentHospitalView {


    @Bind(R.id.content_list)
    ListView pullList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.tv_hos)
    TextView tvHos;
    @Bind(R.id.iv_hos)
    ImageView ivHos;
    @Bind(R.id.tv_dep)
    TextView tvDep;
    @Bind(R.id.iv_dep)
    ImageView ivDep;
    @Bind(R.id.rl_hos)
    RelativeLayout rlHos;
    @Bind(R.id.rl_dep)
    RelativeLayout rlDep;

    RegistrationHosAdapter adapter;
    /**
     * Starts empty; appointmenthospitalList swaps in the presenter's list rather than filling this
     * one.
     */
    ArrayList<AppointmentHospitalBean> hospitalBeans = new ArrayList<>();
    AppointmentHospitalPresenter hospitalPresenter;


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.frag_registration_hospital,null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initData() {
        hospitalPresenter = new AppointmentHospitalPresenter(new RegistrationModel(), this);
        adapter=new RegistrationHosAdapter(pullList,hospitalBeans,R.layout.item_registrationhos);
        pullList.setAdapter(adapter);

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows type 2 on the empty layout while the request is re-sent.
                emptyLayout.setErrorType(2);
                ApiGetHos();
            }
        });
        // Here the request is sent only after the adapter is attached, so a response can be shown
        // as soon as it arrives.
        ApiGetHos();
        pullList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppointmentHospitalBean bean= (AppointmentHospitalBean) parent.getItemAtPosition(position);
                Bundle bundle=new Bundle();
               // The whole bean is passed as a Serializable under hosBean, so the department
               // screen receives every field rather than just an id.
               bundle.putSerializable("hosBean",bean);
                Intent it=new Intent(getActivity(), Act_Registration_Department.class);
                it.putExtras(bundle);
                startActivity(it);
            }
        });

    }
    /**
     * Builds the hospital query from a fixed area code, empty name and type filters and the stored
     * session id, then hands it to the presenter.
     */
    private void ApiGetHos(){
        Map<String, String> map = new HashMap<String, String>();
        map.put("areaCode","330206");
        map.put("hospName", "");
        map.put("type", "");
        //会话标示
        map.put("sessionUuidPatient",PreferenceHelper.readString(getActivity(),"user_info","sessionid"));
        hospitalPresenter.appointmenthospitalList(map);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,v);
        return  v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void appointmenthospitalList(BaseEntity<AppointmentHospitalBean> baseEntity) {
        if (baseEntity.getStatus().equals("200")) {
            // The field now points at the returned list, so the adapter is refreshed with that
            // list and not with the one it was built with.
            hospitalBeans = baseEntity.getDatas();
            adapter.refresh(hospitalBeans);
        } else {
            // On a non-200 status the message is toasted and the previous list stays, so hospitals
            // already shown remain visible.
            ViewInject.toast(baseEntity.getMessage());
        }
        // The empty layout shows type 3 only when no hospitals are held, either after an empty
        // result or when no request has succeeded yet.
        if (hospitalBeans.size()==0){
            emptyLayout.setErrorType(3);
        }else {
            emptyLayout.dismiss();
        }
    }
}
