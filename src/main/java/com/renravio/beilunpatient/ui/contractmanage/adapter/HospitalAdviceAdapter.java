/*
 * Fills one order row from the item's getters: the name with quantity and unit, the route of use,
 * the single dose with its unit, and the order time, each behind a fixed prefix.
 */
package com.renravio.beilunpatient.ui.contractmanage.adapter;

import android.widget.AbsListView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.contractmanage.bean.HospitalizationAdviceBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class HospitalAdviceAdapter extends KJAdapter<HospitalizationAdviceBean.RowsBean>{


    public HospitalAdviceAdapter(AbsListView view, Collection<HospitalizationAdviceBean.RowsBean> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, HospitalizationAdviceBean.RowsBean rowsBean, boolean b) {
        // Values are joined with no separator except the space after the name. A quantity of 2 and
        // unit "ml" give "2ml", and a null value shows as the text "null".
        adapterHolder.setText(R.id.item_name,rowsBean.getItem_name()+" "+rowsBean.getQty()+rowsBean.getUnit());
        adapterHolder.setText(R.id.item_way,"给药方式:"+rowsBean.getDrug_use_name());
        adapterHolder.setText(R.id.item_per,"每次:"+rowsBean.getDrug_ones_dose()+rowsBean.getDrug_dose_unit());
        adapterHolder.setText(R.id.item_time,":"+rowsBean.getOrder_dtime());
    }

}
