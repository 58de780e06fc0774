/*
 * Binds the photo screen. inflate turns activity_photo into a view tree and hands its root to
 * bind, which resolves each required child in turn. Only then does bind build the binding, whose
 * getRoot returns that same root. One ViewPager2 is reachable under two field names.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.StatusBarSpaceView;

/**
 * Binding for the activity_photo layout (the photo cast screen). Every child that bind checks is looked up by id;
 * the first one missing is reported by name.
 */
public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final LinearLayoutCompat llcPhotoEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * vp2Photo and viewPager are one ViewPager2, so an adapter or page change set through one is
   * seen through the other.
   */
  @NonNull
  public final ViewPager2 vp2Photo;

  // The same views under the names other classes use for them.
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores its arguments unchecked. viewPager is filled from the vp2Photo argument rather than
   * from a parameter of its own.
   */
  public ActivityPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnBack,
      @NonNull ImageView ivConnectStatus,
      @NonNull LinearLayoutCompat llcPhotoEmpty,
      @NonNull TextView tvTitle,
      @NonNull ViewPager2 vp2Photo) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.ivConnectStatus = ivConnectStatus;
    this.llcPhotoEmpty = llcPhotoEmpty;
    this.tvTitle = tvTitle;
    this.vp2Photo = vp2Photo;
    this.viewPager = vp2Photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a miss breaks out with the failing id in hand and later ids
    // are not tried. llcHeader and statusBar are required but not stored.
    missingId: {
      id = R.id.ivBtnBack;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.ivConnectStatus;
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.llcHeader;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llcPhotoEmpty;
      LinearLayoutCompat llcPhotoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llcPhotoEmpty == null) {
        break missingId;
      }

      id = R.id.statusBar;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp2Photo;
      ViewPager2 vp2Photo = ViewBindings.findChildViewById(rootView, id);
      if (vp2Photo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityPhotoBinding((ConstraintLayout) rootView, ivBtnBack, ivConnectStatus, llcPhotoEmpty, tvTitle, vp2Photo);
    }
    // Example: a layout without tvTitle passes five checks, from ivBtnBack through statusBar, then
    // throws with tvTitle's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
