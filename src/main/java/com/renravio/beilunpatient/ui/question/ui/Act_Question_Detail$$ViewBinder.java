/*
 * Connects the detail screen's views to an Act_Question_Detail. bind looks up each view by its
 * resource id in the source and casts it into the matching field. It also puts a debounced click
 * listener on the back button that calls onViewClicked. unbind clears the five view fields so the
 * target stops holding the views.
 */
package com.renravio.beilunpatient.ui.question.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Question_Detail$$ViewBinder<T extends Act_Question_Detail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain every id looked up here.
    view = finder.findRequiredView(source, R.id.ask_time, "field 'askTime'");
    target.askTime = finder.castView(view, R.id.ask_time, "field 'askTime'");
    view = finder.findRequiredView(source, R.id.type, "field 'typeT'");
    target.typeT = finder.castView(view, R.id.type, "field 'typeT'");
    view = finder.findRequiredView(source, R.id.organization, "field 'organization'");
    target.organization = finder.castView(view, R.id.organization, "field 'organization'");
    view = finder.findRequiredView(source, R.id.question_content, "field 'questionContent'");
    target.questionContent = finder.castView(view, R.id.question_content, "field 'questionContent'");
    view = finder.findRequiredView(source, R.id.content_list, "field 'contentList'");
    target.contentList = finder.castView(view, R.id.content_list, "field 'contentList'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap on back
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays set on the back view.
   */
  @Override public void unbind(T target) {
    target.askTime = null;
    target.typeT = null;
    target.organization = null;
    target.questionContent = null;
    target.contentList = null;
  }
}
