/*
 * Binding for StartActivity: the constructor finds the tip group and the two splash images by id,
 * requires each to exist with the expected type and stores them on the activity; unbind clears
 * them.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.startPage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;

public class StartActivity_ViewBinding implements Unbinder {
  public StartActivity target;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;
    target.mGroupTip = Utils.findRequiredViewAsType(source, R.id.group_start_tip, "field 'mGroupTip'", Group.class);
    target.mImgTop = Utils.findRequiredViewAsType(source, R.id.iv_start_top, "field 'mImgTop'", ImageView.class);
    target.mImgAnim = Utils.findRequiredViewAsType(source, R.id.img_anim, "field 'mImgAnim'", ImageView.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // Throws on a second unbind, since the first one nulls target; views are released by setting
    // the activity's fields to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupTip = null;
    target.mImgTop = null;
    target.mImgAnim = null;
  }
}
