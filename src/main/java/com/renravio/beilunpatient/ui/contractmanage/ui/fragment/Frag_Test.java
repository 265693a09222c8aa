/*
 * Shows the logged-in patient's assay reports as a paged, pull-to-refresh list that can be
 * narrowed to one year. initData creates the presenter, requests page one and wires up the list;
 * the presenter answers through showTestList, which replaces or appends rows depending on nowpage.
 * Pull-down and retry reset to page 1, pull-up increments nowpage, and onLoadFailed rolls a failed
 * later page back. A bottom wheel dialog picks an entry of years, and initSearch turns it into
 * startDate/endDate and reloads from page 1.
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
import com.renravio.beilunpatient.ui.test.adapter.TestListAdapter;
import com.renravio.beilunpatient.ui.test.bean.AssayRow;
import com.renravio.beilunpatient.ui.test.bean.AssayRowSet;
import com.renravio.beilunpatient.ui.test.model.impl.TestModel;
import com.renravio.beilunpatient.ui.test.presenter.impl.TestListPresenter;
import com.renravio.beilunpatient.ui.test.ui.Act_Test_Detail;
import com.renravio.beilunpatient.ui.test.ui.view.ITestListView;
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
import java.util.Map;

import org.kymjs.kjframe.ui.KJFragment;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.kymjs.kjframe.utils.SystemTool;

public class Frag_Test extends KJFragment implements ITestListView {
    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private TestListAdapter adapter;
    private TestListPresenter presenter;
    private ListView mList;
    /**
     * Set true on inflate and false in onDestroyView; showTestList does nothing while it is false,
     * because the bound views are gone.
     */
    protected boolean isVisible;
    /**
     * One-based page index sent as pageIndex; pull-up advances it, and refresh, retry and a new
     * year selection reset it to 1.
     */
    private int nowpage = 1;
    private int pagesize = 20;
    /**
     * Rows behind the adapter: a page-1 response replaces this list and later pages are appended
     * to it.
     */
    ArrayList<AssayRow> assayResps = new ArrayList<>();
    /**
     * Labels shown in the wheel; index 0 means no date filter (see initSearch).
     */
    String[] years = {};//年份
    /**
     * Wheel index, kept so the dialog reopens at the last selection.
     */
    int agePosition = 0;
    /**
     * Empty start and end dates are sent when no year is chosen.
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
        // selectLl is bound in inflaterView, so this relies on inflaterView having run first.
        selectLl.setVisibility(View.VISIBLE);
        presenter = new TestListPresenter(this, new TestModel());
        ApiGetData(startDate, endDate);
        listViewPreference();
        // Filled here but read only when the wheel dialog opens and in initSearch.
        years = AgeUtil.getAge(Calendar.getInstance().get(Calendar.YEAR), "最近两");
    }

    /**
     * @Description 获取 化验单 数据
     */
    private void ApiGetData(String startDate, String endDate) {
        // Offline, no request is made: onLoadFailed undoes any pull-up increment, and if no rows
        // are held the empty layout shows error type 3.
        if (SystemTool.checkNet(getActivity())) {
            Map<String, String> param = new HashMap<>();
            // Session id and id card come from the "user_info" preferences; all values, the page
            // numbers included, are sent as strings.
            param.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
            param.put("cardNo", PreferenceHelper.readString(getActivity(), "user_info", "idCard"));
            param.put("pageIndex", nowpage + "");
            param.put("pageSize", pagesize + "");
            param.put("startDate", startDate);
            param.put("endDate", endDate);
            presenter.inquireAssayPageList(param);
        } else {
            ViewInject.toast("网络异常，请检查网络是否连接!");
            onLoadFailed();
            if (assayResps.size() == 0) {
                emptyLayout.setErrorType(3);
            }
        }
    }

    /**
     * @Description 设置 化验单 列表
     */
    private void listViewPreference() {
        mList = contentList.getRefreshView();
        mList.setDivider(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        contentList.setPullRefreshEnabled(true);
        contentList.setPullLoadEnabled(true);
        ((FooterLoadingLayout) contentList.getFooterLoadingLayout()).setNoMoreDataText("已经是最新状态");
        adapter = new TestListAdapter(mList, assayResps,
                R.layout.item_testlist);
        mList.setAdapter(adapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AssayRow assayResp = (AssayRow) parent.getItemAtPosition(position);
                // Rows with no apply number open nothing and just show a toast; otherwise the
                // report number and hospital id go to the detail activity under the keys
                // "rpeportNo" and "hospId".
                if (assayResp.getApply_no() != null && !assayResp.getApply_no().isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rpeportNo", "" + assayResp.getReport_no());
                    bundle.putString("hospId", assayResp.getHosp_id());
                    Intent intent = new Intent(getActivity(),
                            Act_Test_Detail.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ViewInject.toast("未出报告单!");
                }
            }
        });
        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Restarting at page 1 makes showTestList replace the rows instead of appending.
                nowpage = 1;
                ApiGetData(startDate, endDate);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the next page; if it fails, onLoadFailed brings nowpage back.
                nowpage++;
                ApiGetData(startDate, endDate);
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty layout sets error type 2 and reloads from page 1.
                emptyLayout.setErrorType(2);
                nowpage = 1;
                ApiGetData(startDate, endDate);
            }
        });
    }

    @Override
    public void showTestList(BaseEntity<AssayRowSet> data) {
        if (isVisible) {
            // Pull-down refresh is enabled in listViewPreference, so the pull-down spinner is
            // finished on every response, whatever its outcome.
            if (contentList.isPullRefreshEnabled()) {
                contentList.onPullDownRefreshComplete();
            }
            if (data.getStatus().equals("200")) {
                // Only the first entry of getDatas is read, and a code of 1 counts as success; any
                // other code shows that entry's desc.
                if (data.getDatas().get(0).getCode() == 1) {
                    // An empty page marks that there is no more data, which shows the footer text;
                    // otherwise only the pull-up loading state is finished.
                    if(data.getDatas().get(0).getRows().size()==0){
                        contentList.setHasMoreData(false);
                    }else if (contentList.isPullLoadEnabled()) {
                        contentList.onPullUpRefreshComplete();
                    }
                    // Example: with pagesize 20, page 1 replaces the list with its 20 rows; page 3
                    // returning 20 rows grows 40 held rows to 60.
                    if (nowpage == 1) {
                        assayResps.clear();
                        assayResps = data.getDatas().get(0).getRows();
                    } else {
                        assayResps.addAll(data.getDatas().get(0).getRows());
                    }
                    adapter.refresh(assayResps);
                } else {
                    ViewInject.toast(data.getDatas().get(0).getDesc());
                    onLoadFailed();
                }
            } else {
                ViewInject.toast(data.getMessage());
                onLoadFailed();
            }
            // Decided from all rows held, not just this response, so a failed page 2 keeps the
            // page-1 rows visible.
            if (assayResps.size() == 0) {
                emptyLayout.setErrorType(3);
            } else {
                emptyLayout.dismiss();
            }
        }
    }

    private void onLoadFailed() {
        // Only later pages roll back: a failed pull-up to page 3 returns nowpage to 2, so the next
        // pull-up asks for page 3 again.
        if (nowpage > 1) {
            nowpage--;
            contentList.onPullUpRefreshComplete();
        }
    }

    private void ageDialog() {
        // Built as a full-screen-width dialog at the bottom of the window, using the styles and
        // animation set below.
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog4style);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.picker_content, null);
        view.findViewById(R.id.picker_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.picker_done).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Applies the wheel's current index through initSearch before closing.
                        initSearch();
                        dialog.dismiss();
                    }
                });
        AbstractWheel zone = (AbstractWheel) view.findViewById(R.id.wheel);
        zone.setVisibleItems(3);
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(getActivity(), years);
        adapter.setTextSize(18);
        zone.setViewAdapter(adapter);
        // Opens at the stored index; the listener updates agePosition while the wheel turns, so
        // Cancel also keeps the index the wheel was moved to.
        zone.setCurrentItem(agePosition);
        zone.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                agePosition = newValue;
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getScreenWidth(getActivity());
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.dialog_anim_style);
        dialog.show();
    }

    private void initSearch() {
        // Example: if years[2] were "2019", startDate becomes "2019-01-01 00:00:00" and endDate
        // "2019-12-31 23:59:59"; index 0 clears both, so the request has no date range.
        selectTv.setText(years[agePosition] + "年");
        if (agePosition == 0) {
            startDate = "";
            endDate = "";
        } else {
            startDate = years[agePosition] + "-01-01 00:00:00";
            endDate = years[agePosition] + "-12-31 23:59:59";
        }
        nowpage = 1;
        // Turns loading more back on, in case an earlier empty page switched it off.
        contentList.setHasMoreData(true);
        ApiGetData(startDate, endDate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, and isVisible turns false so later presenter
        // callbacks are skipped.
        ButterKnife.unbind(this);
        isVisible = false;
    }

    /**
     * Bound by ButterKnife like the fields at the top of the class, although declared down here.
     */
    @Bind(R.id.select_tv)
    TextView selectTv;
    @Bind(R.id.select_ll)
    RelativeLayout selectLl;

    @OnClick(R.id.select_ll)
    public void onViewClicked() {
        ageDialog();
    }
}
