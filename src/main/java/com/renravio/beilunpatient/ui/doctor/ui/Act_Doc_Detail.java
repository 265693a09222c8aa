package com.renravio.beilunpatient.ui.doctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;

public class Act_Doc_Detail extends BaseKJActivity {

    @Override
    public void setRootView() {
        setContentView(R.layout.act_doc_detail);
        ButterKnife.bind(this);
    }

    @Bind(R.id.doc_pic)
    ImageView docPic;
    @Bind(R.id.one_pay)
    TextView onePay;
    @Bind(R.id.doc_name)
    TextView docName;
    @Bind(R.id.doc_position)
    TextView docPosition;
    @Bind(R.id.doc_hospital)
    TextView docHospital;
    @Bind(R.id.doc_department)
    TextView docDepartment;
    @Bind(R.id.doc_sex)
    TextView docSex;
    @Bind(R.id.outpatient_pay)
    TextView outpatientPay;
    @Bind(R.id.collect)
    TextView collect;
    @Bind(R.id.doc_introduction)
    TextView docIntroduction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both title_back and network are routed here. Only title_back has an action; any other id
     * falls to the default branch and is ignored.
     */
    @OnClick({R.id.title_back, R.id.network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
