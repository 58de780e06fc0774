/*
 * Binds an existing mini-bar view made of a ProgressBar, four ImageViews and a MarqueeTextView
 * under a ConstraintLayout root. bind looks the six children up by ID in a fixed order and throws
 * NullPointerException naming the first one missing; otherwise it passes them to the constructor.
 * The constructor then fans each view out into several alias fields, so names such as playButton,
 * ivPlay and ivMiniBarPlay all reach one object.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.MarqueeTextView;

public final class LayMiniBarMediaPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar barMiniBar;

  @NonNull
  public final ImageView ivMiniBarLast;

  @NonNull
  public final ImageView ivMiniBarNext;

  @NonNull
  public final ImageView ivMiniBarPlay;

  @NonNull
  public final ImageView ivMiniBarPower;

  @NonNull
  public final MarqueeTextView tvMediaName;


  // The same views under the names other classes use for them.
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView prevButton;

  /**
   * Set from ivMiniBarLast, as are ivPrevious, prevButton and ivStop.
   */
  @NonNull
  public final ImageView stopButton;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView nextButton;

  /**
   * Set from ivMiniBarNext, as are ivNext and nextButton.
   */
  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView closeButton;

  /**
   * Set from ivMiniBarPower, as are ivClose and closeButton.
   */
  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed ProgressBar and set from barMiniBar, so it offers only ProgressBar methods; pbProgress
   * and progressBar hold the same view.
   */
  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final MarqueeTextView titleText;

  /**
   * Stores references only; each of the six views lands in its named field plus two to four alias
   * fields.
   */
  public LayMiniBarMediaPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar barMiniBar, @NonNull ImageView ivMiniBarLast,
      @NonNull ImageView ivMiniBarNext, @NonNull ImageView ivMiniBarPlay,
      @NonNull ImageView ivMiniBarPower, @NonNull MarqueeTextView tvMediaName) {
    this.rootView = rootView;
    this.barMiniBar = barMiniBar;
    this.ivMiniBarLast = ivMiniBarLast;
    this.ivMiniBarNext = ivMiniBarNext;
    this.ivMiniBarPlay = ivMiniBarPlay;
    this.ivMiniBarPower = ivMiniBarPower;
    this.tvMediaName = tvMediaName;
    this.ivPlay = ivMiniBarPlay;
    this.playButton = ivMiniBarPlay;
    this.ivPrevious = ivMiniBarLast;
    this.prevButton = ivMiniBarLast;
    this.stopButton = ivMiniBarLast;
    this.ivStop = ivMiniBarLast;
    this.ivNext = ivMiniBarNext;
    this.nextButton = ivMiniBarNext;
    this.ivRewind = ivMiniBarNext;
    this.ivClose = ivMiniBarPower;
    this.closeButton = ivMiniBarPower;
    this.ivForward = ivMiniBarPower;
    this.pbProgress = barMiniBar;
    this.progressBar = barMiniBar;
    this.seekBar = barMiniBar;
    this.tvTitle = tvMediaName;
    this.titleText = tvMediaName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds a view that already exists rather than inflating one; rootView must contain all six
   * children and must itself be a ConstraintLayout.
   */
  @NonNull
  public static LayMiniBarMediaPlayBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id naming the child that was missing.
    missingId: {
      id = R.id.barMiniBar;
      ProgressBar barMiniBar = ViewBindings.findChildViewById(rootView, id);
      if (barMiniBar == null) {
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

      id = R.id.tvMediaName;
      // findChildViewById is generic, so if the view under tvMediaName is not a MarqueeTextView
      // the assignment throws ClassCastException.
      MarqueeTextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is some other layout type.
      return new LayMiniBarMediaPlayBinding((ConstraintLayout) rootView, barMiniBar, ivMiniBarLast,
          ivMiniBarNext, ivMiniBarPlay, ivMiniBarPower, tvMediaName);
    }
    // Reached only by a break; the message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
