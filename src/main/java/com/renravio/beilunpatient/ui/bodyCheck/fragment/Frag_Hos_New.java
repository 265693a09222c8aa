/*
 * Shows a paged, pull-to-refresh list of hospital check-up records and opens a detail web page
 * when a row is tapped. initData creates a HosPresenter over a BodyCheckModel, wires the list,
 * then requests page 1; the presenter answers through inquireBodyTestList or fail. Both answers
 * share nowpage and rowsBeans: page 1 replaces the rows, later pages append, and a failure rolls
 * nowpage back so the next pull-up asks for the same page again.
 */
package com.renravio.beilunpatient.ui.bodyCheck.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.bodyCheck.Adapter.HosAdpater;
import com.renravio.beilunpatient.ui.bodyCheck.bean.BodyCheckHosBean;
import com.renravio.beilunpatient.ui.bodyCheck.model.impl.BodyCheckModel;
import com.renravio.beilunpatient.ui.bodyCheck.presenter.impl.HosPresenter;
import com.renravio.beilunpatient.ui.bodyCheck.ui.view.IHosView;
import com.renravio.beilunpatient.ui.main.ui.Act_Webview;
import com.renravio.beilunpatient.utils.IdNOToAgeUtil;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.FooterLoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshBase;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.KJFragment;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.kymjs.kjframe.utils.SystemTool;

public class Frag_Hos_New extends KJFragment implements IHosView {
    @Bind(R.id.content_list)
    PullToRefreshList pullList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private HosPresenter presenter;
    private ListView listView;
    /**
     * Sent as pageIndex; reset to 1 on pull-down or retry, raised by one on pull-up.
     */
    private int nowpage = 1;
    private int pagesize = 20;
    HosAdpater adapter;
    /**
     * onItemClick indexes this list by list position, so it must match what the adapter shows.
     */
    ArrayList<BodyCheckHosBean.RowsBean> rowsBeans = new ArrayList<>();


    @Override
    protected View inflaterView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // ButterKnife fills pullList and emptyLayout from this view; initList dereferences both.
        View view = layoutInflater.inflate(R.layout.frag_bodycheck, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // The presenter must exist before ApiGetData, which hands the request to it.
        presenter = new HosPresenter(this, new BodyCheckModel());
        initList();
        ApiGetData();

    }

    private void initList() {
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                emptyLayout.setErrorType(2);
                nowpage = 1;
                ApiGetData();
            }
        });
        listView = pullList.getRefreshView();
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pullList.setPullRefreshEnabled(true);
        pullList.setPullLoadEnabled(true);
        FooterLoadingLayout footerLayout = (FooterLoadingLayout) pullList.getFooterLoadingLayout();
        footerLayout.setNoMoreDataText("无更多数据");
        // The adapter starts with the same list object as rowsBeans; a page-1 result later swaps
        // rowsBeans for the response list and passes it in through adapter.refresh.
        adapter = new HosAdpater(listView, rowsBeans, R.layout.item_bodycheck);
        listView.setAdapter(adapter);

        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                nowpage = 1;
                ApiGetData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before the request; onLoadFailed undoes it, so a failed load of page 3
                // leaves nowpage at 2.
                nowpage++;
                ApiGetData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                //体检详情
                Intent intent = new Intent(getActivity(), Act_Webview.class);
                // The detail URL is built from the API base by swapping its api/v1.0/ segment for
                // the hospital pages path; name and hospital name are URI-encoded, and age is
                // derived from the stored id card.
                intent.putExtra("url", getString(R.string.api_base_url).replace("api/v1.0/", "hospital/pages/html/") + "hospExamInfo.html?sessionUuidPatient=" + PreferenceHelper.readString(getActivity(), "user_info", "sessionid") +
                        "&chkupno=" + rowsBeans.get(position).getChkupno() +
                        "&personId=" + rowsBeans.get(position).getPersonid() +
                        "&name=" + Uri.encode(PreferenceHelper.readString(getActivity(), "user_info", "userName")) +
                        "&sex=" + PreferenceHelper.readString(getActivity(), "user_info", "sex") +
                        "&card=" + PreferenceHelper.readString(getActivity(), "user_info", "idCard") +
                        "&affiliate=" + Uri.encode(rowsBeans.get(position).getHospitalname()) +
                        "&age=" + IdNOToAgeUtil.IdNOToAge(PreferenceHelper.readString(getActivity(), "user_info", "idCard")));
                intent.putExtra("title", rowsBeans.get(position).getExamtime() + "体检详情");
                startActivity(intent);
            }
        });
    }


    private void ApiGetData() {
        // With no network no request is sent; fail() closes the refresh indicators and, if no rows
        // exist, shows the no-data state.
        if (SystemTool.checkNet(getActivity())) {
            Map<String, String> maps = new HashMap<String, String>();
            maps.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
            maps.put("personId", PreferenceHelper.readString(getActivity(), "user_info", "idCard"));
            maps.put("pageIndex", nowpage + "");
            maps.put("pageSize", pagesize + "");
            presenter.inquireBodyTestList(maps);
        } else {
            ViewInject.toast("网络异常，请检查网络是否连接!");
            fail();
        }
    }

    /**
     * Shared rollback for any failed load: steps nowpage back unless it is already 1, then stops
     * whichever refresh animations are enabled.
     */
    private void onLoadFailed() {
        if (nowpage > 1) {
            nowpage--;
        }
        if (pullList.isPullRefreshEnabled()) {
            pullList.onPullDownRefreshComplete();
        }
        if (pullList.isPullLoadEnabled()) {
            pullList.onPullUpRefreshComplete();
        }
    }

    @Override
    public void fail() {
        onLoadFailed();
        // Rows already on screen stay visible after a failure; only an empty list switches the
        // layout.
        if (rowsBeans.size() == 0) {
            // 3: no-data state
            emptyLayout.setErrorType(3);
        }
    }

    @Override
    public void inquireBodyTestList(BaseListEntity<BodyCheckHosBean> data) {
        if (pullList.isPullRefreshEnabled()) {
            pullList.onPullDownRefreshComplete();
        }

        // Status is compared as a string; any other value toasts the server message and rolls back
        // paging.
        if (data.getStatus().equals("200")) {
            if (data.getDatas().get(0).getCode() == 1) {
                // An empty page marks the end of data so the footer stops offering more; a
                // non-empty page only ends the pull-up animation.
                if (data.getDatas().get(0).getRows().size() == 0) {
                    pullList.setHasMoreData(false);
                } else {
                    if (pullList.isPullLoadEnabled()) {
                        pullList.onPullUpRefreshComplete();
                    }
                }
                // For example, page 1 with 20 rows followed by page 2 with 20 rows leaves 40 rows.
                if (nowpage == 1) {
                    rowsBeans.clear();
                    rowsBeans = data.getDatas().get(0).getRows();

                } else {
                    rowsBeans.addAll(data.getDatas().get(0).getRows());
                }
                adapter.refresh(rowsBeans);
            } else {
                ViewInject.toast(data.getDatas().get(0).getDesc());
                onLoadFailed();
            }

        } else {
            ViewInject.toast(data.getMessage());
            onLoadFailed();
        }
        // Checked after merging, so an error on a later page still dismisses the empty layout
        // while rows exist.
        if (rowsBeans.size() == 0) {
            // 3: no-data state
            emptyLayout.setErrorType(3);
        } else {
            emptyLayout.dismiss();
        }
    }


}
