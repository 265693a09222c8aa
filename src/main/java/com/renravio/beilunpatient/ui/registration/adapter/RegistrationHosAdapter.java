/*
 * Binds each hospital entry to a row, showing the name and address as text and loading the
 * hospital picture into the row's image view through Glide.
 */
package com.renravio.beilunpatient.ui.registration.adapter;

import android.widget.AbsListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHospitalBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class RegistrationHosAdapter extends KJAdapter<AppointmentHospitalBean> {

    public RegistrationHosAdapter(AbsListView view, Collection<AppointmentHospitalBean> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder helper, AppointmentHospitalBean item, boolean isScrolling, int position) {
        super.convert(helper, item, isScrolling, position);
        helper.setText(R.id.hos_name, item.getHospital_name());
        helper.setText(R.id.hos_address, item.getHospital_address());
        ImageView hos_pic = helper.getView(R.id.hos_pic);
        // Each bind starts a Glide load into the same ImageView, and Glide replaces any earlier
        // request on that view, so a recycled row ends up with this item's picture.
        Glide.with(mCxt).load(item.getHospital_picture()).into(hos_pic);

    }
}
