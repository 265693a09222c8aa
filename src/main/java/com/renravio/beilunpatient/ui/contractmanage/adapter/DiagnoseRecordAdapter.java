/*
 * Binds one outpatient record to each list row. Text fields are copied straight from the item, and
 * the type view gets a fixed label. The visit time is parsed once and split into a year line and a
 * month/day line.
 */
package com.renravio.beilunpatient.ui.contractmanage.adapter;

import android.widget.AbsListView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.contractmanage.bean.DiagnoseHistoryData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class DiagnoseRecordAdapter extends KJAdapter<DiagnoseHistoryData> {

    public DiagnoseRecordAdapter(AbsListView view, Collection<DiagnoseHistoryData> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder helper, DiagnoseHistoryData item, boolean isScrolling,int position) {
        super.convert(helper, item, isScrolling,position);
        // The input pattern accepts a one- or two-digit month and day. The "MM/dd" output pads
        // both to two digits, so month 3 and day 9 show as "03/09". New formatters are made on
        // each call, so no instance is shared between rows.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-M-d HH:mm:ss");
        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatter_day = new SimpleDateFormat("MM/dd");
        helper.setText(R.id.recorddetail_item_hospital_name, item.getHosp_name());//HospitalName
        helper.setText(R.id.recorddetail_item_type,"门诊");//type
        helper.setText(R.id.recorddetail_item_diagnosis,item.getDiag_name());//Diagnostic
        helper.setText(R.id.recorddetail_item_doctor_name,item.getCli_doct_name());//doctorName
        helper.setText(R.id.recorddetail_item_department,item.getCli_dept_name());//department
        Date date= null;
        try {
            // A null time skips parsing. Text that does not match the pattern throws
            // ParseException, which is only logged. In both cases date stays null and both date
            // views get empty strings, so a recycled row does not keep the old item's text.
            date = item.getCli_dtime() == null ? null : format.parse(item.getCli_dtime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.recorddetail_item_year_tv,date == null ? "" : formatter_year.format(date));//date
        helper.setText(R.id.recorddetail_item_date_tv,date == null ? "" : formatter_day.format(date));//day

    }
}
