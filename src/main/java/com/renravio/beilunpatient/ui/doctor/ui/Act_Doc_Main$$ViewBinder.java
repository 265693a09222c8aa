/*
 * Binds Act_Doc_Main's three tab labels, their three indicator images and the doc_content
 * container to its fields. It also wires four clickable ids to target.onViewClicked. bind finds
 * each id as a required view in source, casts it to the field's type and stores it. The back title
 * and the three *_ll views only receive listeners, which is why unbind clears seven fields and
 * leaves those four views untouched.
 */
package com.renravio.beilunpatient.ui.doctor.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Doc_Main$$ViewBinder<T extends com.renravio.beilunpatient.ui.doctor.ui.Act_Doc_Main> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted member name if source lacks the id, before any field is
    // used.
    view = finder.findRequiredView(source, R.id.see, "field 'see'");
    target.see = finder.castView(view, R.id.see, "field 'see'");
    view = finder.findRequiredView(source, R.id.see_img, "field 'seeImg'");
    target.seeImg = finder.castView(view, R.id.see_img, "field 'seeImg'");
    view = finder.findRequiredView(source, R.id.sign, "field 'sign'");
    target.sign = finder.castView(view, R.id.sign, "field 'sign'");
    view = finder.findRequiredView(source, R.id.sign_img, "field 'signImg'");
    target.signImg = finder.castView(view, R.id.sign_img, "field 'signImg'");
    view = finder.findRequiredView(source, R.id.collect, "field 'collect'");
    target.collect = finder.castView(view, R.id.collect, "field 'collect'");
    view = finder.findRequiredView(source, R.id.collect_img, "field 'collectImg'");
    target.collectImg = finder.castView(view, R.id.collect_img, "field 'collectImg'");
    view = finder.findRequiredView(source, R.id.doc_content, "field 'docContent'");
    target.docContent = finder.castView(view, R.id.doc_content, "field 'docContent'");
    // All four listeners forward to the same method, so the activity tells the clicks apart only
    // by view id.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // see_ll, not the see label, is the view that receives the tab click.
    view = finder.findRequiredView(source, R.id.see_ll, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sign_ll, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.collect_ll, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * After this, target no longer holds the views, and any call through these fields would hit
   * null.
   */
  @Override public void unbind(T target) {
    target.see = null;
    target.seeImg = null;
    target.sign = null;
    target.signImg = null;
    target.collect = null;
    target.collectImg = null;
    target.docContent = null;
  }
}
