/*
 * Holds typed references into the fragment_albums view tree: the mini-bar group and its buttons,
 * the album RecyclerView, the media-name text and a shape view. inflate inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child by
 * id in a fixed order and throws as soon as one is absent, so a binding returned by bind has all
 * nine fields set.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.MarqueeTextView;

/**
 * Binding for the fragment_albums layout (the album list page). Every child that bind checks is looked up by id;
 * the first one missing is reported by name.
 */
public final class FragmentAlbumsBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to ConstraintLayout; a root of any other type
   * throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupMiniBar;

  @NonNull
  public final ImageView ivMiniBarLast;

  @NonNull
  public final ImageView ivMiniBarNext;

  @NonNull
  public final ImageView ivMiniBarPlay;

  @NonNull
  public final ImageView ivMiniBarPower;

  @NonNull
  public final RecyclerView rvAlbums;

  @NonNull
  public final MarqueeTextView tvMediaName;

  @NonNull
  public final View vMiniBarShape;

  /**
   * Nothing is checked here. A caller using this constructor directly must keep the argument
   * order, since the compiler cannot tell the four ImageView parameters apart.
   */
  public FragmentAlbumsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMiniBar,
      @NonNull ImageView ivMiniBarLast,
      @NonNull ImageView ivMiniBarNext,
      @NonNull ImageView ivMiniBarPlay,
      @NonNull ImageView ivMiniBarPower,
      @NonNull RecyclerView rvAlbums,
      @NonNull MarqueeTextView tvMediaName,
      @NonNull View vMiniBarShape) {
    this.rootView = rootView;
    this.groupMiniBar = groupMiniBar;
    this.ivMiniBarLast = ivMiniBarLast;
    this.ivMiniBarNext = ivMiniBarNext;
    this.ivMiniBarPlay = ivMiniBarPlay;
    this.ivMiniBarPower = ivMiniBarPower;
    this.rvAlbums = rvAlbums;
    this.tvMediaName = tvMediaName;
    this.vMiniBarShape = vMiniBarShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps root as the inflated view, which
    // bind needs. parent is used only when attachToParent is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so breaking out leaves id on the view that was missing, and the
    // views after it are not checked.
    missingId: {
      id = R.id.groupMiniBar;
      Group groupMiniBar = ViewBindings.findChildViewById(rootView, id);
      if (groupMiniBar == null) {
        break missingId;
      }

      id = R.id.ivMiniBarLast;
      ImageView ivMiniBarLast = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniBarLast == null) {
        break missingId;
      }

      id = R.id.ivMiniBarNext;
      ImageView ivMiniBarNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniBarNext == null) {
        break missingId;
      }

      id = R.id.ivMiniBarPlay;
      ImageView ivMiniBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniBarPlay == null) {
        break missingId;
      }

      id = R.id.ivMiniBarPower;
      ImageView ivMiniBarPower = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniBarPower == null) {
        break missingId;
      }

      // This view is checked for presence only; no field keeps it.
      id = R.id.llcMiniControlBar;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.rvAlbums;
      RecyclerView rvAlbums = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbums == null) {
        break missingId;
      }

      id = R.id.tvMediaName;
      MarqueeTextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.vMiniBarShape;
      View vMiniBarShape = ViewBindings.findChildViewById(rootView, id);
      if (vMiniBarShape == null) {
        break missingId;
      }

      return new FragmentAlbumsBinding((ConstraintLayout) rootView, groupMiniBar, ivMiniBarLast, ivMiniBarNext, ivMiniBarPlay, ivMiniBarPower, rvAlbums, tvMediaName, vMiniBarShape);
    }
    // Turns the int id into its package:id/name text, so the message ends, for example, in
    // id/rvAlbums.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
