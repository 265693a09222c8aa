/*
 * Holds one centered text line and maps each state to it, with visibility and wording chosen only
 * in setState. The pull-to-refresh view drives that state, and setNoMoreDataText re-applies
 * whatever state is current so a new message takes effect at once.
 */
package com.renravio.beilunpatient.widget.PullToRefresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renravio.beilunpatient.R;

/**
 * The line under a PullToRefreshList: "加载中..." while a next page loads, the no-more-data text
 * once there is none, nothing otherwise.
 */
public class FooterLoadingLayout extends LinearLayout implements ILoadingLayout {

    private final TextView text;
    private State state = State.NONE;
    private String noMoreDataText = "没有更多数据了";

    public FooterLoadingLayout(Context context) {
        super(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(getResources().getColor(R.color.gray));
        // Converts 12dp to pixels, e.g. density 2.0 gives 24 px above and below the text.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Applies NONE so the footer starts hidden.
        setState(State.NONE);
    }

    public void setNoMoreDataText(String noMoreDataText) {
        this.noMoreDataText = noMoreDataText;
        // Re-applying the stored state refreshes the text if NO_MORE_DATA is already showing.
        setState(state);
    }

    @Override
    public int getContentSize() {
        // Gives the laid-out height, which is 0 while the text is GONE or not yet laid out.
        return text.getHeight();
    }

    @Override
    public State getState() {
        return state;
    }

    /** The footer does not follow the finger. */
    @Override
    public void onPull(float scaleOfLayout) {
    }

    @Override
    public void setState(State state) {
        this.state = state;
        text.setVisibility(state == State.REFRESHING || state == State.NO_MORE_DATA ? VISIBLE : GONE);
        // The text is set even while hidden, so it is ready when the view becomes visible.
        text.setText(state == State.NO_MORE_DATA ? noMoreDataText : "加载中...");
    }
}
