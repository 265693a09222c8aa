/*
 * Wires the views of an Act_Activity_Detail screen to that activity's fields and sends their
 * clicks to its onViewClicked method. bind looks up each id in the source hierarchy, casts the
 * view to the field's declared type and stores it on the target. For signLog, stateView and
 * title_back it also attaches a DebouncingOnClickListener, which ignores rapid repeat taps and
 * passes the tapped view on. unbind nulls the eighteen fields that bind assigned, so it only makes
 * sense after bind.
 */
package com.renravio.beilunpatient.ui.activity.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.FixedSwipeListView;

public class Act_Activity_Detail$$ViewBinder<T extends Act_Activity_Detail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call has to come right
    // after its own findRequiredView, before view is reassigned.
    View view;
    // The description string only feeds the error that findRequiredView raises when the layout
    // lacks this id. It names both the field and the method, since this view fills a field and
    // takes a click handler.
    view = finder.findRequiredView(source, R.id.signLog, "field 'signLog' and method 'onViewClicked'");
    target.signLog = finder.castView(view, R.id.signLog, "field 'signLog'");
    // signLog, stateView and title_back all call the same onViewClicked, which must tell them
    // apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.theme, "field 'theme'");
    target.theme = finder.castView(view, R.id.theme, "field 'theme'");
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.unit, "field 'unit'");
    view = finder.findRequiredView(source, R.id.initiator, "field 'initiator'");
    target.initiator = finder.castView(view, R.id.initiator, "field 'initiator'");
    view = finder.findRequiredView(source, R.id.department, "field 'department'");
    target.department = finder.castView(view, R.id.department, "field 'department'");
    view = finder.findRequiredView(source, R.id.position, "field 'position'");
    target.position = finder.castView(view, R.id.position, "field 'position'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'startTime'");
    target.startTime = finder.castView(view, R.id.start_time, "field 'startTime'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.value, "field 'value'");
    target.value = finder.castView(view, R.id.value, "field 'value'");
    view = finder.findRequiredView(source, R.id.activity_time, "field 'activityTime'");
    target.activityTime = finder.castView(view, R.id.activity_time, "field 'activityTime'");
    view = finder.findRequiredView(source, R.id.apply_time_scope, "field 'applyTimeScope'");
    target.applyTimeScope = finder.castView(view, R.id.apply_time_scope, "field 'applyTimeScope'");
    view = finder.findRequiredView(source, R.id.activity_location, "field 'activityLocation'");
    target.activityLocation = finder.castView(view, R.id.activity_location, "field 'activityLocation'");
    view = finder.findRequiredView(source, R.id.activity_content, "field 'activityContent'");
    target.activityContent = finder.castView(view, R.id.activity_content, "field 'activityContent'");
    // castView fails if the layout's view is not a FixedSwipeListView here, or a LinearLayout for
    // llExtraFile.
    view = finder.findRequiredView(source, R.id.flv_attachment, "field 'flvAttachment'");
    target.flvAttachment = finder.castView(view, R.id.flv_attachment, "field 'flvAttachment'");
    view = finder.findRequiredView(source, R.id.ll_extra_file, "field 'llExtraFile'");
    target.llExtraFile = finder.castView(view, R.id.ll_extra_file, "field 'llExtraFile'");
    view = finder.findRequiredView(source, R.id.apply_time, "field 'applyTime'");
    target.applyTime = finder.castView(view, R.id.apply_time, "field 'applyTime'");
    view = finder.findRequiredView(source, R.id.stateView, "field 'stateView' and method 'onViewClicked'");
    target.stateView = finder.castView(view, R.id.stateView, "field 'stateView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_back has no field, so it is looked up only to receive the listener, and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.signLog = null;
    target.theme = null;
    target.area = null;
    target.unit = null;
    target.initiator = null;
    target.department = null;
    target.position = null;
    target.startTime = null;
    target.type = null;
    target.value = null;
    target.activityTime = null;
    target.applyTimeScope = null;
    target.activityLocation = null;
    target.activityContent = null;
    target.flvAttachment = null;
    target.llExtraFile = null;
    target.applyTime = null;
    target.stateView = null;
  }
}
