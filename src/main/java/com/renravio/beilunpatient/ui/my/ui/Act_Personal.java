/*
 * Shows the logged-in patient's profile and lets the patient change it. initData builds three
 * presenters, each given a model and this activity as the view that receives results, then
 * requests the profile using the patient id and session stored in preferences.
 * loadPatientInfoDetail keeps the returned record in userDtlBean and fills the labels from it.
 * Choice fields are changed in place through an action sheet and sent at once by updateUsrMsg,
 * while text fields are edited in Act_Personal_Edit, which hands back a changed copy of the whole
 * record. Every update answer triggers a reload, and logout clears the local login flag, opens the
 * login screen and removes the push alias.
 */
package com.renravio.beilunpatient.ui.my.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.message.UTrack;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.AppContext;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.base.ExitApplication;
import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.UserDtlBean;
import com.renravio.beilunpatient.ui.login.model.impl.LoginModel;
import com.renravio.beilunpatient.ui.login.presenter.impl.UserDtlPresenter;
import com.renravio.beilunpatient.ui.login.ui.LoginActivity;
import com.renravio.beilunpatient.ui.login.ui.view.IUserDtlView;
import com.renravio.beilunpatient.ui.my.model.impl.LoginOutModel;
import com.renravio.beilunpatient.ui.my.model.impl.UpdateUsrMsgModel;
import com.renravio.beilunpatient.ui.my.presenter.impl.LoginOutPresenter;
import com.renravio.beilunpatient.ui.my.presenter.impl.UpdateUsrMsgPresenter;
import com.renravio.beilunpatient.ui.my.ui.view.ILoginOutView;
import com.renravio.beilunpatient.ui.my.ui.view.IUpdateUsrMsgView;
import com.renravio.beilunpatient.widget.ActionSheetDialog;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * Description:个人信息
 */

public class Act_Personal extends BaseKJActivity implements IUserDtlView, IUpdateUsrMsgView, ILoginOutView{


    /**
     * The view fields are filled by the generated binder during setRootView and set to null again
     * by its unbind.
     */
    @Bind(R.id.tv_top_name)
    TextView tvName;
    @Bind(R.id.tv_top_idcard)
    TextView tvIdcard;
    @Bind(R.id.tv_card)
    TextView tvCard;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.tv_marriage)
    TextView tvMarriage;
    @Bind(R.id.tv_job)
    TextView tvJob;
    @Bind(R.id.tv_height)
    TextView tvHeight;
    @Bind(R.id.tv_weight)
    TextView tvWeight;
    @Bind(R.id.tv_blood_1)
    TextView tvBlood_1;
    @Bind(R.id.tv_blood_2)
    TextView tvBlood_2;
    @Bind(R.id.tv_allergy)
    TextView tvAllergy;
    @Bind(R.id.tv_medical_history)
    TextView tvMedicalHistory;
    @Bind(R.id.tv_email)
    TextView tvEmail;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_zip_code)
    TextView tvZipCode;

    UserDtlPresenter presenter;
    /**
     * This field has the same name as its type. In updateUsrMsg the call therefore resolves to the
     * field, not to a static method.
     */
    UpdateUsrMsgPresenter UpdateUsrMsgPresenter;
    LoginOutPresenter loginOutPresenter;
    /**
     * Null until the first successful load. It is shared by the dialogs, the edit screen and
     * updateUsrMsg, and it is replaced on every reload and on every result from the edit screen.
     */
    UserDtlBean userDtlBean;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.act_personal);
        // Binding has to follow setContentView, because the binder searches the inflated layout
        // and throws for any id it cannot find.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenters must exist before loadUsrInfo runs, because that method uses presenter
        // straight away.
        presenter = new UserDtlPresenter(new LoginModel(), this);
        UpdateUsrMsgPresenter = new UpdateUsrMsgPresenter(new UpdateUsrMsgModel(), this);
        loginOutPresenter = new LoginOutPresenter(new LoginOutModel(), this);
        loadUsrInfo();
        // Name and id card come from preferences rather than from the loaded record, so they show
        // before the request returns.
        tvName.setText(PreferenceHelper.readString(aty, "user_info", "userName"));
        tvIdcard.setText(PreferenceHelper.readString(aty,"user_info","idCard"));
    }

    /**
     * /查询用户信息
     */
    private void loadUsrInfo() {
        // Builds the query from stored login data. The value kept under "sessionid" is sent as
        // "sessionUuidPatient", and the answer comes back through loadPatientInfoDetail.
        Map<String, String> params = new HashMap<>();
        params.put("patientId", PreferenceHelper.readString(aty, "user_info", "patientId"));
        params.put("sessionUuidPatient",PreferenceHelper.readString(aty, "user_info", "sessionid"));
        presenter.loadPatientInfoDetail(params);
    }
    /**
     * /更新用户信息
     */
    private void updateUsrMsg() {
        // Sends the whole record, not just the field that changed, so userDtlBean must already be
        // loaded; every getter below reads from it.
        Map<String, String> params = new HashMap<>();
        params.put("patientId", PreferenceHelper.readString(aty, "user_info", "patientId"));
        params.put("sessionUuidPatient",PreferenceHelper.readString(aty, "user_info", "sessionid"));

        params.put("postcode",userDtlBean.getPostcode());
        params.put("address",userDtlBean.getAddress());
        params.put("familyMedicalHistory",userDtlBean.getFamilyMedicalHistory());
        params.put("allergyHistory",userDtlBean.getAllergyHistory());
        params.put("RHbloodType",userDtlBean.getRhbloodType());
        params.put("ABObloodType",userDtlBean.getABObloodType());
        params.put("weight",userDtlBean.getWeight());
        params.put("height",userDtlBean.getHeight());
        params.put("profession",userDtlBean.getProfession());
        // Integer codes become strings by concatenation, so marital status 2 is sent as "2".
        params.put("maritalStatus",userDtlBean.getMaritalStatus()+"");
        params.put("picUuid",userDtlBean.getPicUuid());
        params.put("birthday",userDtlBean.getBirthday());
        params.put("sex",userDtlBean.getSex()+"");
        params.put("email",userDtlBean.getEmail());

        // Results arrive in updateOaAccount.
        UpdateUsrMsgPresenter.updateOaAccount(params);
    }

    /**
     * The id list matches the fourteen listeners in the binder, and both route to this one method.
     */
    @OnClick({R.id.title_back, R.id.my_out,R.id.ll_marriage,R.id.ll_job,R.id.ll_sex,R.id.ll_blood_1,R.id.ll_blood_2
    ,R.id.ll_height,R.id.ll_weight,R.id.ll_allergy,R.id.ll_medical_history,R.id.ll_email,R.id.ll_address,R.id.ll_zip_code})
    @Override
    public void onClick(View v) {
        // A bundle and an intent for the edit screen are built on every click, but only the edit
        // cases use them.
        Bundle bundle =new Bundle();
        Intent intent =new Intent(aty,Act_Personal_Edit.class);
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.my_out:
                // Ends the session on the server; the local steps below do not wait for its answer.
                Map<String, String> outParams = new HashMap<>();
                outParams.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
                loginOutPresenter.outLogin(outParams);
                // The login flag is cleared locally before and apart from the server's answer to
                // the logout request.
                PreferenceHelper.write(aty,"user_info","islogin",false);
                Intent intent1 =new Intent(aty, LoginActivity.class);
                startActivity(intent1);
                // This is called after the login screen has been started, so that screen is
                // already queued when the exit runs.
                ExitApplication.getInstance().exit();
                AppContext appContext=(AppContext)aty.getApplicationContext();
                appContext.custom="";

                // The alias is keyed by the stored patient id with type "PATIENT_ID". The callback
                // is empty, so whether removal succeeds is not checked.
                appContext.mPushAgent.deleteAlias(PreferenceHelper.readString(aty, "user_info", "patientId"),"PATIENT_ID", new UTrack.ICallBack(){
                    @Override
                    public void onMessage(boolean isSuccess, String message) {

                    }
                });

                break;
            case R.id.ll_marriage:
                //婚姻
                if (userDtlBean == null) {
                    break;
                }
                new ActionSheetDialog(aty).builder().setTitle("婚姻状况").setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem("未婚", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The label changes before the request is sent. If the update fails, the
                        // reload in updateOaAccount puts back the server's value.
                        tvMarriage.setText("未婚");
                        // Code 2 means unmarried and 1 married, the same mapping
                        // loadPatientInfoDetail uses to pick the label.
                        userDtlBean.setMaritalStatus(2);
                        updateUsrMsg();
                    }
                }).addSheetItem("已婚", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvMarriage.setText("已婚");
                        userDtlBean.setMaritalStatus(1);
                        updateUsrMsg();
                    }
                }).show();
                break;
            case R.id.ll_sex:
                //性别
                if (userDtlBean == null) {
                    break;
                }
                new ActionSheetDialog(aty).builder().setTitle("性别").setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvSex.setText("男");
                        // Code 1 means male and 2 female, matching the labels chosen in
                        // loadPatientInfoDetail.
                        userDtlBean.setSex(1);
                        updateUsrMsg();
                    }
                }).addSheetItem("女", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvSex.setText("女");
                        userDtlBean.setSex(2);
                        updateUsrMsg();
                    }
                }).show();
                break;
            case R.id.ll_blood_1:
                //abo血型
                new ActionSheetDialog(aty).builder().setTitle("ABO血型").setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem("O型", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvBlood_1.setText("O型");
                        userDtlBean.setABObloodType("O型");
                        updateUsrMsg();
                    }
                }).addSheetItem("A型", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvBlood_1.setText("A型");
                        userDtlBean.setABObloodType("A型");
                        updateUsrMsg();
                    }
                }).addSheetItem("B型", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvBlood_1.setText("B型");
                        userDtlBean.setABObloodType("B型");
                        updateUsrMsg();
                    }
                }).addSheetItem("AB型", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvBlood_1.setText("AB型");
                        userDtlBean.setABObloodType("AB型");
                        updateUsrMsg();
                    }
                }).show();
                break;
            case R.id.ll_blood_2:
                //RH血型
                new ActionSheetDialog(aty).builder().setTitle("Rh血型").setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem("Rh阴性", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvBlood_2.setText("Rh阴性");
                        userDtlBean.setRhbloodType("Rh阴性");
                        updateUsrMsg();
                    }
                }).addSheetItem("Rh阳性", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvBlood_2.setText("Rh阳性");
                        userDtlBean.setRhbloodType("Rh阳性");
                        updateUsrMsg();
                    }
                }).show();
                break;
            case R.id.ll_job:
                //职业
                bundle.putString("title","职业");
                bundle.putSerializable("userData",userDtlBean);
                intent.putExtras(bundle);
                startActivityForResult(intent,1);
                break;
            case R.id.ll_height:
               //身高
                bundle.putString("title","身高");
                bundle.putSerializable("userData",userDtlBean);
                intent.putExtras(bundle);
                startActivityForResult(intent,1);
                break;
            case R.id.ll_weight:
                //体重
                bundle.putString("title","体重");
                bundle.putSerializable("userData",userDtlBean);
                intent.putExtras(bundle);
                startActivityForResult(intent,1);
                break;
            case R.id.ll_allergy:
                //过敏史
                bundle.putString("title","过敏史");
                bundle.putSerializable("userData",userDtlBean);
                intent.putExtras(bundle);
                startActivityForResult(intent,1);
                break;
            case R.id.ll_medical_history:
                //家庭病史
                bundle.putString("title","家庭病史");
                bundle.putSerializable("userData",userDtlBean);
                intent.putExtras(bundle);
                startActivityForResult(intent,1);
                break;
            case R.id.ll_email:
                //邮箱
                bundle.putString("title","邮箱");
                bundle.putSerializable("userData",userDtlBean);
                intent.putExtras(bundle);
                startActivityForResult(intent,1);
                break;
            case R.id.ll_address:
                //住址
                bundle.putString("title","家庭地址");
                bundle.putSerializable("userData",userDtlBean);
                intent.putExtras(bundle);
                startActivityForResult(intent,1);
                break;
            case R.id.ll_zip_code:
                //邮编
                bundle.putString("title","邮编");
                bundle.putSerializable("userData",userDtlBean);
                intent.putExtras(bundle);
                startActivityForResult(intent,1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: 1 means the record was edited. Any other code, such as
        // a cancelled back press, leaves the record and labels as they were.
        switch(resultCode){
            case 1:
                // The deserialized copy from the edit screen replaces userDtlBean completely, and
                // the labels update only after the reload that follows a successful update.
                userDtlBean = (UserDtlBean) data.getExtras().getSerializable("userData");
                updateUsrMsg();
                break;
            default:
                break;
        }
    }
    @Override
    public void loadPatientInfoDetail(BaseListEntity<UserDtlBean> entity) {
        // The status is compared as the string "200". Any other status leaves both the record and
        // the labels unchanged.
        if (entity.getStatus().equals("200")) {
            // The first entry of the list is taken as this patient's record.
            userDtlBean = entity.getDatas().get(0);
            tvCard.setText(userDtlBean.getHealthNo());
            tvPhone.setText(userDtlBean.getMobile());

            // Sex codes other than 1 or 2 leave the label as it was.
            if(userDtlBean.getSex()==1) {
                tvSex.setText("男");
            }else if(userDtlBean.getSex()==2){
                tvSex.setText("女");
            }

            tvBirthday.setText(userDtlBean.getBirthday());

            // Marital codes other than 1 or 2 also leave the label unchanged.
            if(userDtlBean.getMaritalStatus()==1){
                tvMarriage.setText("已婚");
            }else if(userDtlBean.getMaritalStatus()==2){
                tvMarriage.setText("未婚");
            }

            tvJob.setText(userDtlBean.getProfession());
            tvHeight.setText(userDtlBean.getHeight());
            tvWeight.setText(userDtlBean.getWeight());
            tvBlood_1.setText(userDtlBean.getABObloodType());
            tvBlood_2.setText(userDtlBean.getRhbloodType());
            tvAllergy.setText(userDtlBean.getAllergyHistory());
            tvMedicalHistory.setText(userDtlBean.getFamilyMedicalHistory());
            tvEmail.setText(userDtlBean.getEmail());
            tvAddress.setText(userDtlBean.getAddress());
            tvZipCode.setText(userDtlBean.getPostcode());

        }
    }
    @Override
    public void updateOaAccount(BaseListEntity baseBean) {
        // The record is reloaded either way, so the screen shows what the server stored. On
        // failure that puts back the labels of the value that was not saved.
        if (baseBean.getStatus().equals("200")) {
            loadUsrInfo();
        } else {
            // The server's message is shown as a toast before fail() reloads the record.
            ViewInject.toast(baseBean.getMessage());
            fail();
        }
    }

    /**
     * The shared failure callback reloads the record, so the labels again match what the server
     * holds.
     */
    @Override
    public void fail() {
        loadUsrInfo();
    }

    @Override
    public void outLogin(BaseListEntity result) {
        // The login screen is already open; nothing here waits for the answer.
    }
}
