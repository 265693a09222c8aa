/*
 * Lists the appointment entries of a hospital department for the next fifteen days, five days per
 * page. initData builds the fifteen dates, labels the five day buttons and starts a chain of
 * requests through the presenter, one for each shown day. Each response arrives in
 * getAppointmentDocList, is cached in map under its yyyy-MM-dd date, and triggers the request for
 * the next day until the fifth day. Arrow and day clicks then switch pages or days and redraw the
 * list from map; only the next arrow fetches, and only when the page's first day is not cached.
 * startDate, selectDate and position are shared between the click handler and the response
 * callback, and the chain relies on them.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.registration.adapter.RegistrationDocAdapter;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDocBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDocData;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentDocListPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentDocListView;
import com.renravio.beilunpatient.utils.DateUtil;
import com.renravio.beilunpatient.widget.LoadingDialog;
import com.renravio.beilunpatient.widget.PullToRefresh.FooterLoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshBase;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

/*
医生列表
 */
public class Act_Registration_Doctor extends BaseKJActivity implements IAppointmentDocListView {

    @Bind(R.id.iv_pre)
    ImageView iv_pre;
    @Bind(R.id.iv_next)
    ImageView iv_next;
    @Bind(R.id.radio01)
    RadioButton radio01;
    @Bind(R.id.radio02)
    RadioButton radio02;
    @Bind(R.id.radio03)
    RadioButton radio03;
    @Bind(R.id.radio04)
    RadioButton radio04;
    @Bind(R.id.radio05)
    RadioButton radio05;

    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    ListView listView;
    RegistrationDocAdapter adapter;

    /**
     * All fifteen days from tomorrow on, with their weekday names at the same indexes in tv_week.
     */
    List<Date> tv_date = new ArrayList<>();
    List<String> tv_week = new ArrayList<>();
    List<String> tv_isData = new ArrayList<>();

    /**
     * The five days of the current page; tv_datatime_show holds the same days as yyyy-MM-dd
     * strings, the form used as request dates and as keys of map.
     */
    List<Date> tv_date_show = new ArrayList<>();
    List<String> tv_week_show = new ArrayList<>();
    List<String> tv_datatime_show = new ArrayList<>();
    List<String> tv_isData_show = new ArrayList<>();
    AppointmentDocListPresenter docListPresenter;
    String startDate = "";
    /**
     * Holds radio01 to radio05 in order, so index i of the current page's lists matches button i.
     */
    RadioButton tv_radioButton[];//下方日期列表

    /**
     * Page 0 shows days 0-4 of tv_date, page 1 shows days 5-9 and page 2 shows days 10-14.
     */
    int index = 0; //日期显示的初始标志位
    /**
     * Runs from 0 to 4 during a fetch chain and stays at 4 after the chain ends.
     */
    int position = 0; // 当前需要读取数据的日期RadioButton序号
    String selectDate; //当前选定的日期
    LoadingDialog loadingDialog;

    /**
     * Cache of each fetched day's list, keyed by yyyy-MM-dd; a day whose response did not have
     * status 200 gets no entry.
     */
    Map<String, List<AppointmentDocData>> map = new HashMap<>();
    private int nowpage = 1;
    private int pagesize = 100;
    List<AppointmentDocData> datas = new ArrayList<>();
    String type = "doc";//结果类型，如果为doc代表是医生，如果是dep代表是科室
    @Override
    public void setRootView() {
        setContentView(R.layout.act_registration_doctor);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        docListPresenter = new AppointmentDocListPresenter(new RegistrationModel(), this);
        // Built here rather than at the field declaration, because the buttons are only assigned
        // once binding has run.
        tv_radioButton = new RadioButton[]{radio01, radio02, radio03, radio04, radio05};

        // 准备之后十五天的日期与星期
        for (int i = 0; i < 15; i++) {
            // i + 1 starts the range at tomorrow: with i from 0 to 14, the days run from one to
            // fifteen days ahead.
            Date date = DateUtil.getDayAfter(new Date(), i + 1);
            String week = DateUtil.getDayOfWeek(new Date(), i + 1);
            tv_date.add(date);
            tv_week.add(week);
        }
        for (int i = 0; i < 5; i++) {
            tv_date_show.add(tv_date.get(i));
            tv_week_show.add(tv_week.get(i));
            // Plain labels without the availability mark; refreshTitleView adds the marks once all
            // five days have answered.
            tv_radioButton[i].setText(new SimpleDateFormat("dd日").format(tv_date.get(i)) + "\n" + tv_week.get(i));
            tv_datatime_show.add(new SimpleDateFormat("yyyy-MM-dd").format(tv_date.get(i)));
        }
        iv_pre.setEnabled(false); //默认设置上一页不可点击
        // Day 0 of the page is both the first date fetched and the selected day, so its response
        // goes into the list as soon as it arrives.
        startDate = new SimpleDateFormat("yyyy-MM-dd").format(tv_date_show.get(0));
        selectDate = startDate;
        loadingDialog = new LoadingDialog(aty);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Back on the dialog leaves the screen: a day or arrow tapped while the five days load
        // would move startDate, under which each response is stored.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        loadingDialog.show(); // 获取当前显示的五天是否可以预约
        // Starts the five-request chain at the first day; getAppointmentDocList advances position
        // and startDate for each following day.
        position = 0;
        ApiGetData();

        initList();
    }

    private void ApiGetData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "" + pagesize); //每页大小
        params.put("pageIndex", "" + nowpage); //当前页

        // Begin and end are both startDate, so each request covers exactly one day.
        params.put("scheduleEnddate", startDate);
        params.put("scheduleBegdate", startDate);
        params.put("resourcesType", "Y");

        // The intent must carry extras with a type key, or this throws a NullPointerException.
        // Type "2" sends depId as zxksdm; any other value sends it as departmentId, and the other
        // key is left empty.
        if (getIntent().getExtras().getString("type").equals("2")) {
            params.put("zxksdm", getIntent().getExtras().getString("depId"));
            params.put("departmentId", "");
        } else {
            params.put("zxksdm", "");
            params.put("departmentId", getIntent().getExtras().getString("depId"));
        }
        params.put("hospitalId", getIntent().getExtras().getString("hosId"));

        // Every request carries the session id stored in the user_info preferences.
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        docListPresenter.getAppointmentDocList(params);
    }

    private void initList() {
        listView = contentList.getRefreshView();
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        contentList.setPullRefreshEnabled(false);
        contentList.setPullLoadEnabled(false);
        ((FooterLoadingLayout) contentList.getFooterLoadingLayout()).setNoMoreDataText("无更多数据");
        adapter = new RegistrationDocAdapter(listView, datas, R.layout.item_registrationdoc);
        listView.setAdapter(adapter);
        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts again from page one with the result type reset to doc; pull-up
                // asks for the next page of the same startDate.
                type = "doc";
                nowpage = 1;
                ApiGetData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                nowpage++;
                ApiGetData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row is passed on with the current selectDate and type, so the next
                // screen gets the day and the kind of entry.
                AppointmentDocData bean = (AppointmentDocData) parent.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                bundle.putString("doctorId", bean.getDoctor_id());
                bundle.putString("depId", getIntent().getExtras().getString("depId"));
                bundle.putString("hosId", getIntent().getExtras().getString("hosId"));
                bundle.putString("selectDate", selectDate);
                bundle.putString("type",type);
                Intent it = new Intent(aty, Act_Registration_DocInfo.class);
                it.putExtras(bundle);
                startActivity(it);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.iv_pre, R.id.iv_next,
            R.id.radio01, R.id.radio02, R.id.radio03, R.id
            .radio04, R.id.radio05})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Going back never fetches. Index 1 returns to days 0-4 and index 2 returns to days
            // 5-9; both pages were requested when first shown, so the labels and the list come
            // from map.
            case R.id.iv_pre:
                tv_date_show.clear();
                tv_week_show.clear();
                tv_datatime_show.clear();
                if (index == 1) {
                    iv_pre.setImageResource(R.drawable.ic_pre_no);
                    iv_pre.setEnabled(false);
                    index = 0;
                    for (int i = 0; i < 5; i++) {
                        tv_date_show.add(tv_date.get(i));
                        tv_week_show.add(tv_week.get(i));
                        tv_datatime_show.add(new SimpleDateFormat("yyyy-MM-dd").format(tv_date.get(i)));
                    }
                } else if (index == 2) {
                    iv_next.setImageResource(R.drawable.ic_next);
                    iv_next.setEnabled(true);

                    index = 1;
                    for (int i = 5; i < 10; i++) {
                        tv_date_show.add(tv_date.get(i));
                        tv_week_show.add(tv_week.get(i));
                        tv_datatime_show.add(new SimpleDateFormat("yyyy-MM-dd").format(tv_date.get(i)));
                    }
                }
                // Button 0 is checked and becomes the selected day, matching the list redrawn
                // below.
                tv_radioButton[0].setChecked(true);
                startDate = tv_datatime_show.get(0);
                selectDate = startDate;

                refreshTitleView();
                refreshDataView(tv_datatime_show.get(0));
                break;
            // Example: on page 0, next moves index to 1 and fills the page lists with
            // tv_date[5..9]; on page 1 it moves index to 2 with tv_date[10..14] and disables the
            // arrow.
            case R.id.iv_next:

                tv_date_show.clear();
                tv_week_show.clear();
                tv_datatime_show.clear();
                if (index == 0) {
                    iv_pre.setImageResource(R.drawable.ic_pre);
                    iv_pre.setEnabled(true);
                    index = 1;
                    for (int i =5; i < 10; i++) {
                        tv_date_show.add(tv_date.get(i));
                        tv_week_show.add(tv_week.get(i));
                        tv_datatime_show.add(new SimpleDateFormat("yyyy-MM-dd").format(tv_date.get(i)));
                    }
                } else if (index == 1) {
                    iv_next.setImageResource(R.drawable.ic_next_no);
                    iv_next.setEnabled(false);

                    index = 2;
                    for (int i = 10; i < 15; i++) {
                        tv_date_show.add(tv_date.get(i));
                        tv_week_show.add(tv_week.get(i));
                        tv_datatime_show.add(new SimpleDateFormat("yyyy-MM-dd").format(tv_date.get(i)));
                    }
                }

                tv_radioButton[0].setChecked(true);
                // position and startDate are reset so that a new chain starts at the page's first
                // day.
                position = 0;
                startDate = tv_datatime_show.get(0);
                selectDate = startDate;

                // Only the first day's key is checked; if it is cached, the whole page is taken as
                // already fetched.
                boolean flag = map.containsKey(startDate);
                if (!flag) {
                    // Labels are reset to plain text while the page loads; the availability marks
                    // come back when the chain ends.
                    for (int i = 0; i < 5; i++) {
                        tv_radioButton[i].setText(new SimpleDateFormat("dd日").format(tv_date_show.get(i)) + "\n" + tv_week_show.get
                                (i));
                    }
                    loadingDialog.show(); // 获取当前显示的五天是否可以预约
                    ApiGetData();
                } else {
                    refreshTitleView();
                    refreshDataView(tv_datatime_show.get(0));
                }
                break;
            // A day button moves startDate to its day and, if that day is not already selected,
            // shows its cached list without sending a request. For example, on page 1, radio03
            // picks tv_date[7], eight days ahead.
            case R.id.radio01:
                startDate = tv_datatime_show.get(0);
                if (!selectDate.equals(startDate)) {
                    selectDate = startDate;
                    refreshDataView(startDate);
                }
                break;
            case R.id.radio02:
                startDate = tv_datatime_show.get(1);
                if (!selectDate.equals(startDate)) {
                    selectDate = startDate;
                    refreshDataView(startDate);
                }
                break;
            case R.id.radio03:
                startDate = tv_datatime_show.get(2);
                if (!selectDate.equals(startDate)) {
                    selectDate = startDate;
                    refreshDataView(startDate);
                }
                break;
            case R.id.radio04:
                startDate = tv_datatime_show.get(3);
                if (!selectDate.equals(startDate)) {
                    selectDate = startDate;
                    refreshDataView(startDate);
                }
                break;
            case R.id.radio05:
                startDate = tv_datatime_show.get(4);
                if (!selectDate.equals(startDate)) {
                    selectDate = startDate;
                    refreshDataView(startDate);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the cached list for date. type becomes dep when the list is a single entry with an
     * empty doctor name, and doc otherwise.
     */
    private void refreshDataView(String date) {
        // If the day has no cache entry yet, the list is emptied.
        datas.clear();
        adapter.refresh(datas);
        // Every key is scanned, but at most one can equal date, since map keys are unique.
        for (Map.Entry<String, List<AppointmentDocData>> entry : map.entrySet()) {
            if (entry.getKey().equals(date)) {
                datas.clear();
                datas.addAll(entry.getValue());
                if(datas.size()==1 && datas.get(0).getDoctor_name().isEmpty()){
                    type ="dep";
                }else{
                    type = "doc";
                }
                adapter.refresh(datas);
            }
        }
    }

    /**
     * Labels each of the five buttons with its day, its weekday and a red small-text mark, then
     * drops the mark for each day whose cached list has at least one entry. A day missing from map
     * keeps the mark.
     */
    private void refreshTitleView() {
        for (int i = 0; i < 5; i++) {
            // The HTML label uses <br> because Html.fromHtml treats a newline as whitespace; the
            // plain label below uses \n instead.
            String str = new SimpleDateFormat("dd日").format(tv_date_show.get(i)) + "<br>" + tv_week_show
                    .get(i) + "<font color='#FF0000'><small>无</small></font>";
            tv_radioButton[i].setText(Html.fromHtml(str));
            String date = tv_datatime_show.get(i);
            for (Map.Entry<String, List<AppointmentDocData>> entry : map.entrySet()) {
                if (entry.getKey().equals(date) && entry.getValue().size() > 0) {
                    tv_radioButton[i].setText(new SimpleDateFormat("dd日").format(tv_date_show.get(i)) + "\n" + tv_week_show
                            .get(i));
                }
            }
        }
    }

    /**
     * Handles one response of the chain. The list is stored under startDate, which still holds the
     * day the request was made for, and it goes on screen only if that day is the selected one.
     */
    @Override
    public void getAppointmentDocList(BaseEntity<AppointmentDocBean> bean) {
        if (bean.getStatus().equals("200")) {
            List<AppointmentDocData> data = bean.getDatas().get(0).getList();
            map.put(startDate, data);
            if (selectDate.equals(startDate)) {
                datas.clear();
                datas.addAll(bean.getDatas().get(0).getList());
                if(datas.size()==1 && datas.get(0).getDoctor_name().isEmpty()){
                    type ="dep";
                }else{
                    type = "doc";
                }
                adapter.refresh(datas);
            }
        } else {
            // A failed day is reported, but the chain still moves on to the next day and leaves
            // that day out of map.
            ViewInject.toast(bean.getMessage());
        }
        // Trace: the chain begins at position 0. The responses at positions 0 to 3 each raise
        // position and request tv_datatime_show[position]. The response at position 4 closes the
        // dialog and redraws the labels.
        if (position == 4) {
            loadingDialog.dismiss();
            refreshTitleView();
        }
        if (position < 4) {
            position++;
            startDate = tv_datatime_show.get(position); //获取下一天的医生信息
            ApiGetData();
        }
    }
}
