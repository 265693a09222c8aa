/*
 * Shows the pending follow-up list, the tab Act_Visit_Main opens first. inflaterView inflates
 * frag_list and binds contentList and emptyLayout. initData then runs listViewPreference, which
 * relies on those bound views to style the inner list, build the adapter over the strings list and
 * attach the listeners. Row taps open Act_Visit_Detail, and the adapter's callback grows the
 * shared strings list one row at a time.
 */
package com.renravio.beilunpatient.ui.visit.ui.fragment;

import android.content.Intent;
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
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.visit.adapter.VisitListAdapter;
import com.renravio.beilunpatient.ui.visit.ui.Act_Visit_Detail;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.FooterLoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshBase;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.ui.KJFragment;

/**
 * 随访 - 待随访 随访
 */

public class Frag_Visit_Movevisit extends KJFragment implements ICallBackListener {
    /**
     * 下拉刷新列表控件
     **/
    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private ListView mList;
    VisitListAdapter adapter;
    List<String> strings = new ArrayList<>();

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and returned to the host; binding has to follow inflation so the
        // fields are set before initData reads them.
        View view = inflater.inflate(R.layout.frag_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        listViewPreference();
    }

    private void listViewPreference() {
        // Styling and the adapter apply to the ListView inside the pull-to-refresh wrapper, not to
        // the wrapper itself.
        mList = contentList.getRefreshView();
        mList.setDivider(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));
        mList.setOverscrollFooter(null);
        mList.setOverscrollHeader(null);
        mList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Disables pull-up loading; the footer's no-more-data text is configured next.
        contentList.setPullLoadEnabled(false);

        FooterLoadingLayout footerLoadingLayout = (FooterLoadingLayout) contentList.getFooterLoadingLayout();
        footerLoadingLayout.setNoMoreDataText("已经是最新状态");
        /** 数据源 **/
        strings.add("");
        strings.add("");
        // The adapter begins with the two empty strings added above and holds on to this very
        // list, which the callback below extends.
        adapter = new VisitListAdapter(mList, strings, R.layout.item_visit);
        mList.setAdapter(adapter);
        // The empty-state view is hidden because the list starts non-empty.
        emptyLayout.dismiss();
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row launches the detail screen with type 2, regardless of which position
                // was tapped.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(getActivity(), Act_Visit_Detail.class);
                bundle.putInt("type", 2);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Every adapter callback adds one empty string and refreshes with the same list, taking
        // two rows to three on the first call.
        adapter.setBackListener(new ICallBackListener() {
            @Override
            public void callback(Bundle data) {
                strings.add("");
                adapter.refresh(strings);
            }
        });
        /** 上拉下拉 刷新接口 **/
        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pulling up only marks that no more data exists, which shows the footer state
                // configured above.
                contentList.setHasMoreData(false);
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyLayout.setErrorType(2);
            }
        });

    }


    /**
     * Act_Visit_Main keeps this fragment as its backListener while its tab is selected; the bundle
     * passed in is not used.
     */
    @Override
    public void callback(Bundle data) {
    }
}
