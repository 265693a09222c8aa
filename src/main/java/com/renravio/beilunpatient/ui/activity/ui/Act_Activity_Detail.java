/*
 * Shows the detail screen for one activity and adapts its sign-up and check-in controls to a
 * status number passed in the launching Intent. setRootView inflates the layout and binds the
 * views, and initData depends on that binding, because it reads the "stat" extra and sets the
 * visibility of signLog and applyTime and the label and background of stateView. Clicks on
 * title_back, signLog and stateView all reach onViewClicked, which acts only on title_back by
 * closing the screen.
 */
package com.renravio.beilunpatient.ui.activity.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.widget.FixedSwipeListView;

public class Act_Activity_Detail extends BaseKJActivity {
    @Bind(R.id.signLog)
    TextView signLog;
    @Bind(R.id.theme)
    TextView theme;
    @Bind(R.id.area)
    TextView area;
    @Bind(R.id.unit)
    TextView unit;
    @Bind(R.id.initiator)
    TextView initiator;
    @Bind(R.id.department)
    TextView department;
    @Bind(R.id.position)
    TextView position;
    @Bind(R.id.start_time)
    TextView startTime;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.value)
    TextView value;
    @Bind(R.id.activity_time)
    TextView activityTime;
    @Bind(R.id.apply_time_scope)
    TextView applyTimeScope;
    @Bind(R.id.activity_location)
    TextView activityLocation;
    @Bind(R.id.activity_content)
    TextView activityContent;
    @Bind(R.id.flv_attachment)
    FixedSwipeListView flvAttachment;
    @Bind(R.id.ll_extra_file)
    LinearLayout llExtraFile;
    @Bind(R.id.apply_time)
    TextView applyTime;
    @Bind(R.id.stateView)
    TextView stateView;
    /**
     * Status read from the Intent. Values 1 to 4 select a UI state, and any other value leaves the
     * views as the layout defines them.
     */
    int stat;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_activity_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // A missing extra defaults to 1, the sign-up state. For example, stat 3 shows signLog and
        // applyTime, and stateView reads "签到".
        stat = getIntent().getIntExtra("stat", 1);
        if (stat == 1) {
            signLog.setVisibility(View.GONE);
            stateView.setText("报名");
            stateView.setBackgroundColor(getResources().getColor(R.color.main_text_02));
            applyTime.setVisibility(View.GONE);
        } else if (stat == 2) {
            signLog.setVisibility(View.GONE);
            stateView.setText("签到");
            stateView.setBackgroundColor(getResources().getColor(R.color.main_text_02));
            applyTime.setVisibility(View.VISIBLE);
        } else if (stat == 3) {
            signLog.setVisibility(View.VISIBLE);
            stateView.setText("签到");
            stateView.setBackgroundColor(getResources().getColor(R.color.main_text_02));
            applyTime.setVisibility(View.VISIBLE);
        } else if (stat == 4) {
            signLog.setVisibility(View.GONE);
            stateView.setText("报名过期/活动过期");
            stateView.setBackgroundColor(getResources().getColor(R.color.gray));
            applyTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.title_back, R.id.signLog, R.id.stateView})
    public void onViewClicked(View view) {
        // Only title_back has a case, so taps on signLog or stateView leave the switch without any
        // action.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

        }
    }
}
