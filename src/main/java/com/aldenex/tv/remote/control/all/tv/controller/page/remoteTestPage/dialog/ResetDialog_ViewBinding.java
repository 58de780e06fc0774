/*
 * Binding for ResetDialog: the constructor requires a TextView with id tv_title in the source
 * view, and unbind throws IllegalStateException stating the bindings are already cleared.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;

public class ResetDialog_ViewBinding implements Unbinder {
  @UiThread
  public ResetDialog_ViewBinding(ResetDialog target, View source) {
    TextView title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
