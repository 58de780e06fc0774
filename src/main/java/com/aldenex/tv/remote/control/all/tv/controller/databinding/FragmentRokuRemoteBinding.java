/*
 * Binds the Roku remote layout. inflate builds R.layout.fragment_roku_remote, and bind finds five
 * direction views, fourteen image buttons and one image by id, then passes them to the
 * constructor. Two further ids, cl_direction and nsRemote, are checked for presence only. bind
 * keeps the id being searched so that the first failed lookup breaks out of the labelled block and
 * is reported by resource name in a NullPointerException. Once built, the binding only exposes
 * final references, and getRoot returns the top ConstraintLayout.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldenex.tv.remote.control.all.tv.controller.R;

/**
 * Binding for the fragment_roku_remote layout (the Roku remote page). Every child that bind checks is looked up by id;
 * the first one missing is reported by name.
 */
public final class FragmentRokuRemoteBinding implements ViewBinding {
  /**
   * Obtained by casting the view given to bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The direction and OK views are typed as plain View and are the first ones bind looks for.
   */
  @NonNull
  public final View btnDown;

  @NonNull
  public final View btnLeft;

  @NonNull
  public final View btnOk;

  @NonNull
  public final View btnRight;

  @NonNull
  public final View btnUp;

  /**
   * The image buttons come from the ib_* ids; none is null once bind returns a binding.
   */
  @NonNull
  public final ImageButton ibAsterisk;

  @NonNull
  public final ImageButton ibHome;

  @NonNull
  public final ImageButton ibKeyboard;

  @NonNull
  public final ImageButton ibLast;

  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageButton ibPower;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final ImageButton ibRokuInput;

  @NonNull
  public final ImageButton ibRokuVoice;

  @NonNull
  public final ImageButton ibRokuVolAdd;

  @NonNull
  public final ImageButton ibRokuVolDown;

  @NonNull
  public final ImageButton ibRokuVolMute;

  /**
   * The last stored view bind finds, just before the nsRemote presence check.
   */
  @NonNull
  public final ImageView ivSimpleNormal;

  public FragmentRokuRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnDown,
      @NonNull View btnLeft,
      @NonNull View btnOk,
      @NonNull View btnRight,
      @NonNull View btnUp,
      @NonNull ImageButton ibAsterisk,
      @NonNull ImageButton ibHome,
      @NonNull ImageButton ibKeyboard,
      @NonNull ImageButton ibLast,
      @NonNull ImageButton ibNext,
      @NonNull ImageButton ibPlay,
      @NonNull ImageButton ibPower,
      @NonNull ImageButton ibRefresh,
      @NonNull ImageButton ibReturn,
      @NonNull ImageButton ibRokuInput,
      @NonNull ImageButton ibRokuVoice,
      @NonNull ImageButton ibRokuVolAdd,
      @NonNull ImageButton ibRokuVolDown,
      @NonNull ImageButton ibRokuVolMute,
      @NonNull ImageView ivSimpleNormal) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnLeft = btnLeft;
    this.btnOk = btnOk;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.ibAsterisk = ibAsterisk;
    this.ibHome = ibHome;
    this.ibKeyboard = ibKeyboard;
    this.ibLast = ibLast;
    this.ibNext = ibNext;
    this.ibPlay = ibPlay;
    this.ibPower = ibPower;
    this.ibRefresh = ibRefresh;
    this.ibReturn = ibReturn;
    this.ibRokuInput = ibRokuInput;
    this.ibRokuVoice = ibRokuVoice;
    this.ibRokuVolAdd = ibRokuVolAdd;
    this.ibRokuVolDown = ibRokuVolDown;
    this.ibRokuVolMute = ibRokuVolMute;
    this.ivSimpleNormal = ivSimpleNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRokuRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRokuRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_roku_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRokuRemoteBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup and is read after the block, so it is assigned before
    // each search.
    int id;
    missingId: {
      id = R.id.btn_down;
      View btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_left;
      View btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      View btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_right;
      View btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_up;
      View btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      // Presence-only check: cl_direction must exist, but no field keeps it.
      id = R.id.cl_direction;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ib_asterisk;
      ImageButton ibAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (ibAsterisk == null) {
        break missingId;
      }

      id = R.id.ib_home;
      ImageButton ibHome = ViewBindings.findChildViewById(rootView, id);
      if (ibHome == null) {
        break missingId;
      }

      id = R.id.ib_keyboard;
      ImageButton ibKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ibKeyboard == null) {
        break missingId;
      }

      id = R.id.ib_last;
      ImageButton ibLast = ViewBindings.findChildViewById(rootView, id);
      if (ibLast == null) {
        break missingId;
      }

      id = R.id.ib_next;
      ImageButton ibNext = ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ib_play;
      ImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ib_power;
      ImageButton ibPower = ViewBindings.findChildViewById(rootView, id);
      if (ibPower == null) {
        break missingId;
      }

      id = R.id.ib_refresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.ib_return;
      ImageButton ibReturn = ViewBindings.findChildViewById(rootView, id);
      if (ibReturn == null) {
        break missingId;
      }

      id = R.id.ib_roku_input;
      ImageButton ibRokuInput = ViewBindings.findChildViewById(rootView, id);
      if (ibRokuInput == null) {
        break missingId;
      }

      id = R.id.ib_roku_voice;
      ImageButton ibRokuVoice = ViewBindings.findChildViewById(rootView, id);
      if (ibRokuVoice == null) {
        break missingId;
      }

      id = R.id.ib_roku_vol_add;
      ImageButton ibRokuVolAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibRokuVolAdd == null) {
        break missingId;
      }

      id = R.id.ib_roku_vol_down;
      ImageButton ibRokuVolDown = ViewBindings.findChildViewById(rootView, id);
      if (ibRokuVolDown == null) {
        break missingId;
      }

      id = R.id.ib_roku_vol_mute;
      ImageButton ibRokuVolMute = ViewBindings.findChildViewById(rootView, id);
      if (ibRokuVolMute == null) {
        break missingId;
      }

      id = R.id.iv_simple_normal;
      ImageView ivSimpleNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivSimpleNormal == null) {
        break missingId;
      }

      // nsRemote is required the same way. A layout without it fails here even though every stored
      // view was found.
      id = R.id.nsRemote;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the ConstraintLayout cast is the last
      // step that can fail.
      return new FragmentRokuRemoteBinding((ConstraintLayout) rootView, btnDown, btnLeft, btnOk, btnRight, btnUp, ibAsterisk, ibHome, ibKeyboard, ibLast, ibNext, ibPlay, ibPower, ibRefresh, ibReturn, ibRokuInput, ibRokuVoice, ibRokuVolAdd, ibRokuVolDown, ibRokuVolMute, ivSimpleNormal);
    }
    // For example, without ib_refresh the block breaks there, and the message ends with that id's
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
