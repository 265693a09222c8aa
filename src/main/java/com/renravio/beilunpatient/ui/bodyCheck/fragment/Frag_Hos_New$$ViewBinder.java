/*
 * Looks up the list and empty-state views in the fragment's inflated layout and stores them in its
 * fields, then clears those fields on unbind.
 */
package com.renravio.beilunpatient.ui.bodyCheck.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

public class Frag_Hos_New$$ViewBinder<T extends Frag_Hos_New> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails, naming the quoted field, if the id is absent from the layout, and
     * castView checks the view's type before it is assigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.content_list, "field 'pullList'");
        target.pullList = (PullToRefreshList) finder.castView(view, R.id.content_list, "field 'pullList'");
        view = (View) finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = (EmptyLayout) finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    }

    /**
     * After this, both fields read null in the fragment.
     */
    @Override
    public void unbind(T target) {
        target.pullList = null;
        target.emptyLayout = null;
    }
}
