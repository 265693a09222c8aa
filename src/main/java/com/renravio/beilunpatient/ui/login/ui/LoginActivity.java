/*
 * Drives the patient login screen. It checks the id-card and password fields and sends them with a
 * push device token through LoginPresenter. On success it saves the session and credentials into
 * the "user_info" preferences, then asks UserDtlPresenter for the patient's details. The
 * presenters call back through doInLogin, fail and loadPatientInfoDetail, and only a successful
 * details response opens MainActivity and closes this screen.
 */
package com.renravio.beilunpatient.ui.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.AppContext;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.LoginBean;
import com.renravio.beilunpatient.ui.login.bean.UserDtlBean;
import com.renravio.beilunpatient.ui.login.model.impl.LoginModel;
import com.renravio.beilunpatient.ui.login.presenter.impl.LoginPresenter;
import com.renravio.beilunpatient.ui.login.presenter.impl.UserDtlPresenter;
import com.renravio.beilunpatient.ui.login.ui.view.ILoginView;
import com.renravio.beilunpatient.ui.login.ui.view.IUserDtlView;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.renravio.beilunpatient.widget.ToastDialog;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class LoginActivity extends BaseKJActivity implements ILoginView, IUserDtlView {

    @Bind(R.id.username_edit)
    EditText usernameEdit;
    @Bind(R.id.password_edit)
    EditText passwordEdit;
    LoginPresenter presenter;
    UserDtlPresenter userDtlPresenter;
    PushAgent mPushAgent;
    /**
     * Progress dialog that login creates; doInLogin and fail dismiss it, so they rely on login
     * having run first.
     */
    ToastDialog dialog;
    /**
     * Push registration id read from the shared agent; login falls back to AppContext.device_token
     * when it is empty.
     */
    String device_token;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Each presenter gets its own LoginModel, and this activity serves as the view for both.
        presenter = new LoginPresenter(new LoginModel(), this);
        userDtlPresenter = new UserDtlPresenter(new LoginModel(), this);
        //获取友盟Token start
        AppContext appContext = (AppContext) getApplicationContext();
        mPushAgent = appContext.mPushAgent;
        device_token = mPushAgent.getRegistrationId();
        PushAgent.getInstance(aty).onAppStart();

        // doInLogin stores islogin together with the typed credentials, so after one successful
        // login both fields are refilled from the preferences.
        Boolean islogin = PreferenceHelper.readBoolean(this, "user_info", "islogin");
        if (islogin) {
            usernameEdit.setText(PreferenceHelper.readString(this, "user_info", "username_login"));
            passwordEdit.setText(PreferenceHelper.readString(this, "user_info", "userpwd"));
        }
    }

    private void login() {
        // The account is checked before the password, so a tap with both fields empty shows only
        // the account prompt.
        if (usernameEdit.getText().toString().isEmpty()) {
            ViewInject.toast("请输入账号");
        } else if (passwordEdit.getText().toString().isEmpty()) {
            ViewInject.toast("请输入密码");
        } else {
            Map<String, String> params = new HashMap<String, String>();
            // The account field is sent to the server under the key idCard.
            params.put("idCard", usernameEdit.getText().toString());
            params.put("password", passwordEdit.getText().toString());
            if (TextUtils.isEmpty(device_token)) {
                device_token = AppContext.device_token;
            }
            params.put("deviceToken", device_token);
            params.put("appKey", "Android");
            // The dialog opens once the request is handed off and stays until doInLogin or fail
            // dismisses it.
            presenter.dologin(params);
            dialog = new ToastDialog(aty, "正在登录，请稍后");
            dialog.show();
        }
    }

    @OnClick({R.id.forget_password, R.id.register, R.id.login})
    public void onViewClicked(View view) {
        // Each bound view id has its own branch; forgot-password and register only open their
        // screens.
        switch (view.getId()) {
            case R.id.forget_password:
                startActivity(new Intent(this, Act_Forget_Psw.class));
                break;
            case R.id.register:
                startActivity(new Intent(this, Act_Register.class));
                break;
            case R.id.login:
                login();
                break;
        }
    }

    private void loadUsrInfo() {
        Map<String, String> params = new HashMap<>();
        // patientId and sessionid are the values doInLogin has just written, so this must run
        // after those writes.
        params.put("patientId", PreferenceHelper.readString(aty, "user_info", "patientId"));
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        userDtlPresenter.loadPatientInfoDetail(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doInLogin(BaseListEntity<LoginBean> loginBean) {
        dialog.dismiss();
        if (loginBean.getStatus().equals("200")) {
            if (loginBean.getDatas().get(0).getCode().equals("1")) {
                String filename = "user_info";
                PreferenceHelper.write(aty, filename, "pictureUuid", loginBean.getDatas().get(0).getPictureUuid());
                PreferenceHelper.write(aty, filename, "sessionid", loginBean.getDatas().get(0).getSessionUuid());
                PreferenceHelper.write(aty, filename, "idCard", usernameEdit.getText().toString());
                PreferenceHelper.write(aty, filename, "userName", loginBean.getDatas().get(0).getUserName());
                PreferenceHelper.write(aty, filename, "patientId", loginBean.getDatas().get(0).getPatientId());
                // islogin, username_login and userpwd are the keys initData reads to prefill the
                // form next time.
                PreferenceHelper.write(aty, filename, "islogin", true);
                PreferenceHelper.write(aty, filename, "username_login", usernameEdit.getText().toString());
                PreferenceHelper.write(aty, filename, "userpwd", passwordEdit.getText().toString());
                PreferenceHelper.write(aty, filename, "userdevice", device_token);
                PreferenceHelper.write(aty, filename, "userappkey", "Android");
                // Tags this device with the patient id as a push alias of type PATIENT_ID; the
                // callback only logs the result.
                mPushAgent.addAlias( loginBean.getDatas().get(0).getPatientId() + "", "PATIENT_ID", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        Log.i("jx", s);
                    }
                });
                loadUsrInfo();

            } else {
                ViewInject.toast(loginBean.getDatas().get(0).getDescription());
            }
        } else {
            ViewInject.toast(loginBean.getMessage());
        }
    }

    @Override
    public void fail() {
        dialog.dismiss();
    }

    @Override
    public void loadPatientInfoDetail(BaseListEntity<UserDtlBean> entity) {
        if (entity.getStatus().equals("200")) {
            String filename = "user_info";
            PreferenceHelper.write(aty, filename, "tel", entity.getDatas().get(0).getMobile());
            PreferenceHelper.write(aty, filename, "healthid", entity.getDatas().get(0).getHealthNo());
            // Sex codes map 1 to 男 and 2 to 女; any other value, such as 0, stores 不详.
            if (entity.getDatas().get(0).getSex() == 1) {
                PreferenceHelper.write(aty, filename, "sex", "男");
            } else if (entity.getDatas().get(0).getSex() == 2) {
                PreferenceHelper.write(aty, filename, "sex", "女");
            } else {
                PreferenceHelper.write(aty, filename, "sex", "不详");
            }
            // Navigation happens only after the details are stored. On a non-200 response the user
            // stays on this screen, although the session from doInLogin is already saved.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            ViewInject.toast("个人详情获取失败:" + entity.getMessage());
        }
    }
}
