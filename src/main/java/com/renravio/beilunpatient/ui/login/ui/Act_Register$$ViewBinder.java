/*
 * Binds the views of the registration screen onto an Act_Register. Each required view is looked up
 * by id in the source and cast to the type of its field. Seven views get a click listener that
 * forwards to the target's single onViewClicked handler. unbind clears the eight stored view
 * fields and leaves the listeners in place. The target calls ButterKnife.bind right after
 * setContentView, so the ids resolve against that layout.
 */
package com.renravio.beilunpatient.ui.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;

public class Act_Register$$ViewBinder<T extends Act_Register> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the description string in its message, when the id is not in
    // the layout, so every view listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.username_edit, "field 'usernameEdit'");
    // castView converts the view to the field's declared type (EditText here); a different widget
    // type under this id fails here with the same description.
    target.usernameEdit = finder.castView(view, R.id.username_edit, "field 'usernameEdit'");
    view = finder.findRequiredView(source, R.id.username_identity, "field 'usernameIdentity'");
    target.usernameIdentity = finder.castView(view, R.id.username_identity, "field 'usernameIdentity'");
    view = finder.findRequiredView(source, R.id.username_card, "field 'usernameCard'");
    target.usernameCard = finder.castView(view, R.id.username_card, "field 'usernameCard'");
    view = finder.findRequiredView(source, R.id.auth_code, "field 'authCode'");
    target.authCode = finder.castView(view, R.id.auth_code, "field 'authCode'");
    view = finder.findRequiredView(source, R.id.password_edit, "field 'passwordEdit'");
    target.passwordEdit = finder.castView(view, R.id.password_edit, "field 'passwordEdit'");
    // The description names both the field and the method because the isCheck view carries both
    // bindings.
    view = finder.findRequiredView(source, R.id.isCheck, "field 'isCheck' and method 'onViewClicked'");
    target.isCheck = finder.castView(view, R.id.isCheck, "field 'isCheck'");
    // A DebouncingOnClickListener drops further clicks, on this or any other debounced view, until
    // its re-enable runs on the main thread, so a quick double tap reaches the target once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Each listener passes the clicked view itself, so the target tells the controls apart
          // by view.getId().
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.authBt, "field 'authBt' and method 'onViewClicked'");
    target.authBt = finder.castView(view, R.id.authBt, "field 'authBt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // title_back, agreement, tv_conceal and cardHelp have no field, so these views are looked up
    // only to attach the listener and are not kept.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_conceal, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cardHelp, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the eight stored fields are nulled; the listener-only views were never stored and no
   * listener is removed.
   */
  @Override public void unbind(T target) {
    target.usernameEdit = null;
    target.usernameIdentity = null;
    target.usernameCard = null;
    target.authCode = null;
    target.passwordEdit = null;
    target.isCheck = null;
    target.authBt = null;
    target.next = null;
  }
}
