/*
 * Binds the Roku screen, including two nested bindings for included subtrees. inflate produces the
 * activity_wifi_roku tree and hands its root to bind. bind resolves each child in order, wraps the
 * two included subtrees in their own binding classes, and builds this binding only when every step
 * succeeds. Eight fields are second names for objects already held, so state set through one is
 * visible through the other. getRoot returns the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.view.StatusBarSpaceView;

/**
 * Binding for the activity_wifi_roku layout (the Roku remote screen). Every child that bind checks is looked up by id;
 * the first one missing is reported by name.
 */
public final class ActivityWifiRokuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding over the clMiniBar subtree rather than a plain view; its own fields reach
   * that subtree's children. Also exposed as miniPlayer.
   */
  @NonNull
  public final LayMiniBarMediaPlayBinding clMiniBar;

  @NonNull
  public final ImageView connectStatus;

  @NonNull
  public final FrameLayout frameBannerRoku;

  /**
   * The same Group object as miniPlayerContainer.
   */
  @NonNull
  public final Group groupMiniBar;

  @NonNull
  public final ImageView imgSubEnter;

  /**
   * A nested binding over the include_roku_error subtree, also exposed as errorTip.
   */
  @NonNull
  public final ItemRokuPopExceptionBinding includeRokuError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTabCast;

  @NonNull
  public final ImageView ivTabChannel;

  @NonNull
  public final ImageView ivTabRemote;

  @NonNull
  public final ImageView ivTabTouchpad;

  @NonNull
  public final SmallOurApps smallAdRoku;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vMiniBarShape;

  /**
   * The same ViewPager2 as viewPager, so adapter and page changes show through both names.
   */
  @NonNull
  public final ViewPager2 vp2Page;

  // The same views under the names other classes use for them.
  @NonNull
  public final LayMiniBarMediaPlayBinding miniPlayer;

  @NonNull
  public final Group miniPlayerContainer;

  @NonNull
  public final ImageView tabRemote;

  @NonNull
  public final ImageView tabTouchpad;

  @NonNull
  public final ImageView tabChannel;

  @NonNull
  public final ImageView tabCast;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ItemRokuPopExceptionBinding errorTip;

  /**
   * Stores its arguments as given. The eight alias fields are copied from the clMiniBar,
   * groupMiniBar, four tab image, vp2Page and includeRokuError arguments, so they add no new
   * views.
   */
  public ActivityWifiRokuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayMiniBarMediaPlayBinding clMiniBar,
      @NonNull ImageView connectStatus,
      @NonNull FrameLayout frameBannerRoku,
      @NonNull Group groupMiniBar,
      @NonNull ImageView imgSubEnter,
      @NonNull ItemRokuPopExceptionBinding includeRokuError,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivTabCast,
      @NonNull ImageView ivTabChannel,
      @NonNull ImageView ivTabRemote,
      @NonNull ImageView ivTabTouchpad,
      @NonNull SmallOurApps smallAdRoku,
      @NonNull TextView tvName,
      @NonNull View vMiniBarShape,
      @NonNull ViewPager2 vp2Page) {
    this.rootView = rootView;
    this.clMiniBar = clMiniBar;
    this.connectStatus = connectStatus;
    this.frameBannerRoku = frameBannerRoku;
    this.groupMiniBar = groupMiniBar;
    this.imgSubEnter = imgSubEnter;
    this.includeRokuError = includeRokuError;
    this.ivBack = ivBack;
    this.ivTabCast = ivTabCast;
    this.ivTabChannel = ivTabChannel;
    this.ivTabRemote = ivTabRemote;
    this.ivTabTouchpad = ivTabTouchpad;
    this.smallAdRoku = smallAdRoku;
    this.tvName = tvName;
    this.vMiniBarShape = vMiniBarShape;
    this.vp2Page = vp2Page;
    this.miniPlayer = clMiniBar;
    this.miniPlayerContainer = groupMiniBar;
    this.tabRemote = ivTabRemote;
    this.tabTouchpad = ivTabTouchpad;
    this.tabChannel = ivTabChannel;
    this.tabCast = ivTabCast;
    this.viewPager = vp2Page;
    this.errorTip = includeRokuError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiRokuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiRokuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A detached inflate keeps the layout root as what bind sees. addView attaches it afterwards
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_roku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiRokuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stops at the first id whose lookup returns null, and id still holds it for
    // the message after the block. clHeader, clTab and statusBar are required but not stored.
    missingId: {
      id = R.id.clHeader;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clMiniBar;
      View clMiniBarView = ViewBindings.findChildViewById(rootView, id);
      if (clMiniBarView == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, so that binding's views are looked
      // up inside this subtree, not from the screen root.
      LayMiniBarMediaPlayBinding clMiniBar = LayMiniBarMediaPlayBinding.bind(clMiniBarView);

      id = R.id.clTab;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.connect_status;
      ImageView connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.frameBannerRoku;
      FrameLayout frameBannerRoku = ViewBindings.findChildViewById(rootView, id);
      if (frameBannerRoku == null) {
        break missingId;
      }

      id = R.id.groupMiniBar;
      Group groupMiniBar = ViewBindings.findChildViewById(rootView, id);
      if (groupMiniBar == null) {
        break missingId;
      }

      id = R.id.img_sub_enter;
      ImageView imgSubEnter = ViewBindings.findChildViewById(rootView, id);
      if (imgSubEnter == null) {
        break missingId;
      }

      id = R.id.include_roku_error;
      View includeRokuErrorView = ViewBindings.findChildViewById(rootView, id);
      if (includeRokuErrorView == null) {
        break missingId;
      }
      // The second nested bind runs only after every earlier id in the sequence has been found.
      ItemRokuPopExceptionBinding includeRokuError = ItemRokuPopExceptionBinding.bind(includeRokuErrorView);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTabCast;
      ImageView ivTabCast = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCast == null) {
        break missingId;
      }

      id = R.id.ivTabChannel;
      ImageView ivTabChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivTabChannel == null) {
        break missingId;
      }

      id = R.id.ivTabRemote;
      ImageView ivTabRemote = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRemote == null) {
        break missingId;
      }

      id = R.id.ivTabTouchpad;
      ImageView ivTabTouchpad = ViewBindings.findChildViewById(rootView, id);
      if (ivTabTouchpad == null) {
        break missingId;
      }

      id = R.id.small_ad_roku;
      SmallOurApps smallAdRoku = ViewBindings.findChildViewById(rootView, id);
      if (smallAdRoku == null) {
        break missingId;
      }

      id = R.id.statusBar;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vMiniBarShape;
      View vMiniBarShape = ViewBindings.findChildViewById(rootView, id);
      if (vMiniBarShape == null) {
        break missingId;
      }

      id = R.id.vp2Page;
      ViewPager2 vp2Page = ViewBindings.findChildViewById(rootView, id);
      if (vp2Page == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root must be a ConstraintLayout for
      // the cast.
      return new ActivityWifiRokuBinding((ConstraintLayout) rootView, clMiniBar, connectStatus, frameBannerRoku, groupMiniBar, imgSubEnter, includeRokuError, ivBack, ivTabCast, ivTabChannel, ivTabRemote, ivTabTouchpad, smallAdRoku, tvName, vMiniBarShape, vp2Page);
    }
    // Example: if the eight earlier ids and both nested binds pass but iv_back is absent, the
    // message ends with iv_back's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
