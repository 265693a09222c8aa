/*
 * Connects Act_Visit_Add's fields and click handlers to views in its inflated layout. bind finds
 * each of the eleven annotated views by id, casts it to the type of its field and stores it on the
 * target. The four clickable views (visit date, type, back button and submit button) get debounced
 * listeners that forward the clicked view to onViewClicked(View), which dispatches on the view's
 * id. unbind nulls the same eleven fields. The local variable view is reused for each lookup, so
 * every listener is attached right after the matching lookup and before the next one.
 */
package com.renravio.beilunpatient.ui.visit.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.FixedSwipeListView;

public class Act_Visit_Add$$ViewBinder<T extends Act_Visit_Add> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts to the field's declared type. A layout view of a different type with this id
    // makes binding fail here, and the description string names the field in the error.
    view = finder.findRequiredView(source, R.id.patientName, "field 'patientName'");
    target.patientName = finder.castView(view, R.id.patientName, "field 'patientName'");
    view = finder.findRequiredView(source, R.id.patientSex, "field 'patientSex'");
    target.patientSex = finder.castView(view, R.id.patientSex, "field 'patientSex'");
    view = finder.findRequiredView(source, R.id.patientAge, "field 'patientAge'");
    target.patientAge = finder.castView(view, R.id.patientAge, "field 'patientAge'");
    view = finder.findRequiredView(source, R.id.patientPhone, "field 'patientPhone'");
    target.patientPhone = finder.castView(view, R.id.patientPhone, "field 'patientPhone'");
    view = finder.findRequiredView(source, R.id.patientIdentity, "field 'patientIdentity'");
    target.patientIdentity = finder.castView(view, R.id.patientIdentity, "field 'patientIdentity'");
    view = finder.findRequiredView(source, R.id.patientCard, "field 'patientCard'");
    target.patientCard = finder.castView(view, R.id.patientCard, "field 'patientCard'");
    // The visit date view is both stored and clickable, so the description string names both uses.
    // The listener is attached to this same view after the cast.
    view = finder.findRequiredView(source, R.id.visitDate, "field 'visitDate' and method 'onViewClicked'");
    target.visitDate = finder.castView(view, R.id.visitDate, "field 'visitDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type view is also stored and clickable; its clicks go to the same handler, which tells
    // it apart only by id.
    view = finder.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.helpList, "field 'helpList'");
    target.helpList = finder.castView(view, R.id.helpList, "field 'helpList'");
    view = finder.findRequiredView(source, R.id.animProgress, "field 'animProgress'");
    target.animProgress = finder.castView(view, R.id.animProgress, "field 'animProgress'");
    view = finder.findRequiredView(source, R.id.modelView, "field 'modelView'");
    target.modelView = finder.castView(view, R.id.modelView, "field 'modelView'");
    // The back and submit buttons are not stored in fields; they are looked up only to attach
    // listeners.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the stored fields are cleared; the four click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.patientName = null;
    target.patientSex = null;
    target.patientAge = null;
    target.patientPhone = null;
    target.patientIdentity = null;
    target.patientCard = null;
    target.visitDate = null;
    target.type = null;
    target.helpList = null;
    target.animProgress = null;
    target.modelView = null;
  }
}
