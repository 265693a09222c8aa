/*
 * Shows the departments returned by an appointment-department request and opens the hospital
 * screen for the one tapped. initData creates the presenter, sends the request, attaches the
 * adapter to the list and wires the retry and item-click listeners. The presenter reports back
 * through getAppointentDep, which appends the returned beans to depBeans, refreshes the adapter
 * and either dismisses the empty layout or shows it. Tapping the empty layout re-sends the same
 * request.
 */
package com.renravio.beilunpatient.ui.registration.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.adapter.RegistrationDepAdapter;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepBean;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentDepCenterPresenter;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration_Hospital;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentDepCenterView;
import com.renravio.beilunpatient.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.KJFragment;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Frag_Registration_Department extends KJFragment implements IAppointmentDepCenterView{

    @Bind(R.id.content_list)
    ListView pullList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Declared as Object, but the item-click handler casts every entry to AppointmentDepBean, so
     * only those beans may be added here.
     */
    ArrayList<Object> depBeans=new ArrayList<>();
    RegistrationDepAdapter adapter;
    AppointmentDepCenterPresenter depPresenter;


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.frag_registration_department,null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initData() {
        depPresenter=new AppointmentDepCenterPresenter(new RegistrationModel(),this);
        // The request is sent before the adapter exists; getAppointentDep calls adapter.refresh,
        // so its result has to arrive after initData has returned.
        ApiGetDep();
        adapter=new RegistrationDepAdapter(pullList,depBeans,R.layout.item_registrationdep);
        pullList.setAdapter(adapter);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the empty layout into type 2 before re-requesting; the response then sets
                // type 3 or dismisses it.
                emptyLayout.setErrorType(2);
                ApiGetDep();
            }
        });
        pullList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppointmentDepBean bean= (AppointmentDepBean) parent.getItemAtPosition(position);
                Bundle bundle=new Bundle();
                // The chosen department's id and name go to the hospital screen as strings under
                // the keys depId and depName.
                bundle.putString("depId",bean.getDepartment_id());
                bundle.putString("depName",bean.getDepartment_name());
                Intent it=new Intent(getActivity(), Act_Registration_Hospital.class);
                it.putExtras(bundle);
                startActivity(it);
            }
        });
    }
    /**
     * Builds the department query from fixed values plus the stored session id and hands it to the
     * presenter, whose answer comes back in getAppointentDep.
     */
    private void ApiGetDep(){
        Map<String, String> map = new HashMap<String, String>();
        map.put("mzsj","A|P|F");
        //默认空
        map.put("departmentName","");
        //请求结束时间
        map.put("scheduleEnddate","");
        //请求开始时间
        map.put("scheduleBegdate","");
        //资源类型
        map.put("resourcesType", "Y");
        map.put("hospitalId","");
        //会话标示
        map.put("sessionUuidPatient",PreferenceHelper.readString(getActivity(),"user_info","sessionid"));
        depPresenter.getAppointentDep(map);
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
        // Unbinding nulls the bound views, which is why getAppointentDep checks emptyLayout before
        // touching it.
        ButterKnife.unbind(this);
    }

    @Override
    public void getAppointentDep(BaseEntity<AppointmentDepBean> baseEntity) {
        if (baseEntity.getStatus().equals("200")){
            // Results are appended, not replaced, so a repeated successful request adds its beans
            // after those already listed.
            depBeans.addAll(baseEntity.getDatas());
            adapter.refresh(depBeans);
        }else {
            ViewInject.toast(baseEntity.getMessage());

        }
        // A response that arrives after onDestroyView has refreshed the adapter but stops here,
        // because the views are gone.
        if (emptyLayout == null) {
            return;
        }
        // An empty list, whether from a failed first request or an empty result, leaves the empty
        // layout up with type 3.
        if (depBeans.size()==0){
            emptyLayout.setErrorType(3);
        }else {
            emptyLayout.dismiss();
        }

    }
}
