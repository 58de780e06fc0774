/*
 * Binds the fragment_cast_tab layout, whose root is a NestedScrollView, to four ConstraintLayout
 * sections, a RecyclerView rlvWebsite and a plain View vSpace. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each required child in order and throws with the
 * resource name of the first one absent.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldenex.tv.remote.control.all.tv.controller.R;

/**
 * Binding for the fragment_cast_tab layout (the cast tab). Every child that bind checks is looked up by id;
 * the first one missing is reported by name.
 */
public final class FragmentCastTabBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so this layout's root must be that type or
   * ClassCastException is thrown.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clScreenMirror;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final RecyclerView rlvWebsite;

  @NonNull
  public final View vSpace;

  /**
   * The four ConstraintLayout parameters share a type, so only this signature and the matching
   * call in bind keep them in the right fields.
   */
  public FragmentCastTabBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAudio,
      @NonNull ConstraintLayout clPhoto,
      @NonNull ConstraintLayout clScreenMirror,
      @NonNull ConstraintLayout clVideo,
      @NonNull RecyclerView rlvWebsite,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.clPhoto = clPhoto;
    this.clScreenMirror = clScreenMirror;
    this.clVideo = clVideo;
    this.rlvWebsite = rlvWebsite;
    this.vSpace = vSpace;
  }

  /**
   * Returns the root already typed as NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so root is the layout itself; if attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_cast_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastTabBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a null result breaks out with id still naming that
    // child; the first absent child in this order is the one reported.
    missingId: {
      id = R.id.clAudio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.clPhoto;
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.clScreenMirror;
      ConstraintLayout clScreenMirror = ViewBindings.findChildViewById(rootView, id);
      if (clScreenMirror == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      // llcWebsite must be present for bind to succeed, even though no field holds it.
      id = R.id.llcWebsite;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.rlvWebsite;
      RecyclerView rlvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rlvWebsite == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new FragmentCastTabBinding((NestedScrollView) rootView, clAudio, clPhoto, clScreenMirror, clVideo, rlvWebsite, vSpace);
    }
    // getResourceName yields package:id/name, for example ending in id/clVideo when clVideo is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
