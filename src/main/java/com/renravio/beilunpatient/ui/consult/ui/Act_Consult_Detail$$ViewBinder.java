/*
 * Binds the article detail screen's views with ButterKnife. bind finds each required view by id,
 * casts it to the field's type and stores it, and wires the back button to onViewClicked; unbind
 * clears the stored views.
 */
package com.renravio.beilunpatient.ui.consult.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.FixedSwipeListView;

public class Act_Consult_Detail$$ViewBinder<T extends Act_Consult_Detail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the layout lacks that
        // id, so the layout and these fields must stay in step.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.datetime, "field 'datetime'");
        target.datetime = finder.castView(view, R.id.datetime, "field 'datetime'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.flv_attachment, "field 'flvAttachment'");
        target.flvAttachment = finder.castView(view, R.id.flv_attachment, "field 'flvAttachment'");
        view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.datetime = null;
        target.content = null;
        target.flvAttachment = null;
    }
}
