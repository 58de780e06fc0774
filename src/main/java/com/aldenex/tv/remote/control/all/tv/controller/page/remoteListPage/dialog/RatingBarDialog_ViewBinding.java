/*
 * Binds the rating dialog for ButterKnife: it puts the rating bar into the dialog's field and
 * gives the no-thanks view a ClickListener2 listener, keeping that view so unbind can detach it.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.ClickListener2;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class RatingBarDialog_ViewBinding implements Unbinder {
  public RatingBarDialog target;

  public View noThanksView;

  @UiThread
  public RatingBarDialog_ViewBinding(final RatingBarDialog target, View source) {
    this.target = target;

    View view;
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_no_thanks, "method 'onViewClicked'");
    noThanksView = view;
    // The argument 2 separates this listener from the ClickListener2 instances built with 1 and 3
    // by the other bindings.
    view.setOnClickListener(new ClickListener2(target, 2)
    );
  }

  @Override
  public final void unbind() {
    RatingBarDialog target = this.target;
    // Nulls target first, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null; target.mRatingBar = null;noThanksView.setOnClickListener(null); noThanksView = null;
  }
}
