/*
 * Binds the net-error dialog for ButterKnife: it finds the OK view, gives it a ClickListener2
 * listener, and keeps the view so unbind can remove that listener.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.ClickListener2;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class NetErrorDialog_ViewBinding implements Unbinder {
  public NetErrorDialog target;

  public View okView;

  @UiThread
  public NetErrorDialog_ViewBinding(final NetErrorDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView = view;
    // ClickListener2 gets 1 here, while the rating and reward bindings pass 2 and 3.
    view.setOnClickListener(new ClickListener2(target, 1)
    );
  }

  @Override
  public final void unbind() {
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null; okView.setOnClickListener(null); okView = null;
  }
}
