/*
 * onMeasure measures every child and runs flow without placing to get the height; onLayout runs
 * the same flow with placing. Because both passes use the same wrapping rule, the measured height
 * matches the rows that are laid out.
 */
package com.renravio.beilunpatient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, starting a new row where the next child would not fit.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always the spec size, whatever the mode, and the rows wrap within it.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measureFlow(this, widthMeasureSpec, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width given at layout, so the rows match those measured when that width equals
        // the measured width.
        flow(this, r - l, true);
    }

    /** Measures the children and returns the height the rows take (FlowRadioGroup uses it too). */
    static int measureFlow(ViewGroup group, int widthMeasureSpec, int heightMeasureSpec) {
        int padH = group.getPaddingLeft() + group.getPaddingRight();
        int padV = group.getPaddingTop() + group.getPaddingBottom();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Children are measured against the parent spec minus padding, so MATCH_PARENT
            // children fill the inner width and sit on a row of their own.
            child.measure(getChildMeasureSpec(widthMeasureSpec, padH, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, padV, lp.height));
        }
        // resolveSize keeps the rows' height under AT_MOST unless it exceeds the limit, and uses
        // the spec size under EXACTLY.
        return resolveSize(flow(group, MeasureSpec.getSize(widthMeasureSpec), false), heightMeasureSpec);
    }

    /** Walks the rows within the width, placing the children if asked; returns the height. */
    static int flow(ViewGroup group, int width, boolean place) {
        int left = group.getPaddingLeft();
        int right = width - group.getPaddingRight();
        int x = left;
        int y = group.getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A child wraps only if the row already holds something, so a child wider than the row
            // still goes on a row alone. With a width of 300 and no padding, children of 120, 120
            // and 120 give a second row for the third child.
            if (x + w > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            if (place) {
                child.layout(x, y, x + w, y + h);
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // The height is the top padding plus each row's tallest child plus the bottom padding;
        // GONE children add nothing.
        return y + rowHeight + group.getPaddingBottom();
    }
}
