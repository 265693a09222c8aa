/*
 * Gives the wheel a vertical form: measures a row height, then draws rows above and below the
 * current item, moved by the drag offset. The row height fixed here in onMeasure is the size
 * AbstractWheel uses for its touch steps, and onDraw reuses it for every row. A highlight drawable
 * is painted behind the center band before the rows.
 */
package com.renravio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 纵向滑轮: 显示mVisibleItems行, 中央一行是当前项, 其余各行变淡.
 */
public class WheelVerticalView extends AbstractWheel {

    /**
     * Alpha out of 255 used for every row but the center one.
     */
    private static final int DIMMED_ALPHA = 100;

    private final Drawable mCenter;
    private int mItemHeight;

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.wheel_bg_ver);
        mCenter = getResources().getDrawable(R.drawable.wheel_val);
    }

    @Override
    protected int getItemDimension() {
        return mItemHeight;
    }

    @Override
    protected int getBaseDimension() {
        return getHeight();
    }

    @Override
    protected float getMotionEventPosition(MotionEvent event) {
        return event.getY();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View item = getItemView(mCurrentItem);
        // A floor of 40dp, e.g. 120 px at density 3.
        mItemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        if (item != null) {
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            item.measure(unspecified, unspecified);
            // Only the current item is measured, so the row height is the larger of the floor and
            // that item's natural height.
            mItemHeight = Math.max(mItemHeight, item.getMeasuredHeight());
        }
        // Asks for rows times row height, e.g. 120 × 5 = 600 px, which resolveSize then fits to
        // the parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mItemHeight * mVisibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // Top edge of the center band, also the drawing origin of row 0.
        int top = (getHeight() - mItemHeight) / 2;
        mCenter.setBounds(0, top, width, top + mItemHeight);
        mCenter.draw(canvas);
        // One extra row on each side, e.g. 5 visible gives i from -3 to 3, so rows sliding in
        // during a drag are already drawn.
        int half = mVisibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            View item = getItemView(mCurrentItem + i);
            if (item == null) {
                continue;
            }
            // Exact measure and layout are needed on each pass because the shared row view has no
            // parent to size it.
            item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY));
            item.layout(0, 0, width, mItemHeight);
            int saved = canvas.save();
            canvas.translate(0, top + i * mItemHeight + mScrollingOffset);
            if (i != 0) {
                // Called after translate, so the layer bounds are in the row's own coordinates.
                canvas.saveLayerAlpha(0, 0, width, mItemHeight, DIMMED_ALPHA);
            }
            item.draw(canvas);
            // Undoes both the translate and any alpha layer, so the next row starts from a clean
            // canvas.
            canvas.restoreToCount(saved);
        }
    }
}
