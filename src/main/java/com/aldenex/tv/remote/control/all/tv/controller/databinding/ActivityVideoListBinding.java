/*
 * Binds the local video list screen: a media RecyclerView, an empty-state container, and a set of
 * mini bar views alongside a ConstraintLayout Group. inflate builds the activity_video_list tree
 * and passes its root to bind. bind resolves each required child in a fixed order and creates the
 * binding only when all exist. getRoot returns that root.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.MarqueeTextView;
import com.aldenex.tv.remote.control.all.tv.controller.view.StatusBarSpaceView;

/**
 * Binding for the activity_video_list layout (the local video list). Every child that bind checks is looked up by id;
 * the first one missing is reported by name.
 */
public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar barMiniBar;

  /**
   * A ConstraintLayout Group; its visibility applies to the views it references, so callers can
   * show or hide those mini bar views in one call.
   */
  @NonNull
  public final Group groupMiniBar;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivMiniBarLast;

  @NonNull
  public final ImageView ivMiniBarNext;

  @NonNull
  public final ImageView ivMiniBarPlay;

  @NonNull
  public final ImageView ivMiniBarPower;

  @NonNull
  public final LinearLayoutCompat llcMediaEmpty;

  @NonNull
  public final RecyclerView rvMediaList;

  @NonNull
  public final MarqueeTextView tvMediaName;

  /**
   * Typed only as View, so callers reach it through View methods such as visibility and
   * background.
   */
  @NonNull
  public final View vMiniBarShape;

  /**
   * Stores the root and twelve child views as given; it checks nothing itself, because all
   * presence checks happen in bind.
   */
  public ActivityVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar barMiniBar,
      @NonNull Group groupMiniBar,
      @NonNull ImageView ivBtnBack,
      @NonNull ImageView ivConnectStatus,
      @NonNull ImageView ivMiniBarLast,
      @NonNull ImageView ivMiniBarNext,
      @NonNull ImageView ivMiniBarPlay,
      @NonNull ImageView ivMiniBarPower,
      @NonNull LinearLayoutCompat llcMediaEmpty,
      @NonNull RecyclerView rvMediaList,
      @NonNull MarqueeTextView tvMediaName,
      @NonNull View vMiniBarShape) {
    this.rootView = rootView;
    this.barMiniBar = barMiniBar;
    this.groupMiniBar = groupMiniBar;
    this.ivBtnBack = ivBtnBack;
    this.ivConnectStatus = ivConnectStatus;
    this.ivMiniBarLast = ivMiniBarLast;
    this.ivMiniBarNext = ivMiniBarNext;
    this.ivMiniBarPlay = ivMiniBarPlay;
    this.ivMiniBarPower = ivMiniBarPower;
    this.llcMediaEmpty = llcMediaEmpty;
    this.rvMediaList = rvMediaList;
    this.tvMediaName = tvMediaName;
    this.vMiniBarShape = vMiniBarShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, so bind always receives the layout's root. With attachToParent true the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen ids are checked in this order, and the first miss ends the block with id still set
    // to it. The Group is found like any other child, so it must be present in the tree too.
    missingId: {
      id = R.id.barMiniBar;
      ProgressBar barMiniBar = ViewBindings.findChildViewById(rootView, id);
      if (barMiniBar == null) {
        break missingId;
      }

      id = R.id.groupMiniBar;
      Group groupMiniBar = ViewBindings.findChildViewById(rootView, id);
      if (groupMiniBar == null) {
        break missingId;
      }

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

      // llcHeader, llcMiniControlBar and statusBar must exist but have no field; a missing one
      // still fails bind.
      id = R.id.llcHeader;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llcMediaEmpty;
      LinearLayoutCompat llcMediaEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llcMediaEmpty == null) {
        break missingId;
      }

      id = R.id.llcMiniControlBar;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.rvMediaList;
      RecyclerView rvMediaList = ViewBindings.findChildViewById(rootView, id);
      if (rvMediaList == null) {
        break missingId;
      }

      id = R.id.statusBar;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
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

      // Reached only when all fifteen lookups found a view; the root cast needs a
      // ConstraintLayout.
      return new ActivityVideoListBinding((ConstraintLayout) rootView, barMiniBar, groupMiniBar, ivBtnBack, ivConnectStatus, ivMiniBarLast, ivMiniBarNext, ivMiniBarPlay, ivMiniBarPower, llcMediaEmpty, rvMediaList, tvMediaName, vMiniBarShape);
    }
    // Example: a tree lacking ivMiniBarPlay passes the first six checks, then reports
    // ivMiniBarPlay and never looks at the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
