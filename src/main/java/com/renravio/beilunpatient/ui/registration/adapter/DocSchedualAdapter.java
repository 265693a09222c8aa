/*
 * Binds each schedule entry to a list row showing the date, the weekday plus session, the quota
 * and both fees, and a registration button. The button is greyed out and disabled when the quota
 * is "0". Clicking the button passes that row's position to the listener in a Bundle under the key
 * "position". The click calls the listener directly, so setListener must be called before any
 * button can be clicked.
 */
package com.renravio.beilunpatient.ui.registration.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.registration.bean.ArrageViewData;
import com.renravio.beilunpatient.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * 专家排班
 */

public class DocSchedualAdapter extends KJAdapter<ArrageViewData> {

    /**
     * Receives the Bundle holding the clicked row's position, and is set through setListener.
     */
    ICallBackListener listener;

    public void setListener(ICallBackListener listener) {
        this.listener = listener;
    }

    public DocSchedualAdapter(AbsListView view, Collection<ArrageViewData> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }


    @Override
    public void convert(AdapterHolder helper, ArrageViewData item, boolean isScrolling, final int position) {
        super.convert(helper, item, isScrolling, position);
        TextView tv_registration = helper.getView(R.id.tv_registration);
        helper.setText(R.id.tv_date, item.getSchedule_date());
        // The weekday text is cleared first, so a recycled row does not keep the previous item's
        // text when parsing fails or out_time matches no code.
        helper.setText(R.id.tv_week, "");
        try {
            // The schedule date is parsed as yyyy-MM-dd; a ParseException is caught and printed,
            // which skips the session text and leaves the field empty.
            String week = DateUtil.getDayOfWeek(new SimpleDateFormat("yyyy-MM-dd").parse(item.getSchedule_date()));
            // Session codes A, P, F and N append morning, afternoon, full day or night after the
            // weekday; any other code leaves the field empty.
            if (item.getOut_time().equals("A")) {
                helper.setText(R.id.tv_week, week + "上午");
            } else if (item.getOut_time().equals("P")) {
                helper.setText(R.id.tv_week, week + "下午");
            } else if (item.getOut_time().equals("F")) {
                helper.setText(R.id.tv_week, week + "全天");
            } else if (item.getOut_time().equals("N")) {
                helper.setText(R.id.tv_week, week + "夜间");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.num, item.getRated_num());
        helper.setText(R.id.registration_fee, item.getReg_fee());
        helper.setText(R.id.consultation_fee, item.getClinic_fee());
        // Only the exact string "0" disables the button; any other quota value, including an empty
        // string, enables it with the blue background.
        if (item.getRated_num().equals("0")) {
            tv_registration.setEnabled(false);
            tv_registration.setBackgroundResource(R.drawable.send_gray_shape);
        } else {
            tv_registration.setEnabled(true);
            tv_registration.setBackgroundResource(R.drawable.blue_bg_circle_angle);
        }
        tv_registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // position is the final parameter captured when the row is bound, so each click
                // reports the index of its own row.
                bundle.putInt("position", position);
                listener.callback(bundle);

            }
        });

    }

}
