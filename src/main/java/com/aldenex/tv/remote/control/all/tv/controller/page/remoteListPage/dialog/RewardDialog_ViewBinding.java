/*
 * Binds the reward dialog for ButterKnife: it puts the title, ad-status and cancel views into the
 * dialog's fields and attaches a ClickListener2 to the cancel view, keeping that view so unbind
 * can detach it.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.ClickListener2;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class RewardDialog_ViewBinding implements Unbinder {
  public RewardDialog target;

  public View cancelView;

  @UiThread
  public RewardDialog_ViewBinding(final RewardDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAdStatus = Utils.findRequiredViewAsType(source, R.id.tv_ad_status, "field 'mTvAdStatus'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // The argument 3 is the only difference from the ClickListener2 instances in the other
    // bindings.
    view.setOnClickListener(new ClickListener2(target, 3)
    );
  }

  @Override
  public final void unbind() {
    RewardDialog target = this.target;
    // Clears target before the fields, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null; target.mTvTitle = null;target.mTvAdStatus = null;target.mTvCancel = null;cancelView.setOnClickListener(null); cancelView = null;
  }
}
