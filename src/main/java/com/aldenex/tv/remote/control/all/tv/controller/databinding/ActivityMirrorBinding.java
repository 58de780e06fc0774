/*
 * Binds the screen mirroring layout. The inflate overloads build activity_mirror and pass the root
 * to bind, which resolves every required child in order. The binding is constructed only after the
 * last lookup succeeds, and getRoot returns the same root for display.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.view.StatusBarSpaceView;

/**
 * Binding for the activity_mirror layout (the screen mirroring page). Every child that bind checks is looked up by id;
 * the first one missing is reported by name.
 */
public final class ActivityMirrorBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so that view must itself be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameBannerMirror;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivBtnSub;

  @NonNull
  public final SmallOurApps smallAdMirror;

  @NonNull
  public final TextView tvBtnStart;

  /**
   * Only stores its arguments; checking that each view exists happens in bind, not here.
   */
  public ActivityMirrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameBannerMirror,
      @NonNull ImageView ivBtnBack,
      @NonNull ImageView ivBtnSub,
      @NonNull SmallOurApps smallAdMirror,
      @NonNull TextView tvBtnStart) {
    this.rootView = rootView;
    this.frameBannerMirror = frameBannerMirror;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnSub = ivBtnSub;
    this.smallAdMirror = smallAdMirror;
    this.tvBtnStart = tvBtnStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so bind always receives the layout's own root. It is attached
    // afterwards only when asked, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMirrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss, which leaves that id in id for the message.
    // ivMirrorImage, llcHeader, llcUseTip and statusBar must exist but get no field, so a layout
    // lacking any of them still fails here.
    missingId: {
      id = R.id.frameBannerMirror;
      FrameLayout frameBannerMirror = ViewBindings.findChildViewById(rootView, id);
      if (frameBannerMirror == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.ivBtnSub;
      ImageView ivBtnSub = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSub == null) {
        break missingId;
      }

      id = R.id.ivMirrorImage;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llcHeader;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llcUseTip;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.smallAdMirror;
      SmallOurApps smallAdMirror = ViewBindings.findChildViewById(rootView, id);
      if (smallAdMirror == null) {
        break missingId;
      }

      id = R.id.statusBar;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvBtnStart;
      TextView tvBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnStart == null) {
        break missingId;
      }

      return new ActivityMirrorBinding((ConstraintLayout) rootView, frameBannerMirror, ivBtnBack, ivBtnSub, smallAdMirror, tvBtnStart);
    }
    // Example: a tree that passes every other check but lacks tvBtnStart throws with a message
    // ending in tvBtnStart's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
