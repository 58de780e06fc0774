/*
 * Binds IrDialog's layout views and click handlers, and clears them again. The constructor looks
 * up the title, Yes, try-wifi and close views in the given root view, writes them into the
 * dialog's fields and keeps the clickable ones so unbind can detach their listeners. unbind may
 * run only once per binding.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.IrDialogClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class IrDialog_ViewBinding implements Unbinder {
  public IrDialog target;

  public View yesView;

  public View tryWifiView;

  public View closeView;

  @UiThread
  public IrDialog_ViewBinding(IrDialog target, View view) {
    this.target = target;

    // findRequiredView* throws if the id is absent, so a layout without any of these views fails
    // here rather than later.
    target.mTitle = Utils.findRequiredViewAsType(view, R.id.dialog_ir_title, "field 'mTitle'", TextView.class);
    View view1 = Utils.findRequiredView(view, R.id.dialog_ir_yes, "field 'mYes' and method 'onViewClicked'");
    target.mYes = Utils.castView(view1, R.id.dialog_ir_yes, "field 'mYes'", TextView.class);
    yesView = view1;
    // Each of the three buttons gets its own IrDialogClickListener built with the dialog and a
    // distinct index: 0 for Yes, 1 for try-wifi and 2 for close.
    view1.setOnClickListener(new IrDialogClickListener(target,0));
    View view2 = Utils.findRequiredView(view, R.id.dialog_ir_try_wifi, "field 'mTryWifi' and method 'onViewClicked'");
    target.mTryWifi = Utils.castView(view2, R.id.dialog_ir_try_wifi, "field 'mTryWifi'", TextView.class);
    tryWifiView = view2;
    view2.setOnClickListener(new IrDialogClickListener(target,1));
    // The close view has no dialog field; it is kept only here so its listener can be removed.
    View view3 = Utils.findRequiredView(view, R.id.dialog_ir_close, "method 'onViewClicked'");
    closeView = view3;
    view3.setOnClickListener(new IrDialogClickListener(target,2));
  }

  @Override
  public final void unbind() {
    IrDialog target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;
    target.mYes = null;
    target.mTryWifi = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // listeners that refer to the dialog.
    yesView.setOnClickListener(null);
    yesView = null;
    tryWifiView.setOnClickListener(null);
    tryWifiView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
