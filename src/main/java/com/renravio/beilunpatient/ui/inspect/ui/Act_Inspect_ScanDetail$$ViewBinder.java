/*
 * Connects Act_Inspect_ScanDetail to the same layout ids the inspection detail uses. bind stores
 * the content, judgement and report-number text views and routes clicks on the back view to
 * onClick(View). unbind clears the three text view fields and leaves the back listener attached.
 */
package com.renravio.beilunpatient.ui.inspect.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Inspect_ScanDetail$$ViewBinder<T extends Act_Inspect_ScanDetail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_judge, "field 'tvJudge'");
    target.tvJudge = (TextView) finder.castView(view, R.id.tv_judge, "field 'tvJudge'");
    view = finder.findRequiredView(source, R.id.tv_reportno, "field 'tvReportno'");
    target.tvReportno = (TextView) finder.castView(view, R.id.tv_reportno, "field 'tvReportno'");
    // If iv_back is missing from the layout, the failure message uses this description to name the
    // handler.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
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
