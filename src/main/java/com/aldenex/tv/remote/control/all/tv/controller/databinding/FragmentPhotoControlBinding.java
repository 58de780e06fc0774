/*
 * Binds the photo control layout. inflate builds R.layout.fragment_photo_control and passes its
 * root to bind, which finds four image views and two RecyclerViews by id and feeds them to the
 * constructor. bind tracks the id it is searching for, so the first failed lookup leaves the
 * labelled block and is reported by resource name in a NullPointerException. The llcControl view
 * is required but not stored.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldenex.tv.remote.control.all.tv.controller.R;

/**
 * Binding for the fragment_photo_control layout (the photo slideshow control page). Every child that bind checks is looked up by id;
 * the first one missing is reported by name.
 */
public final class FragmentPhotoControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPower;

  /**
   * Both lists are exposed as RecyclerView. bind fills these fields but sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvImageBig;

  @NonNull
  public final RecyclerView rvImageSmall;

  public FragmentPhotoControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLast,
      @NonNull ImageView ivNext,
      @NonNull ImageView ivPlay,
      @NonNull ImageView ivPower,
      @NonNull RecyclerView rvImageBig,
      @NonNull RecyclerView rvImageSmall) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPower = ivPower;
    this.rvImageBig = rvImageBig;
    this.rvImageSmall = rvImageSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoControlBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw below can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.ivLast;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPower;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      // Presence-only check: a layout lacking llcControl throws here even when every stored view
      // is present.
      id = R.id.llcControl;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.rvImageBig;
      RecyclerView rvImageBig = ViewBindings.findChildViewById(rootView, id);
      if (rvImageBig == null) {
        break missingId;
      }

      id = R.id.rvImageSmall;
      RecyclerView rvImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (rvImageSmall == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed. rootView must be a ConstraintLayout or this cast
      // throws.
      return new FragmentPhotoControlBinding((ConstraintLayout) rootView, ivLast, ivNext, ivPlay, ivPower, rvImageBig, rvImageSmall);
    }
    // For example, without rvImageSmall the block breaks at the last lookup, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
