/*
 * Wraps the LG remote layout. inflate builds the view tree from R.layout.fragment_lg_remote and
 * hands its root to bind, which looks up each required child by id and passes the views it found
 * to the constructor. bind walks a fixed list of ids and keeps the current one in a local
 * variable. On the first failed lookup it breaks out of the labelled block and reports that id's
 * resource name in a NullPointerException. Several ids are only checked for presence and never
 * stored, so the layout must still contain them even though no field exposes them.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldenex.tv.remote.control.all.tv.controller.R;

/**
 * Binding for the fragment_lg_remote layout (the LG remote page). Every child that bind checks is looked up by id;
 * the first one missing is reported by name.
 */
public final class FragmentLgRemoteBinding implements ViewBinding {
  /**
   * Top element of the layout. bind gets it by casting the view it was given, so a root of any
   * other type ends in a ClassCastException instead of a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The button fields hold the views found under the matching btn_lg_* ids. bind fills every one
   * of them or throws, so none is null in a binding it returns.
   */
  @NonNull
  public final ImageButton btnLgBack;

  @NonNull
  public final ImageButton btnLgChDown;

  @NonNull
  public final ImageButton btnLgChUp;

  @NonNull
  public final ImageButton btnLgEnter;

  @NonNull
  public final ImageButton btnLgHome;

  @NonNull
  public final ImageButton btnLgInput;

  @NonNull
  public final ImageButton btnLgMute;

  @NonNull
  public final ImageButton btnLgNum;

  @NonNull
  public final ImageButton btnLgPower;

  @NonNull
  public final ImageButton btnLgVoice;

  @NonNull
  public final ImageButton btnLgVolAdd;

  @NonNull
  public final ImageButton btnLgVolLess;

  /**
   * Found under img_lg_direct. The img_ch_bg and img_vol_bg views are checked by bind as well but
   * get no field.
   */
  @NonNull
  public final ImageView imgLgDirect;

  @NonNull
  public final ImageView ivBtnSearch;

  /**
   * The text fields come from tx_lg_3d, tx_lg_channel, tx_lg_keyboard and tx_lg_program. The other
   * tx_lg_* labels are required by bind but are not kept.
   */
  @NonNull
  public final TextView txLg3d;

  @NonNull
  public final TextView txLgChannel;

  @NonNull
  public final TextView txLgKeyboard;

  @NonNull
  public final TextView txLgProgram;

  /**
   * The four direction areas and the OK area are typed as plain View, so a caller that needs a
   * subclass method has to cast.
   */
  @NonNull
  public final View vLgDown;

  @NonNull
  public final View vLgLeft;

  @NonNull
  public final View vLgOk;

  @NonNull
  public final View vLgRight;

  @NonNull
  public final View vLgUp;

  public FragmentLgRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLgBack,
      @NonNull ImageButton btnLgChDown,
      @NonNull ImageButton btnLgChUp,
      @NonNull ImageButton btnLgEnter,
      @NonNull ImageButton btnLgHome,
      @NonNull ImageButton btnLgInput,
      @NonNull ImageButton btnLgMute,
      @NonNull ImageButton btnLgNum,
      @NonNull ImageButton btnLgPower,
      @NonNull ImageButton btnLgVoice,
      @NonNull ImageButton btnLgVolAdd,
      @NonNull ImageButton btnLgVolLess,
      @NonNull ImageView imgLgDirect,
      @NonNull ImageView ivBtnSearch,
      @NonNull TextView txLg3d,
      @NonNull TextView txLgChannel,
      @NonNull TextView txLgKeyboard,
      @NonNull TextView txLgProgram,
      @NonNull View vLgDown,
      @NonNull View vLgLeft,
      @NonNull View vLgOk,
      @NonNull View vLgRight,
      @NonNull View vLgUp) {
    this.rootView = rootView;
    this.btnLgBack = btnLgBack;
    this.btnLgChDown = btnLgChDown;
    this.btnLgChUp = btnLgChUp;
    this.btnLgEnter = btnLgEnter;
    this.btnLgHome = btnLgHome;
    this.btnLgInput = btnLgInput;
    this.btnLgMute = btnLgMute;
    this.btnLgNum = btnLgNum;
    this.btnLgPower = btnLgPower;
    this.btnLgVoice = btnLgVoice;
    this.btnLgVolAdd = btnLgVolAdd;
    this.btnLgVolLess = btnLgVolLess;
    this.imgLgDirect = imgLgDirect;
    this.ivBtnSearch = ivBtnSearch;
    this.txLg3d = txLg3d;
    this.txLgChannel = txLgChannel;
    this.txLgKeyboard = txLgKeyboard;
    this.txLgProgram = txLgProgram;
    this.vLgDown = vLgDown;
    this.vLgLeft = vLgLeft;
    this.vLgOk = vLgOk;
    this.vLgRight = vLgRight;
    this.vLgUp = vLgUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout held in rootView, which is the outermost view of the bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentLgRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLgRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can resolve layout params; false keeps the
    // inflater from attaching the root itself.
    View root = inflater.inflate(R.layout.fragment_lg_remote, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Returns as soon as every id is found. The order of checks matters only when several views are
   * absent, because the first failed lookup ends the search and is the one reported.
   */
  @NonNull
  public static FragmentLgRemoteBinding bind(@NonNull View rootView) {
    // Read after the labelled block, so it must be assigned before each lookup for the error
    // message to name the right view.
    int id;
    // Leaving this block by break is the only way to reach the throw below; success returns from
    // inside it.
    missingId: {
      id = R.id.btn_lg_back;
      ImageButton btnLgBack = ViewBindings.findChildViewById(rootView, id);
      if (btnLgBack == null) {
        break missingId;
      }

      id = R.id.btn_lg_ch_down;
      ImageButton btnLgChDown = ViewBindings.findChildViewById(rootView, id);
      if (btnLgChDown == null) {
        break missingId;
      }

      id = R.id.btn_lg_ch_up;
      ImageButton btnLgChUp = ViewBindings.findChildViewById(rootView, id);
      if (btnLgChUp == null) {
        break missingId;
      }

      id = R.id.btn_lg_enter;
      ImageButton btnLgEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnLgEnter == null) {
        break missingId;
      }

      id = R.id.btn_lg_home;
      ImageButton btnLgHome = ViewBindings.findChildViewById(rootView, id);
      if (btnLgHome == null) {
        break missingId;
      }

      id = R.id.btn_lg_input;
      ImageButton btnLgInput = ViewBindings.findChildViewById(rootView, id);
      if (btnLgInput == null) {
        break missingId;
      }

      id = R.id.btn_lg_mute;
      ImageButton btnLgMute = ViewBindings.findChildViewById(rootView, id);
      if (btnLgMute == null) {
        break missingId;
      }

      id = R.id.btn_lg_num;
      ImageButton btnLgNum = ViewBindings.findChildViewById(rootView, id);
      if (btnLgNum == null) {
        break missingId;
      }

      id = R.id.btn_lg_power;
      ImageButton btnLgPower = ViewBindings.findChildViewById(rootView, id);
      if (btnLgPower == null) {
        break missingId;
      }

      id = R.id.btn_lg_voice;
      ImageButton btnLgVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnLgVoice == null) {
        break missingId;
      }

      id = R.id.btn_lg_vol_add;
      ImageButton btnLgVolAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnLgVolAdd == null) {
        break missingId;
      }

      id = R.id.btn_lg_vol_less;
      ImageButton btnLgVolLess = ViewBindings.findChildViewById(rootView, id);
      if (btnLgVolLess == null) {
        break missingId;
      }

      // Presence-only check: the view must exist, but the result is dropped and no field refers to
      // it.
      id = R.id.img_ch_bg;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.img_lg_direct;
      ImageView imgLgDirect = ViewBindings.findChildViewById(rootView, id);
      if (imgLgDirect == null) {
        break missingId;
      }

      id = R.id.img_vol_bg;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivBtnSearch;
      ImageView ivBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSearch == null) {
        break missingId;
      }

      // The two s_* views and tvTipSearch are required in the same presence-only way.
      id = R.id.s_lg_direct_location;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.s_vol_location;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvTipSearch;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tx_lg_3d;
      TextView txLg3d = ViewBindings.findChildViewById(rootView, id);
      if (txLg3d == null) {
        break missingId;
      }

      // The labels without a field are still required. A layout without tx_lg_mute fails here even
      // if every view that has a field exists.
      id = R.id.tx_lg_back;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tx_lg_channel;
      TextView txLgChannel = ViewBindings.findChildViewById(rootView, id);
      if (txLgChannel == null) {
        break missingId;
      }

      id = R.id.tx_lg_enter;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tx_lg_home;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tx_lg_input;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tx_lg_keyboard;
      TextView txLgKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (txLgKeyboard == null) {
        break missingId;
      }

      id = R.id.tx_lg_mute;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tx_lg_num;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tx_lg_power;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tx_lg_program;
      TextView txLgProgram = ViewBindings.findChildViewById(rootView, id);
      if (txLgProgram == null) {
        break missingId;
      }

      id = R.id.tx_lg_voice;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The direction views are looked up last, so one of them is reported only when every id
      // above it is present.
      id = R.id.v_lg_down;
      View vLgDown = ViewBindings.findChildViewById(rootView, id);
      if (vLgDown == null) {
        break missingId;
      }

      id = R.id.v_lg_left;
      View vLgLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLgLeft == null) {
        break missingId;
      }

      id = R.id.v_lg_ok;
      View vLgOk = ViewBindings.findChildViewById(rootView, id);
      if (vLgOk == null) {
        break missingId;
      }

      id = R.id.v_lg_right;
      View vLgRight = ViewBindings.findChildViewById(rootView, id);
      if (vLgRight == null) {
        break missingId;
      }

      id = R.id.v_lg_up;
      View vLgUp = ViewBindings.findChildViewById(rootView, id);
      if (vLgUp == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast of rootView is the one step that can
      // still fail here.
      return new FragmentLgRemoteBinding((ConstraintLayout) rootView, btnLgBack, btnLgChDown, btnLgChUp, btnLgEnter, btnLgHome, btnLgInput, btnLgMute, btnLgNum, btnLgPower, btnLgVoice, btnLgVolAdd, btnLgVolLess, imgLgDirect, ivBtnSearch, txLg3d, txLgChannel, txLgKeyboard, txLgProgram, vLgDown, vLgLeft, vLgOk, vLgRight, vLgUp);
    }
    // Turns the saved int id into its full name of the form package:id/entry, so an absent
    // btn_lg_home, for example, is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
