/*
 * Connects the contract record screen to its layout: bind looks up ten views by id in the given
 * source and stores them in the screen's fields, then attaches a click handler to six more views,
 * each of which forwards to the screen's single onViewClicked method. unbind later clears the
 * stored view references. bind must run after the layout holding these ids exists, because every
 * lookup is required and fails when an id is absent.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;

public class Act_ContractManageRecord$$ViewBinder<T extends com.renravio.beilunpatient.ui.contractmanage.ui.Act_ContractManageRecord> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is either cast into a field or given a
    // listener before the next lookup overwrites it.
    View view;
    // The quoted text names the field the view is meant for and appears in the error raised when
    // the id is not found or the cast to the field's type fails, for example when diagnose_record
    // is not a TextView.
    view = finder.findRequiredView(source, R.id.diagnose_record, "field 'diagnoseRecord'");
    target.diagnoseRecord = finder.castView(view, R.id.diagnose_record, "field 'diagnoseRecord'");
    view = finder.findRequiredView(source, R.id.diagnose_record_img, "field 'diagnoseRecordImg'");
    target.diagnoseRecordImg = finder.castView(view, R.id.diagnose_record_img, "field 'diagnoseRecordImg'");
    view = finder.findRequiredView(source, R.id.record, "field 'record'");
    target.record = finder.castView(view, R.id.record, "field 'record'");
    view = finder.findRequiredView(source, R.id.record_img, "field 'recordImg'");
    target.recordImg = finder.castView(view, R.id.record_img, "field 'recordImg'");
    view = finder.findRequiredView(source, R.id.inspection, "field 'inspection'");
    target.inspection = finder.castView(view, R.id.inspection, "field 'inspection'");
    view = finder.findRequiredView(source, R.id.inspection_img, "field 'inspectionImg'");
    target.inspectionImg = finder.castView(view, R.id.inspection_img, "field 'inspectionImg'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.test_img, "field 'testImg'");
    target.testImg = finder.castView(view, R.id.test_img, "field 'testImg'");
    view = finder.findRequiredView(source, R.id.video, "field 'video'");
    target.video = finder.castView(view, R.id.video, "field 'video'");
    view = finder.findRequiredView(source, R.id.video_img, "field 'videoImg'");
    target.videoImg = finder.castView(view, R.id.video_img, "field 'videoImg'");
    // The remaining six lookups carry no field; the found view only receives a listener, so
    // title_back and the five tab rows all reach the same handler, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.diagnose_record_ll, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.record_ll, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.inspection_ll, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.test_ll, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.video_ll, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the ten view fields are reset to null; the listeners set in bind stay on their views and
   * still hold the target.
   */
  @Override public void unbind(T target) {
    target.diagnoseRecord = null;
    target.diagnoseRecordImg = null;
    target.record = null;
    target.recordImg = null;
    target.inspection = null;
    target.inspectionImg = null;
    target.test = null;
    target.testImg = null;
    target.video = null;
    target.videoImg = null;
  }
}
