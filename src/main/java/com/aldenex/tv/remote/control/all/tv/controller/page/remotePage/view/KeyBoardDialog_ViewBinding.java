/*
 * Looks up the title TextView of a KeyBoardDialog's view through ButterKnife's Utils, which throws
 * when the id is missing or names a view of another type.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;

public class KeyBoardDialog_ViewBinding implements Unbinder {
  @UiThread
  public KeyBoardDialog_ViewBinding(KeyBoardDialog target, View source) {
    TextView titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    throw null;
  }

  @Override
  public final void unbind() {
    // No target is kept, so unbind always throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
