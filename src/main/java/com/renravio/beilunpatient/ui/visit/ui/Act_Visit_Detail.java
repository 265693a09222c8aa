/*
 * Detail screen for a visit that inflates act_visit_detail and binds the patient and model views.
 * Only the back button has behaviour: it finishes the activity.
 */
package com.renravio.beilunpatient.ui.visit.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;

public class Act_Visit_Detail extends BaseKJActivity {

    @Bind(R.id.patientHead)
    ImageView patientHead;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.identityId)
    TextView identityId;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.tv_card)
    TextView tvCard;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.modelName)
    TextView modelName;
    @Bind(R.id.modelView)
    LinearLayout modelView;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_visit_detail);
        ButterKnife.bind(this);
    }


    /**
     * The views are bound again after the superclass's onCreate, in addition to the bind in
     * setRootView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * Closing the activity returns to the previous screen.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
