/*
 * Binds each AssayRow to a list row with a labeled item name, the hospital name and a labeled
 * sampling time cut to 16 characters. An empty report number gives a gray status and a visible
 * arrow; any other report number gives the theme color and a hidden arrow.
 */
package com.renravio.beilunpatient.ui.test.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.test.bean.AssayRow;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class TestListAdapter extends KJAdapter<AssayRow> {

	public TestListAdapter(AbsListView view, Collection<AssayRow> mDatas, int itemLayoutId) {
		super(view, mDatas, itemLayoutId);
	}

	@Override
	public void convert(AdapterHolder adapterHolder, AssayRow item, boolean isScrolling) {
		TextView testlist_item_statu = adapterHolder.getView(R.id.testlist_item_status);
		ImageView iv_arrow = adapterHolder.getView(R.id.ic_arrow);
		adapterHolder.setText(R.id.testlist_item_name, "项目名称："+item.getItem_name());
		adapterHolder.setText(R.id.testlist_item_hosp, item.getHosp_name());
		// get_dtime must be non-null; a 19-character value keeps only its first 16 characters,
		// while a value of 16 or fewer is shown whole.
		if(item.getGet_dtime().length()>16){
			adapterHolder.setText(R.id.testlist_item_time, "采样时间:"+item.getGet_dtime().substring(0, 16));
		}else{
			adapterHolder.setText(R.id.testlist_item_time, "采样时间:"+item.getGet_dtime());
		}
		
		// TextUtils.isEmpty treats null and "" alike, so both take the gray branch with the
		// visible arrow.
		if(TextUtils.isEmpty(item.getReport_no())){
			testlist_item_statu.setTextColor(mCxt.getResources().getColor(R.color.gray));
			iv_arrow.setVisibility(View.VISIBLE);
		}else{
			testlist_item_statu.setTextColor(mCxt.getResources().getColor(R.color.app_theme_color));
			iv_arrow.setVisibility(View.INVISIBLE);
		}
				
	}

}
