/*
 * Fills each lab result row from an AssayDetailResp by reusing TestDetailAdapter's join and
 * showState, so both lab report lists format the value, unit, range and state the same way.
 */
package com.renravio.beilunpatient.ui.test.adapter;

import android.widget.AbsListView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.test.bean.AssayDetailResp;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * One result line of the hospital's own lab report, in the rows of item_test_detail.
 */
public class TestScanDetailAdapter extends KJAdapter<AssayDetailResp> {

    public TestScanDetailAdapter(AbsListView view, Collection<AssayDetailResp> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, AssayDetailResp item, boolean isScrolling) {
        adapterHolder.setText(R.id.test_detail_name, item.getItem_name());
        adapterHolder.setText(R.id.test_detail_result, TestDetailAdapter.join(item.getResult_data(), item.getResult_unit()));
        // The range goes through join with a null unit, so a missing range shows as the bare
        // "参考范围:" label rather than the word null.
        adapterHolder.setText(R.id.test_detail_range, "参考范围:" + TestDetailAdapter.join(item.getRef_range(), null));
        TestDetailAdapter.showState(adapterHolder, mCxt, item.getResult_state_desc());
    }
}
