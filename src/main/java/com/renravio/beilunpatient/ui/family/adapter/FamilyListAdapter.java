/*
 * Binds each relative record to a list row, showing name, relation, ID card and phone, and wires
 * two taps per row. A shared selection mode shows or hides every row's checkbox, while each record
 * keeps its own checked flag that the checkbox toggles. A tap on the release text passes the row
 * position out through the listener.
 */
package com.renravio.beilunpatient.ui.family.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.family.bean.KinsfolkBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class FamilyListAdapter extends KJAdapter<KinsfolkBean> {
    /**
     * When true, every row's checkbox is visible; it is set through setSelect so that the list
     * redraws at once.
     */
    boolean isSelect;
    /**
     * Receives the row position when the release text is tapped; it must be set before any such
     * tap, since it is called without a check.
     */
    ICallBackListener listener;

    public void setSelect(boolean select) {
        isSelect = select;
        notifyDataSetChanged();
    }

    public void setListener(ICallBackListener listener) {
        this.listener = listener;
    }

    public FamilyListAdapter(AbsListView view, Collection<KinsfolkBean> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder helper, final KinsfolkBean item, boolean isScrolling, final int position) {
        super.convert(helper, item, isScrolling, position);
        helper.setText(R.id.tv_name, item.getName());
        // Relation codes map to labels: "1" is parents, "2" is children and "3" is other; any
        // other value sets no relation text on this row.
        if (item.getRel_type().equals("1")) {
            helper.setText(R.id.tv_relation, "父母");
        } else if (item.getRel_type().equals("2")) {
            helper.setText(R.id.tv_relation, "子女");
        } else if (item.getRel_type().equals("3")) {
            helper.setText(R.id.tv_relation, "其他");
        }
        helper.setText(R.id.tv_ids, "身份证号：" + item.getIdcard());
        helper.setText(R.id.tv_phone, "手机号：" + item.getPhone());
        TextView tv_relieve = helper.getView(R.id.tv_relieve);
        ImageView selectView = helper.getView(R.id.select_view);
        if (isSelect) {
            selectView.setVisibility(View.VISIBLE);
        } else {
            selectView.setVisibility(View.GONE);
        }

        // The icon follows the record's own flag, regardless of whether the checkbox is currently
        // shown.
        if (item.isSelect()) {
            selectView.setImageResource(R.drawable.select_checked);
        } else {
            selectView.setImageResource(R.drawable.select_unchecked);
        }
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the record itself, so the choice survives row recycling while
                // scrolling, and then redraws all rows.
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                notifyDataSetChanged();
            }
        });
        tv_relieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Position is the row index within the adapter data, for example 2 for the third
                // row.
                bundle.putInt("position", position);
                listener.callback(bundle);
            }
        });
    }
}
