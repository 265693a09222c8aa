/*
 * Fills each row of a news list with the item's title and creation date, and shows the picture
 * view only when the item has a picture URL.
 */
package com.renravio.beilunpatient.ui.consult.adapter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.consult.bean.NewsInfoBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class ConsultListAdapter extends KJAdapter<NewsInfoBean>{


	public ConsultListAdapter(AbsListView mAdapterView,
			Collection<NewsInfoBean> mData, int mLayoutId) {
		super(mAdapterView, mData, mLayoutId);
	}

	@Override
	public void convert(AdapterHolder helper, NewsInfoBean item,
			boolean isScrolling) {
		helper.setText(R.id.title, item.getTitle());
		helper.setText(R.id.date, item.getCreateDate());
		ImageView pic = helper.getView(R.id.pic);
		// A null or empty URL hides the picture with GONE so the row collapses; only visibility is
		// set here, and no image is loaded.
		if (item.getPictureUrl() == null || item.getPictureUrl().isEmpty()) {
			pic.setVisibility(View.GONE);
		} else {
			pic.setVisibility(View.VISIBLE);
		}
	}

}
