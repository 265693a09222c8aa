package com.renravio.beilunpatient.ui.activity.adapter;

import android.widget.AbsListView;

import com.renravio.beilunpatient.R;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * Activity rows: each row shows the text its screen put in the list.
 */
public class ActivityListAdapter extends KJAdapter<String> {

    public ActivityListAdapter(AbsListView view, Collection<String> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder helper, String item, boolean isScrolling) {
        helper.setText(R.id.activity_name, item);
    }
}
