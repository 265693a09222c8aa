/*
 * Shows the patient's inspection records as a paged, pull-to-refresh list and opens the detail
 * screen for a tapped record. initData builds the presenter, sets up the list and its listeners,
 * then requests page 1. Pulling down resets nowpage to 1 and pulling up advances it, and both then
 * call ApiGetData. Replies arrive in showInspectList, which replaces datas on page 1, appends on
 * later pages, and refreshes the adapter. nowpage is shared between requests and replies, and
 * onLoadFailed rolls it back when a page fails so the next pull-up asks for that page again.
 */
package com.renravio.beilunpatient.ui.inspect.ui;

import android.content.Intent;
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
import com.renravio.beilunpatient.ui.inspect.adapter.InspectListAdapter;
import com.renravio.beilunpatient.ui.inspect.bean.CheckRow;
import com.renravio.beilunpatient.ui.inspect.bean.CheckRowSet;
import com.renravio.beilunpatient.ui.inspect.model.impl.InspectModel;
import com.renravio.beilunpatient.ui.inspect.presenter.impl.InspectListPresenter;
import com.renravio.beilunpatient.ui.inspect.ui.view.IInspectListView;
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
import org.kymjs.kjframe.utils.SystemTool;

public class Act_Inspect_List extends BaseKJActivity implements IInspectListView {

    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    private ListView mList;

    private InspectListPresenter presenter;

    /**
     * Rows shown by the adapter. On page 1 the list is replaced by the reply's list; on later
     * pages rows are appended to it.
     */
    List<CheckRow> datas = new ArrayList<CheckRow>();

    /**
     * 1-based index of the most recent page request. It is raised before a pull-up request and
     * lowered again by onLoadFailed.
     */
    private int nowpage = 1;
    private int pagesize = 20;//默认
    InspectListAdapter adapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_inspect);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        presenter = new InspectListPresenter(this, new InspectModel());
        initList();
        ApiGetData();

    }

    private void initList() {
        mList = contentList.getRefreshView();
        mList.setDivider(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));
        // Null overscroll drawables together with OVER_SCROLL_NEVER turn off overscroll drawing,
        // so only the pull header and footer react at the list ends.
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        contentList.setPullRefreshEnabled(true);
        contentList.setPullLoadEnabled(true);
        ((FooterLoadingLayout) contentList.getFooterLoadingLayout())
                .setNoMoreDataText("已经是最新状态");
        // The adapter starts with the same datas list instance and is refreshed with the current
        // list after each reply.
        adapter = new InspectListAdapter(mList, datas, R.layout.item_inspectlist);
        mList.setAdapter(adapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                CheckRow job = (CheckRow) adapterView.getItemAtPosition(position);
                // A record with a null or empty apply number has no report yet, so only a message
                // is shown.
                if (job.getApply_no() == null || job.getApply_no().isEmpty()) {
                    ViewInject.toast("未出报告单!");
                } else {
                    Bundle bundle = new Bundle();
                    // These three extras are the keys Act_Inspect_Detail reads in initData.
                    bundle.putString("applyNo", job.getApply_no());
                    bundle.putString("hospId", job.getHosp_id());
                    bundle.putString("regTime",job.getReg_dtime());
                    Intent intent = new Intent(aty, Act_Inspect_Detail.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        contentList
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        nowpage = 1;
                        ApiGetData();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Advanced before the request and moved back by onLoadFailed if the
                        // request fails; for example, a failed page 3 takes nowpage from 2 to 3
                        // and back to 2.
                        nowpage = nowpage + 1;
                        ApiGetData();
                    }

                });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the empty layout to error type 2 before reloading from page 1. Type 3
                // is the state used elsewhere when no rows are shown.
                emptyLayout.setErrorType(2);
                nowpage = 1;
                ApiGetData();
            }
        });


    }

    private void ApiGetData() {
        // Without network the request is skipped but treated as a failed load, which restores the
        // page count and footer. The empty layout appears only if nothing has been loaded yet.
        if (SystemTool.checkNet(aty)) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
            params.put("cardNo", PreferenceHelper.readString(aty, "user_info", "idCard"));
            params.put("pageIndex", "" + nowpage);
            params.put("pageSize", "" + pagesize);
            presenter.inquireCheckPageList(params);
        } else {
            ViewInject.toast("网络异常，请检查网络是否连接!");
            onLoadFailed();
            if (datas.size() == 0) {
                emptyLayout.setErrorType(3);
            }
        }
    }

    private void onLoadFailed() {
        // Never goes below 1, so a failed first page stays at page 1.
        if (nowpage > 1) {
            nowpage = nowpage - 1;
        }
        if (contentList.isPullLoadEnabled()) {
            contentList.onPullUpRefreshComplete();
        }
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showInspectList(BaseEntity<CheckRowSet> bean) {
        // The pull-down header is completed first for every reply, whether it succeeds or not.
        if (contentList.isPullRefreshEnabled()) {
            contentList.onPullDownRefreshComplete();
        }
        if (bean.getStatus().equals("200")) {
            if (bean.getDatas().get(0).getCode() == 1) {
                // An empty page marks the list as having no more data, which shows the footer text
                // set in initList. A non-empty page only completes the pull-up.
                if (bean.getDatas().get(0).getRows().size() == 0) {
                    contentList.setHasMoreData(false);
                } else {
                    if (contentList.isPullLoadEnabled()) {
                        contentList.onPullUpRefreshComplete();
                    }
                }
                // On page 1 the reply's row list becomes datas itself; later pages add their rows
                // to it. For example, pages of 20 and 5 rows give 25 rows, and only a later empty
                // page sets no-more-data.
                if (nowpage == 1) {
                    datas.clear();
                    datas = bean.getDatas().get(0).getRows();
                } else {
                    datas.addAll(bean.getDatas().get(0).getRows());
                }
                adapter.refresh(datas);

            } else {
                ViewInject.toast(bean.getDatas().get(0).getDesc());
                onLoadFailed();
            }
        } else {
            ViewInject.toast(bean.getMessage());
            onLoadFailed();
        }


        // Runs after every reply, so a failed page with rows already loaded keeps those rows
        // visible and hides the empty layout.
        if (datas.size() == 0) {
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
