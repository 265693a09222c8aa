/*
 * Builds a six-entry grid menu in which each tap opens the screen at the same index of
 * MENU_SCREENS, and keeps the count on the questions entry current. Each time the fragment resumes
 * or is shown again, loadCount sends the saved session id through SysRemindPresenter. The reply
 * reaches showSysRemindCount on the main thread, which puts the count on the bean at QUESTION,
 * redraws the grid and passes the count on to the listener if one is set. loadCount needs the
 * presenter that initData creates.
 */
package com.renravio.beilunpatient.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.activity.ui.Act_Activity_Main;
import com.renravio.beilunpatient.ui.doctor.ui.Act_Doc_Main;
import com.renravio.beilunpatient.ui.doctorwarn.ui.Act_Doc_Warn;
import com.renravio.beilunpatient.ui.main.adapter.MenuAdapter;
import com.renravio.beilunpatient.ui.main.bean.MenuItemBean;
import com.renravio.beilunpatient.ui.main.bean.TaskCountData;
import com.renravio.beilunpatient.ui.main.model.impl.SysRemindModel;
import com.renravio.beilunpatient.ui.main.presenter.impl.SysRemindPresenter;
import com.renravio.beilunpatient.ui.main.ui.view.ISysRemindView;
import com.renravio.beilunpatient.ui.question.ui.Act_Question;
import com.renravio.beilunpatient.ui.satisfaction.ui.Act_Satisfaction_Main;
import com.renravio.beilunpatient.ui.visit.ui.Act_Visit_Main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.KJFragment;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * Doctor tab: a menu of the doctor and question screens. The count of unread replies to questions
 * shows on the questions entry and goes to the listener under "count" for the tab's dot.
 */
public class Frag_Interact extends KJFragment implements ISysRemindView, AdapterView.OnItemClickListener {

    /**
     * MENU_TEXTS and MENU_SCREENS are parallel arrays of six, so text i opens screen i; adding or
     * moving an entry means changing both, and QUESTION must still point at 咨询提问.
     */
    private static final String[] MENU_TEXTS = {"我的医生", "咨询提问", "医生提醒", "随访管理", "健康活动", "满意度调查"};
    private static final Class<?>[] MENU_SCREENS = {Act_Doc_Main.class, Act_Question.class, Act_Doc_Warn.class,
            Act_Visit_Main.class, Act_Activity_Main.class, Act_Satisfaction_Main.class};
    /** Position of the questions entry. */
    private static final int QUESTION = 1;

    /**
     * One bean per menu text, built in inflaterView; showSysRemindCount changes the bean at
     * QUESTION in place.
     */
    List<MenuItemBean> menus = new ArrayList<>();
    MenuAdapter adapter;
    SysRemindPresenter presenter;
    /**
     * May stay null, and then the count shows only in the grid.
     */
    ICallBackListener listener;

    public void setBackListener(ICallBackListener listener) {
        this.listener = listener;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.frag_menu, null);
        ((TextView) view.findViewById(R.id.menu_title)).setText("医患互动");
        GridView grid = (GridView) view.findViewById(R.id.menu_grid);
        for (String text : MENU_TEXTS) {
            // Every entry gets the same icon; only the text differs.
            menus.add(new MenuItemBean(R.drawable.ic_doctor_selected, text));
        }
        // The adapter holds this same menus list, so setCount on a bean shows once
        // notifyDataSetChanged runs.
        adapter = new MenuAdapter(grid, menus, R.layout.item_menu);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        return view;
    }

    @Override
    protected void initData() {
        presenter = new SysRemindPresenter(new SysRemindModel(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the count again each time the user comes back from a menu screen.
        loadCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When tabs are switched by hiding and showing fragments, onResume does not run again, so
        // the count is reloaded when the tab becomes visible.
        if (!hidden) {
            loadCount();
        }
    }

    private void loadCount() {
        Map<String, String> params = new HashMap<>();
        // The session id saved in the "user_info" preferences under "sessionid" is sent as
        // sessionUuidPatient.
        params.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
        presenter.inquirePatientTaskCount(params);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes MENU_SCREENS directly; this holds because the grid has one item per
        // entry of MENU_TEXTS, which has the same length.
        startActivity(new Intent(getActivity(), MENU_SCREENS[position]));
    }

    @Override
    public void showSysRemindCount(BaseEntity<TaskCountData> data) {
        // Only a "200" status with at least one row changes anything; any other reply leaves the
        // count and the listener untouched.
        if (data.getStatus().equals("200") && data.getDatas().size() > 0) {
            // The count comes from the first row only; further rows are ignored.
            int count = data.getDatas().get(0).getQuestionCount();
            menus.get(QUESTION).setCount(count);
            adapter.notifyDataSetChanged();
            if (listener != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("count", count);
                listener.callback(bundle);
            }
        }
    }
}
