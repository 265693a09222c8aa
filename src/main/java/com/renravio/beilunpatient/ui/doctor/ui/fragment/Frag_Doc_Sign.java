/*
 * Lists contracted doctors page by page through SignDoctorPresenter, with pull-down refresh,
 * pull-up loading and a per-row toggle that adds or removes the doctor from the user's collection.
 * initData creates the presenters, sends the first request and configures the list. Replies come
 * back through getSignDocInfo and the two collection callbacks. These all share datas, which the
 * adapter also reads, along with the page counter nowpage and the toggled row in item.
 */
package com.renravio.beilunpatient.ui.doctor.ui.fragment;

import android.graphics.drawable.ColorDrawable;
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
import com.renravio.beilunpatient.ui.doctor.adapter.DoctorListAdapter;
import com.renravio.beilunpatient.ui.doctor.bean.SignDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.model.impl.DoctorModel;
import com.renravio.beilunpatient.ui.doctor.ui.Act_Doc_Detail;
import com.renravio.beilunpatient.ui.doctor.presenter.impl.AddCollectionPresenter;
import com.renravio.beilunpatient.ui.doctor.presenter.impl.DeleteCollectionPresenter;
import com.renravio.beilunpatient.ui.doctor.presenter.impl.SignDoctorPresenter;
import com.renravio.beilunpatient.ui.doctor.ui.view.IAddCollectionView;
import com.renravio.beilunpatient.ui.doctor.ui.view.IDeleteCollectionView;
import com.renravio.beilunpatient.ui.doctor.ui.view.ISignDoctorView;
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

public class Frag_Doc_Sign extends KJFragment implements ISignDoctorView,IAddCollectionView,IDeleteCollectionView{
    /**
     * Page requested next. Pull-down and the empty-layout click set it to 1, pull-up adds one, and
     * a failed reply subtracts one when it is above 1.
     */
    private int nowpage=1;    //当前页数
    private int pagesize=20;
    private ListView mList;//医生列表

    SignDoctorPresenter presenter;
    AddCollectionPresenter addPresenter;
    DeleteCollectionPresenter deletePresenter;

    DoctorListAdapter adapter;
    @Bind(R.id.content_list)
    PullToRefreshList contentList ;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * The adapter was built on this very list, so adapter and ListView positions index into it
     * directly. Each entry is cast to SignDocInfoBean.
     */
    List<Object> datas = new ArrayList<Object>();
    /**
     * The row chosen in the adapter callback. The add and delete reply handlers update the
     * collected flag on whichever doctor this refers to when the reply arrives.
     */
    SignDocInfoBean item;
    public Frag_Doc_Sign(){

    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_list, null);
        // Sets contentList and emptyLayout from root, which listViewPreference and getSignDocInfo
        // dereference without checking.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    protected void initData() {
        presenter=new SignDoctorPresenter(this,new DoctorModel());
        addPresenter=new AddCollectionPresenter(this,new DoctorModel());
        deletePresenter=new DeleteCollectionPresenter(this,new DoctorModel());
        ApiGetData();
        listViewPreference();
    }

    private void ApiGetData() {
        Map<String,String> params=new HashMap<String,String>();
        params.put("sessionUuidPatient",PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
        // Session id and idCard come from the user_info preferences. Page index and size go out as
        // strings, e.g. page 3 of size 20 as "3" and "20".
        params.put("personId", PreferenceHelper.readString(getActivity(),"user_info","idCard"));
        params.put("pageIndex", nowpage + "");
        params.put("pageSize", pagesize + "");
        presenter.inquireContractedPatientSignDocInfo(params);
    }

    private void listViewPreference() {
        // 列表设置
        mList=contentList.getRefreshView();
        mList.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 允许下拉
        contentList.setPullRefreshEnabled(true);
        // 允许加载更多
        contentList.setPullLoadEnabled(true);
        ((FooterLoadingLayout) contentList.getFooterLoadingLayout()).setNoMoreDataText("已经是最新状态");
        adapter=new DoctorListAdapter(mList,datas,R.layout.item_doctor);
        mList.setAdapter(adapter);
        // 设置回调
        adapter.setListener(new ICallBackListener() {
            @Override
            public void callback(Bundle b) {
                 // The position stored in the bundle selects the row in datas, and its collected
                 // flag chooses between removing and adding.
                 item = (SignDocInfoBean) datas.get(b.getInt("position"));
                if (item.isColletion()) {
                    Map<String, String> params1 = new HashMap<>();
                    params1.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
                    params1.put("slHospKey", item.getHosp_id());
                    // For signed doctors the in_doc code is the jobNum, both here and in the add
                    // branch below. Removal sends only the session, the hospital key and jobNum.
                    params1.put("jobNum", item.getIn_doc());
                    deletePresenter.deleteCollectionDoctor(params1);
                } else {
                    Map<String, String> params1 = new HashMap<>();
                    params1.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
                    params1.put("slHospKey", item.getHosp_id());
                    params1.put("hospitalName", item.getHosp_name());
                    params1.put("userName", item.getDoct_name());
                    params1.put("jobNum", item.getIn_doc());
                    addPresenter.addCollectionDoctor(params1);
                }
            }
        });

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SignDocInfoBean doctor = (SignDocInfoBean) datas.get(position);
                // Unlike the seen-doctor list, the position name is passed along with the name,
                // hospital, department and collected flag.
                startActivity(Act_Doc_Detail.intent(getActivity(), doctor.getDoct_name(), doctor.getPosition_name(),
                        doctor.getHosp_name(), doctor.getDept_name(), doctor.isColletion()));
            }
        });
        contentList
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                    // 下拉刷新
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // Resetting to page 1 makes getSignDocInfo clear datas before it adds the
                        // rows.
                        nowpage=1;
                        ApiGetData();
                    }

                    // 加载更多
                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // Requests the following page. A failed reply rolls nowpage back so the
                        // page can be retried.
                        nowpage=nowpage+1;
                        ApiGetData();
                    }
                });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Moves the empty layout into state 2 and reloads from page 1.
                emptyLayout.setErrorType(2);
                nowpage=1;
                ApiGetData();

            }
        });

    }


    @Override
    public void getSignDocInfo(BaseEntity<SignDocInfoBean> bean) {
        // The pull-down indicator is ended for every reply, successful or not.
        if (contentList.isPullRefreshEnabled()) {
            contentList.onPullDownRefreshComplete();
        }
        String status=bean.getStatus();
        if(status.equals("200")) {                                //请求成功
            // A successful empty page marks the list as having no more data, which shows the
            // footer's no-more-data text. A non-empty page just ends the pull-up indicator.
            if(bean.getDatas().size()==0){                //加载更多没有数据
                contentList.setHasMoreData(false);
            }else{
                if(contentList.isPullLoadEnabled()){
                    contentList.onPullUpRefreshComplete();
                }

            }
            // On page 1 the old rows are dropped; other pages append, e.g. 20 rows then a page of
            // 5 leaves 25.
            if(nowpage == 1){
                datas.clear();
            }
            datas.addAll(bean.getDatas());
            adapter.refresh(datas);
        }else {
            ViewInject.toast(bean.getMessage());                         //获取数据失败
            // Rolling back keeps nowpage on the last page that loaded, e.g. a failed page 2
            // returns it to 1, so the next pull-up asks for page 2 again.
            if(nowpage > 1){
                nowpage=nowpage-1;
            }
            if(contentList.isPullLoadEnabled()){
                contentList.onPullUpRefreshComplete();
            }
        }
        // Applied after either branch: state 3 if datas is still empty, otherwise the empty layout
        // is dismissed.
        if(datas.size()==0){
            emptyLayout.setErrorType(3);
        }else {
            emptyLayout.dismiss();
        }
    }

    @Override
    public void addCollectionDoctor(BaseEntity<String> bean) {
        String status = bean.getStatus();
        if (status.equals("200")) {                                //请求成功
            // Only a "200" reply marks the stored item as collected and redraws the rows.
            item.setColletion(true);
            adapter.notifyDataSetInvalidated();
        }
    }

    @Override
    public void deleteCollectionDoctor(BaseEntity<String> bean) {
        String status = bean.getStatus();
        if (status.equals("200")) {                                //请求成功
            // Same pattern as addCollectionDoctor but clears the collected flag.
            item.setColletion(false);
            adapter.notifyDataSetInvalidated();
        }
    }



}
