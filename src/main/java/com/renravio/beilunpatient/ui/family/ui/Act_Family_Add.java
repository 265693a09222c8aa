/*
 * Form screen for adding a relative. It collects name, ID card, relation, phone, treatment card
 * and address, checks the required fields in order, and sends them with the stored login values
 * through FamilyModifyPresenter. The reply comes back to modifyAppoinmentFamilyNum, which closes
 * the screen on status "200" and otherwise shows the server message. The relation picker writes
 * both the shown label and the numeric code that the request uses.
 */
package com.renravio.beilunpatient.ui.family.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.family.model.impl.FamilyModel;
import com.renravio.beilunpatient.ui.family.presenter.impl.FamilyModifyPresenter;
import com.renravio.beilunpatient.ui.family.ui.view.IFamilyModifyView;
import com.renravio.beilunpatient.ui.main.ui.Act_Webview;
import com.renravio.beilunpatient.widget.ActionSheetDialog;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Act_Family_Add extends BaseKJActivity implements IFamilyModifyView {
    @Bind(R.id.tv_username)
    EditText tvUsername;
    @Bind(R.id.treatmentCard)
    EditText treatmentCard;
    @Bind(R.id.tv_identity)
    EditText tvIdentity;
    @Bind(R.id.tv_relation)
    TextView tvRelation;
    @Bind(R.id.tv_phone)
    EditText tvPhone;
    @Bind(R.id.username_card)
    EditText usernameCard;
    @Bind(R.id.tv_address)
    EditText tvAddress;
    /**
     * Relation code sent to the server: 1 is parents, 2 is children and 3 is other. It stays 0
     * until a sheet item is picked.
     */
    int relation = 0;

    FamilyModifyPresenter presenter;
    @Override
    public void setRootView() {
        setContentView(R.layout.act_family_add);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The presenter gets this activity as its view, so replies land in
        // modifyAppoinmentFamilyNum below.
        presenter = new FamilyModifyPresenter(new FamilyModel(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.tv_right, R.id.ll_relation, R.id.cardHelp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardHelp:
                // Starts Act_Webview with a help address and the title "fill-in help" as extras.
                Intent intentHelp = new Intent(aty, Act_Webview.class);
                intentHelp.putExtra("url", "https://gzjk.nbwjw.gov.cn/f/txbz");
                intentHelp.putExtra("title", "填写帮助");
                startActivity(intentHelp);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_relation:
                // Cancelable sheet with three choices; each choice updates the shown label and the
                // code together, so the two cannot disagree.
                new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("父母",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvRelation.setText("父母");
                                        relation = 1;

                                    }
                                })
                        .addSheetItem("子女", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvRelation.setText("子女");
                                        relation = 2;
                                    }
                                }).addSheetItem("其他",
                        ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvRelation.setText("其他");
                                relation = 3;
                            }
                        }).show();
                break;
            case R.id.tv_right:
                // Required fields are checked from top to bottom, and only the first empty one is
                // reported. Address is not checked, so it may be sent empty.
                if (tvUsername.getText().toString().isEmpty()) {
                    ViewInject.toast("请输入姓名");
                } else if (tvIdentity.getText().toString().isEmpty()) {
                    ViewInject.toast("请输入身份证号");

                } else if (tvRelation.getText().toString().isEmpty()) {
                    ViewInject.toast("请选择亲属关系");

                } else if (tvPhone.getText().toString().isEmpty()) {
                    ViewInject.toast("请输入手机号");

                } else if (usernameCard.getText().toString().isEmpty()) {
                    ViewInject.toast("请输入就诊卡号");

                } else {
                    Map<String, String> params = new HashMap<>();
                    // Login values are read from the user_info preferences; the member number is
                    // read under the key membeNum.
                    params.put("memberNum", PreferenceHelper.readString(aty, "user_info", "membeNum"));
                    params.put("accessToken", PreferenceHelper.readString(aty, "user_info", "accessToken"));
                    params.put("telephone", tvPhone.getText().toString());
                    params.put("address", tvAddress.getText().toString());
                    // The treatment card parameter comes from usernameCard, which is the field the
                    // empty check above requires.
                    params.put("treatmentCard", usernameCard.getText().toString());
                    params.put("idCard", tvIdentity.getText().toString());
                    params.put("name", tvUsername.getText().toString());
                    // Sends the numeric code as a string, for example "2" after picking children.
                    params.put("relation", relation + "");
                    // Sex is always sent as "1"; the form has no field for it.
                    params.put("sex", "1");
                    params.put("patientId", PreferenceHelper.readString(aty, "user_info", "patientId"));
                    params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
                    presenter.modifyAppoinmentFamilyNum(params);
                }
                break;
        }
    }

    @Override
    public void modifyAppoinmentFamilyNum(BaseEntity<String> baseEntity) {
        // Status is compared as the string "200". Any other value keeps the screen open with the
        // server message, so the user can correct the form and submit again.
        if (baseEntity.getStatus().equals("200")) {
            finish();
        } else {
            ViewInject.toast(baseEntity.getMessage());
        }
    }
}
