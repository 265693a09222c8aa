/*
 * Connects Act_Inspect_Detail to its inflated layout. bind looks up three text views by id and
 * stores them in the activity's fields. It then puts click listeners on the back, video and report
 * views, and all three forward to the single onViewClicked(View) handler, which tells them apart
 * by view id. unbind clears the three field references and leaves the listeners on their views.
 */
package com.renravio.beilunpatient.ui.inspect.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Inspect_Detail$$ViewBinder<T extends Act_Inspect_Detail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout, so
    // every id looked up here must exist in the layout the activity sets.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_judge, "field 'tvJudge'");
    target.tvJudge = finder.castView(view, R.id.tv_judge, "field 'tvJudge'");
    view = finder.findRequiredView(source, R.id.tv_reportno, "field 'tvReportno'");
    target.tvReportno = finder.castView(view, R.id.tv_reportno, "field 'tvReportno'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main loop has run
    // again after the first one, so a quick double tap starts a single action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_video, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.tvJudge = null;
    target.tvReportno = null;
  }
}
