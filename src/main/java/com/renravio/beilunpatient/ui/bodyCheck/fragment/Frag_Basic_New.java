/*
 * Lists the patient's basic-level body check records in a paged pull-to-refresh list and opens a
 * detail web page for a tapped record. initData creates the presenter, then sets up the list and
 * adapter, then requests the first page. ApiGetData builds each request from stored session and ID
 * values and the current page. The IBasicView callback inquireHomdeDocBodyTest receives the
 * result. The refresh listeners, the click handler and that callback all share nowpage and
 * rowsBeans, and onLoadFailed rolls the page back when a request fails.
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
import com.renravio.beilunpatient.ui.bodyCheck.Adapter.BasicAdapter;
import com.renravio.beilunpatient.ui.bodyCheck.bean.BodyCheckBasicBean;
import com.renravio.beilunpatient.ui.bodyCheck.model.impl.BodyCheckModel;
import com.renravio.beilunpatient.ui.bodyCheck.presenter.impl.BasicPresenter;
import com.renravio.beilunpatient.ui.bodyCheck.ui.view.IBasicView;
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

public class Frag_Basic_New extends KJFragment implements IBasicView {


    @Bind(R.id.content_list)
    PullToRefreshList pullList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private BasicPresenter presenter;
    /**
     * Page number sent as pageIndex, starting at 1. A pull-down resets it to 1, a pull-up raises
     * it by one, and a failed load lowers it again.
     */
    private int nowpage = 1;
    private int pagesize = 20;
    private ListView listView;
    BasicAdapter adapter;
    /**
     * Rows behind the list, which the click handler reads by position. On page 1 the field is
     * replaced by the response's own list, and later pages are appended to it.
     */
    ArrayList<BodyCheckBasicBean.RowsBean> rowsBeans = new ArrayList<>();
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.frag_bodycheck, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // The presenter must exist before ApiGetData runs, because the first request goes through
        // it.
        presenter = new BasicPresenter(this,new BodyCheckModel());
        initList();
        ApiGetData();
    }

    private void initList() {
        //空加载错误回调
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty layout sets it to state 2 and reloads from the first page.
                emptyLayout.setErrorType(2);
                nowpage = 1;
                ApiGetData();
            }
        });
        listView = pullList.getRefreshView();
        // Both pull-down refresh and pull-up load are enabled. The result callback and
        // onLoadFailed check these flags before they complete a gesture.
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pullList.setPullRefreshEnabled(true);
        pullList.setPullLoadEnabled(true);
        ((FooterLoadingLayout) pullList.getFooterLoadingLayout())
                .setNoMoreDataText("无更多数据");
        adapter = new BasicAdapter(listView, rowsBeans, R.layout.item_bodycheck);
        listView.setAdapter(adapter);
        //设置下拉刷新和上拉加载监听
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down starts again at page 1, so its result replaces the current rows.
                nowpage = 1;
                ApiGetData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-up asks for the next page. If that fails, onLoadFailed steps nowpage back
                // so the same page is asked for again. For example, 2 becomes 3 and then returns
                // to 2.
                nowpage ++;
                ApiGetData();
            }
        });
        //列表点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /**
                 * 基层体检详情
                 */
                Intent intent=new Intent(getActivity(),Act_Webview.class);
                // The base API URL has its api/v1.0/ segment swapped for the hospital pages path.
                // Appended to it are the session id, the row's chkupno, personid and hospital
                // name, and the stored name, sex and ID card, with an age derived from the ID
                // card. Only the name and the hospital name are URL-encoded.
                intent.putExtra("url",getString(R.string.api_base_url).replace("api/v1.0/", "hospital/pages/html/")+"basicExamInfo.html?sessionUuidPatient="+ PreferenceHelper.readString(getActivity(),"user_info","sessionid")
                        +"&chkupno="+rowsBeans.get(position).getChkupno()+"&personId="+rowsBeans.get(position).getPersonid()+"&name="+ Uri.encode(PreferenceHelper.readString(getActivity(),"user_info","userName"))+"&sex="+ PreferenceHelper.readString(getActivity(),"user_info","sex")
                        +"&card="+ PreferenceHelper.readString(getActivity(),"user_info","idCard")+"&affiliate="+Uri.encode(rowsBeans.get(position).getHospitalname())+"&age="+ IdNOToAgeUtil.IdNOToAge(PreferenceHelper.readString(getActivity(),"user_info","idCard"))
                );
                // The title is the row's exam time followed by the detail label.
                intent.putExtra("title",rowsBeans.get(position).getExamtime()+"体检详情");
                startActivity(intent);
            }
        });
    }
    /**
     * 请求数据
     */
    private void ApiGetData() {
        //先判断网络连通性
        if (SystemTool.checkNet(getActivity())) {
            // personId carries the stored ID card number. Page index and page size go out as
            // decimal strings, for example pageIndex "2" and pageSize "20".
            Map<String, String> params = new HashMap<String, String>();
            params.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
            params.put("personId", PreferenceHelper.readString(getActivity(), "user_info", "idCard"));
            params.put("pageIndex", nowpage+"");
            params.put("pageSize", pagesize+"");
            //基层体检
            presenter.inquireHomdeDocBodyTest(params);
        } else {
            ViewInject.toast("网络异常，请检查网络是否连接!");
            onLoadFailed();
            // Offline, the toast is shown and the page is rolled back. The empty layout switches
            // to state 3 only when no rows are loaded, so a failed refresh keeps the existing rows
            // visible.
            if (rowsBeans.size() == 0) {
                emptyLayout.setErrorType(3);
            }
        }
    }

    /**
     * Ends a pending pull-up gesture and undoes that pull-up's page increment. nowpage never drops
     * below 1.
     */
    private void onLoadFailed() {
        if (pullList.isPullLoadEnabled()) {
            pullList.onPullUpRefreshComplete();
        }
        if (nowpage > 1) {
            nowpage--;
        }
    }

    @Override
    public void inquireHomdeDocBodyTest(BaseListEntity<BodyCheckBasicBean> entity) {
        // Any pull-down gesture is completed first, whatever the outcome.
        if (pullList.isPullRefreshEnabled()) {
            pullList.onPullDownRefreshComplete();
        }
        if (entity.getStatus().equals("200")) {
            // Success needs status "200" and a first datas entry with code 1, and only that first
            // entry is read. In every other case the entry's desc or the envelope's message is
            // toasted and the page is rolled back.
            if (entity.getDatas().get(0).getCode() == 1) {
                // An empty page marks the list as having no more data, so the footer can show the
                // no-more-data text. A non-empty page only ends the pull-up gesture.
                if (entity.getDatas().get(0).getRows().size() == 0){
                    pullList.setHasMoreData(false);
                }else {
                    if (pullList.isPullLoadEnabled()) {
                        pullList.onPullUpRefreshComplete();
                    }
                }
                // On page 1 the old rows are cleared and the field then points at the response's
                // list. On later pages the new rows are appended. In both cases the adapter is
                // handed the current list.
                if (nowpage == 1){
                    rowsBeans.clear();
                    rowsBeans = entity.getDatas().get(0).getRows();
                }else {
                    rowsBeans.addAll(entity.getDatas().get(0).getRows());
                }
                adapter.refresh(rowsBeans);
            }else {
                ViewInject.toast(entity.getDatas().get(0).getDesc());
                onLoadFailed();
            }
        } else {
            ViewInject.toast(entity.getMessage());
            onLoadFailed();
        }
        // After every result the empty layout follows the row count: it shows state 3 when there
        // are no rows and is dismissed otherwise.
        if (rowsBeans.size()==0){
            emptyLayout.setErrorType(3);
        }else {
            emptyLayout.dismiss();
        }
    }
}
