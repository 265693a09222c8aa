/*
 * Shows the follow-up home screen: two date fields, a search box, and two tabs that swap a pending
 * list and a completed list in R.id.frag_content. setRootView installs the layout and binds the
 * views. initData then fills both dates with today and shows the pending tab. onViewClicked
 * handles every tap the binder routes to it. Both fragments are created once and reused on every
 * tab switch, and backListener is kept pointing at whichever one was last shown.
 */
package com.renravio.beilunpatient.ui.visit.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.visit.ui.fragment.Frag_Visit_Draftbox;
import com.renravio.beilunpatient.ui.visit.ui.fragment.Frag_Visit_Movevisit;
import com.renravio.beilunpatient.widget.timeUtil.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.kymjs.kjframe.ui.KJFragment;

/**
 * 随访首页面
 */

public class Act_Visit_Main extends BaseKJActivity {

    @Bind(R.id.movevisit)
    TextView movevisit;
    @Bind(R.id.movevisit_img)
    ImageView movevisitImg;
    @Bind(R.id.draftbox)
    TextView draftbox;
    @Bind(R.id.draftbox_img)
    ImageView draftboxImg;
    @Bind(R.id.start_date)
    TextView startDate;
    @Bind(R.id.end_date)
    TextView endDate;
    @Bind(R.id.et_search)
    EditText etSearch;
    /**
     * Created once in initData and kept for the activity's life, so each tab switch hands the same
     * instance back to changeFragment instead of building a new one.
     */
    KJFragment fragMovevisit;
    KJFragment fragDraftbox;
    /**
     * Holds the fragment currently shown; the casts that set it rely on both fragment classes
     * implementing ICallBackListener.
     */
    ICallBackListener backListener;

    public void setOnCallBack(ICallBackListener backListener) {
        this.backListener = backListener;
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.act_visit_main);
        // Binding must come after setContentView, because the views are looked up in the layout it
        // installs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Formats today as yyyy-MM-dd, the form the pickers later extend with " 00:00"; both
        // fields start with the same day.
        startDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        endDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        fragMovevisit = new Frag_Visit_Movevisit();
        fragDraftbox = new Frag_Visit_Draftbox();
        // The listener and the visible fragment are set together so they match from the start, the
        // same pairing the tab cases below keep.
        setOnCallBack((ICallBackListener) fragMovevisit);
        changeFragment(R.id.frag_content, fragMovevisit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.add_visit, R.id.start_date, R.id.end_date, R.id.movevisit_ll, R.id.draftbox_ll, R.id.tv_search, R.id.title_back})
    public void onViewClicked(View view) {
        // Cases are keyed on the id of the tapped view; every id in the annotation arrives at this
        // single method.
        switch (view.getId()) {
            case R.id.add_visit: //添加随访
                startActivity(new Intent(aty, Act_Visit_Add.class));
                break;
            case R.id.start_date://搜索条件 开始时间
                // The picker is seeded from the field's current text plus " 00:00", turning
                // yyyy-MM-dd into yyyy-MM-dd HH:mm, the only format it reads. The chosen value is
                // written straight back into startDate.
                CustomDatePicker customDatePicker1 = new CustomDatePicker(Act_Visit_Main.this, new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // 回调接口，获得选中的时间

                        startDate.setText(time);

                    }
                }, "2010-01-01 00:00", startDate.getText().toString() + " 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
                customDatePicker1.showSpecificTime(false); // 不显示时和分
                customDatePicker1.setIsLoop(true); // 允许循环滚动
                //限制结束时间应在开始时间 之后
                customDatePicker1.setIsLessNow(1, endDate.getText().toString());
                // Opens on the field's current day. Before this, setIsLessNow got mode 1 and the
                // end field's text, while the end-date case passes mode 2 and the start field's
                // text, so each picker is bounded by the other field.
                customDatePicker1.show(startDate.getText().toString() + " 00:00");

                break;
            case R.id.end_date:
                // Mirrors the start-date case with the two fields' roles swapped.
                CustomDatePicker customDatePicker = new CustomDatePicker(Act_Visit_Main.this, new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // 回调接口，获得选中的时间

                        endDate.setText(time);

                    }
                }, "2010-01-01 00:00", endDate.getText().toString() + " 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
                customDatePicker.showSpecificTime(false); // 不显示时和分
                customDatePicker.setIsLoop(true); // 允许循环滚动
                //限制结束时间应在开始时间 之后
                customDatePicker.setIsLessNow(2, startDate.getText().toString());
                customDatePicker.show(endDate.getText().toString() + " 00:00");
                break;
            case R.id.movevisit_ll:// 待随访列表
                // The selected tab gets main_text_02 for text and underline, and the other gets
                // txt_black1 text and a transparent underline; draftbox_ll applies the reverse.
                movevisit.setTextColor(getResources().getColor(R.color.main_text_02));
                movevisitImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                draftbox.setTextColor(getResources().getColor(R.color.txt_black1));
                draftboxImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                setOnCallBack((ICallBackListener) fragMovevisit);
                changeFragment(R.id.frag_content, fragMovevisit);
                break;
            case R.id.draftbox_ll: //已随访列表
                movevisit.setTextColor(getResources().getColor(R.color.txt_black1));
                movevisitImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                draftbox.setTextColor(getResources().getColor(R.color.main_text_02));
                draftboxImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                setOnCallBack((ICallBackListener) fragDraftbox);
                changeFragment(R.id.frag_content, fragDraftbox);
                break;
            case R.id.tv_search:
                break;
            case R.id.title_back:
                // Closes this screen, returning to whatever activity lies beneath it.
                finish();
                break;
        }
    }


}
