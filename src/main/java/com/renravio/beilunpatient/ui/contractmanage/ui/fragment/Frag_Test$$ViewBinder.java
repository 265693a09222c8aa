/*
 * Binds the four view fields of Frag_Test from a layout source and sends clicks on the select_ll
 * view to the fragment's onViewClicked; unbind clears the same four fields again.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

public class Frag_Test$$ViewBinder<T extends Frag_Test> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup goes through findRequiredView, so a layout without one of these ids stops
        // binding with an error that names the field given in the description string.
        view = finder.findRequiredView(source, R.id.content_list, "field 'contentList'");
        target.contentList = finder.castView(view, R.id.content_list, "field 'contentList'");
        view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
        view = finder.findRequiredView(source, R.id.select_tv, "field 'selectTv'");
        target.selectTv = finder.castView(view, R.id.select_tv, "field 'selectTv'");
        view = finder.findRequiredView(source, R.id.select_ll, "field 'selectLl' and method 'onViewClicked'");
        target.selectLl = finder.castView(view, R.id.select_ll, "field 'selectLl'");
        // This click listener is the only link between the select_ll view and onViewClicked, which
        // opens the year picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the fragment's references to views that no longer exist;
        // Frag_Test reaches this through ButterKnife.unbind in onDestroyView.
        target.contentList = null;
        target.emptyLayout = null;
        target.selectTv = null;
        target.selectLl = null;
    }
}
