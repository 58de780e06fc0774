/*
 * Holds typed references to the cast control layout's views, so callers do not have to look each
 * one up by id. Either inflate overload builds the view tree and passes its root to bind. Code
 * that already has an inflated root can call bind directly. bind resolves the children in a fixed
 * order and calls the constructor only when all of them exist. The constructor just stores the
 * views, and getRoot hands back the root for setContentView or a parent.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.MarqueeTextView;
import com.aldenex.tv.remote.control.all.tv.controller.view.StatusBarSpaceView;

/**
 * Binding for the activity_cast_control layout (the cast control screen). Every child that bind checks is looked up by id;
 * the first one missing is reported by name.
 */
public final class ActivityCastControlBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind and cast to ConstraintLayout, so a root of any other type
   * fails with a ClassCastException before any binding exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clControlPad;

  @NonNull
  public final ImageButton ibForward;

  @NonNull
  public final ImageButton ibMode;

  @NonNull
  public final ImageButton ibPower;

  @NonNull
  public final ImageButton ibRewind;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivConnectStatus;

  /**
   * Also exposed as ivPlay: both fields point at one view, so an image or listener set through
   * either name shows on the other.
   */
  @NonNull
  public final ImageView ivPadCenter;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final MarqueeTextView marTvTitle;

  /**
   * Also exposed as sbProgress; it is the same SeekBar object, so progress set through one name is
   * read back through the other.
   */
  @NonNull
  public final SeekBar seekBarControl;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View vPadLast;

  @NonNull
  public final View vPadNext;

  @NonNull
  public final View vPadVolAdd;

  @NonNull
  public final View vPadVolDown;

  // The same views under the names other classes use for them.
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Stores its arguments without checking them. The null checks live in bind, so calling this
   * directly bypasses them. It has no separate parameters for the two alias fields.
   */
  public ActivityCastControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clControlPad,
      @NonNull ImageButton ibForward,
      @NonNull ImageButton ibMode,
      @NonNull ImageButton ibPower,
      @NonNull ImageButton ibRewind,
      @NonNull ImageView ivBtnBack,
      @NonNull ImageView ivConnectStatus,
      @NonNull ImageView ivPadCenter,
      @NonNull View line0,
      @NonNull View line1,
      @NonNull View line2,
      @NonNull View line3,
      @NonNull MarqueeTextView marTvTitle,
      @NonNull SeekBar seekBarControl,
      @NonNull TextView tvDuration,
      @NonNull TextView tvProgress,
      @NonNull View vPadLast,
      @NonNull View vPadNext,
      @NonNull View vPadVolAdd,
      @NonNull View vPadVolDown) {
    this.rootView = rootView;
    this.clControlPad = clControlPad;
    this.ibForward = ibForward;
    this.ibMode = ibMode;
    this.ibPower = ibPower;
    this.ibRewind = ibRewind;
    this.ivBtnBack = ivBtnBack;
    this.ivConnectStatus = ivConnectStatus;
    this.ivPadCenter = ivPadCenter;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.marTvTitle = marTvTitle;
    this.seekBarControl = seekBarControl;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.vPadLast = vPadLast;
    this.vPadNext = vPadNext;
    this.vPadVolAdd = vPadVolAdd;
    this.vPadVolDown = vPadVolDown;
    // The aliases take the very objects passed in, so sbProgress == seekBarControl and ivPlay ==
    // ivPadCenter hold for every instance.
    this.sbProgress = seekBarControl;
    this.ivPlay = ivPadCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root gets no layout params from a parent and is returned
   * detached.
   */
  @NonNull
  public static ActivityCastControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching. The parent only supplies layout params,
   * and the inflated root, not the parent, reaches bind. The root is added afterwards only on
   * request, and a true flag with a null parent throws at addView.
   */
  @NonNull
  public static ActivityCastControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cast_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup. A null result breaks out of the labeled block with id
   * still naming the failed child, and later ids are never tried. Example: if ibMode is absent,
   * clControlPad and ibForward resolve, id becomes R.id.ibMode, the lookup returns null, and the
   * exception names ibMode.
   */
  @NonNull
  public static ActivityCastControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clControlPad;
      ConstraintLayout clControlPad = ViewBindings.findChildViewById(rootView, id);
      if (clControlPad == null) {
        break missingId;
      }

      id = R.id.ibForward;
      ImageButton ibForward = ViewBindings.findChildViewById(rootView, id);
      if (ibForward == null) {
        break missingId;
      }

      id = R.id.ibMode;
      ImageButton ibMode = ViewBindings.findChildViewById(rootView, id);
      if (ibMode == null) {
        break missingId;
      }

      id = R.id.ibPower;
      ImageButton ibPower = ViewBindings.findChildViewById(rootView, id);
      if (ibPower == null) {
        break missingId;
      }

      id = R.id.ibRewind;
      ImageButton ibRewind = ViewBindings.findChildViewById(rootView, id);
      if (ibRewind == null) {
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

      id = R.id.ivPadCenter;
      ImageView ivPadCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPadCenter == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // llcHeader and statusBar are checked for presence but kept in no field. If either is
      // missing, bind still fails, even though callers never see those views.
      id = R.id.llcHeader;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.marTvTitle;
      MarqueeTextView marTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (marTvTitle == null) {
        break missingId;
      }

      id = R.id.seekBarControl;
      SeekBar seekBarControl = ViewBindings.findChildViewById(rootView, id);
      if (seekBarControl == null) {
        break missingId;
      }

      id = R.id.statusBar;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.vPadLast;
      View vPadLast = ViewBindings.findChildViewById(rootView, id);
      if (vPadLast == null) {
        break missingId;
      }

      id = R.id.vPadNext;
      View vPadNext = ViewBindings.findChildViewById(rootView, id);
      if (vPadNext == null) {
        break missingId;
      }

      id = R.id.vPadVolAdd;
      View vPadVolAdd = ViewBindings.findChildViewById(rootView, id);
      if (vPadVolAdd == null) {
        break missingId;
      }

      id = R.id.vPadVolDown;
      View vPadVolDown = ViewBindings.findChildViewById(rootView, id);
      if (vPadVolDown == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view.
      return new ActivityCastControlBinding((ConstraintLayout) rootView, clControlPad, ibForward, ibMode, ibPower, ibRewind, ivBtnBack, ivConnectStatus, ivPadCenter, line0, line1, line2, line3, marTvTitle, seekBarControl, tvDuration, tvProgress, vPadLast, vPadNext, vPadVolAdd, vPadVolDown);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller catching a different
    // exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
