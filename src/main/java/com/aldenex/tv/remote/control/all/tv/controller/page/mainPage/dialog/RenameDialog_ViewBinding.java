/*
 * Connects RenameDialog's name field, save button and cancel button to the inflated layout, and
 * undoes that wiring on unbind. The constructor sets mEtRemoteName and mTvSave and gives save and
 * cancel a RenameDialogClickListener tagged 0 and 1. unbind nulls both fields and removes both
 * listeners.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RenameDialogClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;

public class RenameDialog_ViewBinding implements Unbinder {
  public RenameDialog target;

  public View saveView;

  public View cancelView;

  @UiThread
  public RenameDialog_ViewBinding(final RenameDialog target, View source) {
    this.target = target;

    View view;
    target.mEtRemoteName = Utils.findRequiredViewAsType(source, R.id.et_remote_name, "field 'mEtRemoteName'", MyEditText.class);
    // tv_save serves both as the mTvSave field and as a click target, so it is looked up once and
    // the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    // castView throws if the tv_save view is not a TextView.
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new RenameDialogClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new RenameDialogClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    RenameDialog target = this.target;
    // A second unbind is rejected because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtRemoteName = null;
    target.mTvSave = null;

    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
