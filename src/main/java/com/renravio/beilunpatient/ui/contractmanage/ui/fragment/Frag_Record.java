/*
 * Shows a paged, pull-to-refresh list of hospitalization records, filtered by a year picked on a
 * wheel dialog, and opens a detail screen for a tapped record. ApiGetData builds each request from
 * preferences and the shared nowpage, startDate and endDate fields, then hands it to the
 * presenter. The presenter replies through getHospitalizationHistory, which replaces the rows for
 * page 1 and appends them for later pages. Failed loads move nowpage back. The pull-down, pull-up,
 * retry and year-filter paths all reset or change nowpage before calling ApiGetData.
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
import com.renravio.beilunpatient.ui.contractmanage.adapter.RecordAdapter;
import com.renravio.beilunpatient.ui.contractmanage.bean.HospitalizationRecordBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.HospitalizationRecordData;
import com.renravio.beilunpatient.ui.contractmanage.model.impl.ContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.impl.HospitalizationRecordPresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.Act_Record_Detail;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IHospitalizationRecordView;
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

public class Frag_Record extends KJFragment implements IHospitalizationRecordView {
    /**
     * Created in initData before the first request. ApiGetData calls it directly.
     */
    HospitalizationRecordPresenter presenter;
    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.select_tv)
    TextView selectTv;
    @Bind(R.id.select_ll)
    RelativeLayout selectLl;
    /**
     * Set on inflation and cleared in onDestroyView. Responses that arrive while it is false are
     * ignored, because the bound views are null by then.
     */
    protected boolean isVisible;
    /**
     * One-based page sent as pageIndex. Pull-up raises it first and onLoadFailed lowers it, so it
     * tracks the last page requested.
     */
    private int nowpage = 1;
    private int pagesize = 20;
    /**
     * The adapter's rows. A page-1 response swaps this reference for the response's list, and
     * later pages append to it.
     */
    List<HospitalizationRecordData> datas = new ArrayList<>();
    private RecordAdapter adapter;

    /**
     * Filled from AgeUtil.getAge in initData. Index 0 means no date range, and other entries
     * become the year of the range.
     */
    String[] years = new String[0];
    /**
     * The chosen wheel index, kept across dialog openings and updated while the wheel turns.
     */
    int agePosition = 0;
    String startDate = "";
    String endDate = "";

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_list, null);
        ButterKnife.bind(this, view);
        isVisible = true;
        return view;
    }

    @Override
    protected void initData() {
        selectLl.setVisibility(View.VISIBLE);
        // The presenter must be set before ApiGetData runs on the next line.
        presenter = new HospitalizationRecordPresenter(this, new ContractManageModel());
        ApiGetData(startDate, endDate);
        listViewPreference();
        years = AgeUtil.getAge(Calendar.getInstance().get(Calendar.YEAR), "最近两");


    }

    private void ApiGetData(String startDate, String endDate) {
        // A request is built and sent on every call. The ID card preference goes out under the key
        // personId.
        Map<String, String> map = new HashMap<>();
        map.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
        map.put("personId", PreferenceHelper.readString(getActivity(), "user_info", "idCard"));
        // For example, page 3 with size 20 is sent as pageIndex "3" and pageSize "20".
        map.put("pageIndex", nowpage + "");
        map.put("pageSize", pagesize + "");
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        presenter.inquireHospitalizationHistory(map);
    }

    private void listViewPreference() {
        // The inner ListView carries the adapter, the item clicks and the styling.
        ListView mList = contentList.getRefreshView();
        mList.setDivider(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);// 取消listview滚动到底端的阴影
        mList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);// 取消ListView的拖拽发光效果
        contentList.setPullRefreshEnabled(true);
        contentList.setPullLoadEnabled(true);
        ((FooterLoadingLayout) contentList.getFooterLoadingLayout())
                .setNoMoreDataText("已经是最新状态");
        // 设置listadapter
        adapter = new RecordAdapter(mList, datas, R.layout.item_recorddetail);
        // The adapter starts with the initial datas list and gets the current list through refresh
        // after each load.
        mList.setAdapter(adapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                             Bundle bundle = new Bundle();
                                             // The position indexes datas directly, and the whole
                                             // record goes to the detail screen as a Serializable
                                             // extra under HospitalizationRecordBean.
                                             bundle.putSerializable("HospitalizationRecordBean", datas.get(position));
                                             Intent intent = new Intent(getActivity(), Act_Record_Detail.class);
                                             intent.putExtras(bundle);
                                             startActivity(intent);
                                         }
                                     }

        );
        // 上拉加载，下拉刷新
        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pull-down goes back to page 1 so the response replaces the rows.
                nowpage = 1;
                ApiGetData(startDate, endDate);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pull-up requests the next page with the same range. If it fails, onLoadFailed
                // takes the increment back.
                nowpage = nowpage + 1;
                ApiGetData(startDate, endDate);
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty layout sets type 2 and reloads page 1 with the current filter.
                emptyLayout.setErrorType(2);
                nowpage = 1;
                ApiGetData(startDate, endDate);

            }
        });

    }


    @Override
    public void getHospitalizationHistory(BaseEntity<HospitalizationRecordBean> bean) {
        if (isVisible) {
            if (contentList.isPullRefreshEnabled()) {
                // The pull-down indicator is ended before the status is checked, whatever the
                // result.
                contentList.onPullDownRefreshComplete();
            }
            if (bean.getStatus().equals("200")) {
                // A status-200 response whose datas list is empty changes neither the rows nor the
                // page, and only the closing empty-state check runs.
                if (bean.getDatas().size() > 0) {
                    if (bean.getDatas().get(0).getCode() == 1) {
                        // Here has-more follows each page: false for an empty page, or true with
                        // the pull-up indicator completed when rows arrive.
                        if (bean.getDatas().get(0).getRows().size() == 0) {
                            contentList.setHasMoreData(false);
                        } else {
                            contentList.setHasMoreData(true);
                            if (contentList.isPullLoadEnabled()) {
                                contentList.onPullUpRefreshComplete();
                            }
                        }
                        // Page 1 clears the old rows and then points datas at the response's list;
                        // other pages add to it.
                        if (nowpage == 1) {
                            datas.clear();
                            datas = bean.getDatas().get(0).getRows();
                        } else {
                            datas.addAll(bean.getDatas().get(0).getRows());
                        }
                        adapter.refresh(datas);
                    } else {
                        // A code other than 1 shows the server's description and moves the page
                        // back.
                        ViewInject.toast(bean.getDatas().get(0).getDesc());
                        onLoadFailed();
                    }
                }
            } else {
                ViewInject.toast(bean.getMessage());
                onLoadFailed();
            }
            // After every branch, type 3 is shown when no rows are held, otherwise the empty
            // layout is hidden.
            if (datas.size() == 0) {
                emptyLayout.setErrorType(3);
            } else {
                emptyLayout.dismiss();
            }
        }

    }

    private void onLoadFailed() {
        // The page stays at 1 or more. A failed pull-up from page 2 to 3 returns nowpage to 2,
        // while a failure on page 1 leaves it unchanged.
        if (nowpage > 1) {
            nowpage = nowpage - 1;
        }
        if (contentList.isPullLoadEnabled()) {
            contentList.onPullUpRefreshComplete();
        }
    }

    private void ageDialog() {
        // Builds a bottom dialog whose wheel lists years with three rows visible and starts at
        // agePosition.
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog4style);
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.picker_content, null, false);
        v.findViewById(R.id.picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.picker_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done turns the wheel position into the filter and reloads. Cancel closes the
                // dialog, yet agePosition keeps the turned value.
                initSearch();
                dialog.dismiss();
            }
        });
        AbstractWheel wheel = (AbstractWheel) v.findViewById(R.id.wheel);
        wheel.setVisibleItems(3);
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(getActivity(), years);
        adapter.setTextSize(18);
        wheel.setViewAdapter(adapter);
        wheel.setCurrentItem(agePosition);
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                agePosition = newValue;
            }
        });
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog is as wide as the screen, anchored to the bottom and animated with the dialog
        // animation style.
        params.width = ScreenUtil.getScreenWidth(getActivity());
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.dialog_anim_style);

        dialog.show();
    }

    private void initSearch() {
        // For example, with years[agePosition] equal to Y at a non-zero position, the range is
        // Y-01-01 00:00:00 to Y-12-31 23:59:59 and the label is Y年. Position 0 empties both dates.
        selectTv.setText(years[agePosition] + "年");
        if (agePosition == 0) {
            startDate = "";
            endDate = "";
        } else {
            startDate = years[agePosition] + "-01-01" + " 00:00:00";
            endDate = years[agePosition] + "-12-31" + " 23:59:59";
        }
        // Each new filter restarts at page 1 so the list is replaced, not appended.
        nowpage = 1;
        ApiGetData(startDate, endDate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views are nulled here, and clearing isVisible afterwards stops later responses
        // from using them.
        ButterKnife.unbind(this);
        isVisible = false;
    }

    /**
     * Called through the binder's debouncing listener on select_ll to open the year dialog.
     */
    @OnClick(R.id.select_ll)
    public void onViewClicked() {
        ageDialog();
    }
}
