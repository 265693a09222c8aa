/*
 * Connects Act_Change_Psw to its layout. bind looks up the three password EditText views in the
 * source and casts them into the target's fields. It routes clicks on title_back and save through
 * debouncing listeners to the single target.onViewClicked, which tells them apart by view id.
 * unbind nulls only the three fields.
 */
package com.renravio.beilunpatient.ui.my.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Change_Psw$$ViewBinder<T extends Act_Change_Psw> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.oldPsw, "field 'oldPsw'");
    target.oldPsw = finder.castView(view, R.id.oldPsw, "field 'oldPsw'");
    view = finder.findRequiredView(source, R.id.newPsw, "field 'newPsw'");
    target.newPsw = finder.castView(view, R.id.newPsw, "field 'newPsw'");
    view = finder.findRequiredView(source, R.id.reNewPsw, "field 'reNewPsw'");
    target.reNewPsw = finder.castView(view, R.id.reNewPsw, "field 'reNewPsw'");
    // The description names a method rather than a field because this view is only given a click
    // listener and is never stored on the target.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.oldPsw = null;
    target.newPsw = null;
    target.reNewPsw = null;
  }
}
