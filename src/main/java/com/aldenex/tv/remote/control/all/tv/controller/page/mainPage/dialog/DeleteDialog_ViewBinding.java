/*
 * Connects DeleteDialog's title field and its two buttons to the inflated layout, and undoes that
 * wiring on unbind. The constructor fills mTvTitle and attaches a DeleteDialogClickListener to
 * each button, tagged 0 for delete and 1 for cancel. unbind clears the field and removes both
 * listeners.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.DeleteDialogClickListener;

public class DeleteDialog_ViewBinding implements Unbinder {
  public DeleteDialog target;

  public View deleteView;

  public View cancelView;

  @UiThread
  public DeleteDialog_ViewBinding(final DeleteDialog target, View source) {
    this.target = target;

    View view;
    // These required lookups throw if the layout lacks the id, and the description string names
    // the field or method in the error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DeleteDialogClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DeleteDialogClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    DeleteDialog target = this.target;
    // A second unbind is rejected because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
