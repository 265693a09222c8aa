package com.renravio.beilunpatient.ui.test.adapter;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.test.bean.AssayDtlRow;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * One result line of a lab report: item, value with unit, reference range and state.
 */
public class TestDetailAdapter extends KJAdapter<AssayDtlRow> {

    public TestDetailAdapter(AbsListView view, Collection<AssayDtlRow> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, AssayDtlRow item, boolean isScrolling) {
        adapterHolder.setText(R.id.test_detail_name, item.getItem_name());
        adapterHolder.setText(R.id.test_detail_result, join(item.getResult_value(), item.getResult_unit()));
        adapterHolder.setText(R.id.test_detail_range, "参考范围:" + join(item.getNorm_limit(), null));
        showState(adapterHolder, mCxt, item.getResult_status());
    }

    /** The value, then the unit where there is one; null shows as empty. */
    static String join(String value, String unit) {
        return (value == null ? "" : value) + (unit == null || unit.isEmpty() ? "" : " " + unit);
    }

    /** The state text, in the theme colour when it is not "正常". */
    static void showState(AdapterHolder adapterHolder, Context context, String state) {
        TextView stateView = adapterHolder.getView(R.id.test_detail_state);
        stateView.setText(state);
        boolean normal = state == null || state.isEmpty() || "正常".equals(state);
        stateView.setTextColor(context.getResources().getColor(normal ? R.color.gray : R.color.app_theme_color));
    }
}
