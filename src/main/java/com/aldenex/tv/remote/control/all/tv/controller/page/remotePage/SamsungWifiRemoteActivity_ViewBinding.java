/*
 * Binds a TV remote screen's layout to its activity using ButterKnife's helpers. The constructor
 * looks up each view by resource ID and stores typed references in the activity's fields. It
 * attaches click listeners that carry the activity and an integer code. Lookups go through Utils,
 * so a layout missing any listed ID stops construction with an exception whose message includes
 * the quoted description string. Views that receive a listener are also kept in this object's own
 * fields, which unbind later walks to detach every listener and null every reference, both in the
 * activity and here. The constructor must run before unbind, and unbind may succeed only once.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ViewClickListener5;
import com.aldenex.tv.remote.control.all.tv.controller.TabClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

/**
 * Holds the bound activity plus one View reference per clickable control, so unbind can reach
 * controls that have no field on the activity, such as iv_sam_num or ib_a.
 */
public class SamsungWifiRemoteActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that bindings
     * were already cleared.
     */
    public SamsungWifiRemoteActivity target;
    /**
     * Each of these 38 fields holds one view that the constructor gave a click listener; they
     * exist so unbind can call setOnClickListener(null) on that view and then drop the reference.
     */
    public View viewBack;
    public View viewPower;
    public View viewTabRemote;
    public View viewTabTouchpad;
    public View viewTabCast;
    public View viewSamNum;
    public View viewInput;
    public View viewMute;
    public View viewChList;
    public View viewMenu;
    public View viewGuide;
    public View viewTool;
    public View viewInfo;
    public View viewReturn;
    public View viewExit;
    public View viewSamVoice;
    public View viewA;
    public View viewB;
    public View viewC;
    public View viewD;
    public View viewSleep;
    public View viewSearch;
    public View viewSize;
    public View viewManual;
    public View viewPip;
    public View viewAdOrSubt;
    public View viewBackward;
    public View viewPause;
    public View viewForward;
    public View viewEnd;
    public View viewPlay;
    public View viewStop;
    public View viewSamHome;
    public View viewTouchpadTool;
    public View viewTouchpadInfo;
    public View viewTouchpadReturn;
    public View viewTouchpadExit;
    public View viewSubEnter;

    /**
     * Reads and changes views, so it is meant for the main thread. Each required lookup throws
     * IllegalStateException naming the ID and description if source has no such view, and the
     * typed variants also throw when the found view's class does not match; if that happens
     * partway, the assignments made before it stay in place.
     */
    @UiThread
    public SamsungWifiRemoteActivity_ViewBinding(SamsungWifiRemoteActivity target, View source) {
        this.target = target;

        // Plain reference: only the activity field is assigned and nothing is stored here, since
        // no listener will need detaching later.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        View view;
        // Views that need both an activity field and a listener are fetched once as a View and
        // then cast separately, so the same object backs target.mTop and viewBack.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mTop' and method 'onViewClicked'");
        target.mTop = Utils.castView(view, R.id.iv_back, "field 'mTop'", ImageView.class);
        viewBack = view;
        // ViewClickListener5 codes run from 0 through 29, each used once in this constructor; back
        // takes 10 and power takes 21, which is why the later sequence jumps from 9 to 11 and from
        // 20 to 22.
        view.setOnClickListener(new ViewClickListener5(target, 10));
        target.mIvConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_connect_status, "field 'mIvConnectStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_power, "field 'mSamPower' and method 'onViewClicked'");
        target.mSamPower = Utils.castView(view, R.id.iv_power, "field 'mSamPower'", ImageButton.class);
        viewPower = view;
        view.setOnClickListener(new ViewClickListener5(target, 21));
        target.mIvVol = Utils.findRequiredViewAsType(source, R.id.iv_vol, "field 'mIvVol'", ImageView.class);
        target.mIvBgChannel = Utils.findRequiredViewAsType(source, R.id.iv_bg_channel, "field 'mIvBgChannel'", ImageView.class);
        // The volume and channel arrows and the d-pad views below get no listener in this class;
        // they are only stored on the activity.
        target.mViewVolumeUp = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mViewVolumeUp'", ImageView.class);
        target.mViewVolumeDown = Utils.findRequiredViewAsType(source, R.id.iv_less, "field 'mViewVolumeDown'", ImageView.class);
        target.mViewChannelUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mViewChannelUp'", ImageView.class);
        target.mViewChannelDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mViewChannelDown'", ImageView.class);
        // findRequiredView without a type returns a plain View, so these d-pad fields accept
        // whatever view class the layout uses.
        target.mUp = Utils.findRequiredView(source, R.id.btn_up, "field 'mUp'");
        target.mRight = Utils.findRequiredView(source, R.id.btn_right, "field 'mRight'");
        target.mDown = Utils.findRequiredView(source, R.id.btn_down, "field 'mDown'");
        target.mLeft = Utils.findRequiredView(source, R.id.btn_left, "field 'mLeft'");
        target.mEnter = Utils.findRequiredView(source, R.id.btn_enter, "field 'mEnter'");
        target.mDirect = Utils.findRequiredViewAsType(source, R.id.img_samsung_direct, "field 'mDirect'", ImageView.class);
        target.mTvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'mTvFail'", TextView.class);
        target.mErrorItem = Utils.findRequiredViewAsType(source, R.id.error_item, "field 'mErrorItem'", ConstraintLayout.class);
        target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.frameBannerSam, "field 'mFlBanner'", FrameLayout.class);
        target.mSmallOurApps = Utils.findRequiredViewAsType(source, R.id.small_ad_sam, "field 'mSmallOurApps'", SmallOurApps.class);

        // The three tab icons use TabClickListener with codes 1, 2 and 3. Across this constructor,
        // TabClickListener codes 0 through 7 are each used once, with 0 going to img_sub_enter at
        // the end.
        view = Utils.findRequiredView(source, R.id.ivTabRemote, "field 'mIvTabRemote' and method 'tabChangeClick'");
        target.mIvTabRemote = Utils.castView(view, R.id.ivTabRemote, "field 'mIvTabRemote'", ImageView.class);
        viewTabRemote = view;
        view.setOnClickListener(new TabClickListener(target, 1));

        view = Utils.findRequiredView(source, R.id.ivTabTouchpad, "field 'mIvTabTouchpad' and method 'tabChangeClick'");
        target.mIvTabTouchpad = Utils.castView(view, R.id.ivTabTouchpad, "field 'mIvTabTouchpad'", ImageView.class);
        viewTabTouchpad = view;
        view.setOnClickListener(new TabClickListener(target, 2));

        view = Utils.findRequiredView(source, R.id.ivTabCast, "field 'mIvTabCast' and method 'tabChangeClick'");
        target.mIvTabCast = Utils.castView(view, R.id.ivTabCast, "field 'mIvTabCast'", ImageView.class);
        viewTabCast = view;
        view.setOnClickListener(new TabClickListener(target, 3));

        // Page containers and cast-page controls are stored for the activity only; like the mini
        // player bar views after them, none of these gets a listener here.
        target.mNsvRemotePage = Utils.findRequiredViewAsType(source, R.id.nsvRemote, "field 'mNsvRemotePage'", NestedScrollView.class);
        target.mTouchpad = Utils.findRequiredViewAsType(source, R.id.include_sam_touchpad, "field 'mTouchpad'", ConstraintLayout.class);
        target.mNsvCastPage = Utils.findRequiredViewAsType(source, R.id.samCastPage, "field 'mNsvCastPage'", NestedScrollView.class);
        target.mClScreenMirror = Utils.findRequiredViewAsType(source, R.id.clScreenMirror, "field 'mClScreenMirror'", ConstraintLayout.class);
        target.mClVideo = Utils.findRequiredViewAsType(source, R.id.clVideo, "field 'mClVideo'", ConstraintLayout.class);
        target.mClPhoto = Utils.findRequiredViewAsType(source, R.id.clPhoto, "field 'mClPhoto'", ConstraintLayout.class);
        target.mClAudio = Utils.findRequiredViewAsType(source, R.id.clAudio, "field 'mClAudio'", ConstraintLayout.class);
        target.mRlvWebsite = Utils.findRequiredViewAsType(source, R.id.rlvWebsite, "field 'mRlvWebsite'", RecyclerView.class);
        // A ConstraintLayout Group, stored as one handle over the mini bar's referenced views so
        // their visibility can be set together.
        target.mGroupMiniBar = Utils.findRequiredViewAsType(source, R.id.groupMiniBar, "field 'mGroupMiniBar'", Group.class);
        target.mTvMediaName = Utils.findRequiredViewAsType(source, R.id.tvMediaName, "field 'mTvMediaName'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.barMiniBar, "field 'mProgressBar'", ProgressBar.class);
        target.mIvBarLast = Utils.findRequiredViewAsType(source, R.id.ivMiniBarLast, "field 'mIvBarLast'", ImageView.class);
        target.mIvBarPlay = Utils.findRequiredViewAsType(source, R.id.ivMiniBarPlay, "field 'mIvBarPlay'", ImageView.class);
        target.mIvBarNext = Utils.findRequiredViewAsType(source, R.id.ivMiniBarNext, "field 'mIvBarNext'", ImageView.class);
        target.mIvBarPower = Utils.findRequiredViewAsType(source, R.id.ivMiniBarPower, "field 'mIvBarPower'", ImageView.class);
        // From here on the views are listener-only: the description names just the method, no
        // activity field is set, and this object's field is the only reference kept, for unbind.
        view = Utils.findRequiredView(source, R.id.iv_sam_num, "method 'onViewClicked'");
        viewSamNum = view;
        // Although the description mentions onViewClicked, this view and the next three use
        // TabClickListener with codes 4 to 7, not ViewClickListener5.
        view.setOnClickListener(new TabClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.iv_input, "method 'onViewClicked'");
        viewInput = view;
        view.setOnClickListener(new TabClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.iv_mute, "method 'onViewClicked'");
        viewMute = view;
        view.setOnClickListener(new TabClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.iv_ch_list, "method 'onViewClicked'");
        viewChList = view;
        view.setOnClickListener(new TabClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
        viewMenu = view;
        // ViewClickListener5 codes restart at 0 and climb in this order from menu through stop,
        // skipping the values already given to back and power.
        view.setOnClickListener(new ViewClickListener5(target, 0));
        view = Utils.findRequiredView(source, R.id.iv_guide, "method 'onViewClicked'");
        viewGuide = view;
        view.setOnClickListener(new ViewClickListener5(target, 1));
        view = Utils.findRequiredView(source, R.id.iv_tool, "method 'onViewClicked'");
        viewTool = view;
        view.setOnClickListener(new ViewClickListener5(target, 2));
        view = Utils.findRequiredView(source, R.id.iv_info, "method 'onViewClicked'");
        viewInfo = view;
        view.setOnClickListener(new ViewClickListener5(target, 3));
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewReturn = view;
        view.setOnClickListener(new ViewClickListener5(target, 4));
        view = Utils.findRequiredView(source, R.id.iv_exit, "method 'onViewClicked'");
        viewExit = view;
        view.setOnClickListener(new ViewClickListener5(target, 5));
        view = Utils.findRequiredView(source, R.id.iv_sam_voice, "method 'onViewClicked'");
        viewSamVoice = view;
        view.setOnClickListener(new ViewClickListener5(target, 6));
        view = Utils.findRequiredView(source, R.id.ib_a, "method 'onViewClicked'");
        viewA = view;
        view.setOnClickListener(new ViewClickListener5(target, 7));
        view = Utils.findRequiredView(source, R.id.ib_b, "method 'onViewClicked'");
        viewB = view;
        view.setOnClickListener(new ViewClickListener5(target, 8));
        view = Utils.findRequiredView(source, R.id.ib_c, "method 'onViewClicked'");
        viewC = view;
        view.setOnClickListener(new ViewClickListener5(target, 9));
        view = Utils.findRequiredView(source, R.id.ib_d, "method 'onViewClicked'");
        viewD = view;
        // Code 10 already belongs to the back button, so ib_d gets 11.
        view.setOnClickListener(new ViewClickListener5(target, 11));
        view = Utils.findRequiredView(source, R.id.ib_sleep, "method 'onViewClicked'");
        viewSleep = view;
        view.setOnClickListener(new ViewClickListener5(target, 12));
        view = Utils.findRequiredView(source, R.id.ib_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new ViewClickListener5(target, 13));
        view = Utils.findRequiredView(source, R.id.ib_size, "method 'onViewClicked'");
        viewSize = view;
        view.setOnClickListener(new ViewClickListener5(target, 14));
        view = Utils.findRequiredView(source, R.id.ib_manual, "method 'onViewClicked'");
        viewManual = view;
        view.setOnClickListener(new ViewClickListener5(target, 15));
        view = Utils.findRequiredView(source, R.id.ib_pip, "method 'onViewClicked'");
        viewPip = view;
        view.setOnClickListener(new ViewClickListener5(target, 16));
        view = Utils.findRequiredView(source, R.id.ib_ad_or_subt, "method 'onViewClicked'");
        viewAdOrSubt = view;
        view.setOnClickListener(new ViewClickListener5(target, 17));
        view = Utils.findRequiredView(source, R.id.ib_backward, "method 'onViewClicked'");
        viewBackward = view;
        view.setOnClickListener(new ViewClickListener5(target, 18));
        view = Utils.findRequiredView(source, R.id.ib_pause, "method 'onViewClicked'");
        viewPause = view;
        view.setOnClickListener(new ViewClickListener5(target, 19));
        view = Utils.findRequiredView(source, R.id.ib_forward, "method 'onViewClicked'");
        viewForward = view;
        view.setOnClickListener(new ViewClickListener5(target, 20));
        view = Utils.findRequiredView(source, R.id.ib_end, "method 'onViewClicked'");
        viewEnd = view;
        // Code 21 already belongs to the power button, so ib_end gets 22.
        view.setOnClickListener(new ViewClickListener5(target, 22));
        view = Utils.findRequiredView(source, R.id.ib_play, "method 'onViewClicked'");
        viewPlay = view;
        view.setOnClickListener(new ViewClickListener5(target, 23));
        view = Utils.findRequiredView(source, R.id.ib_stop, "method 'onViewClicked'");
        viewStop = view;
        view.setOnClickListener(new ViewClickListener5(target, 24));
        view = Utils.findRequiredView(source, R.id.iv_sam_home, "method 'onViewClicked'");
        viewSamHome = view;
        view.setOnClickListener(new ViewClickListener5(target, 25));
        // The touchpad page has its own tool, info, return and exit views with codes 26 to 29,
        // distinct from the remote page's codes 2 to 5 for views with the same names.
        view = Utils.findRequiredView(source, R.id.img_sam_touchpad_tool, "method 'onViewClicked'");
        viewTouchpadTool = view;
        view.setOnClickListener(new ViewClickListener5(target, 26));
        view = Utils.findRequiredView(source, R.id.img_sam_touchpad_info, "method 'onViewClicked'");
        viewTouchpadInfo = view;
        view.setOnClickListener(new ViewClickListener5(target, 27));
        view = Utils.findRequiredView(source, R.id.img_sam_touchpad_return, "method 'onViewClicked'");
        viewTouchpadReturn = view;
        view.setOnClickListener(new ViewClickListener5(target, 28));
        view = Utils.findRequiredView(source, R.id.img_sam_touchpad_exit, "method 'onViewClicked'");
        viewTouchpadExit = view;
        view.setOnClickListener(new ViewClickListener5(target, 29));
        // Last binding, TabClickListener code 0; once it runs, all 38 view fields of this object
        // are non-null.
        view = Utils.findRequiredView(source, R.id.img_sub_enter, "method 'onViewClicked'");
        viewSubEnter = view;
        view.setOnClickListener(new TabClickListener(target, 0));
    }

    /**
     * Reverses the constructor. Each of the 38 activity fields is nulled, and then each of the 38
     * stored views has its listener removed and its field dropped. Removing the listeners matters
     * because each listener was built with a reference to the activity.
     */
    @Override
    public final void unbind() {
        SamsungWifiRemoteActivity target = this.target;
        // A second call finds target already null and throws instead of repeating the work, so
        // each binding allows exactly one successful unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, which uses the local copy; if a later step throws,
        // another unbind call still reports the bindings as cleared instead of retrying.
        this.target = null;
        // Every activity field assigned in the constructor is nulled here, including ones whose
        // view also sits in a field of this object, such as mTop and viewBack.
        target.mTvTitle = null;
        target.mTop = null;
        target.mIvConnectStatus = null;
        target.mSamPower = null;
        target.mIvVol = null;
        target.mIvBgChannel = null;
        target.mViewVolumeUp = null;
        target.mViewVolumeDown = null;
        target.mViewChannelUp = null;
        target.mViewChannelDown = null;
        target.mUp = null;
        target.mRight = null;
        target.mDown = null;
        target.mLeft = null;
        target.mEnter = null;
        target.mDirect = null;
        target.mTvFail = null;
        target.mErrorItem = null;
        target.mFlBanner = null;
        target.mSmallOurApps = null;
        target.mIvTabRemote = null;
        target.mIvTabTouchpad = null;
        target.mIvTabCast = null;
        target.mNsvRemotePage = null;
        target.mTouchpad = null;
        target.mNsvCastPage = null;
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

        // Listener removal goes through this object's fields rather than the activity's, because
        // several of these views, such as viewSamNum, were never stored on the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPower.setOnClickListener(null);
        viewPower = null;
        viewTabRemote.setOnClickListener(null);
        viewTabRemote = null;
        viewTabTouchpad.setOnClickListener(null);
        viewTabTouchpad = null;
        viewTabCast.setOnClickListener(null);
        viewTabCast = null;
        viewSamNum.setOnClickListener(null);
        viewSamNum = null;
        viewInput.setOnClickListener(null);
        viewInput = null;
        viewMute.setOnClickListener(null);
        viewMute = null;
        viewChList.setOnClickListener(null);
        viewChList = null;
        viewMenu.setOnClickListener(null);
        viewMenu = null;
        viewGuide.setOnClickListener(null);
        viewGuide = null;
        viewTool.setOnClickListener(null);
        viewTool = null;
        viewInfo.setOnClickListener(null);
        viewInfo = null;
        viewReturn.setOnClickListener(null);
        viewReturn = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
        viewSamVoice.setOnClickListener(null);
        viewSamVoice = null;
        viewA.setOnClickListener(null);
        viewA = null;
        viewB.setOnClickListener(null);
        viewB = null;
        viewC.setOnClickListener(null);
        viewC = null;
        viewD.setOnClickListener(null);
        viewD = null;
        viewSleep.setOnClickListener(null);
        viewSleep = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewSize.setOnClickListener(null);
        viewSize = null;
        viewManual.setOnClickListener(null);
        viewManual = null;
        viewPip.setOnClickListener(null);
        viewPip = null;
        viewAdOrSubt.setOnClickListener(null);
        viewAdOrSubt = null;
        viewBackward.setOnClickListener(null);
        viewBackward = null;
        viewPause.setOnClickListener(null);
        viewPause = null;
        viewForward.setOnClickListener(null);
        viewForward = null;
        viewEnd.setOnClickListener(null);
        viewEnd = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewStop.setOnClickListener(null);
        viewStop = null;
        viewSamHome.setOnClickListener(null);
        viewSamHome = null;
        viewTouchpadTool.setOnClickListener(null);
        viewTouchpadTool = null;
        viewTouchpadInfo.setOnClickListener(null);
        viewTouchpadInfo = null;
        viewTouchpadReturn.setOnClickListener(null);
        viewTouchpadReturn = null;
        viewTouchpadExit.setOnClickListener(null);
        viewTouchpadExit = null;
        // viewSubEnter comes last, matching the constructor's order; the order here does not
        // change the result, since each view is handled on its own.
        viewSubEnter.setOnClickListener(null);
        viewSubEnter = null;
    }
}
