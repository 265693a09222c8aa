/*
 * Shows a paged, pull-to-refresh list of the logged-in patient's imaging check records, filtered
 * by an observation date range. initData creates the presenter, asks for page one covering the
 * last two years and sets up the list; the presenter answers through cIcheckList, which replaces
 * or appends to datas depending on nowpage. The pull-down, pull-up, retry and year-picker paths
 * share nowpage, startDate and endDate, and each resets or advances the page before calling
 * ApiGetData. The picker dialog stores the chosen wheel index in agePosition, and initSearch turns
 * that index into a whole-year range.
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
import com.renravio.beilunpatient.ui.contractmanage.adapter.VideoAdapter;
import com.renravio.beilunpatient.ui.contractmanage.bean.VideoBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.VideoListBean;
import com.renravio.beilunpatient.ui.contractmanage.model.impl.ContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.impl.VideoPresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.Act_Video_Main;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IVideoView;
import com.renravio.beilunpatient.utils.AgeUtil;
import com.renravio.beilunpatient.utils.ScreenUtil;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.FooterLoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshBase;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;
import com.renravio.library.AbstractWheel;
import com.renravio.library.OnWheelChangedListener;
import com.renravio.library.adapters.ArrayWheelAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.KJFragment;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 影象检查
 */
public class Frag_Video extends KJFragment implements IVideoView {
    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.select_tv)
    TextView selectTv;
    @Bind(R.id.select_ll)
    RelativeLayout selectLl;
    private VideoAdapter adapter;
    /**
     * The page number starts at 1. Refresh, retry and search reset it, pull-up adds one, and
     * onLoadFailed takes one back.
     */
    private int nowpage = 1;
    private int pagesize = 20;
    /**
     * The adapter is built on this list. On page one it is replaced by the response's own list, so
     * adapter.refresh is always passed the current reference.
     */
    List<VideoListBean.DatasBean.DataBean.DataListBean> datas = new ArrayList<>();
    VideoPresenter presenter;
    /**
     * Wheel labels, filled in initData. initSearch treats index 0 as "no year filter" and parses
     * the other entries as years.
     */
    String[] years = new String[]{};
    /**
     * True from inflation until onDestroyView. cIcheckList ignores results outside that window
     * because the bound views are null after unbinding.
     */
    protected boolean isVisible;


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle bundle) {
        View v = inflater.inflate(R.layout.frag_list, null);
        // Binding has to happen here, before initData uses selectLl, contentList and emptyLayout.
        ButterKnife.bind(this, v);
        isVisible = true;
        return v;
    }

    @Override
    protected void initData() {
        selectLl.setVisibility(View.VISIBLE);
        presenter = new VideoPresenter(this, new ContractManageModel());
        // This is the same format that initSearch builds by hand, so both paths send dates in one
        // layout.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // The default range starts two years before now and ends now. Only the start is kept in
        // startDate; the end is passed straight to the first request.
        c.add(Calendar.YEAR, -2); // 设置为-2年
        Date d = c.getTime();
        String day = df.format(d);
        startDate=day;
        ApiGetData(day, df.format(new Date()));
        listViewPreference();

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        years = AgeUtil.getAge(year, "最近两");

    }

    /**
     * Every request sends the session id stored under "user_info", the page and its size as
     * strings, and the two dates. The result comes back asynchronously through cIcheckList.
     */
    private void ApiGetData(String startDate, String endDate) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(getActivity(), "user_info", "sessionid"));
        params.put("PageIndex", nowpage + "");
        params.put("PageSize", pagesize + "");
        params.put("observationDateStart", startDate);
        params.put("observationDateEnd", endDate);
        presenter.cIcheckList(params);
    }

    private void listViewPreference() {
        final ListView mList = contentList.getRefreshView();
        mList.setDivider(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        contentList.setPullRefreshEnabled(true);
        contentList.setPullLoadEnabled(true);
        ((FooterLoadingLayout) contentList.getFooterLoadingLayout()).setNoMoreDataText("已经是最新状态");

        // The adapter keeps the datas list it was given at this point, so later replacements of
        // datas have to be pushed to it through refresh.
        adapter = new VideoAdapter(mList, datas, R.layout.item_inspectlist);
        mList.setAdapter(adapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getActivity(), Act_Video_Main.class);
                intent.putExtra("uid", datas.get(position).getObservationUID());
                // The title joins the procedure name and the service section ID with no separator
                // between them.
                intent.putExtra("title", datas.get(position).getProcedureName() + datas.get(position).getServiceSectID());
                intent.putExtra("visitno",datas.get(position).getInPatientNO());
                intent.putExtra("time",datas.get(position).getObservationDate());

                startActivity(intent);
            }
        });
        contentList
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Pull-down reloads from the first page with whatever range is currently
                        // selected.
                        nowpage = 1;
                        ApiGetData(startDate, endDate);

                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // If this page fails, onLoadFailed takes the increment back so the next
                        // pull-up asks for the same page again.
                        nowpage += 1;
                        ApiGetData(startDate, endDate);

                    }
                });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(2);
                nowpage = 1;
                // Tapping the empty or error layout retries from page one with the current range.
                ApiGetData(startDate, endDate);
            }
        });
    }

    private void ageDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog4style);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.picker_content, null);
        view.findViewById(R.id.picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.picker_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initSearch();
                dialog.dismiss();
            }
        });

        final AbstractWheel zone = (AbstractWheel) view.findViewById(R.id.wheel);
        zone.setVisibleItems(3);
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(getActivity(), years);
        adapter.setTextSize(18);
        zone.setViewAdapter(adapter);
        // The wheel opens at the last chosen index. Because agePosition changes live, a choice
        // scrolled to and then cancelled still becomes the starting item next time.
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
        // Full screen width with bottom gravity makes the dialog a sheet along the bottom edge.
        params.width = ScreenUtil.getScreenWidth(getActivity());
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.dialog_anim_style);
        dialog.show();
    }

    private void initSearch() {


        selectTv.setText(years[agePosition] + "年");
        // Index 0 clears both bounds, so the request sends empty date strings. Any other entry Y
        // gives Y-01-01 00:00:00 through Y-12-31 23:59:59.
        if(agePosition==0){
            startDate="";
            endDate="";
        }else{
            startDate=years[agePosition] + "-01-01 00:00:00";
            endDate=years[agePosition] + "-12-31 23:59:59";
        }
        nowpage=1;
        // The previous range may have marked the list as exhausted, so load-more is switched back
        // on before the new search.
        contentList.setHasMoreData(true);
        ApiGetData(startDate,endDate);
    }

    @Override
    public void cIcheckList(VideoListBean videoListBean) {
        if (isVisible) {
            if (contentList.isPullRefreshEnabled()) {
                // The pull-down indicator is stopped before the status is checked, so it ends on
                // success and on failure alike.
                contentList.onPullDownRefreshComplete();
            }
            if (videoListBean.getStatus().equals("200")) {
                if (videoListBean.getDatas().get(0).getData() != null) {
                    // An empty page switches the footer to the no-more-data text set in
                    // listViewPreference; otherwise the pull-up indicator is simply finished.
                    if (videoListBean.getDatas().get(0).getData().getDataList().size() == 0) {
                        contentList.setHasMoreData(false);
                    } else {
                        if (contentList.isPullLoadEnabled()) {
                            contentList.onPullUpRefreshComplete();
                        }
                    }
                    // Page one drops the old rows and takes the response list as the new datas,
                    // while later pages append to it.
                    if (nowpage == 1) {
                        datas.clear();
                        datas = videoListBean.getDatas().get(
                                0).getData().getDataList();

                    } else {
                        datas.addAll(videoListBean.getDatas().get(
                                0).getData().getDataList());
                    }
                    adapter.refresh(datas);
                } else {
                    onLoadFailed();
                    ViewInject.toast(videoListBean.getDatas().get(0)
                            .getMsg());
                }
            } else {
                onLoadFailed();
                ViewInject.toast(videoListBean.getMessage());
            }
            // This runs after success and after failure, so an empty list always shows the empty
            // state and any rows hide it.
            if (datas.size() == 0) {
                emptyLayout.setErrorType(3);
            } else {
                emptyLayout.dismiss();
            }
        }
    }

    /**
     * Stepping back keeps page numbers in step with what is shown: if page 3 fails, nowpage
     * returns to 2 and the next pull-up requests 3 again.
     */
    private void onLoadFailed() {
        if (nowpage > 1) {
            nowpage -= 1;
        }
        if (contentList.isPullLoadEnabled()) {
            contentList.onPullUpRefreshComplete();
        }
    }

    @Override
    public void cIcheckInfo(VideoBean videoBean) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null; clearing isVisible makes late presenter
        // callbacks skip them.
        ButterKnife.unbind(this);
        isVisible = false;
    }

    /**
     * These are the current filter bounds used by every reload, and an empty string sends no
     * bound.
     */
    String startDate = "";
    String endDate = "";
    int agePosition = 0;

    @OnClick(R.id.select_ll)
    public void onViewClicked() {
        ageDialog();
    }


}
