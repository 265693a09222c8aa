/*
 * Shows one test result per list row, setting only its item name into recordhospital_item_name.
 * This is the same view id the inspection adapter writes to.
 */
package com.renravio.beilunpatient.ui.contractmanage.adapter;

import android.widget.AbsListView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.contractmanage.bean.TestBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class RecordOutpatientTestAdapter  extends KJAdapter<TestBean.RowsBean> {

    public RecordOutpatientTestAdapter(AbsListView view, Collection<TestBean.RowsBean> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, TestBean.RowsBean rowsBean, boolean b) {
        adapterHolder.setText(R.id.recordhospital_item_name,rowsBean.getItem_name());
    }
}
