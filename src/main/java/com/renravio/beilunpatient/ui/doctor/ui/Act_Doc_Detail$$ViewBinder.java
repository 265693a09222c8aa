/*
 * Binds Act_Doc_Detail's view fields and its click handler to views found in source, the object
 * the Finder searches. On unbind, it clears those fields again. bind looks up each id as a
 * required view, casts it to the field's declared type and stores it on target. The two clickable
 * ids get listeners that forward to target.onViewClicked, where a switch on the view id decides
 * what each click does. unbind only nulls the fields and leaves the listeners on the views.
 */
package com.renravio.beilunpatient.ui.doctor.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Doc_Detail$$ViewBinder<T extends com.renravio.beilunpatient.ui.doctor.ui.Act_Doc_Detail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only names the member in the error the Finder raises when source
    // lacks the id. A layout without doc_pic therefore fails here, not later with a null field.
    view = finder.findRequiredView(source, R.id.doc_pic, "field 'docPic'");
    target.docPic = finder.castView(view, R.id.doc_pic, "field 'docPic'");
    view = finder.findRequiredView(source, R.id.one_pay, "field 'onePay'");
    target.onePay = finder.castView(view, R.id.one_pay, "field 'onePay'");
    view = finder.findRequiredView(source, R.id.doc_name, "field 'docName'");
    target.docName = finder.castView(view, R.id.doc_name, "field 'docName'");
    view = finder.findRequiredView(source, R.id.doc_position, "field 'docPosition'");
    target.docPosition = finder.castView(view, R.id.doc_position, "field 'docPosition'");
    view = finder.findRequiredView(source, R.id.doc_hospital, "field 'docHospital'");
    target.docHospital = finder.castView(view, R.id.doc_hospital, "field 'docHospital'");
    view = finder.findRequiredView(source, R.id.doc_department, "field 'docDepartment'");
    target.docDepartment = finder.castView(view, R.id.doc_department, "field 'docDepartment'");
    view = finder.findRequiredView(source, R.id.doc_sex, "field 'docSex'");
    target.docSex = finder.castView(view, R.id.doc_sex, "field 'docSex'");
    view = finder.findRequiredView(source, R.id.outpatient_pay, "field 'outpatientPay'");
    target.outpatientPay = finder.castView(view, R.id.outpatient_pay, "field 'outpatientPay'");
    view = finder.findRequiredView(source, R.id.collect, "field 'collect'");
    target.collect = finder.castView(view, R.id.collect, "field 'collect'");
    view = finder.findRequiredView(source, R.id.doc_introduction, "field 'docIntroduction'");
    target.docIntroduction = finder.castView(view, R.id.doc_introduction, "field 'docIntroduction'");
    // title_back and network are not stored on target, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debouncing listener filters out rapid repeated clicks before doClick forwards the view,
    // so a quick double tap on back is handled as one click.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.network, "method 'onViewClicked'");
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
   * Only the ten fields set in bind are nulled, so target no longer holds those views.
   */
  @Override public void unbind(T target) {
    target.docPic = null;
    target.onePay = null;
    target.docName = null;
    target.docPosition = null;
    target.docHospital = null;
    target.docDepartment = null;
    target.docSex = null;
    target.outpatientPay = null;
    target.collect = null;
    target.docIntroduction = null;
  }
}
