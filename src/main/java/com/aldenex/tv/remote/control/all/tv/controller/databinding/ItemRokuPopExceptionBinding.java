package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.R;

/**
 * There is no bind or inflate method here, so the caller must pass in the ConstraintLayout root
 * and its header TextView.
 */
public final class ItemRokuPopExceptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerMessage;


  // The same views under the names other classes use for them.
  @NonNull
  public final TextView tvFail;

  @NonNull
  public final ConstraintLayout layoutErrorTip;

  public ItemRokuPopExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerMessage) {
    this.rootView = rootView;
    this.headerMessage = headerMessage;
    this.tvFail = headerMessage;
    this.layoutErrorTip = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds the included item_roku_pop_exception layout: its root and the tv_fail text; error_go must
   * be there too. The first missing view is reported by name.
   */
  @NonNull
  public static ItemRokuPopExceptionBinding bind(@NonNull View rootView) {
    int id = R.id.error_go;
    if (ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail != null) {
        return new ItemRokuPopExceptionBinding((ConstraintLayout) rootView, tvFail);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
