/*
 * Lists the patient's lab reports page by page. initList sets up the pull-to-refresh list, its
 * adapter and its click handlers; ApiGetData then asks the presenter for page nowpage, and the
 * presenter replies through showTestList. Pulling down and tapping the empty-layout retry both
 * reset to page 1, pulling up moves to the next page, and any failed load steps the page back so
 * the next pull-up asks for the same page again. assayResps is the row list the adapter shows:
 * page 1 replaces it and later pages append to it. Tapping a row with a report opens
 * Act_Test_Detail.
 */
package com.renravio.beilunpatient.ui.test.ui;

import android.content.Intent;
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
import com.renravio.beilunpatient.ui.test.adapter.TestListAdapter;
import com.renravio.beilunpatient.ui.test.bean.AssayRow;
import com.renravio.beilunpatient.ui.test.bean.AssayRowSet;
import com.renravio.beilunpatient.ui.test.model.impl.TestModel;
import com.renravio.beilunpatient.ui.test.presenter.impl.TestListPresenter;
import com.renravio.beilunpatient.ui.test.ui.view.ITestListView;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.FooterLoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshBase;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.kymjs.kjframe.utils.SystemTool;

public class Act_Test_List extends BaseKJActivity implements ITestListView {

    @Bind(R.id.list)
    PullToRefreshList pullList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * Inner list taken from pullList in initList; the adapter and the item-click handler are
     * attached to it, not to pullList.
     */
    ListView listView;
    TestListAdapter adapter;
    /**
     * Rows currently shown; replaced when page 1 arrives and extended by each later page.
     */
    ArrayList<AssayRow> assayResps = new ArrayList<>();
    private TestListPresenter presenter;
    /**
     * One-based page index sent as pageIndex; from a fresh load, two pull-ups send 2 and then 3.
     */
    private int nowpage = 1;
    private int pagesize = 20;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_test);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter = new TestListPresenter(this, new TestModel());
        initList();
        ApiGetData();
    }

    private void initList() {
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loading state
                emptyLayout.setErrorType(2);
                nowpage = 1;
                ApiGetData();
            }
        });
        listView = pullList.getRefreshView();
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pullList.setPullRefreshEnabled(true);
        pullList.setPullLoadEnabled(true);
        FooterLoadingLayout footer = (FooterLoadingLayout) pullList.getFooterLoadingLayout();
        // Footer text for when the server has no more rows ("no more data"), shown after
        // showTestList calls setHasMoreData(false).
        footer.setNoMoreDataText("无更多数据");
        adapter = new TestListAdapter(listView, assayResps, R.layout.item_testlist);
        listView.setAdapter(adapter);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                nowpage = 1;
                ApiGetData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request; if the load fails, onLoadFailed lowers
                // it again, so a failing page 3 leaves nowpage at 2.
                nowpage++;
                ApiGetData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AssayRow assayResp = (AssayRow) parent.getItemAtPosition(position);
                // A row without an apply number has no report yet, so it only gets a "report not
                // issued" toast. Otherwise its report number and hospital id are passed under the
                // keys Act_Test_Detail reads; appending "" makes the report number a String
                // whatever type the getter returns.
                if (assayResp.getApply_no() == null || assayResp.getApply_no().isEmpty()) {
                    ViewInject.toast("未出报告单!");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("rpeportNo", assayResp.getReport_no() + "");
                    bundle.putString("hospId", assayResp.getHosp_id());
                    Intent intentDetails = new Intent(aty, Act_Test_Detail.class);
                    intentDetails.putExtras(bundle);
                    startActivity(intentDetails);
                }
            }
        });
    }

    /**
     * The request carries the session id and card number from the "user_info" preferences plus the
     * current page and a page size of 20. When offline, the code shows a toast, ends the pull-down
     * indicator here and the pull-up indicator through onLoadFailed, rolls the page back, and
     * shows the no-data state only when nothing has been loaded yet.
     */
    private void ApiGetData() {
        if (SystemTool.checkNet(aty)) {
            Map<String, String> param = new HashMap<>();
            param.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
            param.put("cardNo", PreferenceHelper.readString(aty, "user_info", "idCard"));
            param.put("pageIndex", "" + nowpage);
            param.put("pageSize", "" + pagesize);
            presenter.inquireAssayPageList(param);
        } else {
            ViewInject.toast("网络异常，请检查网络是否连接!");
            if (pullList.isPullRefreshEnabled()) {
                pullList.onPullDownRefreshComplete();
            }
            onLoadFailed();
            if (assayResps.size() == 0) {
                emptyLayout.setErrorType(3);
            }
        }
    }

    /**
     * Undoes the page advance of a failed pull-up. It never goes below 1, so a failed page-1 load
     * stays on 1. It also ends the footer's loading animation.
     */
    private void onLoadFailed() {
        if (nowpage > 1) {
            nowpage--;
        }
        if (pullList.isPullLoadEnabled()) {
            pullList.onPullUpRefreshComplete();
        }
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * A response counts only when its status is "200" and its first data entry has code 1. An
     * empty page marks the list as having no more data; a non-empty page just ends the pull-up.
     * The rows are then merged by page and the adapter is refreshed. Any other response toasts the
     * server's message and rolls the page back. Finally, the empty layout is chosen from the total
     * row count.
     */
    @Override
    public void showTestList(BaseEntity<AssayRowSet> list) {
        if (pullList.isPullRefreshEnabled()) {
            pullList.onPullDownRefreshComplete();
        }
        if (list.getStatus().equals("200")) {
            if (list.getDatas().get(0).getCode() == 1) {
                if (list.getDatas().get(0).getRows().size() == 0) {
                    pullList.setHasMoreData(false);
                } else {
                    if (pullList.isPullLoadEnabled()) {
                        pullList.onPullUpRefreshComplete();
                    }
                }

                if (nowpage == 1) {
                    assayResps.clear();
                    // For page 1, the response's own row list becomes assayResps, so later pages
                    // append into that list. The clear empties the previous list before the swap.
                    assayResps = list.getDatas().get(0).getRows();
                } else {
                    assayResps.addAll(list.getDatas().get(0).getRows());
                }

                adapter.refresh(assayResps);
            } else {
                ViewInject.toast(list.getDatas().get(0).getDesc());
                onLoadFailed();
            }
        } else {
            ViewInject.toast(list.getMessage());
            onLoadFailed();
        }
        // The check uses the accumulated rows, so a failed later page keeps the rows already shown
        // rather than showing the no-data state.
        if (assayResps.size() == 0) {
            // no-data state
            emptyLayout.setErrorType(3);
        } else {
            emptyLayout.dismiss();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
