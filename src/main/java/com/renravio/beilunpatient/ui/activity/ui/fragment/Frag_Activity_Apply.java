/*
 * Lists the activities already applied for in one chosen week, starting at the current week. Back
 * and forward arrows shift nowMeetingWeek by seven days and refresh the title and date-range
 * labels. initData sets the week, fills both labels and gives the list its adapter and row-click
 * listener. Every row, in any week, opens Act_Activity_Detail with a "stat" extra fixed at 2.
 */
package com.renravio.beilunpatient.ui.activity.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.activity.adapter.ActivityListAdapter;
import com.renravio.beilunpatient.ui.activity.ui.Act_Activity_Detail;
import com.renravio.beilunpatient.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.kymjs.kjframe.ui.KJFragment;

/**
 * 已报名列表
 */
public class Frag_Activity_Apply extends KJFragment {

    @Bind(R.id.tv_week_title)
    TextView tvWeekTitle;
    @Bind(R.id.tv_week_date)
    TextView tvWeekDate;
    public Date nowMeetingWeek;// 当前选中的周

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        // Inflates frag_activity with no parent and binds the annotated fields into it.
        View view = inflater.inflate(R.layout.frag_activity, null);
        ButterKnife.bind(this, view);
        return view;

    }

    @Bind(R.id.listview)
    ListView listview;

    ActivityListAdapter adapter;

    @Override
    protected void initData() {
        // The shown week starts from the current instant; the title and range come from DateUtil
        // given that instant, and both setText calls need the bound views.
        nowMeetingWeek = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE).getTime();
        tvWeekTitle.setText(DateUtil.getWeekOfMonth(nowMeetingWeek));
        // The range reads as two MM.dd values joined by a hyphen, zero-padded, so single-digit
        // months and days still take two characters.
        String s = String.format("%s-%s",
                DateFormat.format("MM.dd", DateUtil.getFirstDayOfWeek(nowMeetingWeek)),
                DateFormat.format("MM.dd", DateUtil.getLastDayOfWeek(nowMeetingWeek)));
        tvWeekDate.setText(s);
        List<String> strings = new ArrayList<>();
        // The adapter receives two empty strings and so shows two rows.
        strings.add("");
        strings.add("");
        adapter = new ActivityListAdapter(listview, strings, R.layout.item_activity);
        listview.setAdapter(adapter);
        // The tapped row's position and id are not read, so each row sends the same extras.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle mbundle = new Bundle();
                Intent intent = new Intent(getActivity(),Act_Activity_Detail.class);
                mbundle.putInt("stat",2);
                intent.putExtras(mbundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the fields to the view that the superclass returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; code touching them after this and before a new bind sees null.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_preview, R.id.iv_next})
    public void onViewClicked(View view) {
        // Unlike the all-activities list, no stat field changes here; the arrows only move the
        // week.
        switch (view.getId()) {
            case R.id.iv_preview:
                previewWeekMeeting();
                break;
            case R.id.iv_next:
                nextWeekMeeting();
                break;
        }
    }

    private void previewWeekMeeting() {
        Calendar mCalendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        mCalendar.setTime(nowMeetingWeek);
        // Subtracting seven days lets Calendar cross month or year ends: day 3, with a 30-day
        // month before it, becomes day 26 of that month.
        mCalendar.add(Calendar.DATE, -7);
        nowMeetingWeek = mCalendar.getTime();
        tvWeekTitle.setText(DateUtil.getWeekOfMonth(mCalendar.getTime()));
        String s = String.format("%s-%s",
                DateFormat.format("MM.dd", DateUtil.getFirstDayOfWeek(nowMeetingWeek)),
                DateFormat.format("MM.dd", DateUtil.getLastDayOfWeek(nowMeetingWeek)));
        tvWeekDate.setText(s);
        String firstDay = DateFormat.format("yyyy-MM-dd", DateUtil.getFirstDayOfWeek(nowMeetingWeek)).toString();
        String lastDay = DateFormat.format("yyyy-MM-dd", DateUtil.getLastDayOfWeek(nowMeetingWeek)).toString();
    }

    private void nextWeekMeeting() {
        Calendar mCalendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        mCalendar.setTime(nowMeetingWeek);
        // Adding seven days from day 28 of a 31-day month gives day 4 of the following month.
        mCalendar.add(Calendar.DATE, 7);
        nowMeetingWeek = mCalendar.getTime();
        tvWeekTitle.setText(DateUtil.getWeekOfMonth(mCalendar.getTime()));
        String s = String.format("%s-%s",
                DateFormat.format("MM.dd", DateUtil.getFirstDayOfWeek(nowMeetingWeek)),
                DateFormat.format("MM.dd", DateUtil.getLastDayOfWeek(nowMeetingWeek)));
        tvWeekDate.setText(s);
        String firstDay = DateFormat.format("yyyy-MM-dd", DateUtil.getFirstDayOfWeek(nowMeetingWeek)).toString();
        String lastDay = DateFormat.format("yyyy-MM-dd", DateUtil.getLastDayOfWeek(nowMeetingWeek)).toString();
    }
}
