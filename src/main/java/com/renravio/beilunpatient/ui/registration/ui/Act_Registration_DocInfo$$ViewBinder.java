/*
 * Attaches the views of an Act_Registration_DocInfo screen to its fields and wires its back
 * button, following ButterKnife's binder contract. bind looks up each view by id in the source,
 * casts it to the field's type and stores it on the target, then sets a click listener that
 * forwards to the activity. unbind clears the same six view fields.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.FixedSwipeListView;

public class Act_Registration_DocInfo$$ViewBinder<T extends Act_Registration_DocInfo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the id is not in the inflated layout, so every
    // id looked up here must exist in act_registration_docinfo.
    view = finder.findRequiredView(source, R.id.doctor_pic, "field 'doctorPic'");
    target.doctorPic = finder.castView(view, R.id.doctor_pic, "field 'doctorPic'");
    view = finder.findRequiredView(source, R.id.doc_name, "field 'docName'");
    target.docName = finder.castView(view, R.id.doc_name, "field 'docName'");
    view = finder.findRequiredView(source, R.id.doc_position, "field 'docPosition'");
    target.docPosition = finder.castView(view, R.id.doc_position, "field 'docPosition'");
    view = finder.findRequiredView(source, R.id.doc_department, "field 'docDepartment'");
    target.docDepartment = finder.castView(view, R.id.doc_department, "field 'docDepartment'");
    view = finder.findRequiredView(source, R.id.doc_intro, "field 'docIntro'");
    target.docIntro = finder.castView(view, R.id.doc_intro, "field 'docIntro'");
    view = finder.findRequiredView(source, R.id.doc_schedual, "field 'docSchedual'");
    target.docSchedual = finder.castView(view, R.id.doc_schedual, "field 'docSchedual'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been dispatched. It then passes the clicked view on so that onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared; the click listener set in bind stays on the title_back
    // view.
    target.doctorPic = null;
    target.docName = null;
    target.docPosition = null;
    target.docDepartment = null;
    target.docIntro = null;
    target.docSchedual = null;
  }
}
