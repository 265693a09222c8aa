/*
 * Binds basic-level body check rows to list items through a KJAdapter and shows only each row's
 * exam time in the item text view.
 */
package com.renravio.beilunpatient.ui.bodyCheck.Adapter;

import android.widget.AbsListView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.bodyCheck.bean.BodyCheckBasicBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class BasicAdapter extends KJAdapter<BodyCheckBasicBean.RowsBean> {
    public BasicAdapter(AbsListView view, Collection<BodyCheckBasicBean.RowsBean> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, BodyCheckBasicBean.RowsBean item, boolean isScrolling) {
        // Prefixes the exam time with its label text. The scrolling flag is ignored, so the text
        // is set the same way while the list scrolls.
        adapterHolder.setText(R.id.bodycheck_tv,"体检时间："+item.getExamtime());
    }
}
