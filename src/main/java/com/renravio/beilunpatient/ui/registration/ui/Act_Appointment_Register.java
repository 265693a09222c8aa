/*
 * First step of appointment registration: on start it loads the patient's details through
 * AppointmentRegisterPresenter and fills name, ID number, phone and address, leaving the card
 * number blank. Next validates the form in a fixed order, toasting the first problem, and only
 * then sends all fields with the session id. When the server answers status "200", it opens
 * Act_Appointment_Auth with phone, password and login name as extras, which that screen reads to
 * request and confirm the SMS code. Any other status shows the server message.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.main.ui.Act_Webview;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentPatientDetail;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentRegisterPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentRegisterView;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Act_Appointment_Register extends BaseKJActivity implements IAppointmentRegisterView {

    /**
     * Name and ID are display-only labels filled from the loaded details and sent back unchanged
     * as name and idcard.
     */
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_identity)
    TextView tvIdentity;
    @Bind(R.id.treatmentCard)
    EditText treatmentCard;
    @Bind(R.id.loginName)
    EditText loginName;
    @Bind(R.id.tv_phone)
    EditText tvPhone;
    @Bind(R.id.tv_address)
    EditText tvAddress;
    @Bind(R.id.tv_pw)
    EditText tvPw;
    @Bind(R.id.tv_repw)
    EditText tvRepw;
    @Bind(R.id.isCheck)
    CheckBox isCheck;
    @Bind(R.id.agreement)
    TextView agreement;
    @Bind(R.id.next)
    Button next;

    /**
     * Created in initData; both server replies come back to this activity through the view
     * interface.
     */
    AppointmentRegisterPresenter presenter;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_appointment_register);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter = new AppointmentRegisterPresenter(new RegistrationModel(), this);
        Map<String, String> praise = new HashMap<>();
        // The session id stored in preferences under user_info identifies the patient for both the
        // detail query and the registration.
        praise.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        presenter.loadPatientInfoDetail(praise);
    }

    // A card number is valid if it has 9 characters or starts with "0574"
    private boolean isCard(String card) {
        // Worked cases: "123456789" passes on length 9; "05741" passes on the prefix with length
        // 5; "0574" alone fails, since the prefix branch needs more than 4 characters.
        return card.length() == 9 || (card.length() > 4 && card.substring(0, 4).equals("0574"));
    }

    @OnClick({R.id.title_back, R.id.next, R.id.agreement, R.id.isCheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.agreement:
                // Opens the agreement page in the in-app web view, passing its address and title
                // as extras.
                Intent intent = new Intent(aty, Act_Webview.class);
                intent.putExtra("url", "https://clinic-portal.example/app/app_agreement.html");
                intent.putExtra("title", "注册协议");
                startActivity(intent);
                break;
            case R.id.next:
                // Checks run top to bottom and stop at the first failure, so one tap shows one
                // toast; e.g. a 7-character password fails at the length check before the repeat
                // is compared.
                if (loginName.getText().toString().isEmpty()) {
                    ViewInject.toast("登录名不为空");
                } else if (treatmentCard.getText().toString().isEmpty()) {
                    ViewInject.toast("就诊卡号不为空");
                } else if (!isCard(treatmentCard.getText().toString())) {
                    ViewInject.toast("就诊卡号不正确");
                } else if (tvPhone.getText().toString().isEmpty()) {
                    ViewInject.toast("手机号不为空");
                } else if (tvAddress.getText().toString().isEmpty()) {
                    ViewInject.toast("家庭住址不为空");
                } else if (tvPw.getText().toString().isEmpty()) {
                    ViewInject.toast("密码不为空");
                } else if (tvPw.getText().toString().length() < 8) {
                    ViewInject.toast("密码不少于8位");
                } else if (!tvPw.getText().toString().equals(tvRepw.getText().toString())) {
                    ViewInject.toast("密码不一致");
                } else if (!isCheck.isChecked()) {
                    ViewInject.toast("请仔细读阅注册协议并勾选");
                } else {
                    // All fields go as their raw text; none are trimmed.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("address",tvAddress.getText().toString());
                    map.put("phone",tvPhone.getText().toString());
                    map.put("treatmentCard",treatmentCard.getText().toString());
                    // idcard and name come from the labels filled by loadPatientInfoDetail and
                    // carry whatever those labels currently show.
                    map.put("idcard",tvIdentity.getText().toString());
                    map.put("name",tvUsername.getText().toString());
                    map.put("loginPassword",tvPw.getText().toString());
                    map.put("loginName",loginName.getText().toString());
                    map.put("sessionUuidPatient",PreferenceHelper.readString(aty, "user_info", "sessionid"));
                    presenter.appointmentRegister(map);
                }
                break;
        }
    }

    @Override
    public void appointmentRegister(BaseEntity<String> baseEntity) {
        if (baseEntity.getStatus().equals("200")) {
            Bundle bundle = new Bundle();
            // These three keys must match what Act_Appointment_Auth reads in initData.
            bundle.putString("phone", tvPhone.getText().toString());
            bundle.putString("password", tvPw.getText().toString());
            bundle.putString("loginName", loginName.getText().toString());
            Intent intent = new Intent(aty, Act_Appointment_Auth.class);
            intent.putExtras(bundle);
            // This screen stays open under the verification screen, so finishing that one returns
            // here.
            startActivity(intent);
        } else {
            ViewInject.toast(baseEntity.getMessage());
        }
    }

    @Override
    public void loadPatientInfoDetail(BaseEntity<AppointmentPatientDetail> baseEntity) {
        if (baseEntity.getStatus().equals("200")) {
            // A "200" reply must carry at least one entry; only the first is used.
            tvUsername.setText(baseEntity.getDatas().get(0).getPatientName());
            tvIdentity.setText(baseEntity.getDatas().get(0).getIdCardNo());
            // The card field is cleared rather than filled, so the user always types the card
            // number.
            treatmentCard.setText("");
            tvPhone.setText(baseEntity.getDatas().get(0).getMobile());
            tvAddress.setText(baseEntity.getDatas().get(0).getAddress());
        } else {
            ViewInject.toast(baseEntity.getMessage());
        }
    }
}
