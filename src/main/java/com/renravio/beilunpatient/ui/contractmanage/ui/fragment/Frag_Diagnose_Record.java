/*
 * Lists the patient's diagnosis history page by page, with an optional single-year filter.
 * initData creates the presenter, requests page 1 and sets up the list. The presenter answers
 * through getPatientDiagnoseHistory, which replaces the rows on page 1, appends them on later
 * pages, and switches between the list and the empty layout. Pull-down resets to page 1, pull-up
 * moves to the next page, and onLoadFailed steps the page back after a failed load. The year
 * picker tracks the chosen index, and its Done button turns that index into a date range and
 * reloads from page 1. isVisible stops responses that arrive after the view is gone.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.adapter.DiagnoseRecordAdapter;
import com.renravio.beilunpatient.ui.contractmanage.bean.BaseBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.DiagnoseHistoryData;
import com.renravio.beilunpatient.ui.contractmanage.model.impl.ContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.impl.DiagnoseRecordPresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.Act_Record_Diagnose;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IDiagnoseRecordView;
import com.renravio.beilunpatient.utils.AgeUtil;
import com.renravio.beilunpatient.utils.ScreenUtil;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.FooterLoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshBase;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;
import com.renravio.library.AbstractWheel;
import com.renravio.library.OnWheelChangedListener;
import com.renravio.library.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.KJFragment;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Frag_Diagnose_Record extends KJFragment implements IDiagnoseRecordView {

    @Bind(R.id.select_tv)
    TextView selectTv;
    @Bind(R.id.select_ll)
    RelativeLayout selectLl;
    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;


    /**
     * 1-based page index sent as pageIndex; pagesize is the fixed row count requested per page.
     */
    private int nowpage = 1;
    private int pagesize = 20;

    //视图是否仍存在，销毁后不再更新界面
    protected boolean isVisible;

    private DiagnoseRecordAdapter adapter;
    /**
     * Shared by the adapter, the item click handler and the response callback. A page-1 response
     * replaces this reference with the response's row list, so every change is pushed to the
     * adapter through refresh.
     */
    List<DiagnoseHistoryData> datas = new ArrayList<>();
    DiagnoseRecordPresenter presenter;

    /**
     * Filled in initData and read only by the picker; index 0 means no date filter (see
     * initSearch).
     */
    String[] years = new String[]{};//时间选择列表
    /**
     * Index into years. It survives between dialog openings, so the wheel reopens at the last
     * position.
     */
    int agePosition = 0;
    /**
     * Empty start and end dates mean the request carries no date bound.
     */
    String startDate = "";
    String endDate = "";

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_list, null);
        ButterKnife.bind(this, view);
        // Set true once the view exists and set false in onDestroyView; the response callback
        // checks it before touching views.
        isVisible = true;
        return view;
    }

    @Override
    protected void initData() {
        // Shows the year filter row for this list.
        selectLl.setVisibility(View.VISIBLE);

        presenter = new DiagnoseRecordPresenter(this, new ContractManageModel());
        ApiGetData(startDate, endDate);
        listViewPreference();
        years = AgeUtil.getAge(Calendar.getInstance().get(Calendar.YEAR), "最近两");

    }

    /**
     * Builds the request from stored preferences (session id and the idCard value as personId),
     * the current page and size, and the date bounds. Every load path goes through here.
     */
    private void ApiGetData(String sdt, String edt) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
        params.put("personId", PreferenceHelper.readString(getActivity(), "user_info", "idCard"));
        params.put("pageIndex", "" + nowpage);
        params.put("pageSize", "" + pagesize);
        params.put("startDate", sdt);
        params.put("endDate", edt);
        presenter.inquirePatientDiagnoseHistory(params);
    }

    private void listViewPreference() {
        // Transparent divider and no overscroll effects or footers, so the pull-to-refresh layout
        // alone handles edge drags.
        final ListView mList = contentList.getRefreshView();
        mList.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        contentList.setPullRefreshEnabled(true);
        contentList.setPullLoadEnabled(true);
        ((FooterLoadingLayout) contentList.getFooterLoadingLayout()).setNoMoreDataText("已经是最新状态");

        // The adapter starts on the initially empty datas list and receives later pages through
        // refresh.
        adapter = new DiagnoseRecordAdapter(mList, datas, R.layout.item_recorddetail);
        mList.setAdapter(adapter);

        //item的点击跳转
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Uses the clicked position directly as an index into datas, so it depends on
                // datas and the adapter's list matching. The row is passed on as a Serializable
                // extra.
                bundle.putSerializable("OutPatientRecordBean", datas.get(i));
                Intent intent = new Intent(getActivity(), Act_Record_Diagnose.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //刷新监听
        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Page 1 makes the response handler replace the rows instead of appending.
                nowpage = 1;
                ApiGetData(startDate, endDate);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request; if the load fails, onLoadFailed steps
                // it back.
                nowpage++;
                ApiGetData(startDate, endDate);
            }
        });
        //空视图的点击监听
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(2);
                // Tapping the empty layout retries from the first page with the current filter.
                nowpage = 1;
                ApiGetData(startDate, endDate);
            }
        });
    }

    @Override
    public void getPatientDiagnoseHistory(BaseEntity<BaseBean<DiagnoseHistoryData>> bean) {
        // Responses that arrive after onDestroyView return here, because the bound views have
        // already been cleared.
        if (!isVisible) {
            return;
        } else {
            if (contentList.isPullRefreshEnabled()) {
                contentList.onPullDownRefreshComplete();
            }

            // There are three failure paths: a non-200 status (toasts the message), an empty datas
            // list, and a first element whose code is not 1 (toasts its desc). Each one calls
            // onLoadFailed.
            if (bean.getStatus().equals("200")) {
                if (bean.getDatas().size() > 0) {
                    if (bean.getDatas().get(0).getCode() == 1) {
                        // An empty page turns off further loading. A non-empty page turns it back
                        // on and releases the pull-up footer.
                        if (bean.getDatas().get(0).getRows().size() == 0) {
                            contentList.setHasMoreData(false);
                        } else {
                            contentList.setHasMoreData(true);
                            if (contentList.isPullLoadEnabled()) {
                                contentList.onPullUpRefreshComplete();
                            }
                        }
                        // For example, after page 1 (20 rows) and page 2 (20 more), datas holds 40
                        // rows. A pull-down then sets nowpage to 1 and the list is replaced by the
                        // fresh 20.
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
                    onLoadFailed();
                }
            } else {
                ViewInject.toast(bean.getMessage());
                onLoadFailed();
            }
            // Runs after success and after failure alike. A failed first load shows the empty
            // layout, while a failed later page keeps the rows already shown.
            if (datas.size() == 0) {
                emptyLayout.setErrorType(3);
            } else {
                emptyLayout.dismiss();
            }
        }
    }

    /**
     * Undoes the increment from a pull-up. For example, if page 3 fails, nowpage returns to 2, so
     * the next pull-up asks for page 3 again. Page 1 never drops below 1. It also releases the
     * pull-up footer.
     */
    private void onLoadFailed() {
        if (nowpage > 1) {
            nowpage--;
        }
        if (contentList.isPullLoadEnabled()) {
            contentList.onPullUpRefreshComplete();
        }
    }

    /**
     * Opens a bottom-anchored picker over years. agePosition follows the wheel at once, but only
     * Done applies the filter. After Cancel, the moved position is kept and the next opening of
     * the picker starts from it.
     */
    private void ageDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog4style);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View localView = inflater.inflate(R.layout.picker_content, null);
        localView.findViewById(R.id.picker_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        localView.findViewById(R.id.picker_done).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                initSearch();
                dialog.dismiss();
            }
        });
        AbstractWheel zone = (AbstractWheel) localView.findViewById(R.id.wheel);
        zone.setVisibleItems(3);
        ArrayWheelAdapter<String> adapt = new ArrayWheelAdapter<>(getActivity(), years);
        adapt.setTextSize(18);
        zone.setViewAdapter(adapt);
        // Restores the previous choice; with years still empty this index has nothing to select.
        zone.setCurrentItem(agePosition);
        zone.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(AbstractWheel wheel, int oldIndex, int newIndex) {
                agePosition = newIndex;
            }
        });
        dialog.setContentView(localView);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams localLayoutParams = dialog.getWindow().getAttributes();
        // Full screen width at the bottom edge gives a bottom-sheet style picker.
        localLayoutParams.width = ScreenUtil.getScreenWidth(getActivity());
        localLayoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(localLayoutParams);
        dialog.getWindow().setWindowAnimations(R.style.dialog_anim_style);
        dialog.show();
    }

    /**
     * Turns the chosen index into a date range and reloads from page 1. Index 0 clears both
     * bounds. Any other index with year value Y sends "Y-01-01 00:00:00" to "Y-12-31 23:59:59".
     * The label always shows the entry followed by 年.
     */
    private void initSearch(){
        selectTv.setText(years[agePosition]+"年");

        if(agePosition == 0){
            startDate = "";
            endDate = "";
        }else {
            startDate = years[agePosition]+"-01-01 00:00:00";
            endDate = years[agePosition]+"-12-31 23:59:59";
        }

        nowpage = 1;
        ApiGetData(startDate, endDate);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound first and then isVisible is cleared, so any callback that arrives
        // later returns before it can touch the nulled fields.
        ButterKnife.unbind(this);
        isVisible = false;
    }


    /**
     * Bound to the filter row; each tap builds a new picker dialog.
     */
    @OnClick(R.id.select_ll)
    public void onViewClicked() {
        ageDialog();
    }
}
