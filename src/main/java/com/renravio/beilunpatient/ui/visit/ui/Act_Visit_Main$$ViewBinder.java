/*
 * Connects the views of an Act_Visit_Main layout to the activity's fields and routes taps on its
 * seven clickable views to the one onViewClicked handler. bind looks up each id in source through
 * the finder. It casts the view wherever a field receives it and attaches a debouncing click
 * listener wherever a tap is wanted. unbind clears only the fields again. bind must run before the
 * activity reads any of these fields, and after unbind the fields are null while the click
 * listeners stay on the views.
 */
package com.renravio.beilunpatient.ui.visit.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Visit_Main$$ViewBinder<T extends Act_Visit_Main> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from source, so every id named here must exist
     * in the layout. The quoted string only labels the field or method in that error message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.movevisit, "field 'movevisit'");
        target.movevisit = finder.castView(view, R.id.movevisit, "field 'movevisit'");
        view = finder.findRequiredView(source, R.id.movevisit_img, "field 'movevisitImg'");
        target.movevisitImg = finder.castView(view, R.id.movevisit_img, "field 'movevisitImg'");
        view = finder.findRequiredView(source, R.id.draftbox, "field 'draftbox'");
        target.draftbox = finder.castView(view, R.id.draftbox, "field 'draftbox'");
        view = finder.findRequiredView(source, R.id.draftbox_img, "field 'draftboxImg'");
        target.draftboxImg = finder.castView(view, R.id.draftbox_img, "field 'draftboxImg'");
        // start_date both fills a field and gets a listener, so one view reference serves the cast
        // and setOnClickListener alike; end_date below follows the same pattern.
        view = finder.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'onViewClicked'");
        target.startDate = finder.castView(view, R.id.start_date, "field 'startDate'");
        // DebouncingOnClickListener drops a click that arrives before the previously posted one
        // has run, so a rapid double tap normally reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onViewClicked'");
        target.endDate = finder.castView(view, R.id.end_date, "field 'endDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        // The remaining ids get only a listener and no field, which is why they appear in bind but
        // never in unbind.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.movevisit_ll, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.draftbox_ll, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.add_visit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls exactly the seven fields assigned in bind and leaves the listeners already set on the
     * views in place.
     */
    @Override public void unbind(T target) {
        target.movevisit = null;
        target.movevisitImg = null;
        target.draftbox = null;
        target.draftboxImg = null;
        target.startDate = null;
        target.endDate = null;
        target.etSearch = null;
    }
}
