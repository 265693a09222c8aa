/*
 * Shows the card number stored in the "user_info" preferences under "healthid"; the screen makes
 * no request.
 */
package com.renravio.beilunpatient.ui.my.ui;

import android.view.View;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;

import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 就诊卡: the patient's health card number, as saved at login.
 */
public class Act_HealthNo extends BaseKJActivity {

    @Override
    public void setRootView() {
        setContentView(R.layout.act_health_no);
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.health_no)).setText(PreferenceHelper.readString(aty, "user_info", "healthid"));
        findViewById(R.id.title_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // title_back is the only view with this listener, so any click closes the screen.
        finish();
    }
}
