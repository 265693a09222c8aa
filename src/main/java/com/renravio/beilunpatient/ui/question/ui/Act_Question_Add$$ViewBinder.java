/*
 * Connects Act_Question_Add to its layout through ButterKnife. bind stores the type label, the
 * organisation label and the question text field in the activity. It also routes clicks on the
 * back button, the type row, the organisation row and submit to onViewClicked. unbind clears only
 * the three fields.
 */
package com.renravio.beilunpatient.ui.question.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Question_Add$$ViewBinder<T extends Act_Question_Add> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type_name, "field 'typeName'");
    target.typeName = finder.castView(view, R.id.type_name, "field 'typeName'");
    view = finder.findRequiredView(source, R.id.organization_name, "field 'organizationName'");
    target.organizationName = finder.castView(view, R.id.organization_name, "field 'organizationName'");
    view = finder.findRequiredView(source, R.id.question_content, "field 'questionContent'");
    // castView checks that the found view matches EditText, the type of questionContent, and fails
    // with the field name if it does not.
    target.questionContent = finder.castView(view, R.id.question_content, "field 'questionContent'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // Each listener is debounced, so a rapid double tap on submit calls onViewClicked once rather
    // than sending two create requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.type_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.organization_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.typeName = null;
    target.organizationName = null;
    target.questionContent = null;
  }
}
