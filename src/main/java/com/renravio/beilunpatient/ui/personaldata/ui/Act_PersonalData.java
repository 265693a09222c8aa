/*
 * Shows the logged-in patient's basic personal record as read-only text. initData creates a
 * presenter over a PersonalDataModel, shows a loading dialog and sends the stored session id as
 * the request. The presenter answers through the IPersonalDataView methods,
 * getPatientInfoByRuiRuanNew or fail, and each one dismisses that dialog. On a successful answer
 * the record's fields are copied into the bound TextViews, and the age is worked out from the
 * birthday.
 */
package com.renravio.beilunpatient.ui.personaldata.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.personaldata.bean.PersonalInfoBean;
import com.renravio.beilunpatient.ui.personaldata.bean.PersonalInfoData;
import com.renravio.beilunpatient.ui.personaldata.model.impl.PersonalDataModel;
import com.renravio.beilunpatient.ui.personaldata.presenter.impl.PersonalDataPresenter;
import com.renravio.beilunpatient.ui.personaldata.ui.view.IPersonalDataView;
import com.renravio.beilunpatient.utils.AgeUtil;
import com.renravio.beilunpatient.widget.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 个人基本资料
 *
 */
public class Act_PersonalData extends BaseKJActivity implements IPersonalDataView {
    /**
     * Views are package-private rather than private so the generated Act_PersonalData$$ViewBinder
     * in this package can assign them.
     */
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_age)
    TextView tvAge;
    @Bind(R.id.tv_idcard)
    TextView tvIdcard;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_permanent_type)
    TextView tvPermanentType;//常住类型
    @Bind(R.id.tv_nation)
    TextView tvNation;//民族
    @Bind(R.id.tv_birth)
    TextView tvBirth;//出生年月
    @Bind(R.id.tv_education)
    TextView tvEducation;//学历
    @Bind(R.id.tv_marriage)
    TextView tvMarriage;//婚姻状况
    @Bind(R.id.tv_work)
    TextView tvWork;//工作单位
    @Bind(R.id.tv_occupation)
    TextView tvOccupation;//职业
    @Bind(R.id.tv_residential_address)
    TextView tvResidentialAddress;//居住地址
    @Bind(R.id.tv_permanent_address)
    TextView tvPermanentAddress;//常住地址
    @Bind(R.id.tv_contact_name)
    TextView tvContactName;//紧急联系人姓名
    @Bind(R.id.tv_contact_phone)
    TextView tvContactPhone;//紧急联系人电话
    @Bind(R.id.tv_blood)
    TextView tvBlood;//血型
    @Bind(R.id.tv_blood_RH)
    TextView tvBloodRH;//血型（RH）
    /**
     * Created in initData with this activity as its view, so its results come back through the
     * IPersonalDataView callbacks below.
     */
    PersonalDataPresenter presenter;
    /**
     * Shown in initData and dismissed by both callbacks, so neither callback may run before
     * initData has created it.
     */
    LoadingDialog dialog;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.act_personaldata);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new PersonalDataPresenter(new PersonalDataModel(), this);
        dialog = new LoadingDialog(aty);
        dialog.show();
        Map<String, String> map = new HashMap<>();
        // The session id saved under the "user_info" preferences and "sessionid" key is sent to
        // the server under the name "sessionUuidPatient".
        String sessionid = PreferenceHelper.readString(aty, "user_info", "sessionid");
        map.put("sessionUuidPatient", sessionid);
        presenter.inquirePatientInfoByRuiRuanNew(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only title_back is handled, and it closes the screen; any other id reaching this method does
     * nothing.
     */
    @OnClick({R.id.title_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void fail() {
        dialog.dismiss();
    }

    @Override
    public void getPatientInfoByRuiRuanNew(BaseListEntity<PersonalInfoBean> info) {
        dialog.dismiss();
        if (info.getStatus().equals("200")) {
            if (info.getDatas().get(0).getCode() == 1) {
                PersonalInfoData data = info.getDatas().get(0).getRows().get(0);
                tvName.setText(data.getName());
                tvSex.setText(data.getGender());
                // The birthday is expected as yyyy-MM-dd; DateFormat.parse reads only the leading
                // text, so "1980-05-12 08:00" also parses, to 12 May 1980. AgeUtil turns the date
                // into an age, shown with the suffix 岁.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                java.util.Date date = null;
                try {
                    date = simpleDateFormat.parse(data.getBirthday());
                    tvAge.setText(AgeUtil.getAge(date) + "岁");
                } catch (ParseException e) {
                    // A birthday that does not parse leaves the age view unchanged, but the
                    // remaining fields below are still filled.
                    e.printStackTrace();
                }
                tvIdcard.setText(data.getPersonid());
                tvPhone.setText(data.getMobilephone());
                tvPermanentType.setText(data.getResidencemark());
                tvNation.setText(data.getNationname());
                // The birth view shows the raw birthday string as received, not the parsed date.
                tvBirth.setText(data.getBirthday());
                tvEducation.setText(data.getEducation());
                tvMarriage.setText(data.getMarriage());
                tvWork.setText(data.getEmployername());
                tvOccupation.setText(data.getOccupation());
                tvResidentialAddress.setText(data.getHomeaddress());
                tvPermanentAddress.setText(data.getRegisteredadd());
                tvContactName.setText(data.getContectname());
                tvContactPhone.setText(data.getContecttel());
                tvBlood.setText(data.getAbocode());
                tvBloodRH.setText(data.getRhcode());
            }
        }

    }
}
