/*
 * Binds each appointment history record to a row. The row shows the department, the doctor, the
 * hospital name in parentheses, a status label derived from res_type, and a schedule line. The
 * schedule line is built from the date, a session word and the queue number.
 */
package com.renravio.beilunpatient.ui.registration.adapter;

import android.widget.AbsListView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHistoryData;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class RegistrationListAdapter extends KJAdapter<AppointmentHistoryData> {

    public RegistrationListAdapter(AbsListView view, Collection<AppointmentHistoryData> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder helper, AppointmentHistoryData item, boolean isScrolling, int position) {
        super.convert(helper, item, isScrolling, position);
        helper.setText(R.id.dep_name, item.getDepartment_name());
        helper.setText(R.id.doc_name, item.getDoctor_name());
        // res_type codes 2 to 5 map to unpaid, not successful, cancelled and done. Any other code
        // clears the state text.
        if(item.getRes_type().equals("2")){
            helper.setText(R.id.tv_state,"未支付");
        }else if(item.getRes_type().equals("3")){
            helper.setText(R.id.tv_state,"未成功");
        }else if(item.getRes_type().equals("4")){
            helper.setText(R.id.tv_state,"已退号");
        }else if(item.getRes_type().equals("5")){
            helper.setText(R.id.tv_state,"已完成");
        }else{
            helper.setText(R.id.tv_state,"");
        }
        // The hospital name is wrapped in parentheses, so a name X shows as (X).
        helper.setText(R.id.hos_name, "(" + item.getHospital_name() + ")");
        // The session code chooses the word placed between the date and the number. For example,
        // code A with reg_num "12" gives the date followed by " 上午 12号". Codes other than A, P, F
        // and N set no schedule text in this method.
        if(item.getOut_time().equals("A")){
            helper.setText(R.id.schedule_date, item.getSchedule_date() + " 上午 " + item.getReg_num() + "号");
        }else if(item.getOut_time().equals("P")){
            helper.setText(R.id.schedule_date, item.getSchedule_date() + " 下午 " + item.getReg_num() + "号");
        }else if(item.getOut_time().equals("F")){
            helper.setText(R.id.schedule_date, item.getSchedule_date() + " 全天 " + item.getReg_num() + "号");
        }else if(item.getOut_time().equals("N")){
            helper.setText(R.id.schedule_date, item.getSchedule_date() + " 夜间 " + item.getReg_num() + "号");
        }
    }
}
