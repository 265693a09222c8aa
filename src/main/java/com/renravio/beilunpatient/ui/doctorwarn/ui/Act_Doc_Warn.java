/*
 * Shows the patient's doctor reminders in a pull-to-refresh list. initData builds a presenter
 * around a DocWarnModel and this activity, configures the list and its listeners, then requests
 * page 1. Each request sends the stored session id together with nowpage and pagesize. Replies
 * come back through getDocWarn, which replaces the rows for page 1 and appends them for later
 * pages. Failures come back through fail(). Both callbacks close the pull-down indicator and
 * switch the empty layout to type 3 when no reminders are held.
 */
package com.renravio.beilunpatient.ui.doctorwarn.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.doctorwarn.adapter.DocWarnAdapter;
import com.renravio.beilunpatient.ui.doctorwarn.bean.DocWarnBean;
import com.renravio.beilunpatient.ui.doctorwarn.model.impl.DocWarnModel;
import com.renravio.beilunpatient.ui.doctorwarn.presenter.DocWarnPresenter;
import com.renravio.beilunpatient.ui.doctorwarn.ui.view.IDocWarnView;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.FooterLoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshBase;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * @包 名: com.renravio.beilunpatient.ui.doctorwarn.ui
 * @描 述: 医生提醒
 */
public class Act_Doc_Warn extends BaseKJActivity implements IDocWarnView {
    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    private ListView mList;
    DocWarnAdapter adapter;
    DocWarnPresenter presenter;

    /**
     * These are the rows the adapter shows; getDocWarn replaces or extends this list and then
     * hands it to adapter.refresh.
     */
    List<DocWarnBean> warnBeans = new ArrayList<>();

    /**
     * This is the 1-based page index sent as pageIndex. It is reset to 1 on pull-down or on a tap
     * on the empty layout, and incremented on pull-up.
     */
    private int nowpage = 1;
    private int pagesize = 20;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_doc_warn);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        presenter = new DocWarnPresenter(new DocWarnModel(), this);
        listViewPreference();
        initPresenter();
    }

    /**
     * Builds the request from the current fields, so nowpage must be set before the call. For
     * example, after one pull-up from the start it sends pageIndex 2 with pageSize 20.
     */
    private void initPresenter() {
        Map<String, String> map = new HashMap<>();
        map.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        map.put("pageIndex", nowpage + "");
        map.put("pageSize", pagesize + "");
        presenter.inquirePatientRemindListByPatient(map);
    }

    private void listViewPreference() {
        mList = contentList.getRefreshView();
        mList.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Pull-up loading is switched off here, and the footer's no-more-data text is replaced.
        contentList.setPullLoadEnabled(false);
        ((FooterLoadingLayout) contentList.getFooterLoadingLayout()).setNoMoreDataText("已经是最新状态");
        adapter = new DocWarnAdapter(mList, warnBeans, R.layout.item_doc_warn);
        mList.setAdapter(adapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                nowpage = 1;
                initPresenter();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                nowpage++;
                initPresenter();
            }
        });

        // A tap on the empty layout sets it to type 2 and then reloads from page 1.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(2);
                nowpage = 1;
                initPresenter();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void fail() {
        if (contentList.isPullRefreshEnabled()) {
            contentList.onPullDownRefreshComplete();
        }
        // Rows already shown stay visible after a failed request; the empty layout changes to type
        // 3 only when nothing is held.
        if (warnBeans.size() == 0){
            emptyLayout.setErrorType(3);
        }
    }

    @Override
    public void getDocWarn(BaseEntity<DocWarnBean> entity) {
        if (contentList.isPullRefreshEnabled()) {
            contentList.onPullDownRefreshComplete();
        }
        // The status is compared as the string "200". Any other status shows the server's message
        // and leaves the rows unchanged.
        if (entity.getStatus().equals("200")) {
            // An empty page marks the list as having no more data. Otherwise the pull-up indicator
            // is closed, but only if pull loading is enabled.
            if (entity.getDatas().size() == 0) {
                contentList.setHasMoreData(false);
            } else {
                if (contentList.isPullLoadEnabled()) {
                    contentList.onPullUpRefreshComplete();
                }
            }
            // For page 1 the old rows are cleared and warnBeans then refers to the reply's own
            // list object; later pages append to whatever list warnBeans refers to at that point.
            if (nowpage == 1) {
                warnBeans.clear();
                warnBeans = entity.getDatas();
            } else {
                warnBeans.addAll(entity.getDatas());
            }
            adapter.refresh(warnBeans);
        } else {
            ViewInject.toast(entity.getMessage());
        }

        // This check runs for every status, so a non-200 reply on an empty list also shows type 3.
        if (warnBeans.size() == 0){
            emptyLayout.setErrorType(3);
        }else{
            emptyLayout.dismiss();
        }
    }
}
