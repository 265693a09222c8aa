/*
 * Shows survey entries in pages of 20 in a pull-to-refresh list, with an empty-state layout when
 * no rows remain. initData creates the presenter, sets up the list and adapter, then requests page
 * 1. Each result reaches showSatisfactionPageList, which replaces or extends dateBeans and passes
 * it to the adapter. Filter bundles from callback, pull-down and taps on the empty layout all
 * restart at page 1. Row taps and the adapter's callback both open Act_Satisfaction_Start with the
 * chosen item's ids.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.satisfaction.adapter.SatisfactionListAdapter;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDateBean;
import com.renravio.beilunpatient.ui.satisfaction.model.impl.SatisfactionModel;
import com.renravio.beilunpatient.ui.satisfaction.presenter.impl.SatisfactionPresenter;
import com.renravio.beilunpatient.ui.satisfaction.ui.Act_Satisfaction_Start;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.ISatisfactionView;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.FooterLoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshBase;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.KJFragment;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Frag_Satisfaction_DraftBox extends KJFragment implements ICallBackListener,
        ISatisfactionView {

    SatisfactionPresenter presenter;

    @Bind(R.id.content_list)
    PullToRefreshList contentList;

    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    private SatisfactionListAdapter adapter;

    /**
     * One-based page index sent as pageIndex; every reload path resets it to 1 and only pull-up
     * advances it.
     */
    private int nowpage = 1;

    private int pagesize = 20;

    /**
     * Adapter data and the list that click handlers index by position; a page-1 result swaps in
     * the result's own list, so always read it through this field.
     */
    List<SatisfactionDateBean> dateBeans = new ArrayList<>();

    /**
     * Filter values for each request; they stay empty until callback supplies a bundle.
     */
    private String typeId = "";
    private String areaId = "";
    private String hospId = "";
    private String key = "";

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        // The presenter is created first because initPresenter uses it, and the adapter is built
        // before the first request so a result always has somewhere to go.
        presenter = new SatisfactionPresenter(new SatisfactionModel(), this);
        listViewPreference();
        initPresenter();
    }

    private void initPresenter() {
        Map<String, String> maps = new HashMap<>();
        maps.put("inquireKey", key);
        maps.put("hospId", hospId);
        maps.put("areaId", areaId);
        // Fixed query type for this list: 0 here, while Frag_Satisfaction_Get sends 2.
        maps.put("inquireType", 0 + "");
        maps.put("typeId", typeId);
        // The session id is read from the user_info preferences on every request, so a changed
        // session is picked up without recreating the fragment.
        maps.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
        maps.put("pageIndex", nowpage + "");
        maps.put("pageSize", pagesize + "");
        presenter.inquireUserSurveyPageList(maps);
    }

    private void listViewPreference() {
        ListView mList = contentList.getRefreshView();
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Pull-up paging is disabled at setup; nowpage can move past 1 only through
        // onPullUpToRefresh.
        contentList.setPullLoadEnabled(false);
        ((FooterLoadingLayout) contentList.getFooterLoadingLayout())
                .setNoMoreDataText("已经是最新状态");
        // The adapter starts with the same list instance as dateBeans; later results reach it
        // through refresh.
        adapter = new SatisfactionListAdapter(mList, dateBeans, R.layout.item_survey_draftbox);
        mList.setAdapter(adapter);
        // The adapter's callback carries a row index under "position", which is looked up in
        // dateBeans and opens the survey screen with the same extras as a row click.
        adapter.setBackListener(new ICallBackListener() {
            @Override
            public void callback(Bundle bundle) {
                Intent i = new Intent(getActivity(), Act_Satisfaction_Start.class);
                i.putExtra("type", "get");
                i.putExtra("templateId", dateBeans.get(bundle.getInt("position")).getTemplateId());
                i.putExtra("satisfactionId", dateBeans.get(bundle.getInt("position")).getSatisfactionId());
                i.putExtra("createName", dateBeans.get(bundle.getInt("position")).getCreateName());
                startActivity(i);
            }
        });
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(), Act_Satisfaction_Start.class);
                i.putExtra("type", "get");
                i.putExtra("templateId", dateBeans.get(position).getTemplateId());
                i.putExtra("satisfactionId", dateBeans.get(position).getSatisfactionId());
                i.putExtra("createName", dateBeans.get(position).getCreateName());
                startActivity(i);
            }
        });
        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page 1 makes showSatisfactionPageList replace the rows instead of
                // appending.
                nowpage = 1;
                initPresenter();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                nowpage++;
                initPresenter();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show the loading state while reloading
                emptyLayout.setErrorType(2);
                // Retrying from the empty layout always restarts at the first page.
                nowpage = 1;
                initPresenter();
            }
        });
    }

    @Override
    public void callback(Bundle bundle) {
        // A null bundle is ignored; keys missing from it come back null from getString and are
        // sent as null filter values.
        if (bundle != null) {
            key = bundle.getString("key");
            typeId = bundle.getString("typeId");
            areaId = bundle.getString("areaId");
            hospId = bundle.getString("hospId");
            // Any filter change restarts paging so the next result replaces the current rows.
            nowpage = 1;
            initPresenter();
        }
    }


    @Override
    public void showSatisfactionPageList(BaseEntity<SatisfactionDateBean> impl) {
        // The pull-down indicator is ended before the status is checked, so it stops on failure
        // too.
        if (contentList.isPullRefreshEnabled()) {
            contentList.onPullDownRefreshComplete();
        }
        if (impl.getStatus().equals("200")) {
            // An empty page marks the list as having no more data; a non-empty page only ends a
            // pull-up when pull-load is on.
            if (impl.getDatas().size() == 0) {
                contentList.setHasMoreData(false);
            } else {
                if (contentList.isPullLoadEnabled()) {
                    contentList.onPullUpRefreshComplete();
                }
            }
            // Page 1 empties the old list and then points the field at the result's list; later
            // pages append. Example: page 1 with 20 rows, then page 2 with 5, leaves 25 rows.
            if (nowpage == 1) {
                dateBeans.clear();
                dateBeans = impl.getDatas();
            } else {
                dateBeans.addAll(impl.getDatas());
            }
            adapter.refresh(dateBeans);
        } else {
            // A non-200 status leaves the rows unchanged and shows the server's message.
            ViewInject.toast(impl.getMessage());
        }
        // Runs after both success and failure, so a failed first load with no rows still shows the
        // no-data state.
        if (dateBeans.size() == 0) {
            // show the "no data" state
            emptyLayout.setErrorType(3);
        } else {
            emptyLayout.dismiss();
        }
    }
}
