/*
 * Second step of appointment registration: it receives phone, password and login name as intent
 * extras. It requests an SMS code for that phone through AppointmentAuthPresenter, then submits
 * the entered code with the login name and password to activate the account. A 60-second countdown
 * disables the send button on entry and after each send. The presenter calls back
 * sendActiveCodeNoPassWord and appointmentActivationNoPassword on the main thread; status "200"
 * counts as success, and any other status shows the server's message.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentAuthPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentAuthView;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Act_Appointment_Auth extends BaseKJActivity implements IAppointmentAuthView {

    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.auth_code)
    EditText authCode;
    @Bind(R.id.authBt)
    TextView authBt;
    AppointmentAuthPresenter presenter;
    /**
     * Copied from the intent extras in initData; the requests below read them, so they must be set
     * before any click.
     */
    String phone,password,loginName;
    CountDownTimer timer;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_appointment_auth);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // getExtras() must be non-null, so the activity has to be started with a bundle holding
        // these keys, as Act_Appointment_Register does.
        presenter = new AppointmentAuthPresenter(new RegistrationModel(), this);
        tvPhone.setText(getIntent().getExtras().getString("phone"));
        phone = getIntent().getExtras().getString("phone");
        password = getIntent().getExtras().getString("password");
        loginName = getIntent().getExtras().getString("loginName");
        // Starts the countdown right away, so the send button is disabled for the first 60 seconds
        // on this screen.
        timeing();
    }

    @OnClick({R.id.title_back, R.id.next, R.id.authBt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.next:
                // The code is sent as typed, without trimming; only an empty field is rejected.
                if (!authCode.getText().toString().isEmpty()) {
                    Map<String, String> praise = new HashMap<>();
                    praise.put("sessionUuidPatient",  PreferenceHelper.readString(aty, "user_info", "sessionid"));
                    praise.put("verCode",authCode.getText().toString());
                    praise.put("loginName",loginName);
                    praise.put("loginPassword",password);
                    presenter.appointmentActivationNoPassword(praise);
                } else {
                    ViewInject.toast("请输入验证码");
                }
                break;
            case R.id.authBt:
                // Checks the shown label, not the phone field, and needs exactly 11 characters
                // after trimming; any other length also shows the empty-phone toast.
                if (!tvPhone.getText().toString().isEmpty()&& tvPhone.getText().toString().trim().length() == 11) {
                    Map<String, String> praise = new HashMap<>();
                    praise.put("sessionUuidPatient",  PreferenceHelper.readString(aty, "user_info", "sessionid"));
                    // Fixed value sent with every code request.
                    praise.put("ptlyfd","5");
                    praise.put("phone",phone);
                    praise.put("password",password);
                    praise.put("loginName",loginName);
                    presenter.sendActiveCodeNoPassWord(praise);
                    // The countdown restarts when the request is sent, before its result arrives.
                    timeing();
                } else {
                    ViewInject.toast("手机号不能为空");
                }
                break;
        }
    }

    // 60-second countdown on the resend button, disabling it until finished
    private void timeing(){
        // Cancel any running timer first so two timers never write to the button at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(60000,1000) {

            @Override
            public void onFinish() {
                authBt.setText("获取验证码");
                authBt.setEnabled(true);
            }
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the seconds: 45,300 ms left shows 45.
                authBt.setText("还剩" + millisUntilFinished / 1000 + "秒");
                authBt.setEnabled(false);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks do not touch views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void sendActiveCodeNoPassWord(BaseEntity<String> baseEntity) {
        if (baseEntity.getStatus().equals("200")) {
            // substring(7) shows the last four characters of an 11-character number, e.g.
            // 12345678901 gives 8901.
            ViewInject.toast("短信验证码已发送尾号" + tvPhone.getText().toString().substring(7) + "手机!");
        } else {
            ViewInject.toast(baseEntity.getMessage());
        }
    }

    @Override
    public void appointmentActivationNoPassword(BaseEntity<String> baseEntity) {
        if (baseEntity.getStatus().equals("200")) {
            ViewInject.toast("激活成功");
            // finish() returns to the screen that started this one.
            finish();
        } else {
            ViewInject.toast(baseEntity.getMessage());
        }
    }

}
