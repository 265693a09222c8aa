/*
 * Binds each String to the row's visit_name text and wires the row's visit_add button to
 * backListener. The adapter itself never changes its list; whatever the listener does decides what
 * follows a tap.
 */
package com.renravio.beilunpatient.ui.visit.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.baselistener.ICallBackListener;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * Follow-up rows: each row shows the text its screen put in the list; a row's visit_add tells
 * backListener, which adds a row.
 */
public class VisitListAdapter extends KJAdapter<String> {
    /**
     * Must be set through setBackListener before any visit_add button is tapped, because the click
     * handler calls it directly.
     */
    ICallBackListener backListener;

    public void setBackListener(ICallBackListener backListener) {
        this.backListener = backListener;
    }

    public VisitListAdapter(AbsListView view, Collection<String> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder helper, String item, boolean isScrolling) {
        helper.setText(R.id.visit_name, item);
        // A fresh click listener is attached on every convert, so a recycled row view always calls
        // back for its current binding. The Bundle passed on is empty, so the listener cannot tell
        // which row was tapped.
        helper.getView(R.id.visit_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.callback(new Bundle());
            }
        });
    }
}
