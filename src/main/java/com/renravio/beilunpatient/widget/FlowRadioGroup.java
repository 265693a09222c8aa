/*
 * Lays out a RadioGroup's buttons with FlowLayout's static helpers in place of RadioGroup's own
 * measuring and placing.
 */
package com.renravio.beilunpatient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A RadioGroup that lays its buttons out in rows like FlowLayout.
 */
public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken straight from the parent's spec, whatever its mode, and the height is
        // whatever measureFlow returns.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                FlowLayout.measureFlow(this, widthMeasureSpec, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Passes the width the parent assigned (r - l) to the shared flow routine.
        FlowLayout.flow(this, r - l, true);
    }
}
