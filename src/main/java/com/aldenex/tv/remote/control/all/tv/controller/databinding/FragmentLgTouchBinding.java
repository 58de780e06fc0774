/*
 * Inflates the fragment_lg_touch layout and keeps typed references to four image buttons and a
 * touch-pad image. inflate checks that fourteen child IDs exist, hands five of the found views to
 * the constructor, and throws NullPointerException naming the first ID it cannot find. The
 * constructor also stores those five views under extra alias fields, so several public fields
 * point at the same view object.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.R;

public final class FragmentLgTouchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLgTouchpadBack;

  @NonNull
  public final ImageButton btnLgTouchpadEnter;

  @NonNull
  public final ImageButton btnLgTouchpadHome;

  @NonNull
  public final ImageButton btnLgTouchpadMute;

  @NonNull
  public final ImageView imgLgTouchPad;


  // The same views under the names other classes use for them.
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnEnter;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  public final ImageView imgTouchPad;

  /**
   * touchPad and imgTouchPad both hold the same ImageView as imgLgTouchPad.
   */
  @NonNull
  public final ImageView touchPad;

  /**
   * Set from btnLgTouchpadMute, so it is the same button as btnMute.
   */
  @NonNull
  public final ImageButton ivBack;

  /**
   * Set from btnLgTouchpadHome, the same button as btnHome.
   */
  @NonNull
  public final ImageButton ivHome;

  /**
   * Set from btnLgTouchpadEnter, the same button as btnEnter.
   */
  @NonNull
  public final ImageButton ivMenu;

  /**
   * Set from btnLgTouchpadBack, the same button as btnBack.
   */
  @NonNull
  public final ImageButton ivSettings;

  /**
   * Assigns references only, with no lookup or null check; each argument ends up in its own field
   * plus two alias fields.
   */
  public FragmentLgTouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLgTouchpadBack, @NonNull ImageButton btnLgTouchpadEnter,
      @NonNull ImageButton btnLgTouchpadHome, @NonNull ImageButton btnLgTouchpadMute,
      @NonNull ImageView imgLgTouchPad) {
    this.rootView = rootView;
    this.btnLgTouchpadBack = btnLgTouchpadBack;
    this.btnLgTouchpadEnter = btnLgTouchpadEnter;
    this.btnLgTouchpadHome = btnLgTouchpadHome;
    this.btnLgTouchpadMute = btnLgTouchpadMute;
    this.imgLgTouchPad = imgLgTouchPad;
    this.btnBack = btnLgTouchpadBack;
    this.btnEnter = btnLgTouchpadEnter;
    this.btnHome = btnLgTouchpadHome;
    this.btnMute = btnLgTouchpadMute;
    this.imgTouchPad = imgLgTouchPad;
    this.touchPad = imgLgTouchPad;
    this.ivBack = btnLgTouchpadMute;
    this.ivHome = btnLgTouchpadHome;
    this.ivMenu = btnLgTouchpadEnter;
    this.ivSettings = btnLgTouchpadBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLgTouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout attributes are not turned into layout
    // params, and the inflated view is not attached to anything.
    View rootView = inflater.inflate(R.layout.fragment_lg_touch, null, false);
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was
    // tried, which the error path after the block then reports.
    missingId: {
      id = R.id.btn_lg_touchpad_back;
      ImageButton btnLgTouchpadBack = ViewBindings.findChildViewById(rootView, id);
      if (btnLgTouchpadBack == null) {
        break missingId;
      }

      id = R.id.btn_lg_touchpad_enter;
      ImageButton btnLgTouchpadEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnLgTouchpadEnter == null) {
        break missingId;
      }

      id = R.id.btn_lg_touchpad_home;
      ImageButton btnLgTouchpadHome = ViewBindings.findChildViewById(rootView, id);
      if (btnLgTouchpadHome == null) {
        break missingId;
      }

      id = R.id.btn_lg_touchpad_mute;
      ImageButton btnLgTouchpadMute = ViewBindings.findChildViewById(rootView, id);
      if (btnLgTouchpadMute == null) {
        break missingId;
      }

      id = R.id.img_lg_touch_pad;
      ImageView imgLgTouchPad = ViewBindings.findChildViewById(rootView, id);
      if (imgLgTouchPad == null) {
        break missingId;
      }

      // From here on the views are only required to exist; none of the arrows, tip text or button
      // labels is kept in the binding.
      id = R.id.iv_arrow_bottom;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_touch_tip;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tx_lg_touchpad_back;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tx_lg_touchpad_enter;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tx_lg_touchpad_home;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tx_lg_touchpad_mute;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The inflated root is cast to ConstraintLayout, so a different root type in the layout
      // throws ClassCastException here.
      return new FragmentLgTouchBinding((ConstraintLayout) rootView, btnLgTouchpadBack,
          btnLgTouchpadEnter, btnLgTouchpadHome, btnLgTouchpadMute, imgLgTouchPad);
    }
    // Reached only by a break; getResourceName turns the numeric id into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
