/*
 * Fills each expert row with a name, a bracketed title, the hospital name and a photo. Glide loads
 * the photo from the item's photo value into the row's ImageView.
 */
package com.renravio.beilunpatient.ui.registration.adapter;

import android.widget.AbsListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDocData;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * 专家列表
 */

public class RegistrationDocAdapter extends KJAdapter<AppointmentDocData> {

    public RegistrationDocAdapter(AbsListView view, Collection<AppointmentDocData> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder helper, AppointmentDocData item, boolean isScrolling, int position) {
        super.convert(helper, item, isScrolling, position);
        // An empty doctor name falls back to the department name, so entries without a doctor
        // still show a heading.
        if (!item.getDoctor_name().isEmpty()) {
            helper.setText(R.id.doctor_name, item.getDoctor_name());
        } else {
            helper.setText(R.id.doctor_name, item.getDepartment_name());
        }
        // The title is wrapped in square brackets only when it is non-empty, so a title T shows as
        // [T]. An empty title clears the field, so a recycled row shows no old title.
        if (item.getDoctor_title().isEmpty()) {
            helper.setText(R.id.doctor_dep, "");
        } else {
            helper.setText(R.id.doctor_dep, "[" + item.getDoctor_title() + "]");
        }
        helper.setText(R.id.doctor_hospital, item.getHospital_name());
        ImageView doctor_pic = helper.getView(R.id.doctor_pic);
        Glide.with(mCxt).load(item.getDoctor_photo()).into(doctor_pic);

    }

}
