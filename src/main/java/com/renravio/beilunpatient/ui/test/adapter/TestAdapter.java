/*
 * Binds each AssayResp to one list row: the report name after a label, the status name and the
 * entry time, with the hospital line always hidden. A positive report number turns the status gray
 * and shows the arrow; otherwise the status takes the theme color and the arrow is hidden.
 */
package com.renravio.beilunpatient.ui.test.adapter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.test.bean.AssayResp;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class TestAdapter extends KJAdapter<AssayResp> {

	public TestAdapter(AbsListView view, Collection mDatas, int itemLayoutId) {
		super(view, mDatas, itemLayoutId);
	}

	@Override
	public void convert(AdapterHolder adapterHolder, AssayResp item, boolean isScrolling) {
		TextView testlist_item_statu = adapterHolder.getView(R.id.testlist_item_status);
		TextView testlist_item_hosp = adapterHolder.getView(R.id.testlist_item_hosp);
		testlist_item_hosp.setVisibility(View.GONE);
		ImageView iv_arrow = adapterHolder.getView(R.id.ic_arrow);
		adapterHolder.setText(R.id.testlist_item_name, "项目名称："+item.getReport_name());
		adapterHolder.setText(R.id.testlist_item_status, item.getStatus_name());
		adapterHolder.setText(R.id.testlist_item_time, item.getEntry_time());
		// report_no must parse as a long or Long.valueOf throws; for example "15" takes the first
		// branch, while "0" or "-3" take the second.
		if(Long.valueOf(item.getReport_no())>0){
			testlist_item_statu.setTextColor(mCxt.getResources().getColor(R.color.gray));
			iv_arrow.setVisibility(View.VISIBLE);
		}else{
			testlist_item_statu.setTextColor(mCxt.getResources().getColor(R.color.app_theme_color));
			iv_arrow.setVisibility(View.INVISIBLE);
		}
	}

}
