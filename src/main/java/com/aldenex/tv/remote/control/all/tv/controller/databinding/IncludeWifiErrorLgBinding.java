/*
 * Holds a ConstraintLayout root and one error TextView handed in by the caller; there is no bind
 * or inflate method, so the views must be found elsewhere. errorLayout, layoutRoot and root all
 * alias rootView, and tvError aliases errorMessage, so getRoot and those fields return the same
 * objects.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeWifiErrorLgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;


  // The same views under the names other classes use for them.
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvError;

  /**
   * Stores references only; no lookup or null check happens here.
   */
  public IncludeWifiErrorLgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorLayout = rootView;
    this.layoutRoot = rootView;
    this.root = rootView;
    this.tvError = errorMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
