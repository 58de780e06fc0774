/*
 * Binds the Roku channel layout. inflate builds R.layout.fragment_roku_channel, and bind finds the
 * loading container, the channel list and the empty-state text by id. The constructor stores each
 * of these three views twice, under its id-based name and under a second field, so both names
 * reach the same instance. A failed lookup stops bind at that id and throws a NullPointerException
 * naming it.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.R;

/**
 * Binding for the fragment_roku_channel layout (the Roku channel page). Every child that bind checks is looked up by id;
 * the first one missing is reported by name.
 */
public final class FragmentRokuChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The loading container is a ConstraintLayout found among the root's descendants, separate from
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout clChannelLoading;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final TextView tvNoChannel;

  // The same views under the names other classes use for them.
  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView channelList;

  /**
   * Takes only four views. Each alias field is set from the same argument as its original, so
   * hiding loadingView also hides clChannelLoading.
   */
  public FragmentRokuChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChannelLoading,
      @NonNull RecyclerView rvChannel,
      @NonNull TextView tvNoChannel) {
    this.rootView = rootView;
    this.clChannelLoading = clChannelLoading;
    this.rvChannel = rvChannel;
    this.tvNoChannel = tvNoChannel;
    // Every field is final, so an alias and its original can never come to point at different
    // views.
    this.loadingView = clChannelLoading;
    this.emptyView = tvNoChannel;
    this.channelList = rvChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRokuChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRokuChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs it to be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_roku_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in order. If tvNoChannel is absent, for instance, the first two succeed and the
   * message names tvNoChannel.
   */
  @NonNull
  public static FragmentRokuChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clChannelLoading;
      ConstraintLayout clChannelLoading = ViewBindings.findChildViewById(rootView, id);
      if (clChannelLoading == null) {
        break missingId;
      }

      id = R.id.rvChannel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.tvNoChannel;
      TextView tvNoChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChannel == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentRokuChannelBinding((ConstraintLayout) rootView, clChannelLoading, rvChannel, tvNoChannel);
    }
    // Converts the saved int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
