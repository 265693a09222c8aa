/*
 * Lists the doctors the patient has collected, one page of pagesize entries at a time. A row can
 * be removed from the collection or opened in Act_Doc_Detail. initData creates the two presenters,
 * asks for the first page, then sets up the list and its listeners; replies come back through
 * getCollectionDoctorList and deleteCollectionDoctor. datas is shared by the adapter and both
 * reply handlers, and nowpage is the page the next reply belongs to. item carries the row chosen
 * for removal from the adapter callback to the delete reply.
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
import com.renravio.beilunpatient.ui.doctor.bean.CollectionDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.model.impl.DoctorModel;
import com.renravio.beilunpatient.ui.doctor.ui.Act_Doc_Detail;
import com.renravio.beilunpatient.ui.doctor.presenter.impl.CollectionDoctorPresenter;
import com.renravio.beilunpatient.ui.doctor.presenter.impl.DeleteCollectionPresenter;
import com.renravio.beilunpatient.ui.doctor.ui.view.ICollectionDoctorView;
import com.renravio.beilunpatient.ui.doctor.ui.view.IDeleteCollectionView;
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

public class Frag_Doc_Collect extends KJFragment implements ICollectionDoctorView, IDeleteCollectionView {

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // ButterKnife.bind(this, view) searches the inflated view for the bound ids, so the fields
        // are set on the returned view tree.
        View view = inflater.inflate(R.layout.frag_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    CollectionDoctorPresenter presenter;
    DeleteCollectionPresenter deletePresenter;
    /**
     * nowpage is 1-based: it is reset to 1 on pull-down or retry and raised by one on pull-up.
     */
    private int nowpage = 1, pagesize = 20;
    DoctorListAdapter adapter;
    /**
     * Handed to the adapter at construction and again on refresh; positions from adapter callbacks
     * and item clicks are used as indices into it.
     */
    List<Object> datas = new ArrayList<>();
    /**
     * Set when a removal is requested and read when the removal reply arrives, so a second request
     * sent before the first reply replaces it.
     */
    CollectionDocInfoBean item;

    @Override
    protected void initData() {
        presenter = new CollectionDoctorPresenter(this, new DoctorModel());
        deletePresenter = new DeleteCollectionPresenter(this, new DoctorModel());
        ApiGetData();
        listViewPreference();
    }

    private ListView mList;

    private void ApiGetData() {
        Map<String, String> params = new HashMap<>();
        // The session id is read from the user_info preferences on every request, so a changed
        // session is picked up on the next page.
        params.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
        // Page numbers travel as strings; with nowpage 3 and pagesize 20, the request carries
        // pageIndex "3" and pageSize "20".
        params.put("pageIndex", "" + nowpage);
        params.put("pageSize", "" + pagesize);
        presenter.inquireCollectionDoctorPageList(params);
    }

    private void listViewPreference() {
        mList = contentList.getRefreshView();// 获取ListView
        mList.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));// 分割线颜色
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        contentList.setPullRefreshEnabled(true);// 是否可以下拉刷新
        contentList.setPullLoadEnabled(true);// 是否可以上拉刷新
        ((FooterLoadingLayout) contentList.getFooterLoadingLayout()).setNoMoreDataText("已经是最新状态");
        adapter = new DoctorListAdapter(mList, datas, R.layout.item_doctor);
        mList.setAdapter(adapter);
        adapter.setListener(new ICallBackListener() {
            @Override
            public void callback(Bundle result) {
                // The adapter reports only the row index, under "position" in the Bundle. The bean
                // at that index supplies the hospital key and job number that identify the
                // collection to delete.
                item = (CollectionDocInfoBean) datas.get(result.getInt("position"));
                Map<String, String> params = new HashMap<>();
                params.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
                params.put("slHospKey", item.getSlHospKey());
                params.put("jobNum", item.getJobNum());
                deletePresenter.deleteCollectionDoctor(params);
            }
        });
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the name and hospital are taken from the bean, so position and department
                // go as null and collected as true.
                CollectionDocInfoBean doctor = (CollectionDocInfoBean) datas.get(position);
                startActivity(Act_Doc_Detail.intent(getActivity(), doctor.getUserName(), null,
                        doctor.getHospitalName(), null, true));
            }
        });
        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1; the reply then clears datas before adding,
                // replacing the whole list.
                nowpage = 1;
                ApiGetData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // nowpage is raised before the request. If the reply fails,
                // getCollectionDoctorList lowers it again so the next pull-up asks for the same
                // page.
                nowpage++;
                ApiGetData();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The empty layout is switched to type 2 before page 1 is reloaded; the reply
                // later sets it to type 3 or dismisses it.
                emptyLayout.setErrorType(2);
                nowpage = 1;
                ApiGetData();
            }
        });
    }

    @Override
    public void getCollectionDoctorList(BaseEntity<CollectionDocInfoBean> bean) {
        // The pull-down indicator is stopped on every reply, whether it succeeded or not.
        if (contentList.isPullRefreshEnabled()) {
            contentList.onPullDownRefreshComplete();
        }
        if (bean.getStatus().equals("200")) {
            // An empty page marks the list as having no more data, while a full or partial page
            // just ends the pull-up. With 45 collected doctors, pages return 20, 20 and 5, and
            // only a fourth request returns 0 and stops further loading.
            if (bean.getDatas().size() == 0) {
                contentList.setHasMoreData(false);
            } else {
                if (contentList.isPullLoadEnabled()) {
                    contentList.onPullUpRefreshComplete();
                }
            }
            // Page 1 replaces the list and later pages append: after pages 1 and 2 of 20 each,
            // datas holds 40 beans.
            if (nowpage == 1) {
                datas.clear();
            }
            datas.addAll(bean.getDatas());
            adapter.refresh(datas);
        } else {
            // A failed page other than 1 is undone; a failed pull-up to page 3 leaves nowpage at
            // 2, while a failed page 1 stays at 1.
            if (nowpage > 1) {
                nowpage--;
            }
            if (contentList.isPullLoadEnabled()) {
                contentList.onPullUpRefreshComplete();
            }
            ViewInject.toast(bean.getMessage());
        }
        // The empty-state check runs after either branch, so a failed first load with no rows also
        // shows type 3.
        if (datas.size() == 0) {
            emptyLayout.setErrorType(3);
        } else {
            emptyLayout.dismiss();
        }
    }

    @Override
    public void deleteCollectionDoctor(BaseEntity<String> bean) {
        // Only a "200" status removes the bean. On any other status, item and its row stay and no
        // message is shown.
        if (bean.getStatus().equals("200")) {
            datas.remove(item);
            // notifyDataSetInvalidated makes the list redraw from the adapter's data after the
            // removal.
            adapter.notifyDataSetInvalidated();
        }
    }
}
