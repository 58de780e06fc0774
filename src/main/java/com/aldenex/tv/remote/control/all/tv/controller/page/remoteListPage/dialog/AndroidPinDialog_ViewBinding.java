/*
 * Binds the PIN dialog's views for ButterKnife. The constructor puts the edit field and title into
 * the dialog's fields and gives the connect and cancel views ViewClickListener8 listeners. It
 * keeps those two views so that unbind can detach their listeners and clear every reference it
 * set.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ViewClickListener8;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;

public class AndroidPinDialog_ViewBinding implements Unbinder {
  public AndroidPinDialog target;

  public View connectView;

  public View cancelView;

  @UiThread
  public AndroidPinDialog_ViewBinding(final AndroidPinDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type. The quoted text
    // names the field in that error.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_remote_name, "field 'mEditText'", MyEditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_connect, "method 'onViewClicked'");
    connectView = view;
    // The two listeners differ only in the integer argument, 0 for connect and 1 for cancel.
    view.setOnClickListener(new ViewClickListener8(target, 0)
    );
    view = Utils.findRequiredView(source, R.id.tx_ip_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new ViewClickListener8(target, 1)
    );
  }

  @Override
  public final void unbind() {
    AndroidPinDialog target = this.target;
    // target is cleared first, so a second unbind call finds null and throws instead of detaching
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null; target.mEditText = null;target.mTvTitle = null;connectView.setOnClickListener(null); connectView = null;cancelView.setOnClickListener(null); cancelView = null;
  }
}
