/*
 * Connects Act_Question to its layout through ButterKnife. bind looks up four tab views and stores
 * them in the activity's fields, then routes clicks on the back button, the add button and both
 * tab rows to onViewClicked. unbind clears the stored fields.
 */
package com.renravio.beilunpatient.ui.question.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Question$$ViewBinder<T extends Act_Question> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the id is missing from the
    // layout, and castView checks the found view against the field's type.
    view = finder.findRequiredView(source, R.id.to_reply, "field 'toReply'");
    target.toReply = finder.castView(view, R.id.to_reply, "field 'toReply'");
    view = finder.findRequiredView(source, R.id.to_reply_img, "field 'toReplyImg'");
    target.toReplyImg = finder.castView(view, R.id.to_reply_img, "field 'toReplyImg'");
    view = finder.findRequiredView(source, R.id.answered, "field 'answered'");
    target.answered = finder.castView(view, R.id.answered, "field 'answered'");
    view = finder.findRequiredView(source, R.id.answered_img, "field 'answeredImg'");
    target.answeredImg = finder.castView(view, R.id.answered_img, "field 'answeredImg'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_question, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.to_reply_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.answered_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toReply = null;
    target.toReplyImg = null;
    target.answered = null;
    target.answeredImg = null;
  }
}
