/*
 * Wires the views and click handlers of Act_BodyCheck from its layout, as ButterKnife does when
 * ButterKnife.bind is called on the activity. bind looks up each required view by id, casts it
 * into the matching target field, and attaches debounced click listeners that all route to the
 * single onViewClicked method. unbind clears the fields again.
 */
package com.renravio.beilunpatient.ui.bodyCheck.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_BodyCheck$$ViewBinder<T extends Act_BodyCheck> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so every bound id
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.hos, "field 'hos'");
    target.hos = finder.castView(view, R.id.hos, "field 'hos'");
    view = finder.findRequiredView(source, R.id.diagnose_record_img, "field 'diagnoseRecordImg'");
    target.diagnoseRecordImg = finder.castView(view, R.id.diagnose_record_img, "field 'diagnoseRecordImg'");
    view = finder.findRequiredView(source, R.id.basic, "field 'basic'");
    target.basic = finder.castView(view, R.id.basic, "field 'basic'");
    view = finder.findRequiredView(source, R.id.record_img, "field 'recordImg'");
    target.recordImg = finder.castView(view, R.id.record_img, "field 'recordImg'");
    view = finder.findRequiredView(source, R.id.doc_content, "field 'docContent'");
    target.docContent = finder.castView(view, R.id.doc_content, "field 'docContent'");
    // All three clickable ids share one handler, and onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.diagnose_record_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the five fields are cleared; the click listeners stay attached to their views and still
    // hold the target.
    target.hos = null;
    target.diagnoseRecordImg = null;
    target.basic = null;
    target.recordImg = null;
    target.docContent = null;
  }
}
