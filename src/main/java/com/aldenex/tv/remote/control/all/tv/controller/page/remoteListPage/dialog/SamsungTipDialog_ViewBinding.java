/*
 * Connects the dialog's connect view to onViewClicked and undoes that link on unbind. The listener
 * is debouncing, so it drops clicks that arrive in quick succession. unbind may run only once: it
 * clears target, and a second call throws.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;

public class SamsungTipDialog_ViewBinding implements Unbinder {
  public SamsungTipDialog target;

  public View connectView;

  @UiThread
  public SamsungTipDialog_ViewBinding(SamsungTipDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_connect view; the text names the bound method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_connect, "method 'onViewClicked'");
    connectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    connectView.setOnClickListener(null);
    connectView = null;
  }
}
