/*
 * Binds SamsungTvDialog's title view and its single connect button, and clears them. The
 * constructor fills mTvTitleOne and attaches a DialogViewClickListener to the connect view, and
 * unbind later detaches that listener and nulls the field.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.DialogViewClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class SamsungTvDialog_ViewBinding implements Unbinder {
  public SamsungTvDialog target;

  public View connectView;

  @UiThread
  public SamsungTvDialog_ViewBinding(SamsungTvDialog target, View view) {
    this.target = target;

    target.mTvTitleOne = Utils.findRequiredViewAsType(view, R.id.tv_title_one, "field 'mTvTitleOne'", TextView.class);
    View view1 = Utils.findRequiredView(view, R.id.tv_connect, "method 'onViewClicked'");
    connectView = view1;
    // The listener is built with the dialog and index 4.
    view1.setOnClickListener(new DialogViewClickListener(target,4));
  }

  @Override
  public final void unbind() {
    SamsungTvDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitleOne = null;

    connectView.setOnClickListener(null);
    connectView = null;
  }
}
