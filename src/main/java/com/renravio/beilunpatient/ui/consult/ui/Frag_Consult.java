/*
 * Shows a paged article list filtered by the text in filterEdittext. initData creates the
 * presenter, sets up the list and sends the first request. Search clicks, pull-down and taps on
 * the empty layout all call initPresenter again, which builds the request from the current keyword
 * and page. The presenter answers through showArticlePageList. That method reads nowpage to choose
 * between replacing and appending, so callers set nowpage before they build the request.
 */
package com.renravio.beilunpatient.ui.consult.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.consult.adapter.ConsultListAdapter;
import com.renravio.beilunpatient.ui.consult.bean.NewsInfoBean;
import com.renravio.beilunpatient.ui.consult.model.impl.ArticleModel;
import com.renravio.beilunpatient.ui.consult.presenter.impl.ArticlePresenter;
import com.renravio.beilunpatient.ui.consult.ui.view.IArticleView;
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

public class Frag_Consult extends KJFragment implements IArticleView {
    @Bind(R.id.filter_edittext)
    EditText filterEdittext;
    @Bind(R.id.consult_list)
    PullToRefreshList consultList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    ConsultListAdapter adapter;
    ArticlePresenter presenter;
    /**
     * This is the list the adapter shows. A page-1 response swaps in the server's list object
     * instead of refilling this one.
     */
    List<NewsInfoBean> articleBeans=new ArrayList<>();
    private ListView mList;
    /**
     * The page number, counted from 1 and sent as pageIndex. Pull-down and the empty-layout tap
     * reset it to 1, and pull-up increments it.
     */
    private int nowpage=1;
    private int pagesize = 20;
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view_content = inflater.inflate(R.layout.frag_consult, null);
        ButterKnife.bind(this, view_content);
        return view_content;
    }

    @Override
    protected void initData() {
        // The presenter must exist before initPresenter runs or any listener set below can fire.
        presenter=new ArticlePresenter(new ArticleModel(),this);
        listViewPreference();
        initPresenter();
    }

    private void initPresenter() {
        // Every value is sent as a string. With nowpage 2 the map carries pageIndex "2" and
        // pageSize "20", plus the fixed state "1" and type "7". The session id is read from the
        // "user_info" preference file.
        Map<String,String> params=new HashMap<>();
        params.put("keyword",filterEdittext.getText().toString());
        params.put("state","1");
        params.put("type","7");
        params.put("sessionUuidPatient",PreferenceHelper.readString(getActivity(),"user_info","sessionid"));
        params.put("pageIndex",""+nowpage);
        params.put("pageSize",""+pagesize);
        presenter.inquireArticlePageList(params);
    }
    private void listViewPreference() {
        mList = consultList.getRefreshView();
        ColorDrawable sage = new ColorDrawable(getResources().getColor(
                android.R.color.transparent));
        mList.setDivider(sage);
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Pull-up loading is switched off here. onPullUpToRefresh and the pull-up completion
        // branch only come into play if it is turned on elsewhere.
        consultList.setPullLoadEnabled(false);
        ((FooterLoadingLayout)consultList.getFooterLoadingLayout()).setNoMoreDataText("已经是最新状态");
        adapter=new ConsultListAdapter(mList,articleBeans,R.layout.item_consult);
        mList.setAdapter(adapter);
        emptyLayout.dismiss();
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped row's newsId to Act_Consult_Detail in the intent extras, under
                // the key "newsId".
                NewsInfoBean item= (NewsInfoBean) parent.getItemAtPosition(position);
                Bundle isArchiveBundle=new Bundle();
                isArchiveBundle.putString("newsId",item.getNewsId());
                Intent intent_restaurant=new Intent(getActivity(),Act_Consult_Detail.class);
                intent_restaurant.putExtras(isArchiveBundle);
                startActivity(intent_restaurant);
            }
        });
        consultList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always reloads from the first page, so the response replaces the list
                // instead of appending to it.
                nowpage=1;
                initPresenter();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                nowpage=nowpage+1;
                initPresenter();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                emptyLayout.setErrorType(2);
                nowpage=1;
               initPresenter();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    @OnClick(R.id.search)
    public void onViewClicked(View view) {
        switch (view.getId()){
            // The search click uses whatever value nowpage holds and does not reset it to 1.
            case R.id.search:
                initPresenter();
                break;
        }
    }
    /**
     * First ends the pull-down spinner. On status "200" it replaces the list when nowpage is 1,
     * appends otherwise, and refreshes the adapter. Any other status shows the server message as a
     * toast and leaves the list as it was. An empty page marks the list as having no more data.
     */
    @Override
    public void showArticlePageList(BaseListEntity<NewsInfoBean> articleBeanBaseListEntity) {
        if(consultList.isPullRefreshEnabled()){
            consultList.onPullDownRefreshComplete();
        }
        if (articleBeanBaseListEntity.getStatus().equals("200")){
             if(articleBeanBaseListEntity.getDatas().size()==0){
                 consultList.setHasMoreData(false);
             }else{
                 if(consultList.isPullLoadEnabled()){
                     consultList.onPullUpRefreshComplete();
                 }
             }
            if(nowpage==1){
                articleBeans.clear();
                articleBeans = articleBeanBaseListEntity.getDatas();
            }else{
                articleBeans.addAll(articleBeanBaseListEntity.getDatas());
            }
            adapter.refresh(articleBeans);
        }else{
            ViewInject.toast(articleBeanBaseListEntity.getMessage());
        }
        // The empty state depends on the whole loaded list, not on this page alone. A failed later
        // page still shows the rows loaded before it.
        if(articleBeans.size()==0){
            // 3: no-data state
            emptyLayout.setErrorType(3);
        }else{
            emptyLayout.dismiss();
        }
    }
}
