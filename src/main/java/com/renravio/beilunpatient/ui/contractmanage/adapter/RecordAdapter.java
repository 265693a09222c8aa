/*
 * Binds one inpatient record to each row, in the same shape as the outpatient diagnose adapter.
 * Hospital, diagnosis, doctor and department are copied from the item. The getInhos_dtime value is
 * parsed and shown as a year and a month/day.
 */
package com.renravio.beilunpatient.ui.contractmanage.adapter;

import android.widget.AbsListView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.contractmanage.bean.HospitalizationRecordData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class RecordAdapter extends KJAdapter<HospitalizationRecordData> {


    public RecordAdapter(AbsListView view, Collection<HospitalizationRecordData> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder helper, HospitalizationRecordData item, boolean isScrolling) {
        super.convert(helper, item, isScrolling);
        // "yyyy-M-d HH:mm:ss" accepts a one- or two-digit month and day, and "MM/dd" always prints
        // two digits each. So month 11 and day 4 show as "11/04".
        SimpleDateFormat format=new SimpleDateFormat("yyyy-M-d HH:mm:ss");
        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy");//日期格式化
        SimpleDateFormat formatter_day = new SimpleDateFormat("MM/dd");//日期格式化
        helper.setText(R.id.recorddetail_item_hospital_name,item.getHosp_name());//HospitalName
        // Every row gets the same fixed type label.
        helper.setText(R.id.recorddetail_item_type,"住院");//type
        helper.setText(R.id.recorddetail_item_diagnosis,item.getInhos_diag_name());//Diagnostic
        helper.setText(R.id.recorddetail_item_doctor_name,item.getDiag_doct_name());//doctorName
        helper.setText(R.id.recorddetail_item_department,item.getDiag_dept_name());//department
        Date date= null;
        try {
            // A null time and an unparseable time both leave date null. That blanks both date
            // views, so a recycled row does not keep an earlier item's year and day.
            if (item.getInhos_dtime() != null) {
                date = format.parse(item.getInhos_dtime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.recorddetail_item_year_tv,date != null ? formatter_year.format(date) : "");//date
        helper.setText(R.id.recorddetail_item_date_tv,date != null ? formatter_day.format(date) : "");//day
    }
}
