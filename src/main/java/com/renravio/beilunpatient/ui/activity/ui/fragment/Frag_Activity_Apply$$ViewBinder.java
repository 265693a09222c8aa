/*
 * Binds Frag_Activity_Apply's week title, week date and list fields to the views with matching
 * ids. Both arrow images share one debounced listener pattern that calls onViewClicked with the
 * tapped view. unbind nulls the three fields.
 */
package com.renravio.beilunpatient.ui.activity.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Frag_Activity_Apply$$ViewBinder<T extends Frag_Activity_Apply> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes findRequiredView or castView throw with the
    // quoted field description.
    view = finder.findRequiredView(source, R.id.tv_week_title, "field 'tvWeekTitle'");
    target.tvWeekTitle = finder.castView(view, R.id.tv_week_title, "field 'tvWeekTitle'");
    view = finder.findRequiredView(source, R.id.tv_week_date, "field 'tvWeekDate'");
    target.tvWeekDate = finder.castView(view, R.id.tv_week_date, "field 'tvWeekDate'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.iv_preview, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The second arrow calls the same handler, which tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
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
    // Listeners are left attached; only the field references are dropped.
    target.tvWeekTitle = null;
    target.tvWeekDate = null;
    target.listview = null;
  }
}
