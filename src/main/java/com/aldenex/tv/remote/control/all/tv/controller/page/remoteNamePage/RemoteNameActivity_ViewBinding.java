/*
 * Connects a RemoteNameActivity to the views of its inflated layout and sends their clicks back to
 * it. The constructor looks up each required view by id in source and stores it in a field of the
 * target. For the six room tiles, the save text and the back icon, it also keeps the view in this
 * binding and attaches a listener that forwards to target.onViewClicked. unbind clears the
 * target's view fields and detaches those eight listeners, and a second call throws
 * IllegalStateException.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.view.MediumOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.view.RemoteNameNativeADView;

public class RemoteNameActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where a null value marks the bindings as already cleared.
   */
  public RemoteNameActivity target;

  /**
   * This field and the seven below keep the clickable views only so unbind can detach their
   * listeners. The target has no field for the back view.
   */
  public View viewDefault;

  public View viewBedroom;

  public View viewLivingRoom;

  public View viewBathroom;

  public View viewHomeTheater;

  public View viewOffice;

  public View viewSave;

  public View viewBack;

  @UiThread
  public RemoteNameActivity_ViewBinding(final RemoteNameActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The anonymous listeners capture target, not
    // view, so reassigning it does not change earlier listeners.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", MyEditText.class);
    target.mIvDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'mIvDefault'", ImageView.class);
    // Room tiles are bound as plain View while their icons are ImageView. All six tiles share one
    // onViewClicked handler, which has to tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.v_default, "field 'mClDefault' and method 'onViewClicked'");
    target.mClDefault = view;
    viewDefault = view;
    // DebouncingOnClickListener ignores a further click until it re-enables itself, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvBedroom = Utils.findRequiredViewAsType(source, R.id.iv_bedroom, "field 'mIvBedroom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_bedroom, "field 'mClBedroom' and method 'onViewClicked'");
    target.mClBedroom = view;
    viewBedroom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvLivingRoom = Utils.findRequiredViewAsType(source, R.id.iv_living_room, "field 'mIvLivingRoom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_living_room, "field 'mClLivingRoom' and method 'onViewClicked'");
    target.mClLivingRoom = view;
    viewLivingRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvBathroom = Utils.findRequiredViewAsType(source, R.id.iv_bathroom, "field 'mIvBathroom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_bathroom, "field 'mClBathroom' and method 'onViewClicked'");
    target.mClBathroom = view;
    viewBathroom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvHomeTheater = Utils.findRequiredViewAsType(source, R.id.iv_home_theater, "field 'mIvHomeTheater'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_home_theater, "field 'mClHomeTheater' and method 'onViewClicked'");
    target.mClHomeTheater = view;
    viewHomeTheater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvOffice = Utils.findRequiredViewAsType(source, R.id.iv_office, "field 'mIvOffice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_office, "field 'mClOffice' and method 'onViewClicked'");
    target.mClOffice = view;
    viewOffice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Save is found untyped first and then cast, so the same view can be stored typed in the
    // target and untyped in viewSave.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Ad views are bound without click handlers, so unbind only nulls their fields.
    target.mRemoteNameNativeADView = Utils.findRequiredViewAsType(source, R.id.cl_ad, "field 'mRemoteNameNativeADView'", RemoteNameNativeADView.class);
    target.mFlcBanner = Utils.findRequiredViewAsType(source, R.id.frame_ad_save, "field 'mFlcBanner'", FrameLayout.class);
    target.mMediumOurApps = Utils.findRequiredViewAsType(source, R.id.medium_ad_name, "field 'mMediumOurApps'", MediumOurApps.class);
    // The back icon is wired for clicks only, with no field assigned in the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    RemoteNameActivity target = this.target;
    // Makes unbind single-use, so a repeated call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields sees null.
    target.mEtName = null;
    target.mIvDefault = null;
    target.mClDefault = null;
    target.mIvBedroom = null;
    target.mClBedroom = null;
    target.mIvLivingRoom = null;
    target.mClLivingRoom = null;
    target.mIvBathroom = null;
    target.mClBathroom = null;
    target.mIvHomeTheater = null;
    target.mClHomeTheater = null;
    target.mIvOffice = null;
    target.mClOffice = null;
    target.mTvSave = null;
    target.mRemoteNameNativeADView = null;
    target.mFlcBanner = null;
    target.mMediumOurApps = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous listeners that capture the target.
    viewDefault.setOnClickListener(null);
    viewDefault = null;
    viewBedroom.setOnClickListener(null);
    viewBedroom = null;
    viewLivingRoom.setOnClickListener(null);
    viewLivingRoom = null;
    viewBathroom.setOnClickListener(null);
    viewBathroom = null;
    viewHomeTheater.setOnClickListener(null);
    viewHomeTheater = null;
    viewOffice.setOnClickListener(null);
    viewOffice = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
