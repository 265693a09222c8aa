package com.renravio.beilunpatient.widget.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A view that calls its listener on a pull down at the top (refresh) and, where the screen turns
 * pull-load on, at the end of its content (load the next page). Each screen ends a call with
 * onPullDownRefreshComplete or onPullUpRefreshComplete, or with setHasMoreData(false) when a page
 * came back empty.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final FooterLoadingLayout mFooterLayout;
    protected final T mRefreshView;
    private OnRefreshListener<T> mListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mPullLoadEnabled;
    private boolean mHasMoreData = true;
    private boolean mLoading;
    private boolean mPulled;
    private boolean mPulledDown;
    private float mDownY;
    private final int mPullDistance;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mFooterLayout = new FooterLoadingLayout(context);
        mRefreshView = createRefreshView(context);
        addView(mRefreshView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mPullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    /** Makes the view inside, which also shows mFooterLayout at its end. */
    protected abstract T createRefreshView(Context context);

    protected abstract boolean isReadyForPullDown();

    protected abstract boolean isReadyForPullUp();

    public T getRefreshView() {
        return mRefreshView;
    }

    public ILoadingLayout getFooterLoadingLayout() {
        return mFooterLayout;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public boolean isPullRefreshEnabled() {
        return mPullRefreshEnabled;
    }

    public void setPullLoadEnabled(boolean enabled) {
        mPullLoadEnabled = enabled;
    }

    public boolean isPullLoadEnabled() {
        return mPullLoadEnabled;
    }

    public void onPullDownRefreshComplete() {
        endLoading();
    }

    public void onPullUpRefreshComplete() {
        endLoading();
    }

    public void setHasMoreData(boolean hasMoreData) {
        mHasMoreData = hasMoreData;
        mLoading = false;
        mFooterLayout.setState(hasMoreData ? ILoadingLayout.State.RESET : ILoadingLayout.State.NO_MORE_DATA);
    }

    // Screens that turn pull-load off still end a page load with onPullDownRefreshComplete.
    private void endLoading() {
        mLoading = false;
        if (mFooterLayout.getState() == ILoadingLayout.State.REFRESHING) {
            mFooterLayout.setState(ILoadingLayout.State.RESET);
        }
    }

    /** Watches each drag on its way to the view inside: once per drag it may start a call. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPulled = false;
            mPulledDown = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !mPulled) {
            float dy = ev.getY() - mDownY;
            if (dy > mPullDistance && mPullRefreshEnabled && isReadyForPullDown()) {
                mPulled = true;
                pullDown();
            } else if (dy < -mPullDistance && isReadyForPullUp()) {
                mPulled = true;
                pullUp();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void pullDown() {
        mPulledDown = true;
        mHasMoreData = true;
        mLoading = false;
        mFooterLayout.setState(ILoadingLayout.State.RESET);
        if (mListener != null) {
            mListener.onPullDownToRefresh(this);
        }
    }

    /**
     * Loads the next page, only where the screen turns pull-load on, and not in a drag that
     * already pulled down to refresh.
     */
    protected void pullUp() {
        if (mLoading || !mHasMoreData || !mPullLoadEnabled || mPulledDown) {
            return;
        }
        mLoading = true;
        mFooterLayout.setState(ILoadingLayout.State.REFRESHING);
        if (mListener != null) {
            mListener.onPullUpToRefresh(this);
        }
    }
}
