/*
 * Form screen for adding a visit record, laid out in act_visit_add. setRootView inflates the
 * layout and binds the annotated views. initData pre-fills the visit date with the current time.
 * onViewClicked dispatches on view id: the back button closes the screen, and the visit date opens
 * a date-time picker whose chosen value is written back into the field.
 */
package com.renravio.beilunpatient.ui.visit.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.widget.FixedSwipeListView;
import com.renravio.beilunpatient.widget.timeUtil.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Act_Visit_Add extends BaseKJActivity {
    @Bind(R.id.patientName)
    TextView patientName;
    @Bind(R.id.patientSex)
    TextView patientSex;
    @Bind(R.id.patientAge)
    TextView patientAge;
    @Bind(R.id.patientPhone)
    TextView patientPhone;
    @Bind(R.id.patientIdentity)
    TextView patientIdentity;
    @Bind(R.id.patientCard)
    TextView patientCard;
    @Bind(R.id.visitDate)
    TextView visitDate;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.helpList)
    FixedSwipeListView helpList;
    @Bind(R.id.animProgress)
    ProgressBar animProgress;
    @Bind(R.id.modelView)
    LinearLayout modelView;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_visit_add);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The "yyyy-MM-dd HH:mm" pattern is also used for the picker's end bound below, so the
        // pre-filled text matches the picker's format.
        visitDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binds again after the superclass's onCreate, in addition to the bind in
        // setRootView.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.title_back, R.id.visitDate, R.id.tv_submit, R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.visitDate:
                // The picker's range starts at "2010-01-01 00:00" and ends at the current time. Its
                // start value is the field's current text.
                CustomDatePicker customDatePicker1 = new CustomDatePicker(this,
                        new CustomDatePicker.ResultHandler() {
                            @Override
                            public void handle(String time) { // 回调接口，获得选中的时间
                                // The chosen time replaces the field's text, so the next time the
                                // picker opens it starts from this value.
                                visitDate.setText(time.toString());
                            }
                        }, "2010-01-01 00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())); // 初始化日期格式请用：yyyy-MM-dd HH:mm

                customDatePicker1.setIsLoop(true); // 允许循环滚动
                customDatePicker1.show(visitDate.getText().toString()); // 显示时间选择器
                break;
        }
    }


}
