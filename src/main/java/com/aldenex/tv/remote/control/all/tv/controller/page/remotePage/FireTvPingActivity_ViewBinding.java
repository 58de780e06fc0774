/*
 * Connects a FireTvPingActivity's layout views to its fields, routes their clicks and one long
 * click, and later tears that connection down. The constructor resolves every required view by id
 * from source and casts it where a field needs a concrete type. It stores each view on the target,
 * and for each clickable view it also keeps a reference here and installs a FireTvClickListener
 * holding the target and an index. Indices 0 to 18 each go to exactly one view, and the home key
 * alone also gets a FireTvLongClickListener. unbind can run once: it nulls all target fields, then
 * uses the kept references to clear every listener, including home's long-click one.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.aldenex.tv.remote.control.all.tv.controller.FireTvClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.FireTvLongClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.FireTvCircleMenuView;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

public class FireTvPingActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    public FireTvPingActivity target;
    /**
     * One field per clickable view, held only so unbind can remove its listeners; none of these is
     * read anywhere else in this class.
     */
    public View viewBack;
    public View viewErrorConnect;
    public View viewTabRemote;
    public View viewTabTouchpad;
    public View viewTabChannel;
    public View viewTabCast;
    public View viewVoice;
    public View viewToolbarBack;
    public View viewSubEnter;
    public View viewMenu;
    public View viewHome;
    public View viewKeyboard;
    public View viewRewind;
    public View viewPlayPause;
    public View viewForward;
    public View viewVolAdd;
    public View viewMute;
    public View viewVolDown;
    public View viewPower;

    /**
     * Each findRequired call throws an exception quoting its description when the id is missing,
     * so construction needs every one of these ids present in source. The descriptions name a
     * handler, onBtnClick or onNavigateTabClick, but which action runs is decided only by the
     * index given to FireTvClickListener. The index order does not follow the order of binding:
     * menu gets 0, while the back arrow bound first gets 9.
     */
    @UiThread
    public FireTvPingActivity_ViewBinding(FireTvPingActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.clHeader, "field 'mToolbar'", ConstraintLayout.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.fire_remote_toolbar_title, "field 'mToolbarTitle'", TextView.class);

        // For views that are both fields and click targets, findRequiredView finds the plain View
        // once, castView checks it against the field type, and the uncast View is the one that
        // keeps the listener.
        View view = Utils.findRequiredView(source, R.id.fire_remote_back, "field 'mToolbarBack' and method 'onBtnClick'");
        target.mToolbarBack = Utils.castView(view, R.id.fire_remote_back, "field 'mToolbarBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new FireTvClickListener(target, 9));

        target.mToolbarStatus = Utils.findRequiredViewAsType(source, R.id.fire_remote_toolbar_connect_status, "field 'mToolbarStatus'", ImageView.class);
        target.mConnectAnim = Utils.findRequiredViewAsType(source, R.id.fire_remote_toolbar_connect_loading, "field 'mConnectAnim'", LottieAnimationView.class);

        // The connect error text is clickable with index 11, and its description groups it with
        // the tab handlers rather than with the key buttons.
        view = Utils.findRequiredView(source, R.id.fire_remote_error_connect, "field 'mErrorConnect' and method 'onNavigateTabClick'");
        target.mErrorConnect = Utils.castView(view, R.id.fire_remote_error_connect, "field 'mErrorConnect'", TextView.class);
        viewErrorConnect = view;
        view.setOnClickListener(new FireTvClickListener(target, 11));

        // The four tab icons get consecutive indices 12 to 15 in the order remote, touchpad,
        // channel, cast; the channel icon's field is named mIvTabApps.
        view = Utils.findRequiredView(source, R.id.ivTabRemote, "field 'mIvTabRemote' and method 'onNavigateTabClick'");
        target.mIvTabRemote = Utils.castView(view, R.id.ivTabRemote, "field 'mIvTabRemote'", ImageView.class);
        viewTabRemote = view;
        view.setOnClickListener(new FireTvClickListener(target, 12));

        view = Utils.findRequiredView(source, R.id.ivTabTouchpad, "field 'mIvTabTouchpad' and method 'onNavigateTabClick'");
        target.mIvTabTouchpad = Utils.castView(view, R.id.ivTabTouchpad, "field 'mIvTabTouchpad'", ImageView.class);
        viewTabTouchpad = view;
        view.setOnClickListener(new FireTvClickListener(target, 13));

        view = Utils.findRequiredView(source, R.id.ivTabChannel, "field 'mIvTabApps' and method 'onNavigateTabClick'");
        target.mIvTabApps = Utils.castView(view, R.id.ivTabChannel, "field 'mIvTabApps'", ImageView.class);
        viewTabChannel = view;
        view.setOnClickListener(new FireTvClickListener(target, 14));

        view = Utils.findRequiredView(source, R.id.ivTabCast, "field 'mIvTabCast' and method 'onNavigateTabClick'");
        target.mIvTabCast = Utils.castView(view, R.id.ivTabCast, "field 'mIvTabCast'", ImageView.class);
        viewTabCast = view;
        view.setOnClickListener(new FireTvClickListener(target, 15));

        target.mRemotePage = Utils.findRequiredViewAsType(source, R.id.fire_remote_page, "field 'mRemotePage'", ConstraintLayout.class);
        // The touchpad group is bound without a type check, so its field receives a plain View.
        target.mTouchpadGroup = Utils.findRequiredView(source, R.id.fire_remote_touchpad_group, "field 'mTouchpadGroup'");
        target.mTouchpad = Utils.findRequiredViewAsType(source, R.id.fire_remote_touchpad, "field 'mTouchpad'", ImageView.class);
        target.mChannelRecycler = Utils.findRequiredViewAsType(source, R.id.fire_channel_recycler, "field 'mChannelRecycler'", RecyclerView.class);
        target.mClCastPage = Utils.findRequiredViewAsType(source, R.id.fireCastPage, "field 'mClCastPage'", NestedScrollView.class);
        target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.frame_banner_fire, "field 'mFlBanner'", FrameLayout.class);
        target.mSmallOurApps = Utils.findRequiredViewAsType(source, R.id.fire_remote_small_ad, "field 'mSmallOurApps'", SmallOurApps.class);
        target.mCenterKeyView = Utils.findRequiredViewAsType(source, R.id.fire_remote_key_center, "field 'mCenterKeyView'", FireTvCircleMenuView.class);

        // Besides the back arrow, voice is the only onBtnClick view also stored on the activity;
        // it takes index 16, right after the tab icons.
        view = Utils.findRequiredView(source, R.id.fire_remote_voice, "field 'mVoice' and method 'onBtnClick'");
        target.mVoice = Utils.castView(view, R.id.fire_remote_voice, "field 'mVoice'", ImageView.class);
        viewVoice = view;
        view.setOnClickListener(new FireTvClickListener(target, 16));

        // The views from here up to the toolbar back binding are looked up only, with no listener
        // attached.
        target.mGroupVolume = Utils.findRequiredViewAsType(source, R.id.group_fire_volume, "field 'mGroupVolume'", Group.class);
        target.mClScreenMirror = Utils.findRequiredViewAsType(source, R.id.clScreenMirror, "field 'mClScreenMirror'", ConstraintLayout.class);
        target.mClVideo = Utils.findRequiredViewAsType(source, R.id.clVideo, "field 'mClVideo'", ConstraintLayout.class);
        target.mClPhoto = Utils.findRequiredViewAsType(source, R.id.clPhoto, "field 'mClPhoto'", ConstraintLayout.class);
        target.mClAudio = Utils.findRequiredViewAsType(source, R.id.clAudio, "field 'mClAudio'", ConstraintLayout.class);
        target.mRlvWebsite = Utils.findRequiredViewAsType(source, R.id.rlvWebsite, "field 'mRlvWebsite'", RecyclerView.class);
        target.mGroupMiniBar = Utils.findRequiredViewAsType(source, R.id.groupMiniBar, "field 'mGroupMiniBar'", Group.class);
        target.mTvMediaName = Utils.findRequiredViewAsType(source, R.id.tvMediaName, "field 'mTvMediaName'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.barMiniBar, "field 'mProgressBar'", ProgressBar.class);
        target.mIvBarLast = Utils.findRequiredViewAsType(source, R.id.ivMiniBarLast, "field 'mIvBarLast'", ImageView.class);
        target.mIvBarPlay = Utils.findRequiredViewAsType(source, R.id.ivMiniBarPlay, "field 'mIvBarPlay'", ImageView.class);
        target.mIvBarNext = Utils.findRequiredViewAsType(source, R.id.ivMiniBarNext, "field 'mIvBarNext'", ImageView.class);
        target.mIvBarPower = Utils.findRequiredViewAsType(source, R.id.ivMiniBarPower, "field 'mIvBarPower'", ImageView.class);

        // From here on, views are click targets only and get no activity field; this toolbar back
        // id is distinct from fire_remote_back, which was bound above with index 9.
        view = Utils.findRequiredView(source, R.id.fire_remote_toolbar_back, "method 'onNavigateTabClick'");
        viewToolbarBack = view;
        view.setOnClickListener(new FireTvClickListener(target, 17));

        view = Utils.findRequiredView(source, R.id.img_sub_enter, "method 'onNavigateTabClick'");
        viewSubEnter = view;
        view.setOnClickListener(new FireTvClickListener(target, 18));

        // Remote keys take indices 0 to 8 and then 10, in this order: menu, home, keyboard,
        // rewind, play/pause, forward, volume up, mute, volume down, power. Index 9 is already
        // held by the back arrow.
        view = Utils.findRequiredView(source, R.id.fire_remote_menu, "method 'onBtnClick'");
        viewMenu = view;
        view.setOnClickListener(new FireTvClickListener(target, 0));

        view = Utils.findRequiredView(source, R.id.fire_remote_home, "method 'onBtnClick' and method 'onBtnLongClick'");
        viewHome = view;
        view.setOnClickListener(new FireTvClickListener(target, 1));
        // Home is the only view with a long-press handler, and FireTvLongClickListener receives
        // just the target, with no index.
        view.setOnLongClickListener(new FireTvLongClickListener(target));

        view = Utils.findRequiredView(source, R.id.fire_remote_keyboard, "method 'onBtnClick'");
        viewKeyboard = view;
        view.setOnClickListener(new FireTvClickListener(target, 2));

        view = Utils.findRequiredView(source, R.id.fire_remote_rewind, "method 'onBtnClick'");
        viewRewind = view;
        view.setOnClickListener(new FireTvClickListener(target, 3));

        view = Utils.findRequiredView(source, R.id.fire_remote_play_pause, "method 'onBtnClick'");
        viewPlayPause = view;
        view.setOnClickListener(new FireTvClickListener(target, 4));

        view = Utils.findRequiredView(source, R.id.fire_remote_forward, "method 'onBtnClick'");
        viewForward = view;
        view.setOnClickListener(new FireTvClickListener(target, 5));

        view = Utils.findRequiredView(source, R.id.fire_remote_vol_add, "method 'onBtnClick'");
        viewVolAdd = view;
        view.setOnClickListener(new FireTvClickListener(target, 6));

        view = Utils.findRequiredView(source, R.id.fire_remote_mute, "method 'onBtnClick'");
        viewMute = view;
        view.setOnClickListener(new FireTvClickListener(target, 7));

        view = Utils.findRequiredView(source, R.id.fire_remote_vol_down, "method 'onBtnClick'");
        viewVolDown = view;
        view.setOnClickListener(new FireTvClickListener(target, 8));

        view = Utils.findRequiredView(source, R.id.fire_remote_power, "method 'onBtnClick'");
        viewPower = view;
        view.setOnClickListener(new FireTvClickListener(target, 10));
    }

    @Override
    public final void unbind() {
        FireTvPingActivity target = this.target;
        // Reached on a second unbind, since the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructor set on the target is nulled here, including views that also
        // carry listeners, such as mToolbarBack and mVoice.
        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.mToolbarBack = null;
        target.mToolbarStatus = null;
        target.mConnectAnim = null;
        target.mErrorConnect = null;
        target.mIvTabRemote = null;
        target.mIvTabTouchpad = null;
        target.mIvTabApps = null;
        target.mIvTabCast = null;
        target.mRemotePage = null;
        target.mTouchpadGroup = null;
        target.mTouchpad = null;
        target.mChannelRecycler = null;
        target.mClCastPage = null;
        target.mFlBanner = null;
        target.mSmallOurApps = null;
        target.mCenterKeyView = null;
        target.mVoice = null;
        target.mGroupVolume = null;
        target.mClScreenMirror = null;
        target.mClVideo = null;
        target.mClPhoto = null;
        target.mClAudio = null;
        target.mRlvWebsite = null;
        target.mGroupMiniBar = null;
        target.mTvMediaName = null;
        target.mProgressBar = null;
        target.mIvBarLast = null;
        target.mIvBarPlay = null;
        target.mIvBarNext = null;
        target.mIvBarPower = null;

        // Listeners are removed through this class's own references, because the activity's fields
        // are already null at this point.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewErrorConnect.setOnClickListener(null);
        viewErrorConnect = null;
        viewTabRemote.setOnClickListener(null);
        viewTabRemote = null;
        viewTabTouchpad.setOnClickListener(null);
        viewTabTouchpad = null;
        viewTabChannel.setOnClickListener(null);
        viewTabChannel = null;
        viewTabCast.setOnClickListener(null);
        viewTabCast = null;
        viewVoice.setOnClickListener(null);
        viewVoice = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewSubEnter.setOnClickListener(null);
        viewSubEnter = null;
        viewMenu.setOnClickListener(null);
        viewMenu = null;
        // Home needs both listener kinds removed, matching the two it was given.
        viewHome.setOnClickListener(null);
        viewHome.setOnLongClickListener(null);
        viewHome = null;
        viewKeyboard.setOnClickListener(null);
        viewKeyboard = null;
        viewRewind.setOnClickListener(null);
        viewRewind = null;
        viewPlayPause.setOnClickListener(null);
        viewPlayPause = null;
        viewForward.setOnClickListener(null);
        viewForward = null;
        viewVolAdd.setOnClickListener(null);
        viewVolAdd = null;
        viewMute.setOnClickListener(null);
        viewMute = null;
        viewVolDown.setOnClickListener(null);
        viewVolDown = null;
        viewPower.setOnClickListener(null);
        viewPower = null;
    }
}
