package com.renravio.beilunpatient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renravio.beilunpatient.R;

/**
 * The state shown over or instead of a list: 2 loading (a progress and "加载中"), 3 no data
 * ("暂无数据"); dismiss() hides it. A click on it reaches the listener set with
 * setOnLayoutClickListener (the screens reload from there).
 */
public class EmptyLayout extends LinearLayout {

    private final ProgressBar progress;
    private final TextView text;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(getResources().getColor(R.color.bg_color));
        progress = new ProgressBar(context);
        addView(progress);
        text = new TextView(context);
        text.setTextColor(getResources().getColor(R.color.gray));
        text.setTextSize(15);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        addView(text);
        setErrorType(2);
    }

    public void setErrorType(int type) {
        setVisibility(VISIBLE);
        progress.setVisibility(type == 2 ? VISIBLE : GONE);
        text.setText(type == 2 ? "加载中" : "暂无数据");
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
