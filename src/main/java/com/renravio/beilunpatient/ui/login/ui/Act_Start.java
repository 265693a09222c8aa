/*
 * Launch screen that picks the next screen after a short pause. With no saved login flag it opens
 * LoginActivity after 2 seconds. Otherwise, after 1 second, it logs in again with the saved
 * credentials through LoginPresenter. On success it fetches the patient's details through
 * UserDtlPresenter and then opens MainActivity. Each step writes its results to the "user_info"
 * preferences that the next step reads, and each failure path returns to LoginActivity and closes
 * this screen.
 */
package com.renravio.beilunpatient.ui.login.ui;

import android.content.Intent;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.LoginBean;
import com.renravio.beilunpatient.ui.login.bean.UserDtlBean;
import com.renravio.beilunpatient.ui.login.model.impl.LoginModel;
import com.renravio.beilunpatient.ui.login.presenter.impl.LoginPresenter;
import com.renravio.beilunpatient.ui.login.presenter.impl.UserDtlPresenter;
import com.renravio.beilunpatient.ui.login.ui.view.ILoginView;
import com.renravio.beilunpatient.ui.login.ui.view.IUserDtlView;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.renravio.beilunpatient.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.kymjs.kjframe.KJActivity;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 启动页
 */
public class Act_Start extends KJActivity implements ILoginView, IUserDtlView{
    private LoginPresenter presenter;
    /**
     * Created only on the logged-in path, together with presenter, and loadUsrInfo relies on it
     * being set.
     */
    UserDtlPresenter userDtlPresenter;
    private LoadingDialog dialog;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_start);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        login();
    }

    private void login(){
        // The flag comes from the same "user_info" preferences that hold the saved credentials and
        // the session values written below.
        Boolean islogin = PreferenceHelper.readBoolean(this, "user_info","islogin");

        if (!islogin){
            // A java.util.Timer runs its task on a background thread, and calling cancel inside
            // run ends that thread after this single task.
            final Timer timer = new Timer();
            TimerTask tast = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    showActivity(aty, LoginActivity.class);
                    finish();
                }
            };
            // The logged-out path waits 2000 ms; the logged-in path below waits only 1000 ms
            // before its network call.
            timer.schedule(tast, 2000);

        }else{

            // Both presenters are built only here, so the login and detail callbacks are reachable
            // only on this path.
            presenter = new LoginPresenter(new LoginModel(), this);
            userDtlPresenter = new UserDtlPresenter(new LoginModel(),this);

            final Timer timer = new Timer();
            TimerTask tast = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    Map<String, String> params = new HashMap<>();
                    // The login request is rebuilt from four saved values: ID, password, device
                    // token and app key.
                    params.put("idCard", PreferenceHelper.readString(aty, "user_info", "username_login"));
                    params.put("password", PreferenceHelper.readString(aty, "user_info", "userpwd"));
                    params.put("deviceToken", PreferenceHelper.readString(aty, "user_info", "userdevice"));
                    params.put("appKey", PreferenceHelper.readString(aty, "user_info", "userappkey"));
                    presenter.dologin(params);
                }
            };
            timer.schedule(tast, 1000);

        }
    }

    @Override
    public void doInLogin(BaseListEntity<LoginBean> loginBean) {
        // Success needs status "200" and the first item's code "1", the same rule the registration
        // reply uses.
        if (loginBean.getStatus().equals("200")) {
            if (loginBean.getDatas().get(0).getCode().equals("1")) {
                String filename = "user_info";
                // These four values are saved before loadUsrInfo, which reads patientId and
                // sessionid back from the preferences.
                PreferenceHelper.write(aty, filename, "pictureUuid", loginBean.getDatas().get(0).getPictureUuid());
                PreferenceHelper.write(aty, filename, "sessionid", loginBean.getDatas().get(0).getSessionUuid());
                PreferenceHelper.write(aty, filename, "userName", loginBean.getDatas().get(0).getUserName());
                PreferenceHelper.write(aty, filename, "patientId", loginBean.getDatas().get(0).getPatientId());
                loadUsrInfo();

            } else {
                ViewInject.toast(loginBean.getDatas().get(0).getDescription());
                showActivity(aty, LoginActivity.class);
                finish();
            }

        } else {
            ViewInject.toast(loginBean.getMessage());
            showActivity(aty, LoginActivity.class);
            finish();
        }
    }


    /**
     * Must run after doInLogin has written patientId and sessionid, because both request values
     * are read from the preferences rather than passed in.
     */
    private void loadUsrInfo(){
        Map<String, String> params = new HashMap<>();
        params.put("patientId", PreferenceHelper.readString(aty,"user_info","patientId"));
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty,"user_info","sessionid"));
        userDtlPresenter.loadPatientInfoDetail(params);
    }

    @Override
    public void fail() {
        // A failure in either the login call or the detail call lands here and sends the user to
        // the login screen.
        showActivity(aty, LoginActivity.class);
        finish();
    }

    @Override
    public void loadPatientInfoDetail(BaseListEntity<UserDtlBean> entity) {
        if (entity.getStatus().equals("200")) {
            String filename = "user_info";
            PreferenceHelper.write(aty, filename,"tel",entity.getDatas().get(0).getMobile());
            PreferenceHelper.write(aty, filename,"healthid",entity.getDatas().get(0).getHealthNo());
            // Sex code 1 is stored as male, 2 as female, and any other value as unknown.
            if (entity.getDatas().get(0).getSex()==1) {
                PreferenceHelper.write(aty, filename,"sex","男");
            }else if(entity.getDatas().get(0).getSex()==2){
                PreferenceHelper.write(aty, filename,"sex","女");
            }else{
                PreferenceHelper.write(aty, filename,"sex","不详");
            }
            // Only a completed login followed by a successful detail fetch reaches the main
            // screen, and finish removes the launch screen from the back stack.
            startActivity(new Intent(this, MainActivity.class));
            finish();


        } else {
            ViewInject.toast("个人详情获取失败:"+entity.getMessage());
            showActivity(aty, LoginActivity.class);
            finish();
        }
    }
}
