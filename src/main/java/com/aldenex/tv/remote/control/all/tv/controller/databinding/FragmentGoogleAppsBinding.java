/*
 * Binds the fragment_google_apps layout to its RecyclerView rlvAppList and the TextView
 * tvAppEmpty. Either inflate overload inflates the layout and passes the root to bind, which
 * requires both children and otherwise throws, naming the first absent id.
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
 * Binding for the fragment_google_apps layout (the Android TV app list). Every child that bind checks is looked up by id;
 * the first one missing is reported by name.
 */
public final class FragmentGoogleAppsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvAppList;

  @NonNull
  public final TextView tvAppEmpty;

  /**
   * Stores the three views without checks; only bind verifies that they exist.
   */
  public FragmentGoogleAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvAppList,
      @NonNull TextView tvAppEmpty) {
    this.rootView = rootView;
    this.rlvAppList = rlvAppList;
    this.tvAppEmpty = tvAppEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root itself; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_google_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleAppsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a null result it names the missing child.
    // rlvAppList is checked before tvAppEmpty and is the one reported if both are absent.
    missingId: {
      id = R.id.rlvAppList;
      RecyclerView rlvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rlvAppList == null) {
        break missingId;
      }

      id = R.id.tvAppEmpty;
      TextView tvAppEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAppEmpty == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new FragmentGoogleAppsBinding((ConstraintLayout) rootView, rlvAppList, tvAppEmpty);
    }
    // Produces the package:id/name text for the message, for example ending in id/tvAppEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
