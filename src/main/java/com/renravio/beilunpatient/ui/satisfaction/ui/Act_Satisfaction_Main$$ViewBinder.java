/*
 * Wires Act_Satisfaction_Main to its layout through ButterKnife. bind looks up each view by
 * resource id and stores ten of them in the activity's fields. It gives nine clickable views a
 * listener that forwards to onViewClicked, which then dispatches on the view id. bind must run
 * after the layout is set, because every lookup is required and fails if the id is missing. unbind
 * later clears the fields.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Satisfaction_Main$$ViewBinder<T extends Act_Satisfaction_Main> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument only names the field for the error message when the view is absent or has
    // the wrong type. castView converts the View to the field's declared type.
    view = finder.findRequiredView(source, R.id.get, "field 'get'");
    target.get = finder.castView(view, R.id.get, "field 'get'");
    view = finder.findRequiredView(source, R.id.get_img, "field 'getImg'");
    target.getImg = finder.castView(view, R.id.get_img, "field 'getImg'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view = finder.findRequiredView(source, R.id.submit_img, "field 'submitImg'");
    target.submitImg = finder.castView(view, R.id.submit_img, "field 'submitImg'");
    view = finder.findRequiredView(source, R.id.draftbox, "field 'draftbox'");
    target.draftbox = finder.castView(view, R.id.draftbox, "field 'draftbox'");
    view = finder.findRequiredView(source, R.id.draftbox_img, "field 'draftboxImg'");
    target.draftboxImg = finder.castView(view, R.id.draftbox_img, "field 'draftboxImg'");
    // tv_area, tv_unit and tv_type are both stored and made clickable, so one lookup serves the
    // field and the listener.
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    // DebouncingOnClickListener collapses rapid repeat taps into one call, so a double tap does
    // not, for example, open two selection dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // From here on the views are only click targets and are not kept in fields, which is why
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.get_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.draftbox_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every listener passes the clicked view through, so onViewClicked must handle each of these
    // ids in its switch.
    view = finder.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners stay attached to the views. Any use of
   * these fields after this call meets null.
   */
  @Override public void unbind(T target) {
    target.get = null;
    target.getImg = null;
    target.submit = null;
    target.submitImg = null;
    target.draftbox = null;
    target.draftboxImg = null;
    target.tvArea = null;
    target.tvUnit = null;
    target.tvType = null;
    target.etSearch = null;
  }
}
