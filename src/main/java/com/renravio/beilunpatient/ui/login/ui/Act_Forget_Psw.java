/*
 * Runs the forgot-password flow: the user enters an ID card number, asks for an SMS code, then
 * submits the code with a new password typed twice. A tap on the code button sends the SMS request
 * through the presenter and starts a 60-second countdown on that button. The next button validates
 * the fields in order and only then sends the reset request. The presenter answers through the two
 * view callbacks, which toast server messages and close the screen after a successful reset.
 */
package com.renravio.beilunpatient.ui.login.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.LoginBean;
import com.renravio.beilunpatient.ui.login.bean.SmsBean;
import com.renravio.beilunpatient.ui.login.model.impl.LoginModel;
import com.renravio.beilunpatient.ui.login.presenter.impl.ChangePasswordPresenter;
import com.renravio.beilunpatient.ui.login.ui.view.IChangePasswordView;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

/**
 * 忘记密码
 */
public class Act_Forget_Psw extends BaseKJActivity implements IChangePasswordView{
    @Bind(R.id.self)
    RadioButton self;
    @Bind(R.id.kinsfolk)
    RadioButton kinsfolk;
    @Bind(R.id.username_identity)
    EditText usernameIdentity;
    @Bind(R.id.authBt)
    TextView authBt;
    @Bind(R.id.auth_code)
    EditText authCode;
    @Bind(R.id.newPsw)
    EditText newPsw;
    @Bind(R.id.reNewPsw)
    EditText reNewPsw;
    /**
     * Must be set before any click reaches onViewClicked, since both request branches call it
     * without a null check.
     */
    ChangePasswordPresenter presenter;
    /**
     * Holds the latest countdown so onDestroy can cancel it; each code request replaces it.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.act_forget_psw);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter = new ChangePasswordPresenter(new LoginModel(), this);
    }

    @OnClick({R.id.title_back, R.id.authBt, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.authBt:
                if (usernameIdentity.getText().toString().isEmpty()) {
                    ViewInject.toast("身份证不能为空");
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("idCardNO", usernameIdentity.getText().toString());
                    presenter.resetPasswordOfSms(params);
                    // Counts down 60 s in 1 s steps and starts whether or not the request later
                    // succeeds. onTick shows whole seconds by integer division, so 45300 ms left
                    // displays 还剩45秒. The button stays disabled until onFinish restores its label.
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            authBt.setText("还剩" + millisUntilFinished / 1000 + "秒");
                            authBt.setEnabled(false);
                        }

                        @Override
                        public void onFinish() {
                            authBt.setText("获取验证码");
                            authBt.setEnabled(true);
                        }
                    };
                    timer.start();
                }
                break;
            case R.id.next:
                //点了下一步
                if (usernameIdentity.getText().toString().isEmpty()) {
                    ViewInject.toast("身份证不能为空！");
                } else if (authCode.getText().toString().isEmpty()) {
                    ViewInject.toast("请输入验证码！");
                } else if (newPsw.getText().toString().isEmpty()) {
                    ViewInject.toast("请输入密码！");
                } else if (!newPsw.getText().toString().equals(reNewPsw.getText().toString())) {
                    ViewInject.toast("两次新密码输入不一致！");
                } else if (checkPwd(newPsw.getText().toString()) < 2) {
                    ViewInject.toast("请确认含数字、大写字母、小写字母、符号中两种或两种以上");
                } else if (newPsw.getText().toString().trim().length() > 7) {
                    Map<String, String> params = new HashMap<>();
                    params.put("appKey", "Android");
                    params.put("password", newPsw.getText().toString());
                    params.put("verifyCode", authCode.getText().toString());
                    params.put("idCardNO", usernameIdentity.getText().toString());
                    presenter.resetPassword(params);
                } else {
                    ViewInject.toast("输入字符位数不正确！");
                }

                break;
        }
    }

    /**
     * 正则表达式验证输入的字符串是否含有数字、大写字母、小写字母、符号 这4种字符中的两种或者两种以上
     *
     * @param pwd 待检查的密码
     * @return 所含字符种类数
     */
    private int checkPwd(String pwd) {
        // Each class adds one point however many characters match it. Abc123 scores 3 for digits,
        // lower case and upper case. abcdefg- scores 1, because the hyphen is not in the symbol
        // set.
        int num = 0;
        //数字
        if (pwd.matches(".*\\d+.*")) {
            num++;
        }
        //小写字母
        if (pwd.matches(".*[a-z]+.*")) {
            num++;
        }
        //大写字母
        if (pwd.matches(".*[A-Z]+.*")) {
            num++;
        }
        //符号
        if (pwd.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*")) {
            num++;
        }
        return num;
    }

    @Override
    public void resetPasswordOfSms(BaseListEntity<SmsBean> entity) {
        // Status is compared as the string 200. On success the message comes from the first data
        // item, so a 200 reply needs at least one item or get(0) throws.
        if (entity.getStatus().equals("200")) {
            ViewInject.toast(entity.getDatas().get(0).getDescription());
        } else {
            ViewInject.toast(entity.getMessage());
        }
    }

    @Override
    public void resetPassword(BaseListEntity<LoginBean> entity) {
        if (entity.getStatus().equals("200")) {
            // A code of 1 inside a 200 reply marks a finished reset and closes the screen. Any
            // other code shows the server's description and keeps the form.
            if (entity.getDatas().get(0).getCode().equals("1")) {
                finish();
            } else {
                ViewInject.toast(entity.getDatas().get(0).getDescription());
            }
        } else {
            ViewInject.toast(entity.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching the button after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
