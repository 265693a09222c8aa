/*
 * Connects the views of Act_Registration_Department to its fields and wires its back button. bind
 * looks up each view by id in source, casts it to the field's type and stores it on target. It
 * then registers a debounced click listener on title_back that forwards the clicked view to
 * target.onViewClicked. unbind clears the seven view fields again so the target no longer refers
 * to those views.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.EmptyLayout;

public class Act_Registration_Department$$ViewBinder<T extends Act_Registration_Department> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field or method the view is for, and the finder uses it
    // when reporting a failed lookup or cast.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.center_list, "field 'centerList'");
    target.centerList = finder.castView(view, R.id.center_list, "field 'centerList'");
    view = finder.findRequiredView(source, R.id.center_empty, "field 'centerEmpty'");
    target.centerEmpty = finder.castView(view, R.id.center_empty, "field 'centerEmpty'");
    view = finder.findRequiredView(source, R.id.content_list, "field 'contentList'");
    target.contentList = finder.castView(view, R.id.content_list, "field 'contentList'");
    view = finder.findRequiredView(source, R.id.hos_pic, "field 'hosPic'");
    target.hosPic = finder.castView(view, R.id.hos_pic, "field 'hosPic'");
    view = finder.findRequiredView(source, R.id.hos_name, "field 'hosName'");
    target.hosName = finder.castView(view, R.id.hos_name, "field 'hosName'");
    view = finder.findRequiredView(source, R.id.hos_address, "field 'hosAddress'");
    target.hosAddress = finder.castView(view, R.id.hos_address, "field 'hosAddress'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat taps before doClick runs, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.centerList = null;
    target.centerEmpty = null;
    target.contentList = null;
    target.hosPic = null;
    target.hosName = null;
    target.hosAddress = null;
  }
}
