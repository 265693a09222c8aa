/*
 * Wires the forgot-password screen's layout to its activity. Each required view is looked up by id
 * and cast into the matching field. The three clickable views get listeners that all call the same
 * onViewClicked handler, which tells them apart by id. Unbinding clears the seven view fields.
 */
package com.renravio.beilunpatient.ui.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Forget_Psw$$ViewBinder<T extends Act_Forget_Psw> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description when the id is absent
    // from the layout, so binding needs every one of these ids present.
    view = finder.findRequiredView(source, R.id.self, "field 'self'");
    target.self = finder.castView(view, R.id.self, "field 'self'");
    view = finder.findRequiredView(source, R.id.kinsfolk, "field 'kinsfolk'");
    target.kinsfolk = finder.castView(view, R.id.kinsfolk, "field 'kinsfolk'");
    view = finder.findRequiredView(source, R.id.username_identity, "field 'usernameIdentity'");
    target.usernameIdentity = finder.castView(view, R.id.username_identity, "field 'usernameIdentity'");
    view = finder.findRequiredView(source, R.id.authBt, "field 'authBt' and method 'onViewClicked'");
    target.authBt = finder.castView(view, R.id.authBt, "field 'authBt'");
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a fast double tap on the code button sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.auth_code, "field 'authCode'");
    target.authCode = finder.castView(view, R.id.auth_code, "field 'authCode'");
    view = finder.findRequiredView(source, R.id.newPsw, "field 'newPsw'");
    target.newPsw = finder.castView(view, R.id.newPsw, "field 'newPsw'");
    view = finder.findRequiredView(source, R.id.reNewPsw, "field 'reNewPsw'");
    target.reNewPsw = finder.castView(view, R.id.reNewPsw, "field 'reNewPsw'");
    // The back and next buttons get only a listener and no field, so unbind has nothing of theirs
    // to clear.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.self = null;
    target.kinsfolk = null;
    target.usernameIdentity = null;
    target.authBt = null;
    target.authCode = null;
    target.newPsw = null;
    target.reNewPsw = null;
  }
}
