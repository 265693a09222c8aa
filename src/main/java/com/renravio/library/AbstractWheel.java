/*
 * Owns the wheel's index, adapter and change listeners, and turns touches into index changes,
 * leaving sizes and coordinates to subclasses. Every index change goes through setCurrentItem,
 * which wraps or clamps and notifies listeners only when the value moves. During a drag,
 * mScrollingOffset holds the part of a row not yet turned into an index change, for subclasses to
 * draw, and release resets it.
 */
package com.renravio.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renravio.library.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑轮控件的基类: 当前项、适配器、监听器和触摸. 拖动按行移动当前项, 点击某行把它移到中央.
 * 子类负责方向: 测量、绘制和触摸坐标. 不读样式属性, 默认值写在代码里.
 */
public abstract class AbstractWheel extends View {

    protected WheelViewAdapter mViewAdapter;
    protected int mCurrentItem;
    /**
     * The number of rows shown when setVisibleItems is never called.
     */
    protected int mVisibleItems = 5;
    protected boolean mCyclic;
    /** 拖动中未满一行的偏移(像素), 静止时为0 */
    protected int mScrollingOffset;

    /**
     * One view is shared by all rows, refilled by the adapter on each getItemView call.
     */
    private View mItemView;
    private float mLastTouch;
    /**
     * Sums the absolute movement of one touch, which is what separates a tap from a drag on
     * release.
     */
    private float mTouchTravel;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 一行的高度(纵向)或宽度(横向) */
    protected abstract int getItemDimension();

    /** 控件在滚动方向上的长度 */
    protected abstract int getBaseDimension();

    /** 触摸点在滚动方向上的坐标 */
    protected abstract float getMotionEventPosition(MotionEvent event);

    public void setVisibleItems(int count) {
        mVisibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        mViewAdapter = adapter;
        mItemView = null;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Cyclic wraps and otherwise clamps, e.g. count 12 and index -1 give 11 when cyclic and 0
        // when not.
        index = mCyclic ? (index % count + count) % count : Math.max(0, Math.min(count - 1, index));
        // An unchanged index notifies no one, so re-selecting the same item fires nothing.
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        // The same listener added twice is called twice.
        changingListeners.add(listener);
    }

    protected int getItemsCount() {
        // With no adapter the count is 0, so setCurrentItem does nothing and touches are refused.
        return mViewAdapter == null ? 0 : mViewAdapter.getItemsCount();
    }

    /** 第index项的View(循环时取模), 超出范围返回null. 各项共用一个缓存View, 取到后立即绘制 */
    protected View getItemView(int index) {
        int count = getItemsCount();
        if (mCyclic && count > 0) {
            index = (index % count + count) % count;
        }
        if (index < 0 || index >= count) {
            return null;
        }
        // The cached view goes back to the adapter as the view to reuse, so a caller must draw a
        // row before asking for the next.
        mItemView = mViewAdapter.getItem(index, mItemView, null);
        return mItemView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int size = getItemDimension();
        // Item size is 0 before the first measure, and returning false then lets the touch go
        // elsewhere.
        if (!isEnabled() || getItemsCount() == 0 || size == 0) {
            return false;
        }
        float pos = getMotionEventPosition(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops an enclosing scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mLastTouch = pos;
                mTouchTravel = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (pos - mLastTouch);
                mScrollingOffset += delta;
                mTouchTravel += Math.abs(delta);
                // The same truncated delta advances mLastTouch, so fractions of a pixel add up
                // over later moves and are not lost.
                mLastTouch += delta;
                // 向下拖过半行: 上一项到中央; 向上: 下一项
                while (mScrollingOffset > size / 2 && (mCyclic || mCurrentItem > 0)) {
                    // For example, with size 40 an offset of 25 passes 20, so it becomes -15 and
                    // the previous item moves to the center.
                    mScrollingOffset -= size;
                    setCurrentItem(mCurrentItem - 1);
                }
                // At a non-cyclic end the loop stops, so the offset can keep growing past half a
                // row there.
                while (mScrollingOffset < -size / 2 && (mCyclic || mCurrentItem < getItemsCount() - 1)) {
                    mScrollingOffset += size;
                    setCurrentItem(mCurrentItem + 1);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A tap moves by whole rows from the center, e.g. height 200, size 40 and a tap at
                // y 180 give round(80 / 40) = +2 items.
                if (mTouchTravel < size / 4) {
                    setCurrentItem(mCurrentItem + Math.round((pos - getBaseDimension() / 2f) / size));
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Any leftover offset is dropped, snapping the wheel back onto a row.
                mScrollingOffset = 0;
                invalidate();
                break;
        }
        return true;
    }
}
