/*
 * Serves a fixed array as wheel rows, each a centered TextView showing String.valueOf of its
 * element. A reused view is fully restyled on every call, so it never keeps the look or text of
 * the row drawn before it.
 */
package com.renravio.library.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 数组适配器: 每项是一个居中的TextView, 文字为数组元素.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private final Context context;
    private final T[] items;
    /**
     * Measured in sp, the unit TextView.setTextSize takes by default.
     */
    private int textSize = 16;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    /** 文字大小(sp) */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // Only a TextView is reused, and any other cached view is dropped and replaced.
        TextView view = cachedView instanceof TextView ? (TextView) cachedView : null;
        if (view == null) {
            // The wheel draws its rows without a parent: the params stand in for one.
            view = new TextView(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF212121);
        view.setTextSize(textSize);
        // A null element shows as "null", and index must be in range, which getItemView checks
        // before calling.
        view.setText(String.valueOf(items[index]));
        return view;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Empty rows reuse the given view when there is one and get a blank TextView otherwise.
        return convertView != null ? convertView : new TextView(context);
    }

    // 数组不会改变, 没有需要通知的观察者
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
