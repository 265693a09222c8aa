/*
 * Attaches the list and empty-state views of the pending-visits fragment to its fields, looking
 * both up in source. findRequiredView throws when either id is absent, and unbind clears both
 * fields back to null.
 */
package com.renravio.beilunpatient.ui.visit.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;

public class Frag_Visit_Movevisit$$ViewBinder<T extends Frag_Visit_Movevisit> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.content_list, "field 'contentList'");
        target.contentList = finder.castView(view, R.id.content_list, "field 'contentList'");
        view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    }

    @Override public void unbind(T target) {
        target.contentList = null;
        target.emptyLayout = null;
    }
}
