/*
 * Fills each row with just the item name from an inspection result, written into the
 * recordhospital_item_name view. No other field of the row is shown.
 */
package com.renravio.beilunpatient.ui.contractmanage.adapter;

import android.widget.AbsListView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.contractmanage.bean.InspectBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class RecordOutpatientInspectAdapter extends KJAdapter<InspectBean.RowsBean> {
    public RecordOutpatientInspectAdapter(AbsListView view, Collection<InspectBean.RowsBean> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, InspectBean.RowsBean rowsBean, boolean b) {
        adapterHolder.setText(R.id.recordhospital_item_name,rowsBean.getItem_name());
    }
}
