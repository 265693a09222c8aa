/*
 * Wires the scan-list activity's views and back button: it looks up the list and empty layout by
 * id, casts them into the activity's fields, and attaches a debounced click listener to the title
 * back view.
 */
package com.renravio.beilunpatient.ui.inspect.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.widget.EmptyLayout;

public class Act_Inspect_ScanList$$ViewBinder<T extends Act_Inspect_ScanList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = finder.castView(view, R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    // The back view is found only to attach the click handler, so it is never stored on the
    // target.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // The debouncing listener drops repeated taps that arrive before the current click has been
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Unbinding clears just the two view fields; the listener on the back view is not removed
    // here.
    target.listView = null;
    target.emptyLayout = null;
  }
}
