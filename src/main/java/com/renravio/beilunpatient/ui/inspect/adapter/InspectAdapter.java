/*
 * Fills each list row from a CheckResp: the KJAdapter base calls convert for a row, and convert
 * writes the labelled item name and the apply time into that row's text views.
 */
package com.renravio.beilunpatient.ui.inspect.adapter;

import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.inspect.bean.CheckResp;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * 检验列表的adapter
 */
public class InspectAdapter extends KJAdapter<CheckResp> {
    /**
     * Passes the list view, data collection and row layout unchanged to KJAdapter.
     */
    public InspectAdapter(AbsListView view, Collection mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, CheckResp item, boolean isScrolling) {
        TextView testlistItemStatus = adapterHolder.getView(R.id.testlist_item_status);
        ImageView ifv = adapterHolder.getView(R.id.ic_arrow);
        // String concatenation turns a null item name into the text null after the label; the
        // apply time below is shown as stored, with no cutting.
        adapterHolder.setText(R.id.testlist_item_name, "项目名称：" + item.getItem_name());
        adapterHolder.setText(R.id.testlist_item_time, item.getApply_time());
    }
}
