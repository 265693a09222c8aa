/*
 * Fills one outpatient prescription row from the item's getters, putting a fixed label before each
 * value. It writes to the same view ids the inpatient order adapter uses.
 */
package com.renravio.beilunpatient.ui.contractmanage.adapter;

import android.widget.AbsListView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.contractmanage.bean.OutPatientAdviceBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class OutPatientAdviceAdapter extends KJAdapter<OutPatientAdviceBean.RowsBean> {
    public OutPatientAdviceAdapter(AbsListView view, Collection<OutPatientAdviceBean.RowsBean> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, OutPatientAdviceBean.RowsBean rowsBean, boolean b) {
        // Quantity and unit are joined with no space after the name and a single space. A quantity
        // of 3 and unit "g" end the text with "3g".
        adapterHolder.setText(R.id.item_name,rowsBean.getItem_name()+" "+rowsBean.getQty()+rowsBean.getUnit());
        adapterHolder.setText(R.id.item_way,"给药方式:"+rowsBean.getDrug_usage_name());
        adapterHolder.setText(R.id.item_per,"每次:"+rowsBean.getDrug_each_dose()+rowsBean.getDrug_dose_unit());
        adapterHolder.setText(R.id.item_per,"每日总剂量:"+rowsBean.getDrug_total_dose()+rowsBean.getDrug_total_unit());
        adapterHolder.setText(R.id.item_time,":"+rowsBean.getRecipe_dtime());
    }
}
