/*
 * Shows a paged, pull-to-refresh list of the logged-in patient's assay results and opens a detail
 * screen for a tapped result. initData creates the presenter, configures the list and requests the
 * first page. ApiGetData sends the stored ID card number, name and current page to the presenter,
 * whose response arrives in showTestScanList. That method merges the page into assayResps,
 * refreshes the adapter and switches between the list and the empty layout. The shared page
 * counter nowpage is reset to 1 by pull-down or a tap on the empty layout, advanced by pull-up,
 * and moved back whenever a request cannot be sent or the server reports failure.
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
import com.renravio.beilunpatient.ui.test.adapter.TestAdapter;
import com.renravio.beilunpatient.ui.test.bean.AssayResp;
import com.renravio.beilunpatient.ui.test.bean.JtRmyyAssayResult;
import com.renravio.beilunpatient.ui.test.model.impl.TestModel;
import com.renravio.beilunpatient.ui.test.presenter.impl.TestPresenter;
import com.renravio.beilunpatient.ui.test.ui.view.ITestView;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.FooterLoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshBase;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.kymjs.kjframe.utils.SystemTool;

public class Act_Test_ScanList extends BaseKJActivity implements ITestView {
    @Bind(R.id.list)
    PullToRefreshList pullList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;


    TestAdapter adapter;
    ListView listView;
    /**
     * nowpage is the 1-based page sent as pageIndex; pagesize is the fixed pageSize of 20 sent
     * with every request.
     */
    private int nowpage = 1;
    private int pagesize = 20;

    private TestPresenter presenter;

    /**
     * The adapter's data; on page 1 this reference is replaced by the list from the response
     * rather than filled in place.
     */
    ArrayList<AssayResp> assayResps = new ArrayList<>();

    @Override
    public void setRootView() {
        setContentView(R.layout.act_test);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The presenter must exist before ApiGetData runs, because ApiGetData calls it.
        presenter = new TestPresenter(this, new TestModel());
        initList();
        ApiGetData();
    }

    private void initList() {
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the empty layout sets it to type 2 and reloads from page 1, discarding
                // any later page position.
                emptyLayout.setErrorType(2);
                nowpage = 1;
                ApiGetData();
            }
        });
        listView = pullList.getRefreshView();
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pullList.setPullRefreshEnabled(true);
        pullList.setPullLoadEnabled(true);
        ((FooterLoadingLayout) pullList.getFooterLoadingLayout()).setNoMoreDataText("无更多数据");
        // The adapter starts with the empty assayResps list and later receives new contents
        // through refresh in showTestScanList.
        adapter = new TestAdapter(listView, assayResps, R.layout.item_testlist);
        listView.setAdapter(adapter);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                nowpage = 1;
                ApiGetData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request. If the request fails, ApiGetData or
                // showTestScanList moves it back so that the next pull-up asks for the same page
                // again.
                nowpage++;
                ApiGetData();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AssayResp item = (AssayResp) parent.getItemAtPosition(position);
                // Results without a barcode cannot be opened; the user sees a toast instead.
                if (item.getBarcode() != null) {
                    Bundle bundle = new Bundle();
                    // Concatenating with "" turns the barcode into a String for the bundle.
                    bundle.putString("barcode", item.getBarcode() +"");
                    bundle.putString("report_no", item.getReport_no());
                    Intent intent = new Intent(aty, Act_Test_ScanDetail.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ViewInject.toast("未出报告单!");
                }
            }
        });

    }

    /**
     * Sends one page request, or handles the no-network case locally without calling the
     * presenter.
     */
    private void ApiGetData() {
        if (SystemTool.checkNet(aty)) {
            HashMap<String, String> params = new HashMap<>();
            // Both identity values are read from the "user_info" preferences, so they must already
            // have been saved there.
            params.put("cardNo", PreferenceHelper.readString(aty, "user_info", "idCard"));
            params.put("patientName", PreferenceHelper.readString(aty, "user_info", "userName"));
            params.put("pageIndex", nowpage+"");
            params.put("pageSize", pagesize+"");
            presenter.inquireBlrmyyAssayPageList(params);
        }else {
            ViewInject.toast("网络异常，请检查网络是否连接!");
            // This undoes the pull-up increment. For example, a pull-up moves the page from 2 to
            // 3; with no network it goes back to 2 and the footer's loading state ends.
            if (nowpage > 1) {
                nowpage--;
                pullList.onPullUpRefreshComplete();
            }
            // The empty layout is shown only when no rows were loaded earlier; existing rows stay
            // visible.
            if (assayResps.size() == 0) {
                emptyLayout.setErrorType(3);
            }
        }
    }

    /**
     * The back button closes the screen.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showTestScanList(BaseEntity<JtRmyyAssayResult> bean) {
        // The pull-down completion is called on every response, whichever gesture started the
        // request.
        if (pullList.isPullRefreshEnabled()) {
            pullList.onPullDownRefreshComplete();
        }
        // Status is compared as the string "200"; any other value is treated as failure.
        if (bean.getStatus().equals("200")) {
            // An empty data list turns off further loading, so later pull-ups report no more data.
            // Otherwise the footer is only told the load finished.
            if (bean.getDatas().size() == 0) {
                pullList.setHasMoreData(false);
            } else {
                if (pullList.isPullLoadEnabled()) {
                    pullList.onPullUpRefreshComplete();
                }
            }

            // Page 1 replaces the rows and later pages append. For example, with 20 rows per page,
            // page 1 gives 20 rows and a successful page 2 makes 40.
            if (nowpage == 1) {
                assayResps.clear();
                if (bean.getDatas().size() > 0) {
                    // Only the first element of the data list is used, and its list becomes the
                    // backing list itself.
                    assayResps = bean.getDatas().get(0).getAssayResps();
                }
            } else if (bean.getDatas().size() > 0) {
                assayResps.addAll(bean.getDatas().get(0).getAssayResps());
            }
            adapter.refresh(assayResps);
        } else {
            // On failure the server message is shown, and a failed pull-up page is rolled back in
            // the same way as in ApiGetData.
            ViewInject.toast(bean.getMessage());
            if (nowpage > 1) {
                nowpage--;
                pullList.onPullUpRefreshComplete();
            }
        }
        // The empty state depends on the total rows held, not on this page. A failed or empty page
        // 2 after a loaded page 1 still shows the list.
        if (assayResps.size() == 0) {
            emptyLayout.setErrorType(3);
        } else {
            emptyLayout.dismiss();
        }
    }


    /**
     * No cleanup beyond the superclass; the presenter and list are left as they are.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    
    }

}
