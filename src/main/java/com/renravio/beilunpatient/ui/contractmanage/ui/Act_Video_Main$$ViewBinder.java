/*
 * Wires Act_Video_Main's layout views into its fields and sends clicks on the back button, the
 * report row and the video row to its onViewClicked. bind looks up each required view by id from
 * source through the Finder, casts it into the matching field of target, and puts a debouncing
 * click listener on the three clickable views. unbind clears the five view fields so the activity
 * no longer holds view references; the click listeners stay attached to their views.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Video_Main$$ViewBinder<T extends Act_Video_Main> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field in that error, so a layout without one of these ids fails at bind time instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_visitno, "field 'tvVisitno'");
    target.tvVisitno = finder.castView(view, R.id.tv_visitno, "field 'tvVisitno'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_judge, "field 'tvJudge'");
    target.tvJudge = finder.castView(view, R.id.tv_judge, "field 'tvJudge'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap on back or a row
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_video, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field-bound views are cleared; the three listener-only views were never stored in the
   * target.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.tvVisitno = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvJudge = null;
  }
}
