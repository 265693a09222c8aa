/*
 * Shows a paged, pull-to-refresh list of the patient's check records, filtered by a year chosen on
 * a wheel dialog. initData creates the presenter, sends the first request and sets up the list.
 * Every request goes through ApiGetData, which reads the session and ID card from preferences and
 * adds the page, page size and date range. The presenter answers through showInspectList, which
 * replaces the rows for page 1 and appends them for later pages. The refresh, retry and filter
 * paths all share nowpage, startDate and endDate, and a failed load moves nowpage back one page.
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
import com.renravio.beilunpatient.ui.inspect.adapter.InspectListAdapter;
import com.renravio.beilunpatient.ui.inspect.bean.CheckRow;
import com.renravio.beilunpatient.ui.inspect.bean.CheckRowSet;
import com.renravio.beilunpatient.ui.inspect.model.impl.InspectModel;
import com.renravio.beilunpatient.ui.inspect.presenter.impl.InspectListPresenter;
import com.renravio.beilunpatient.ui.inspect.ui.Act_Inspect_Detail;
import com.renravio.beilunpatient.ui.inspect.ui.view.IInspectListView;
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
import org.kymjs.kjframe.utils.SystemTool;

public class Frag_Inspection extends KJFragment implements IInspectListView {


    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.select_tv)
    TextView selectTv;
    @Bind(R.id.select_ll)
    RelativeLayout selectLl;
    private ListView mList;
    /**
     * True from inflation until onDestroyView. showInspectList ignores responses while it is
     * false, because unbind has already nulled the bound views.
     */
    protected boolean isVisible;
    /**
     * Rows shown by the adapter. A page-1 response replaces this reference with the response's own
     * row list, and later pages are appended to whatever list it then holds.
     */
    List<CheckRow> datas = new ArrayList<>();
    InspectListAdapter adapter;
    private InspectListPresenter presenter;
    /**
     * One-based page sent as pageIndex. It is raised before a pull-up request and lowered again by
     * onLoadFailed, so it names the last page requested.
     */
    private int nowpage = 1;
    private int pagesize = 20;
    /**
     * Filled in initData from AgeUtil.getAge. Index 0 clears the date filter, and any other entry
     * is used as the year of the range.
     */
    String[] years = new String[0];
    /**
     * Index in the wheel, kept between dialog openings. It changes as the wheel turns, not only
     * when done is pressed.
     */
    int agePosition = 0;
    /**
     * Empty strings mean no bound. Both dates are sent as they are with every request.
     */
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
        // The presenter must exist before ApiGetData, which calls it directly.
        presenter = new InspectListPresenter(this, new InspectModel());
        ApiGetData(startDate, endDate);
        listViewPreference();
        // Only ageDialog and initSearch read years, and both run after a tap, so filling it last
        // is enough.
        years = AgeUtil.getAge(Calendar.getInstance().get(Calendar.YEAR), "最近两");
    }

    /**
     * With no network, a toast is shown and nothing is sent. The page and the pull indicators are
     * put back, and an empty list shows the no-data state.
     */
    private void ApiGetData(String startDate, String endDate) {
        if (SystemTool.checkNet(getActivity())) {
            Map<String, String> map = new HashMap<>();
            // Both values come from the user_info preferences. The ID card is sent under the key
            // cardNo.
            map.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
            map.put("cardNo", PreferenceHelper.readString(getActivity(), "user_info", "idCard"));
            // Numbers are sent as decimal strings; for example, page 2 with size 20 sends
            // pageIndex "2" and pageSize "20".
            map.put("pageIndex", nowpage + "");
            map.put("pageSize", pagesize + "");
            map.put("startDate", startDate);
            map.put("endDate", endDate);
            presenter.inquireCheckPageList(map);
        } else {
            ViewInject.toast("网络异常，请检查网络是否连接!");
            contentList.onPullDownRefreshComplete();
            onLoadFailed();
            if (datas.size() == 0) {
                emptyLayout.setErrorType(3);
            }
        }
    }

    private void onLoadFailed() {
        // nowpage never drops below 1. A failed pull-up from page 3 to 4 puts it back to 3, so the
        // next pull-up asks for 4 again; a failed page-1 load leaves it at 1.
        if (nowpage > 1) {
            nowpage = nowpage - 1;
        }
        contentList.onPullUpRefreshComplete();
    }

    private void listViewPreference() {
        // The inner ListView is styled here and receives the adapter and the item clicks.
        mList = contentList.getRefreshView();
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
        adapter = new InspectListAdapter(mList, datas, R.layout.item_inspectlist);
        // The adapter starts with the initial datas list. After each load, showInspectList hands
        // it the current list through refresh.
        mList.setAdapter(adapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                             // The row comes from the adapter by position. A row
                                             // whose apply number is null or empty has no report,
                                             // so the tap only shows a toast.
                                             CheckRow bean = (CheckRow) parent.getItemAtPosition(position);
                                             if (bean.getApply_no() == null || bean.getApply_no().isEmpty())
                                                 ViewInject.toast("未出报告单!");
                                             else {
                                                 Bundle bundle = new Bundle();
                                                 // The detail screen receives the apply number,
                                                 // hospital ID and registration time as string
                                                 // extras.
                                                 bundle.putString("applyNo", bean.getApply_no());
                                                 bundle.putString("hospId", bean.getHosp_id());
                                                 bundle.putString("regTime", bean.getReg_dtime());
                                                 Intent intent = new Intent(getActivity(), Act_Inspect_Detail.class);
                                                 intent.putExtras(bundle);
                                                 startActivity(intent);
                                             }
                                         }
                                     }
        );
        // 上拉加载，下拉刷新
        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, so the response replaces the list instead of being
                // appended.
                nowpage = 1;
                ApiGetData(startDate, endDate);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page with the same date range. If it fails,
                // onLoadFailed undoes this increment.
                nowpage = nowpage + 1;
                ApiGetData(startDate, endDate);
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty layout switches it to type 2 and reloads page 1 with the
                // current filter.
                emptyLayout.setErrorType(2);
                nowpage = 1;
                ApiGetData(startDate, endDate);

            }
        });
    }


    @Override
    public void showInspectList(BaseEntity<CheckRowSet> bean) {
        if (isVisible) {
            // The pull-down indicator is ended first, whatever the outcome of the response.
            if (contentList.isPullRefreshEnabled()) {
                contentList.onPullDownRefreshComplete();
            }
            // Status is compared as the string "200". The first element of getDatas carries the
            // code, the rows and the description.
            if (bean.getStatus().equals("200")) {
                if (bean.getDatas().get(0).getCode() == 1) {
                    // On page 1, has-more is reset to true first. This clears an earlier
                    // end-of-list state before the empty-rows check below can set it again.
                    if (nowpage == 1) {
                        contentList.setHasMoreData(true);
                    }
                    // An empty page sets has-more to false. A page with rows completes the pull-up
                    // indicator instead.
                    if (bean.getDatas().get(0).getRows().size() == 0) {
                        contentList.setHasMoreData(false);
                    } else {
                        if (contentList.isPullLoadEnabled()) {
                            contentList.onPullUpRefreshComplete();
                        }
                    }
                    // Page 1 clears the old rows and then points datas at the response's list;
                    // later pages add to that list.
                    if (nowpage == 1) {
                        datas.clear();
                        datas = bean.getDatas().get(0).getRows();
                    } else {
                        datas.addAll(bean.getDatas().get(0).getRows());
                    }
                    adapter.refresh(datas);
                } else {
                    // A code other than 1 shows the server's description and moves the page back.
                    ViewInject.toast(bean.getDatas().get(0).getDesc());
                    onLoadFailed();
                }
            } else {
                ViewInject.toast(bean.getMessage());
                onLoadFailed();
            }
            // This runs after every branch and uses the rows now held: type 3 when there are none,
            // otherwise the empty layout is hidden.
            if (datas.size() == 0) {
                emptyLayout.setErrorType(3);
            } else {
                emptyLayout.dismiss();
            }
        }

    }
    private void ageDialog() {
        // Builds a bottom dialog with a three-row wheel of the years entries, starting at the last
        // chosen agePosition.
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
                // Done applies the wheel's position as the filter. Cancel only closes the dialog,
                // but agePosition keeps wherever the wheel was turned.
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
        // The dialog spans the full screen width, sits at the bottom and uses the dialog animation
        // style.
        params.width = ScreenUtil.getScreenWidth(getActivity());
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.dialog_anim_style);

        dialog.show();
    }
    private void initSearch() {
        // For example, with agePosition 2 and years[2] equal to Y, the label reads Y年 and the
        // range runs from Y-01-01 00:00:00 to Y-12-31 23:59:59. Position 0 clears both bounds.
        selectTv.setText(years[agePosition] + "年");
        if (agePosition == 0) {
            startDate = "";
            endDate = "";
        } else {
            startDate = years[agePosition] + "-01-01" + " 00:00:00";
            endDate = years[agePosition] + "-12-31" + " 23:59:59";
        }
        // A new filter always starts at page 1 so the list is replaced.
        nowpage = 1;
        ApiGetData(startDate, endDate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the four bound views. Setting isVisible to false afterwards keeps late
        // responses from touching them.
        ButterKnife.unbind(this);
        isVisible = false;
    }
    /**
     * The binder's debouncing listener on select_ll calls this and opens the year dialog.
     */
    @OnClick(R.id.select_ll)
    public void onViewClicked() {

        ageDialog();
    }
}
