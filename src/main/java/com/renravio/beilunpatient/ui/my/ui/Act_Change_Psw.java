/*
 * Lets a signed-in patient change their password. onViewClicked validates the three fields, then
 * builds a parameter map from the form plus the session id and patient id read from the
 * "user_info" preferences. It hands that map to ResetPasswordPresenter, which is assigned only in
 * initData, so the save path depends on initData having run first. The presenter answers through
 * resetPassword, which on status "200" stores the new password locally and closes the screen.
 */
package com.renravio.beilunpatient.ui.my.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.my.model.impl.ResetPasswordModel;
import com.renravio.beilunpatient.ui.my.presenter.impl.ResetPasswordPresenter;
import com.renravio.beilunpatient.ui.my.ui.view.IResetPasswordView;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Act_Change_Psw extends BaseKJActivity implements IResetPasswordView {

    @Bind(R.id.oldPsw)
    EditText oldPsw;
    @Bind(R.id.newPsw)
    EditText newPsw;
    @Bind(R.id.reNewPsw)
    EditText reNewPsw;
    ResetPasswordPresenter presenter;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_change_psw);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter = new ResetPasswordPresenter(new ResetPasswordModel(),this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.title_back, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.save:
                // Checks run in order and stop at the first failure: an empty old or new password
                // or a mismatched repeat, then fewer than two character kinds, then a trimmed
                // length of 7 or less. A new password that is sent therefore has at least 8
                // characters after trimming.
                if (TextUtils.isEmpty(oldPsw.getText().toString()) || TextUtils.isEmpty(newPsw.getText().toString())
                        || !newPsw.getText().toString().equals(reNewPsw.getText().toString())) {
                    ViewInject.toast("两次新密码输入不一致！");
                } else if (checkPwd(newPsw.getText().toString()) < 2) {
                    ViewInject.toast("请确认含数字、大写字母、小写字母、符号中两种或两种以上");
                }else if(newPsw.getText().toString().trim().length()<=7){
                    ViewInject.toast("输入字符位数不正确！");
                }else{
                    Map<String,String> params = new HashMap<>();
                    params.put("sessionUuidPatient",PreferenceHelper.readString(aty,"user_info","sessionid"));
                    params.put("newPassword",newPsw.getText().toString());
                    params.put("oldPassword", oldPsw.getText().toString());
                    params.put("patientId",PreferenceHelper.readString(aty,"user_info","patientId"));
                    presenter.resetPassword(params);
                }
                break;
        }
    }

    /**
     * 统计密码中包含的字符种类数（数字、小写字母、大写字母、符号）
     */
    private int checkPwd(String str){
        int mNum = 0;
        if(str.matches(".*\\d+.*")){
            mNum++;//存在数字
        }
        if(str.matches(".*[a-z]+.*")){
            mNum++;//存在小写字母
        }
        if(str.matches(".*[A-Z]+.*")){
            mNum++;//存在大写字母
        }

        if(str.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*")){
            mNum++;//存在字符
        }
        return mNum;
    }

    @Override
    public void resetPassword(BaseEntity baseBean) {
        if (baseBean.getStatus().equals("200")) {
            PreferenceHelper.write(aty,"user_info","userpwd",newPsw.getText().toString());
            ViewInject.toast("修改密码成功");
            finish();
        }else{
            ViewInject.toast(baseBean.getMessage());
        }
    }
}
