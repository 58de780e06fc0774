/*
 * Binding for RokuInputDialog: the constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target, and routes clicks on Send and cancel to the dialog
 * through ClickDispatcher, with index 0 for Send and 1 for cancel. unbind nulls the fields and
 * detaches both listeners.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.ClickDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class RokuInputDialog_ViewBinding implements Unbinder {
  public RokuInputDialog target;

  public View cancelView;

  public View connectView;

  @UiThread
  public RokuInputDialog_ViewBinding(final RokuInputDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_connect, "field 'mTvConnect' and method 'onViewClicked'");
    target.mTvConnect = Utils.castView(view, R.id.tv_connect, "field 'mTvConnect'", TextView.class);
    connectView = view;
    view.setOnClickListener(new ClickDispatcher(target, 0));
    view = Utils.findRequiredView(source, R.id.tx_dialog_cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.tx_dialog_cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new ClickDispatcher(target, 1));
    target.mEtIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'mEtIp'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    RokuInputDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvConnect = null;
    target.mCancel = null;
    target.mEtIp = null;

    connectView.setOnClickListener(null);
    connectView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
