/*
 * Hosts the appointment registration screen with two tabs, hospital and department, each a
 * fragment shown in doc_content. On start it sends the stored session to the appointment-login
 * presenter and shows the hospital fragment at once, without waiting for the result. The login
 * callback either saves tokens to the user_info preferences or opens the binding or authentication
 * screen. Tab clicks recolor the labels and underline images and swap the fragment.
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

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentLoginBean;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentLoginPresenter;
import com.renravio.beilunpatient.ui.registration.ui.fragment.Frag_Registration_Department;
import com.renravio.beilunpatient.ui.registration.ui.fragment.Frag_Registration_Hospital;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentLoginView;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.KJFragment;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Act_Registration extends BaseKJActivity implements IAppointmentLoginView{
    @Bind(R.id.hospital_tv)
    TextView hospitalTv;
    @Bind(R.id.hospital_img)
    ImageView hospitalImg;
    @Bind(R.id.department_tv)
    TextView departmentTv;
    @Bind(R.id.department_img)
    ImageView departmentImg;
    /**
     * Both fragments are created once in initData and reused on every tab switch, so switching
     * back does not create a new instance.
     */
    KJFragment fragHospital;
    KJFragment fragDepartment;

    AppointmentLoginPresenter loginPresenter;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_registration);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        loginPresenter = new AppointmentLoginPresenter(new RegistrationModel(),this);
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        loginPresenter.appointmentLogin(params);
        fragHospital = new Frag_Registration_Hospital();
        fragDepartment = new Frag_Registration_Department();
        changeFragment(R.id.doc_content, fragHospital);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.hospital_ll, R.id.department_ll, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The selected tab gets main_text_02 on both its label and its underline; the other
            // tab gets txt_black1 text and a transparent underline. Both branches set all four
            // views, otherwise colors from the previous tab would remain.
            case R.id.hospital_ll:
                hospitalTv.setTextColor(getResources().getColor(R.color.main_text_02));
                hospitalImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                departmentTv.setTextColor(getResources().getColor(R.color.txt_black1));
                departmentImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                changeFragment(R.id.doc_content, fragHospital);
                break;
            case R.id.department_ll:
                hospitalTv.setTextColor(getResources().getColor(R.color.txt_black1));
                hospitalImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                departmentTv.setTextColor(getResources().getColor(R.color.main_text_02));
                departmentImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                changeFragment(R.id.doc_content, fragDepartment);
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     *  预约挂号登录结果
     *  RegisterState 0：数据正常 1：未绑定 2：未认证
     * @param baseEntity
     */
    @Override
    public void appointmentLogin(BaseEntity<AppointmentLoginBean> baseEntity) {
        // Unlike Act_My_Registration, this callback does not check visibility and starts no data
        // request; it only writes the login data, and it does not store memberNumProxy.
        if (baseEntity.getStatus().equals("200")){
            AppointmentLoginBean loginBean = baseEntity.getDatas().get(0);
            if (loginBean.getRegisterState()==0){
                PreferenceHelper.write(aty,"user_info","accessToken",loginBean.getAccessToken());
                PreferenceHelper.write(aty,"user_info","membeNum",loginBean.getMembeNum());
                PreferenceHelper.write(aty,"user_info","isRegistrationlogin",true);
                PreferenceHelper.write(aty,"user_info","phone",loginBean.getPhone());
            }else if (loginBean.getRegisterState()==1){
                // A screen is launched for states 1 and 2 only; any other non-zero state does
                // nothing.
                Intent intent = new Intent(aty,Act_Appointment_Register.class);
                startActivity(intent);
            }else if (loginBean.getRegisterState()==2){
                // The phone, password and login name from the response are handed to the
                // authentication screen as extras.
                Bundle bundle = new Bundle();
                bundle.putString("phone",loginBean.getPhone());
                bundle.putString("password",loginBean.getPassword());
                bundle.putString("loginName",loginBean.getLoginName());
                Intent intent = new Intent(aty,Act_Appointment_Auth.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }
}
