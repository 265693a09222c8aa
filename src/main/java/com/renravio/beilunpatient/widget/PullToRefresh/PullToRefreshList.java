package com.renravio.beilunpatient.widget.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that refreshes on a pull down at its top and loads the next page when scrolled or
 * pulled past its last row.
 */
public class PullToRefreshList extends PullToRefreshBase<ListView> {

    public PullToRefreshList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshView(Context context) {
        ListView list = new ListView(context);
        list.addFooterView(mFooterLayout, null, false);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && isReadyForPullUp()) {
                    pullUp();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        return list;
    }

    @Override
    protected boolean isReadyForPullDown() {
        ListView list = mRefreshView;
        return list.getChildCount() == 0
                || list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    /** The last row is in sight (the footer counts as no row). */
    @Override
    protected boolean isReadyForPullUp() {
        ListView list = mRefreshView;
        int count = list.getCount() - list.getFooterViewsCount();
        return count > 0 && list.getLastVisiblePosition() >= count - 1;
    }
}
