/*
 * Fills each row from a CheckRow: the labelled item name plus a labelled creation time cut to at
 * most 16 characters.
 */
package com.renravio.beilunpatient.ui.inspect.adapter;

import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.inspect.bean.CheckRow;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class InspectListAdapter extends KJAdapter<CheckRow> {
    /**
     * Unlike InspectAdapter, the collection is typed, so only CheckRow items can be passed in.
     */
    public InspectListAdapter(AbsListView view, Collection<CheckRow> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, CheckRow item, boolean isScrolling) {
        TextView tv_testlistItemStatus = adapterHolder.getView(R.id.testlist_item_status);
        ImageView ifv = adapterHolder.getView(R.id.ic_arrow);
        adapterHolder.setText(R.id.testlist_item_name, "项目名称：" + item.getItem_name());
        // 只显示到分钟（yyyy-MM-dd HH:mm）
        if (item.getCreate_dtime().length() > 16) {
            adapterHolder.setText(R.id.testlist_item_time, "检查时间:" + item.getCreate_dtime().substring(0, 16));
        } else {
            adapterHolder.setText(R.id.testlist_item_time, "检查时间:" + item.getCreate_dtime());
        }
    }
}
