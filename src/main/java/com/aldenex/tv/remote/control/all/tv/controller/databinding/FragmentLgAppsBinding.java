/*
 * Binds the fragment_lg_apps layout to its RecyclerView rvApp and the TextView txLgChannelEmpty.
 * The inflate overloads inflate the layout and route the root through bind, which requires both
 * children and otherwise throws, naming the first absent id.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldenex.tv.remote.control.all.tv.controller.R;

/**
 * Binding for the fragment_lg_apps layout (the LG app list). Every child that bind checks is looked up by id;
 * the first one missing is reported by name.
 */
public final class FragmentLgAppsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final TextView txLgChannelEmpty;

  /**
   * Plain assignment with no checks; bind is what guarantees the views are non-null.
   */
  public FragmentLgAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvApp,
      @NonNull TextView txLgChannelEmpty) {
    this.rootView = rootView;
    this.rvApp = rvApp;
    this.txLgChannelEmpty = txLgChannelEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLgAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLgAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so root is the layout itself, then added by hand; with
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_lg_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLgAppsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves it on the absent child; rv_app is
    // checked first and is the one reported if both are missing.
    missingId: {
      id = R.id.rv_app;
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.tx_lg_channel_empty;
      TextView txLgChannelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txLgChannelEmpty == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException.
      return new FragmentLgAppsBinding((ConstraintLayout) rootView, rvApp, txLgChannelEmpty);
    }
    // Resource names keep the snake_case form, so the message ends, for example, in
    // id/tx_lg_channel_empty rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
