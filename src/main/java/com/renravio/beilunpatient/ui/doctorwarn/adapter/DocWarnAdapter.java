/*
 * Fills each row of the doctor-reminder list from one DocWarnBean, using the KJAdapter holder to
 * put the creation time, the reminder content and the doctor's account name into three text views
 * of the row layout.
 */
package com.renravio.beilunpatient.ui.doctorwarn.adapter;

import android.widget.AbsListView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.doctorwarn.bean.DocWarnBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * @包 名: com.renravio.beilunpatient.ui.doctorwarn.adapter
 */
public class DocWarnAdapter extends KJAdapter<DocWarnBean> {
    /**
     * The list view, the backing collection and the row layout id go unchanged to KJAdapter.
     */
    public DocWarnAdapter(AbsListView view, Collection<DocWarnBean> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder helper, DocWarnBean item, boolean isScrolling) {
        super.convert(helper, item, isScrolling);
        helper.setText(R.id.createTime, item.getCreateTime());
        helper.setText(R.id.content, item.getRemindContent());
        helper.setText(R.id.tv_doc, item.getAccountNam());
    }
}
