/*
 * Shows the user's appointment history for one family member at a time. On start it asks the
 * appointment-login presenter to log in with the stored session; a successful login stores tokens
 * in the user_info preferences, sets the member number and triggers the paged history request.
 * Each returned page is merged into dataAll, then filtered by memberNum into dataShow, which backs
 * the list adapter. Picking another member through the family list screen re-filters the already
 * loaded data without a new request, and presenter callbacks are ignored while the activity is
 * paused.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.family.ui.Act_Family_List;
import com.renravio.beilunpatient.ui.registration.adapter.RegistrationListAdapter;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHistoryBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHistoryData;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentLoginBean;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AlreadyAppointmentPresenter;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentLoginPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAlreadyAppointmentView;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentLoginView;
import com.renravio.beilunpatient.utils.DateUtil;
import com.renravio.beilunpatient.widget.EmptyLayout;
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

public class Act_My_Registration extends BaseKJActivity implements IAlreadyAppointmentView, IAppointmentLoginView {

    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.tv_name)
    TextView tvName;
    /**
     * Page index sent as pageIndex. Page 1 means a fresh load that replaces dataAll, and higher
     * values append. Pull-up raises it, and a failed response lowers it again, but only while it
     * is above 1.
     */
    private int nowpage = 1;
    /**
     * Page size sent with each request, and also the threshold for deciding whether more pages
     * exist: a page reporting fewer than 100 records ends loading.
     */
    private int pagesize = 100;
    ListView listView;

    RegistrationListAdapter adapter;
    AlreadyAppointmentPresenter presenter;
    /**
     * dataAll holds every record loaded across pages for all members. dataShow is the subset for
     * memberNum and is the list the adapter was built with, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<AppointmentHistoryData> dataAll = new ArrayList<>();
    List<AppointmentHistoryData> dataShow = new ArrayList<>();
    /**
     * Set in onResume and cleared in onPause; both presenter callbacks do nothing while it is
     * false, so a response arriving while the screen is hidden is dropped.
     */
    protected boolean isVisible;
    AppointmentLoginPresenter loginPresenter;
    /**
     * Member whose records are shown; null until login succeeds or a member is picked, and sent as
     * memberNum in every history request.
     */
    String memberNum;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_my_registration);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter = new AlreadyAppointmentPresenter(new RegistrationModel(), this);
        loginPresenter = new AppointmentLoginPresenter(new RegistrationModel(), this);
        tvName.setText(PreferenceHelper.readString(aty, "user_info", "userName"));
        initList();
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        loginPresenter.appointmentLogin(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    /**
     * Builds the history query for page nowpage. It covers a date window from today (yyyy-MM-dd)
     * to the date DateUtil.getDayAfter returns for 15, and sends the stored access token and
     * session plus memberNum. The result arrives later in getAlreadyAppointmentList.
     */
    private void ApiGetData() {
        String start = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String end = new SimpleDateFormat("yyyy-MM-dd").format(DateUtil.getDayAfter(new Date(), 15));
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", pagesize + "");
        params.put("pageIndex", nowpage + "");
        params.put("accessToken", PreferenceHelper.readString(aty, "user_info", "accessToken"));
        params.put("searchEnddate", end);
        params.put("searchBegdate", start);
        params.put("resType", "1");
        params.put("memberNum", memberNum);
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        presenter.getAlreadyAppointmentList(params);
    }

    private void initList() {
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the empty layout always restarts at page 1.
                emptyLayout.setErrorType(2);
                nowpage = 1;
                ApiGetData();
            }
        });
        listView = contentList.getRefreshView();
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        contentList.setPullRefreshEnabled(true);
        contentList.setPullLoadEnabled(true);
        ((FooterLoadingLayout) contentList.getFooterLoadingLayout()).
                setNoMoreDataText("无更多数据");
        // The adapter is given dataShow as its list, which is why later code mutates dataShow
        // instead of assigning a new list.
        adapter = new RegistrationListAdapter(listView, dataShow, R.layout.item_registration);
        listView.setAdapter(adapter);
        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pull-down reloads from the first page, so the callback replaces dataAll.
                nowpage = 1;
                ApiGetData();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page; if that request fails, the callback steps
                // nowpage back so the same page is requested next time.
                nowpage++;
                ApiGetData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter's item is a filtered record; its schedule number and date are passed
                // to the detail screen as extras.
                AppointmentHistoryData item = (AppointmentHistoryData) adapterView.getItemAtPosition(i);
                Bundle bundle = new Bundle();
                bundle.putString("scheduleGhxh", item.getSchedule_ghxh());
                bundle.putString("scheduleDate", item.getSchedule_date());
                Intent intent = new Intent(aty, Act_Registration_Detail.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_name, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_name:
                Bundle bundle = new Bundle();
                Intent intent = new Intent(this, Act_Family_List.class);
                bundle.putString("type", "2");
                intent.putExtras(bundle);
                // Request code 1 is sent, but onActivityResult branches only on the result code.
                aty.startActivityForResult(intent, 1);
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10000 carries the chosen member's name and member number; any other result
        // leaves the screen unchanged.
        switch (resultCode) {
            case 10000:
                tvName.setText(data.getExtras().getString("name"));
                memberNum = data.getExtras().getString("memberNum");
                // Stored as memberNumProxy, the same key the login callback fills with the user's
                // own member number.
                PreferenceHelper.write(aty, "user_info", "memberNumProxy", memberNum);
                dataShow.clear();
                // Re-filters what is already loaded instead of requesting again, so only records
                // among the pages fetched so far appear for the new member.
                for (AppointmentHistoryData historyData : dataAll) {
                    if (historyData.getMember_num().equals(memberNum)) {
                        dataShow.add(historyData);
                    }
                }
                adapter.refresh(dataShow);
                break;
            default:
        }
    }

    @Override
    public void getAlreadyAppointmentList(BaseEntity<AppointmentHistoryBean> baseEntity) {
        if (isVisible) {
            // Stops the pull-down indicator whichever way the response went.
            if (contentList.isPullRefreshEnabled()) {
                contentList.onPullDownRefreshComplete();
            }
            if (baseEntity.getStatus().equals("200")) {
                // Compares current_count of the first data element with pagesize. For example, 40
                // records with a pagesize of 100 turn off further loading, while a full page of
                // 100 just ends the pull-up indicator so that another page can be pulled.
                if (baseEntity.getDatas().get(0).getCurrent_count() < pagesize) {
                    contentList.setHasMoreData(false);
                } else {
                    if (contentList.isPullLoadEnabled()) {
                        contentList.onPullUpRefreshComplete();
                    }
                }
                // On page 1, dataAll becomes the returned list; later pages are appended to it, so
                // nowpage must still match the page just requested.
                if (nowpage == 1) {
                    dataAll.clear();
                    dataAll = baseEntity.getDatas().get(0).getList();
                } else {
                    dataAll.addAll(baseEntity.getDatas().get(0).getList());
                }
                // Rebuilt from all loaded records each time, so the shown list reflects every page
                // fetched so far, filtered by memberNum.
                dataShow.clear();
                for (AppointmentHistoryData historyData : dataAll) {
                    if (historyData.getMember_num().equals(memberNum)) {
                        dataShow.add(historyData);
                    }
                }
                adapter.refresh(dataShow);
            } else {
                ViewInject.toast(baseEntity.getMessage());
                // Undoes the increment from a pull-up so the failed page is requested again; a
                // failed first page keeps nowpage at 1.
                if (nowpage > 1) {
                    nowpage--;
                }
                if (contentList.isPullLoadEnabled()) {
                    contentList.onPullUpRefreshComplete();
                }
            }
            // Runs for both outcomes: with nothing to show for this member the empty layout is
            // switched to type 3, otherwise it is hidden.
            if (dataShow.size() == 0) {
                emptyLayout.setErrorType(3);
            } else {
                emptyLayout.dismiss();
            }
        }
    }

    /**
     * 预约挂号登录结果
     * RegisterState 0：数据正常 1：未绑定 2：未认证
     *
     * @param baseEntity
     */
    @Override
    public void appointmentLogin(BaseEntity<AppointmentLoginBean> baseEntity) {
        // Only a status of "200" is acted on; any other status is dropped here without a message.
        if (isVisible) {
            if (baseEntity.getStatus().equals("200")) {
                AppointmentLoginBean loginBean = baseEntity.getDatas().get(0);
                // On a usable login, the token and member number go to preferences, and the member
                // number also becomes memberNumProxy and the current memberNum. Then the first
                // history page is requested. ApiGetData reads the token back from preferences, so
                // these writes must come first.
                if (loginBean.getRegisterState() == 0) {
                    PreferenceHelper.write(aty, "user_info", "accessToken", loginBean.getAccessToken());
                    PreferenceHelper.write(aty, "user_info", "membeNum", loginBean.getMembeNum());
                    PreferenceHelper.write(aty, "user_info", "memberNumProxy", loginBean.getMembeNum());
                    PreferenceHelper.write(aty, "user_info", "isRegistrationlogin", true);
                    PreferenceHelper.write(aty, "user_info", "phone", loginBean.getPhone());
                    nowpage = 1;
                    memberNum = loginBean.getMembeNum();
                    ApiGetData();
                } else if (loginBean.getRegisterState() == 1) {
                    // The other handled states open a separate screen and leave the history
                    // unloaded.
                    Intent intent = new Intent(aty, Act_Appointment_Register.class);
                    startActivity(intent);
                } else if (loginBean.getRegisterState() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", loginBean.getPhone());
                    bundle.putString("password", loginBean.getPassword());
                    bundle.putString("loginName", loginBean.getLoginName());
                    Intent intent = new Intent(aty, Act_Appointment_Auth.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    }
}
