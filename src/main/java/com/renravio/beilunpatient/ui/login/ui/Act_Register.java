/*
 * Runs the patient registration form: name, ID card number, card number, SMS code and password.
 * The user first requests a code and then submits. Clicks from every bound view reach
 * onViewClicked, which validates the inputs and hands a parameter map to the RegisterPresenter
 * created in initData. The presenter answers through registerOfPatientSms, registerOfPatient and
 * fail. A 60-second CountDownTimer keeps the code button disabled between requests, and a progress
 * dialog covers the submit call.
 */
package com.renravio.beilunpatient.ui.login.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.RegisterBean;
import com.renravio.beilunpatient.ui.login.bean.SmsBean;
import com.renravio.beilunpatient.ui.login.model.impl.LoginModel;
import com.renravio.beilunpatient.ui.login.presenter.impl.RegisterPresenter;
import com.renravio.beilunpatient.ui.login.ui.view.IRegisterView;
import com.renravio.beilunpatient.ui.main.ui.Act_Webview;
import com.renravio.beilunpatient.widget.ToastDialog;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

public class Act_Register extends BaseKJActivity implements IRegisterView {

    @Bind(R.id.username_edit)
    EditText usernameEdit;
    @Bind(R.id.username_identity)
    EditText usernameIdentity;
    @Bind(R.id.username_card)
    EditText usernameCard;
    @Bind(R.id.auth_code)
    EditText authCode;
    @Bind(R.id.password_edit)
    EditText passwordEdit;
    @Bind(R.id.isCheck)
    CheckBox isCheck;
    @Bind(R.id.authBt)
    TextView authBt;
    @Bind(R.id.next)
    Button next;

    /**
     * Created on each submit that passes validation; dismissed by registerOfPatient or fail.
     */
    ToastDialog dialog;

    RegisterPresenter presenter;

    /**
     * Holds the latest countdown so onDestroy can cancel it; each new code request replaces the
     * reference.
     */
    CountDownTimer timer;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter = new RegisterPresenter(new LoginModel(), this);
    }

    /**
     * One handler serves all clickable views; the id list matches the listeners the view binder
     * attaches.
     */
    @OnClick({R.id.authBt, R.id.next, R.id.isCheck, R.id.title_back, R.id.tv_conceal, R.id.cardHelp, R.id.agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.authBt:
                // Only these three fields are needed to request a code; the code and password are
                // checked later at submit.
                if (!usernameEdit.getText().toString().isEmpty()&&!usernameIdentity.getText().toString().isEmpty()&&!usernameCard.getText().toString().isEmpty()
                        ) {
                    Map<String, String> params = new HashMap<>();
                    params.put("fullName", usernameEdit.getText().toString());
                    params.put("idCardNo", usernameIdentity.getText().toString());
                    params.put("healthNo", usernameCard.getText().toString());
                    presenter.registerOfPatientSms(params);
                    // The timer runs 60000 ms in 1000 ms ticks, and each tick shows
                    // millisUntilFinished / 1000 truncated (for example 59400 ms shows 59). The
                    // button stays disabled until onFinish restores its label. The timer starts as
                    // soon as the request is sent.
                    timer = new CountDownTimer(60000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            authBt.setText("还剩" + millisUntilFinished / 1000 + "秒");
                            authBt.setEnabled(false);

                        }

                        public void onFinish() {
                            authBt.setText("获取验证码");
                            authBt.setEnabled(true);
                        }
                    }.start();
                } else {
                    ViewInject.toast("姓名,身份证和医保卡不能为空");
                }
                break;
            case R.id.next:
                // The checks run in this order and stop at the first failure, so each tap shows at
                // most one message.
                if (usernameEdit.getText().toString().isEmpty()) {
                    ViewInject.toast("请输入姓名");
                } else if (usernameIdentity.getText().toString().isEmpty()) {
                    ViewInject.toast("请输入身份证");
                } else if (usernameCard.getText().toString().isEmpty()) {
                    ViewInject.toast("请输入就诊卡号");
                } else if (!isCard(usernameCard.getText().toString())) {
                    ViewInject.toast("就诊卡号不正确");
                } else if (authCode.getText().toString().isEmpty()) {
                    ViewInject.toast("请输入验证码");
                } else if (passwordEdit.getText().toString().isEmpty()) {
                    ViewInject.toast("请输入密码");
                } else {
                    // The password must mix at least two character classes and have at least 8
                    // characters; for example "abcdefgh" scores 1 and is rejected, while
                    // "abcd1234" scores 2 with length 8 and is sent.
                    if (checkPwd(passwordEdit.getText().toString()) >= 2) {
                        if (passwordEdit.getText().toString().length() > 7) {
                            Map<String, String> params = new HashMap<>();
                            params.put("fullName", usernameEdit.getText().toString());
                            params.put("idCardNo", usernameIdentity.getText().toString());
                            params.put("healthNo", usernameCard.getText().toString());
                            params.put("password", passwordEdit.getText().toString());
                            params.put("verifyCode", authCode.getText().toString());
                            // appKey is the same fixed label on every registration.
                            params.put("appKey", "Android");
                            presenter.registerOfPatient(params);
                            // The dialog opens after the request is issued and stays until
                            // registerOfPatient or fail dismisses it.
                            dialog = new ToastDialog(aty, "正在注册，请稍后");
                            dialog.show();
                        } else {
                            ViewInject.toast("输入字符位数不正确！");
                        }
                    } else {
                        ViewInject.toast("请确认含数字、大写字母、小写字母、符号中两种或两种以上");
                    }
                }

                break;
            case R.id.isCheck:
                // isChecked already reflects the toggle from this click, so checking enables next
                // with the active colour and unchecking disables it with the dim colour.
                if (isCheck.isChecked()) {
                    next.setEnabled(true);
                    next.setBackgroundColor(aty.getResources().getColor(R.color.main_text_02));

                } else {
                    next.setEnabled(false);
                    next.setBackgroundColor(aty.getResources().getColor(R.color.txt_black2));
                }
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_conceal:
                // The three link views open the same web activity and differ only in the url and
                // title extras.
                Intent intent = new Intent(aty, Act_Webview.class);
                intent.putExtra("url", "https://app-portal.example/app/beilun_privacy.html");
                intent.putExtra("title", "隐私权政策");
                startActivity(intent);
                break;
            case R.id.agreement:
                Intent intent3 = new Intent(aty, Act_Webview.class);
                intent3.putExtra("url", "https://app-portal.example/app/app_agreement.html");
                intent3.putExtra("title", "注册协议");
                startActivity(intent3);
                break;
            case R.id.cardHelp:
                Intent intentHelp = new Intent(aty, Act_Webview.class);
                intentHelp.putExtra("url", "https://gzjk.nbwjw.gov.cn/f/txbz");
                intentHelp.putExtra("title", "填写帮助");
                startActivity(intentHelp);
                break;
        }
    }


    // Counts how many of the classes digit, lower case, upper case and symbol occur in the password.
    private int checkPwd(String pwd) {
        // matches needs the whole string to match, so the .* on each side turns each test into
        // "contains at least one"; for example "Ab1!" gives 4 and "" gives 0.
        int num1 = 0, num2 = 0, num3 = 0, num4 = 0;
        num1 = pwd.matches(".*\\d+.*") ? 1 : 0;
        num2 = pwd.matches(".*[a-z]+.*") ? 1 : 0;
        num3 = pwd.matches(".*[A-Z]+.*") ? 1 : 0;
        // The symbol class is an explicit list, so characters outside it, such as a space, '-' or
        // '=', add nothing to the count.
        num4 = pwd.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*") ? 1 : 0;
        return num1 + num2 + num3 + num4;
    }

    /**
     * Accepts any 9-character string, or any string longer than 4 characters that starts with
     * "0574"; for example "12345" fails and "05741" passes. Nothing else about the characters is
     * checked.
     */
    private boolean isCard(String s) {

        if (s.length() == 9) {
            return true;
        } else if ((s.length() > 4) && (s.substring(0, 4).equals("0574"))) {
            return true;

        } else return false;
    }

    @Override
    public void registerOfPatientSms(BaseListEntity<SmsBean> entity) {
        // With status "200" the toast shows the description of the first data item; otherwise it
        // shows the entity's top-level message.
        if (entity.getStatus().equals("200")) {
            ViewInject.toast(entity.getDatas().get(0).getDescription());

        } else {
            ViewInject.toast(entity.getMessage());
        }

    }

    @Override
    public void registerOfPatient(BaseListEntity<RegisterBean> entity) {
        // The dialog is dismissed first so it closes on every reply path.
        dialog.dismiss();
        if (entity.getStatus().equals("200")) {
            // Registration succeeds only when the status is "200" and the first item's code is
            // "1", which closes the screen; otherwise the message is shown and the form stays open
            // for another try.
            if (entity.getDatas().get(0).getCode().equals("1")) {
                finish();
            } else {
                ViewInject.toast(entity.getMessage());
            }
        } else {
            ViewInject.toast(entity.getMessage());
        }

    }

    @Override
    public void fail() {
        // Only closes the progress dialog; the form keeps its contents so the user can submit
        // again.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating authBt after the activity is gone; timer is
        // still null if no code was ever requested.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
