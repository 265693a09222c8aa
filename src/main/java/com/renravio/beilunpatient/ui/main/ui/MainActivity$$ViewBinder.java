/*
 * Connects MainActivity's view fields and bottom-bar clicks to its inflated layout, so the
 * activity can use them without finding views itself. bind looks up each id under source, casts
 * the view to the field's declared type and stores it on target, then puts a debouncing click
 * listener on four bottom-bar views that all call the same onViewClicked. unbind sets the
 * seventeen view fields back to null so the target no longer holds the views. bind must run after
 * the layout is set, or the required lookups fail.
 */
package com.renravio.beilunpatient.ui.main.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted string passed with each lookup is the name that ButterKnife's error message uses.
   * findRequiredView throws instead of returning null when an id is missing, so a layout without
   * any one of these ids makes the whole bind fail.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    // castView converts to the field's type, so each field's type must match the widget in the
    // layout, for example a FrameLayout for main_content.
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.visit_icon, "field 'visitIcon'");
    target.visitIcon = finder.castView(view, R.id.visit_icon, "field 'visitIcon'");
    view = finder.findRequiredView(source, R.id.visit_txt, "field 'visitTxt'");
    target.visitTxt = finder.castView(view, R.id.visit_txt, "field 'visitTxt'");
    view = finder.findRequiredView(source, R.id.visit, "field 'visit'");
    target.visit = finder.castView(view, R.id.visit, "field 'visit'");
    view = finder.findRequiredView(source, R.id.visit_circle, "field 'visitCircle'");
    target.visitCircle = finder.castView(view, R.id.visit_circle, "field 'visitCircle'");
    view = finder.findRequiredView(source, R.id.doctor_icon, "field 'doctorIcon'");
    target.doctorIcon = finder.castView(view, R.id.doctor_icon, "field 'doctorIcon'");
    view = finder.findRequiredView(source, R.id.doctor_txt, "field 'doctorTxt'");
    target.doctorTxt = finder.castView(view, R.id.doctor_txt, "field 'doctorTxt'");
    view = finder.findRequiredView(source, R.id.doctor, "field 'doctor'");
    target.doctor = finder.castView(view, R.id.doctor, "field 'doctor'");
    view = finder.findRequiredView(source, R.id.doctor_circle, "field 'doctorCircle'");
    target.doctorCircle = finder.castView(view, R.id.doctor_circle, "field 'doctorCircle'");
    view = finder.findRequiredView(source, R.id.health_icon, "field 'healthIcon'");
    target.healthIcon = finder.castView(view, R.id.health_icon, "field 'healthIcon'");
    view = finder.findRequiredView(source, R.id.health_txt, "field 'healthTxt'");
    target.healthTxt = finder.castView(view, R.id.health_txt, "field 'healthTxt'");
    view = finder.findRequiredView(source, R.id.health, "field 'health'");
    target.health = finder.castView(view, R.id.health, "field 'health'");
    view = finder.findRequiredView(source, R.id.health_circle, "field 'healthCircle'");
    target.healthCircle = finder.castView(view, R.id.health_circle, "field 'healthCircle'");
    view = finder.findRequiredView(source, R.id.my_icon, "field 'myIcon'");
    target.myIcon = finder.castView(view, R.id.my_icon, "field 'myIcon'");
    view = finder.findRequiredView(source, R.id.my_txt, "field 'myTxt'");
    target.myTxt = finder.castView(view, R.id.my_txt, "field 'myTxt'");
    view = finder.findRequiredView(source, R.id.my, "field 'my'");
    target.my = finder.castView(view, R.id.my, "field 'my'");
    view = finder.findRequiredView(source, R.id.my_circle, "field 'myCircle'");
    target.myCircle = finder.castView(view, R.id.my_circle, "field 'myCircle'");
    // The bottom-bar containers are used only as click targets and are not kept in fields. Each
    // gets its own listener, but all four pass the clicked view on, so onViewClicked tells the
    // tabs apart by the view's id.
    view = finder.findRequiredView(source, R.id.bottombar_home, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a fast double
    // tap does not switch the tab twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottombar_doctor, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottombar_health, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottombar_my, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views and still point to target
   * until the views themselves go away.
   */
  @Override public void unbind(T target) {
    target.mainContent = null;
    target.visitIcon = null;
    target.visitTxt = null;
    target.visit = null;
    target.visitCircle = null;
    target.doctorIcon = null;
    target.doctorTxt = null;
    target.doctor = null;
    target.doctorCircle = null;
    target.healthIcon = null;
    target.healthTxt = null;
    target.health = null;
    target.healthCircle = null;
    target.myIcon = null;
    target.myTxt = null;
    target.my = null;
    target.myCircle = null;
  }
}
