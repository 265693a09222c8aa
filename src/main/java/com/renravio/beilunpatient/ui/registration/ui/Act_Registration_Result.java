package com.renravio.beilunpatient.ui.registration.ui;

import android.view.View;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;

/**
 * The outcome of an Alipay payment (extra "result"), with a button back to the appointment.
 */
public class Act_Registration_Result extends BaseKJActivity {

    @Override
    public void setRootView() {
        setContentView(R.layout.act_registration_result);
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_result)).setText(getIntent().getStringExtra("result"));
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
