/*
 * Shows one doctor's name, position, hospital and department, plus a favourite label, all taken
 * from the extras of the Intent that started it. The intent factory and initData use the same five
 * keys, so an Intent built through intent is read back field by field. setRootView inflates the
 * layout and binds the fields that initData then fills. Clicks on the back title and on network
 * arrive in onViewClicked.
 */
package com.renravio.beilunpatient.ui.doctor.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.question.ui.Act_Question_Add;

public class Act_Doc_Detail extends BaseKJActivity {

    /** Opens the detail of a doctor of the lists, handed on as this screen reads it. */
    public static Intent intent(Context context, String name, String position, String hospital, String department,
                                boolean collected) {
        // Each putExtra returns the same Intent, so the chain yields one Intent holding all five
        // extras; null strings are stored as given.
        return new Intent(context, Act_Doc_Detail.class).putExtra("name", name).putExtra("position", position)
                .putExtra("hospital", hospital).putExtra("department", department).putExtra("collected", collected);
    }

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
    public void initData() {
        // getStringExtra yields null for a key that is absent or was put as null, so a caller
        // passing null leaves that TextView empty.
        docName.setText(getIntent().getStringExtra("name"));
        docPosition.setText(getIntent().getStringExtra("position"));
        docHospital.setText(getIntent().getStringExtra("hospital"));
        docDepartment.setText(getIntent().getStringExtra("department"));
        // A missing collected extra reads as false and selects the second label; true selects the
        // first.
        collect.setText(getIntent().getBooleanExtra("collected", false) ? "已收藏" : "未收藏");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both title_back and network are routed here; network asks a question online.
     */
    @OnClick({R.id.title_back, R.id.network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.network:
                // Act_Question_Add is started with no extras, so nothing about this doctor is
                // passed on.
                startActivity(new Intent(aty, Act_Question_Add.class));
                break;
            // Ids other than the two bound ones fall through and are ignored.
            default:
                break;
        }
    }
}
