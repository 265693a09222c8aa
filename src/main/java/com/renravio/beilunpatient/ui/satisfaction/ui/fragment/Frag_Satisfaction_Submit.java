/*
 * Shows a paged list of satisfaction surveys for the patient to submit, using a presenter that is
 * given this fragment as its ISatisfactionView. Every load goes through initPresenter, which
 * builds the request from the current filters and page number. New filters arrive through
 * callback, while pull-down and empty-layout clicks restart at page 1. Results come back in
 * showSatisfactionPageList, which fills dateBeans and the adapter. Tapping a row opens
 * Act_Satisfaction_Start for that survey.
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

/**
 * <满意度调查>
 *
 */
public class Frag_Satisfaction_Submit extends KJFragment implements ICallBackListener, ISatisfactionView {

    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    @Bind(R.id.empty_layout)
    EmptyLayout  emptyLayout;
    private SatisfactionListAdapter adapter;
    /**
     * 1-based page sent as pageIndex. Each fresh load resets it to 1, and showSatisfactionPageList
     * checks for 1 to choose between replacing and appending rows.
     */
    private int nowpage = 1;
    private int pagesize=20;
    /**
     * Rows shown by the adapter and read by position in the click handlers; after a page-1
     * response this field refers to the response's own list.
     */
    List<SatisfactionDateBean> dateBeans = new ArrayList<>();
    SatisfactionPresenter presenter;
    private String typeId="";
    private String  areaId="";
    private String hospId="";
    private String key = "";
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated without a parent; ButterKnife.bind then fills contentList and emptyLayout,
        // which initData relies on.
        View view = inflater.inflate(R.layout.frag_list, null);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    protected void initData() {
        // The presenter must exist before initPresenter runs, either just below or from any
        // listener registered in listViewPreference.
        presenter = new SatisfactionPresenter(new SatisfactionModel(), this);
        listViewPreference();
        initPresenter();
    }

    /**
     * Example: nowpage 3 and pagesize 20 send pageIndex "3" and pageSize "20". inquireType is
     * always "1", and the session id is reread from the user_info preferences on each call.
     */
    private  void initPresenter(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("inquireKey", key);
        params.put("hospId", hospId);
        params.put("areaId", areaId);
        params.put("inquireType", "1");
        params.put("typeId", typeId);
        params.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
        params.put("pageIndex",""+nowpage);
        params.put("pageSize",""+pagesize);
        presenter.inquireUserSurveyPageList(params);
    }

    private void listViewPreference() {
        ListView mList = contentList.getRefreshView();
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Pull-up loading is switched off, so showSatisfactionPageList never calls
        // onPullUpRefreshComplete with this setting.
        contentList.setPullLoadEnabled(false);
        ((FooterLoadingLayout)contentList.getFooterLoadingLayout()).setNoMoreDataText("已经是最新状态");
        adapter=new SatisfactionListAdapter(mList, dateBeans,R.layout.item_survey_submit);
        mList.setAdapter(adapter);
        // This callback and the row click open the same screen; here the row index comes from the
        // Bundle under "position".
        adapter.setBackListener(new ICallBackListener() {
            @Override
            public void callback(Bundle b) {
                Intent it=new Intent(getActivity(), Act_Satisfaction_Start.class);
                it.putExtra("type","submit");
                it.putExtra("templateId",dateBeans.get(b.getInt("position")).getTemplateId());
                it.putExtra("satisfactionId", dateBeans.get(b.getInt("position")).getSatisfactionId());
                it.putExtra("createName", dateBeans.get(b.getInt("position")).getCreateName());
                startActivity(it);
            }
        });
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it=new Intent(getActivity(), Act_Satisfaction_Start.class);
                it.putExtra("type","submit");
                it.putExtra("templateId",dateBeans.get(position).getTemplateId());
                it.putExtra("satisfactionId", dateBeans.get(position).getSatisfactionId());
                it.putExtra("createName", dateBeans.get(position).getCreateName());
                startActivity(it);

            }
        });

        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新操作
                nowpage = 1;
                initPresenter();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 上拉刷新操作
                nowpage++;
                initPresenter();
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyLayout.setErrorType(2);
                nowpage = 1;
                initPresenter();
            }
        });
    }


    @Override
    public void callback(Bundle b) {

        // A null bundle is ignored; otherwise all four filters are replaced, and a key missing
        // from the bundle becomes null because Bundle.getString returns null for it.
        if(b!=null) {
           key = b.getString("key");
            typeId = b.getString("typeId");
            areaId= b.getString("areaId");
            hospId= b.getString("hospId");
            nowpage=1;
            initPresenter();
        }
    }

    @Override
    public void showSatisfactionPageList(BaseEntity<SatisfactionDateBean> s) {
        // Ends the pull-down indicator before the status is checked, so a failed response also
        // stops it.
        if(contentList.isPullRefreshEnabled()) {
            contentList.onPullDownRefreshComplete();
        }
        if(s.getStatus().equals("200")){
            // An empty page marks the list as having no more data.
            if(s.getDatas().size()==0){
                contentList.setHasMoreData(false);
            }else{
                if(contentList.isPullLoadEnabled()) {
                    contentList.onPullUpRefreshComplete();
                }
            }
            // Page 1 replaces the rows by pointing dateBeans at the response list, and later pages
            // append to that list.
            if(nowpage==1){
                dateBeans.clear();
                dateBeans=s.getDatas();
            }else{
                dateBeans.addAll(s.getDatas());
            }
            adapter.refresh(dateBeans);
        }else{
            // On any status other than "200", the server message is toasted and the rows stay as
            // they were.
            ViewInject.toast(s.getMessage());
        }
        // Runs on success and failure alike: with no rows the empty layout is set to state 3,
        // otherwise it is hidden.
        if (dateBeans.size() == 0) {
            emptyLayout.setErrorType(3);
        } else {
            emptyLayout.dismiss();
        }
    }
}
