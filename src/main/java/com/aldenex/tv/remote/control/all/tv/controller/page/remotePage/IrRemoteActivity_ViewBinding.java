/*
 * Binds the views of one inflated remote-control layout to an IrRemoteActivity and later undoes
 * that binding. The constructor looks up each resource id under a root view and stores the typed
 * view in a field of the activity. For the 23 tappable views it also keeps the untyped view here
 * and attaches an IrRemoteClickListener that carries the activity and an integer. unbind()
 * reverses this: it nulls every activity field the constructor set, removes those 23 listeners and
 * drops its own references. It can run once per instance, because the cleared activity reference
 * marks the binding as finished.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.IrRemoteClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

/**
 * Implementing Unbinder lets whoever created the binding release it through that interface,
 * without knowing this concrete class.
 */
public class IrRemoteActivity_ViewBinding implements Unbinder {

    /**
     * Points to the owner of the bound fields; it is non-null from construction until the first
     * unbind(). unbind() treats a null here as already cleared, so this field is also the
     * once-only guard.
     */
    public IrRemoteActivity activity;

    /**
     * mIv1
     */
    public View ivOne;

    /**
     * mTv1
     */
    public View tvOne;

    /**
     * mIv2
     */
    public View ivTwo;

    /**
     * mTv2
     */
    public View tvTwo;

    /**
     * mIv3
     */
    public View ivThree;

    /**
     * mTv3
     */
    public View tvThree;

    /**
     * mIv4
     */
    public View ivFour;

    /**
     * mTv4
     */
    public View tvFour;

    /**
     * mIv5
     */
    public View ivFive;

    /**
     * mTv5
     */
    public View tvFive;

    /**
     * mIv6
     */
    public View ivSix;

    /**
     * mTv6
     */
    public View tvSix;

    /**
     * mIv7
     */
    public View ivSeven;

    /**
     * mTv7
     */
    public View tvSeven;

    /**
     * mIvMute
     */
    public View ivMute;

    /**
     * mIvOk
     */
    public View ivOk;

    /**
     * mTv8
     */
    public View tvEight;

    /**
     * mTv9
     */
    public View tvNine;

    /**
     * mTvMute
     */
    public View tvMute;

    /**
     * mIvReturn
     */
    public View ivReturn;

    /**
     * R.id.iv_back
     */
    public View ivBack;

    /**
     * R.id.iv_power
     */
    public View ivPower;

    /**
     * R.id.img_sub_enter
     */
    public View imgSubEnter;

    @UiThread
    public IrRemoteActivity_ViewBinding(IrRemoteActivity irRemoteActivity, View view) {
        this.activity = irRemoteActivity;
        // findRequiredViewAsType finds the view by id and checks its class in one call. It throws
        // when the id is absent or the view is not a TextView, and the quoted description string
        // only feeds that error message.
        irRemoteActivity.mTvRemoteName = Utils.findRequiredViewAsType(view, R.id.tv_remote_name, "field 'mTvRemoteName'", TextView.class);
        // mShade1 is looked up without a type and gets no listener, so unbind() only has to null
        // the field.
        irRemoteActivity.mShade1 = Utils.findRequiredView(view, R.id.shade_1, "field 'mShade1'");
        // Tappable views take two steps: this untyped lookup, whose description names both the
        // field and the click method, then castView to the field's type. This binding keeps the
        // untyped View so unbind() can strip its listener without going through the activity's
        // field.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_1, "field 'mIv1' and method 'onViewClicked'");
        // castView throws if the view at iv_1 is not an ImageButton, so a layout that swaps the
        // widget type fails here at bind time rather than at a later use of mIv1.
        irRemoteActivity.mIv1 = Utils.castView(findRequiredView, R.id.iv_1, "field 'mIv1'", ImageButton.class);
        this.ivOne = findRequiredView;
        // Each clickable view gets its own IrRemoteClickListener holding the activity and a fixed
        // integer. Across the 23 listeners in this constructor the integers cover 0 through 22
        // exactly once, so no two views share a value. Here iv_1 carries 10, and tv_1 through iv_5
        // below carry 15 to 22 in turn.
        findRequiredView.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 10));
        View findRequiredView1 = Utils.findRequiredView(view, R.id.tv_1, "field 'mTv1' and method 'onViewClicked'");
        irRemoteActivity.mTv1 = Utils.castView(findRequiredView1, R.id.tv_1, "field 'mTv1'", TextView.class);
        this.tvOne = findRequiredView1;
        findRequiredView1.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 15));
        // The underline TextViews are bound as fields only, with no listener, so unbind() nulls
        // them and has nothing to detach.
        irRemoteActivity.mTv1Underline = Utils.findRequiredViewAsType(view, R.id.tv_1_underline, "field 'mTv1Underline'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_2, "field 'mIv2' and method 'onViewClicked'");
        irRemoteActivity.mIv2 = Utils.castView(findRequiredView2, R.id.iv_2, "field 'mIv2'", ImageButton.class);
        this.ivTwo = findRequiredView2;
        findRequiredView2.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 16));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_2, "field 'mTv2' and method 'onViewClicked'");
        irRemoteActivity.mTv2 = Utils.castView(findRequiredView3, R.id.tv_2, "field 'mTv2'", TextView.class);
        this.tvTwo = findRequiredView3;
        findRequiredView3.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 17));
        irRemoteActivity.mTv2Underline = Utils.findRequiredViewAsType(view, R.id.tv_2_underline, "field 'mTv2Underline'", TextView.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_3, "field 'mIv3' and method 'onViewClicked'");
        irRemoteActivity.mIv3 = Utils.castView(findRequiredView4, R.id.iv_3, "field 'mIv3'", ImageButton.class);
        this.ivThree = findRequiredView4;
        findRequiredView4.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 18));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_3, "field 'mTv3' and method 'onViewClicked'");
        irRemoteActivity.mTv3 = Utils.castView(findRequiredView5, R.id.tv_3, "field 'mTv3'", TextView.class);
        this.tvThree = findRequiredView5;
        findRequiredView5.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 19));
        irRemoteActivity.mTv3Underline = Utils.findRequiredViewAsType(view, R.id.tv_3_underline, "field 'mTv3Underline'", TextView.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.iv_4, "field 'mIv4' and method 'onViewClicked'");
        irRemoteActivity.mIv4 = Utils.castView(findRequiredView6, R.id.iv_4, "field 'mIv4'", ImageButton.class);
        this.ivFour = findRequiredView6;
        findRequiredView6.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 20));
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_4, "field 'mTv4' and method 'onViewClicked'");
        irRemoteActivity.mTv4 = Utils.castView(findRequiredView7, R.id.tv_4, "field 'mTv4'", TextView.class);
        this.tvFour = findRequiredView7;
        findRequiredView7.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 21));
        irRemoteActivity.mTv4Underline = Utils.findRequiredViewAsType(view, R.id.tv_4_underline, "field 'mTv4Underline'", TextView.class);
        View findRequiredView8 = Utils.findRequiredView(view, R.id.iv_5, "field 'mIv5' and method 'onViewClicked'");
        irRemoteActivity.mIv5 = Utils.castView(findRequiredView8, R.id.iv_5, "field 'mIv5'", ImageButton.class);
        this.ivFive = findRequiredView8;
        findRequiredView8.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 22));
        View findRequiredView9 = Utils.findRequiredView(view, R.id.tv_5, "field 'mTv5' and method 'onViewClicked'");
        irRemoteActivity.mTv5 = Utils.castView(findRequiredView9, R.id.tv_5, "field 'mTv5'", TextView.class);
        this.tvFive = findRequiredView9;
        // The integer sequence wraps at this point. tv_5 takes 0, and each following clickable
        // view takes the next value: iv_6 gets 1, tv_6 gets 2, and so on up to tv_mute with 9.
        findRequiredView9.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 0));
        irRemoteActivity.mTv5Underline = Utils.findRequiredViewAsType(view, R.id.tv_5_underline, "field 'mTv5Underline'", TextView.class);
        View findRequiredView10 = Utils.findRequiredView(view, R.id.iv_6, "field 'mIv6' and method 'onViewClicked'");
        irRemoteActivity.mIv6 = Utils.castView(findRequiredView10, R.id.iv_6, "field 'mIv6'", ImageButton.class);
        this.ivSix = findRequiredView10;
        findRequiredView10.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 1));
        View findRequiredView11 = Utils.findRequiredView(view, R.id.tv_6, "field 'mTv6' and method 'onViewClicked'");
        irRemoteActivity.mTv6 = Utils.castView(findRequiredView11, R.id.tv_6, "field 'mTv6'", TextView.class);
        this.tvSix = findRequiredView11;
        findRequiredView11.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 2));
        irRemoteActivity.mTv6Underline = Utils.findRequiredViewAsType(view, R.id.tv_6_underline, "field 'mTv6Underline'", TextView.class);
        View findRequiredView12 = Utils.findRequiredView(view, R.id.iv_7, "field 'mIv7' and method 'onViewClicked'");
        irRemoteActivity.mIv7 = Utils.castView(findRequiredView12, R.id.iv_7, "field 'mIv7'", ImageButton.class);
        this.ivSeven = findRequiredView12;
        findRequiredView12.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 3));
        View findRequiredView13 = Utils.findRequiredView(view, R.id.tv_7, "field 'mTv7' and method 'onViewClicked'");
        irRemoteActivity.mTv7 = Utils.castView(findRequiredView13, R.id.tv_7, "field 'mTv7'", TextView.class);
        this.tvSeven = findRequiredView13;
        findRequiredView13.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 4));
        irRemoteActivity.mTv7Underline = Utils.findRequiredViewAsType(view, R.id.tv_7_underline, "field 'mTv7Underline'", TextView.class);
        // The id ib_ch_up_down goes into the field mIv8, so ids and field names do not always
        // match. This view and the ImageViews after it are bound without listeners.
        irRemoteActivity.mIv8 = Utils.findRequiredViewAsType(view, R.id.ib_ch_up_down, "field 'mIv8'", ImageButton.class);
        irRemoteActivity.mIvUp = Utils.findRequiredViewAsType(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
        irRemoteActivity.mIvDown = Utils.findRequiredViewAsType(view, R.id.iv_down, "field 'mIvDown'", ImageView.class);
        irRemoteActivity.mIvAdd = Utils.findRequiredViewAsType(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        irRemoteActivity.mIvLess = Utils.findRequiredViewAsType(view, R.id.iv_less, "field 'mIvLess'", ImageView.class);
        View findRequiredView14 = Utils.findRequiredView(view, R.id.iv_mute, "field 'mIvMute' and method 'onViewClicked'");
        irRemoteActivity.mIvMute = Utils.castView(findRequiredView14, R.id.iv_mute, "field 'mIvMute'", ImageButton.class);
        this.ivMute = findRequiredView14;
        findRequiredView14.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 5));
        irRemoteActivity.mTvMuteUnderline = Utils.findRequiredViewAsType(view, R.id.tv_mute_underline, "field 'mTvMuteUnderline'", TextView.class);
        // The four dir_ views are plain untyped View fields; this binding registers nothing on
        // them, so there is no type check and no listener to remove.
        irRemoteActivity.mDirUp = Utils.findRequiredView(view, R.id.dir_up, "field 'mDirUp'");
        irRemoteActivity.mDirLeft = Utils.findRequiredView(view, R.id.dir_left, "field 'mDirLeft'");
        irRemoteActivity.mDirRight = Utils.findRequiredView(view, R.id.dir_right, "field 'mDirRight'");
        irRemoteActivity.mDirDown = Utils.findRequiredView(view, R.id.dir_down, "field 'mDirDown'");
        View findRequiredView15 = Utils.findRequiredView(view, R.id.iv_ok, "field 'mIvOk' and method 'onViewClicked'");
        irRemoteActivity.mIvOk = Utils.castView(findRequiredView15, R.id.iv_ok, "field 'mIvOk'", ImageButton.class);
        this.ivOk = findRequiredView15;
        findRequiredView15.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 6));
        View findRequiredView16 = Utils.findRequiredView(view, R.id.tv_8, "field 'mTv8' and method 'onViewClicked'");
        irRemoteActivity.mTv8 = Utils.castView(findRequiredView16, R.id.tv_8, "field 'mTv8'", TextView.class);
        this.tvEight = findRequiredView16;
        findRequiredView16.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 7));
        irRemoteActivity.mTv8Underline = Utils.findRequiredViewAsType(view, R.id.tv_8_underline, "field 'mTv8Underline'", TextView.class);
        View findRequiredView17 = Utils.findRequiredView(view, R.id.tv_9, "field 'mTv9' and method 'onViewClicked'");
        irRemoteActivity.mTv9 = Utils.castView(findRequiredView17, R.id.tv_9, "field 'mTv9'", TextView.class);
        this.tvNine = findRequiredView17;
        findRequiredView17.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 8));
        irRemoteActivity.mTv9Underline = Utils.findRequiredViewAsType(view, R.id.tv_9_underline, "field 'mTv9Underline'", TextView.class);
        // The cast check requires the element at rv_remote to be an androidx RecyclerView or a
        // subclass of it; a framework or other list class would make binding throw.
        irRemoteActivity.mRvRemote = Utils.findRequiredViewAsType(view, R.id.rv_remote, "field 'mRvRemote'", RecyclerView.class);
        View findRequiredView18 = Utils.findRequiredView(view, R.id.tv_mute, "field 'mTvMute' and method 'onViewClicked'");
        irRemoteActivity.mTvMute = Utils.castView(findRequiredView18, R.id.tv_mute, "field 'mTvMute'", TextView.class);
        this.tvMute = findRequiredView18;
        findRequiredView18.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 9));
        View findRequiredView19 = Utils.findRequiredView(view, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
        irRemoteActivity.mIvReturn = Utils.castView(findRequiredView19, R.id.iv_return, "field 'mIvReturn'", ImageButton.class);
        this.ivReturn = findRequiredView19;
        // iv_return takes 11, the one value left between tv_mute's 9 and iv_back's 12, since iv_1
        // already uses 10.
        findRequiredView19.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 11));
        irRemoteActivity.mIvVol = Utils.findRequiredViewAsType(view, R.id.iv_vol, "field 'mIvVol'", ImageButton.class);
        irRemoteActivity.mIvDir = Utils.findRequiredViewAsType(view, R.id.iv_dir, "field 'mIvDir'", ImageView.class);
        // The channel and volume halves are plain Views without listeners. Only views given an
        // IrRemoteClickListener in this constructor are detached again by unbind().
        irRemoteActivity.mChUp = Utils.findRequiredView(view, R.id.ch_up, "field 'mChUp'");
        irRemoteActivity.mChDown = Utils.findRequiredView(view, R.id.ch_down, "field 'mChDown'");
        irRemoteActivity.mVolUp = Utils.findRequiredView(view, R.id.vol_up, "field 'mVolUp'");
        irRemoteActivity.mVolDown = Utils.findRequiredView(view, R.id.vol_down, "field 'mVolDown'");
        irRemoteActivity.mUp = Utils.findRequiredViewAsType(view, R.id.up, "field 'mUp'", ImageView.class);
        irRemoteActivity.mLeft = Utils.findRequiredViewAsType(view, R.id.left, "field 'mLeft'", ImageView.class);
        irRemoteActivity.mRight = Utils.findRequiredViewAsType(view, R.id.right, "field 'mRight'", ImageView.class);
        irRemoteActivity.mDown = Utils.findRequiredViewAsType(view, R.id.down, "field 'mDown'", ImageView.class);
        irRemoteActivity.mTvOk = Utils.findRequiredViewAsType(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        // mFlBanner and mSmallOurApps are the last activity fields written. SmallOurApps is this
        // app's own view class, so the element at small_ad_ir must be that class or a subclass of
        // it.
        irRemoteActivity.mFlBanner = Utils.findRequiredViewAsType(view, R.id.frame_banner_ir, "field 'mFlBanner'", FrameLayout.class);
        irRemoteActivity.mSmallOurApps = Utils.findRequiredViewAsType(view, R.id.small_ad_ir, "field 'mSmallOurApps'", SmallOurApps.class);

        // The last three clickable views have no field on the activity: the description names only
        // the method, and this binding's own field is the only reference kept. unbind() needs that
        // reference to remove the listener, with values 12, 13 and 14 completing the set from 0 to
        // 22.
        View findRequiredView20 = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        this.ivBack = findRequiredView20;
        findRequiredView20.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 12));

        View findRequiredView21 = Utils.findRequiredView(view, R.id.iv_power, "method 'onViewClicked'");
        this.ivPower = findRequiredView21;
        findRequiredView21.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 13));

        View findRequiredView22 = Utils.findRequiredView(view, R.id.img_sub_enter, "method 'onViewClicked'");
        this.imgSubEnter = findRequiredView22;
        findRequiredView22.setOnClickListener(new IrRemoteClickListener(irRemoteActivity, 14));
    }

    /**
     * Final, so a subclass cannot override unbind() and skip the clearing. It succeeds once per
     * instance; a second call throws instead of clearing again.
     */
    @Override // butterknife.Unbinder
    public final void unbind() {
        // The activity is copied into a local first so the field can be nulled at once while the
        // rest of the method still reaches the activity.
        IrRemoteActivity irRemoteActivity = this.activity;
        if (irRemoteActivity != null) {
            // The field is nulled before any other clearing, so a repeat call finds null and
            // reaches the exception below.
            this.activity = null;
            // All 55 activity fields are nulled in the same order the constructor assigned them,
            // so none of the fields this binding set still points at a view afterwards.
            irRemoteActivity.mTvRemoteName = null;
            irRemoteActivity.mShade1 = null;
            irRemoteActivity.mIv1 = null;
            irRemoteActivity.mTv1 = null;
            irRemoteActivity.mTv1Underline = null;
            irRemoteActivity.mIv2 = null;
            irRemoteActivity.mTv2 = null;
            irRemoteActivity.mTv2Underline = null;
            irRemoteActivity.mIv3 = null;
            irRemoteActivity.mTv3 = null;
            irRemoteActivity.mTv3Underline = null;
            irRemoteActivity.mIv4 = null;
            irRemoteActivity.mTv4 = null;
            irRemoteActivity.mTv4Underline = null;
            irRemoteActivity.mIv5 = null;
            irRemoteActivity.mTv5 = null;
            irRemoteActivity.mTv5Underline = null;
            irRemoteActivity.mIv6 = null;
            irRemoteActivity.mTv6 = null;
            irRemoteActivity.mTv6Underline = null;
            irRemoteActivity.mIv7 = null;
            irRemoteActivity.mTv7 = null;
            irRemoteActivity.mTv7Underline = null;
            irRemoteActivity.mIv8 = null;
            irRemoteActivity.mIvUp = null;
            irRemoteActivity.mIvDown = null;
            irRemoteActivity.mIvAdd = null;
            irRemoteActivity.mIvLess = null;
            irRemoteActivity.mIvMute = null;
            irRemoteActivity.mTvMuteUnderline = null;
            irRemoteActivity.mDirUp = null;
            irRemoteActivity.mDirLeft = null;
            irRemoteActivity.mDirRight = null;
            irRemoteActivity.mDirDown = null;
            irRemoteActivity.mIvOk = null;
            irRemoteActivity.mTv8 = null;
            irRemoteActivity.mTv8Underline = null;
            irRemoteActivity.mTv9 = null;
            irRemoteActivity.mTv9Underline = null;
            irRemoteActivity.mRvRemote = null;
            irRemoteActivity.mTvMute = null;
            irRemoteActivity.mIvReturn = null;
            irRemoteActivity.mIvVol = null;
            irRemoteActivity.mIvDir = null;
            irRemoteActivity.mChUp = null;
            irRemoteActivity.mChDown = null;
            irRemoteActivity.mVolUp = null;
            irRemoteActivity.mVolDown = null;
            irRemoteActivity.mUp = null;
            irRemoteActivity.mLeft = null;
            irRemoteActivity.mRight = null;
            irRemoteActivity.mDown = null;
            irRemoteActivity.mTvOk = null;
            irRemoteActivity.mFlBanner = null;
            irRemoteActivity.mSmallOurApps = null;
            // Listener removal uses this binding's untyped fields, not the activity's, which is
            // how ivBack, ivPower and imgSubEnter get detached although the activity has no field
            // for them. Each view loses its listener before the reference is dropped, so the view
            // itself no longer calls into the activity on a tap.
            this.ivOne.setOnClickListener(null);
            this.ivOne = null;
            this.tvOne.setOnClickListener(null);
            this.tvOne = null;
            this.ivTwo.setOnClickListener(null);
            this.ivTwo = null;
            this.tvTwo.setOnClickListener(null);
            this.tvTwo = null;
            this.ivThree.setOnClickListener(null);
            this.ivThree = null;
            this.tvThree.setOnClickListener(null);
            this.tvThree = null;
            this.ivFour.setOnClickListener(null);
            this.ivFour = null;
            this.tvFour.setOnClickListener(null);
            this.tvFour = null;
            this.ivFive.setOnClickListener(null);
            this.ivFive = null;
            this.tvFive.setOnClickListener(null);
            this.tvFive = null;
            this.ivSix.setOnClickListener(null);
            this.ivSix = null;
            this.tvSix.setOnClickListener(null);
            this.tvSix = null;
            this.ivSeven.setOnClickListener(null);
            this.ivSeven = null;
            this.tvSeven.setOnClickListener(null);
            this.tvSeven = null;
            this.ivMute.setOnClickListener(null);
            this.ivMute = null;
            this.ivOk.setOnClickListener(null);
            this.ivOk = null;
            this.tvEight.setOnClickListener(null);
            this.tvEight = null;
            this.tvNine.setOnClickListener(null);
            this.tvNine = null;
            this.tvMute.setOnClickListener(null);
            this.tvMute = null;
            this.ivReturn.setOnClickListener(null);
            this.ivReturn = null;
            // These three views were bound by id alone in the constructor, so this is the only
            // place their listeners are removed.
            this.ivBack.setOnClickListener(null);
            this.ivBack = null;
            this.ivPower.setOnClickListener(null);
            this.ivPower = null;
            this.imgSubEnter.setOnClickListener(null);
            this.imgSubEnter = null;
            // Normal exit after a successful clear; the code below runs only when activity was
            // already null on entry.
            return;
        }
        // Reached on any unbind() call after the first, because the first set activity to null.
        // Callers must keep to one call per binding instance.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
