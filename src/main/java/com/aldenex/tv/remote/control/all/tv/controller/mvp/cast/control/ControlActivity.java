/*
 * Drives the cast playback remote screen, showing the current cast media's title, a seek bar with
 * elapsed and total time, and a control pad. The layout is bound by hand, and each control is
 * given a PlaybackClickListener with its own integer code. Three EventBus handlers take playback
 * reports from different receiver types on the main thread. Each report sets the center pad's
 * play/pause selection and the progress, and sets or clears the shared MediaCastManager.loading
 * flag, which marks that playback has finished. Registration with EventBus happens in
 * createPresenter and is undone in onDestroy, so events reach the screen only between those two
 * calls.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;
import com.aldenex.tv.remote.control.all.tv.controller.PlaybackClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.MediaStateMapping;
import com.aldenex.tv.remote.control.all.tv.controller.AdapterClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.CastControlPresenter;
import com.aldenex.tv.remote.control.all.tv.controller.PlaybackInfo;
import com.aldenex.tv.remote.control.all.tv.controller.BaseApplication;
import org.greenrobot.eventbus.EventBus;
import com.aldenex.tv.remote.control.all.tv.controller.TvRemoteConnection;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceManager;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils2;
import com.aldenex.tv.remote.control.all.tv.controller.DurationFormatter;
import com.aldenex.tv.remote.control.all.tv.controller.PlayerStatusSnapshot;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectSdkPlayInfo;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityCastControlBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.Preconditions2;
import com.aldenex.tv.remote.control.all.tv.controller.PressHighlightListener;
import com.aldenex.tv.remote.control.all.tv.controller.NetworkUtils;
import com.aldenex.tv.remote.control.all.tv.controller.CastControlView;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectPlayState;
import org.greenrobot.eventbus.Subscribe;
import com.aldenex.tv.remote.control.all.tv.controller.view.MarqueeTextView;
import com.aldenex.tv.remote.control.all.tv.controller.view.StatusBarSpaceView;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the MVP view (CastControlView) and as an EventBus subscriber, and keeps its state
 * in the binding, two fields and the static MediaCastManager.
 */
public final class ControlActivity extends MvpBaseActivity<ActivityCastControlBinding, CastControlView, CastControlPresenter> implements CastControlView {
    /**
     * Constant zero, assigned in the static initializer below rather than inline.
     */
    public static final int INITIAL_VALUE;
    /**
     * True when the current media has a non-empty title; computed once in createPresenter. It
     * keeps the mode button disabled and is passed to the presenter on each progress report.
     */
    public boolean hasTitle;
    /**
     * Rotation animator for the loading spinner on the center pad. It is created lazily by
     * setControlsEnabled(false), cancelled when controls are re-enabled, and cancelled and dropped
     * in onDestroy.
     */
    public ObjectAnimator loadingAnimator;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Handles ConnectSDK playback reports. The position counts only when it is not -1, and the
     * total length comes from the cached MediaItem rather than from the report, so progress is
     * skipped when no media or duration is cached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void connectSdkPlayInfo(final ConnectSdkPlayInfo connectSdkPlayInfo) {
        Preconditions2.checkNotNull(connectSdkPlayInfo, "info");
        if (connectSdkPlayInfo.position != -1L) {
            // A positive position with a live presenter forwards hasTitle to the presenter's
            // static progress hook; zero or -1 does not.
            if (connectSdkPlayInfo.position > 0L && this.presenter != null) {
                CastControlPresenter.onPlaybackProgress(this.hasTitle);
            }
            final MediaItem currentMedia = MediaCastManager.currentMedia;
            if (currentMedia != null) {
                final Long g;
                if ((g = currentMedia.duration) != null) {
                    // Both long values are narrowed to int because SeekBar takes int max and
                    // progress.
                    this.updateProgress((int)connectSdkPlayInfo.position, (int)(long)g);
                }
            }
        }
        final ConnectPlayState b = connectSdkPlayInfo.state;
        if (b != null) {
            // The choice depends on the enum's declaration order. Ordinals 2 and 4 select the
            // center pad and every other state deselects it, so reordering ConnectPlayState would
            // change which states show as playing.
            switch (b.ordinal()) {
                case 2:
                case 4: {
                    ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setSelected(true);
                    break;
                }
                default: {
                    ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setSelected(false);
                    break;
                }
            }
            // Finished swaps the center icon to replay, fills the bar by passing max as both
            // progress and length, and stops the progress timer. The flag is written for every
            // non-null state, so any later non-Finished state clears it again.
            final boolean loading = b == ConnectPlayState.Finished;
            if (loading) {
                ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setImageResource(R.drawable.ic_cast_replay);
                this.updateProgress(((ActivityCastControlBinding) this.getBinding()).seekBarControl.getMax(),
                            ((ActivityCastControlBinding) this.getBinding()).seekBarControl.getMax());
                MediaCastManager.cancelProgressTimer();
            }
            // initView reads this shared flag to restore the replay look when the screen is
            // reopened after playback ended.
            MediaCastManager.loading = loading;
        }
    }

    /**
     * Same flow as connectSdkPlayInfo, but for MediaPlayerStatus reports from the Amazon fling
     * service, so the two handlers must be kept in step when either changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void fireSdkPlayInfo(final PlayerStatusSnapshot playerStatusSnapshot) {
        Preconditions2.checkNotNull(playerStatusSnapshot, "info");
        if (playerStatusSnapshot.position != -1L) {
            if (playerStatusSnapshot.position > 0L && this.presenter != null) {
                CastControlPresenter.onPlaybackProgress(this.hasTitle);
            }
            final MediaItem currentMedia = MediaCastManager.currentMedia;
            if (currentMedia != null) {
                final Long g;
                if ((g = currentMedia.duration) != null) {
                    this.updateProgress((int)playerStatusSnapshot.position, (int)(long)g);
                }
            }
        }
        final MediaPlayerStatus.MediaState b = playerStatusSnapshot.state;
        if (b != null) {
            // The state ordinal is first translated through MediaStateMapping's lookup array.
            // Mapped values 1 and 2 select the center pad and anything else deselects it.
            switch (MediaStateMapping.$SwitchMap$com$universal$tv$remote$control$all$tv$controller$sI[b.ordinal()]) {
                case 1:
                case 2: {
                    ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setSelected(true);
                    break;
                }
                default: {
                    ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setSelected(false);
                    break;
                }
            }
            // Only MediaState.Finished counts as finished. Any other non-null state resets the
            // shared flag to false.
            final boolean loading = b == MediaPlayerStatus.MediaState.Finished;
            if (loading) {
                ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setImageResource(R.drawable.ic_cast_replay);
                this.updateProgress(((ActivityCastControlBinding) this.getBinding()).seekBarControl.getMax(),
                            ((ActivityCastControlBinding) this.getBinding()).seekBarControl.getMax());
                MediaCastManager.cancelProgressTimer();
            }
            MediaCastManager.loading = loading;
        }
    }

    /**
     * Builds the binding by looking up each required child in turn. Before each lookup, n is set
     * to the id being looked up, so when a lookup returns null the thrown message names that exact
     * view. For example, a layout without ibMode throws "Missing required view with ID: " followed
     * by ibMode's resource name.
     */
    @Override
    public final ViewBinding createBinding() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_cast_control, null, false);
        int n = R.id.clControlPad;
        final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.clControlPad);
        if (constraintLayout != null) {
            n = R.id.ibForward;
            final ImageButton imageButton = ViewBindings.findChildViewById(inflate, R.id.ibForward);
            if (imageButton != null) {
                n = R.id.ibMode;
                final ImageButton imageButton2 = ViewBindings.findChildViewById(inflate, R.id.ibMode);
                if (imageButton2 != null) {
                    n = R.id.ibPower;
                    final ImageButton imageButton3 = ViewBindings.findChildViewById(inflate, R.id.ibPower);
                    if (imageButton3 != null) {
                        n = R.id.ibRewind;
                        final ImageButton imageButton4 = ViewBindings.findChildViewById(inflate, R.id.ibRewind);
                        if (imageButton4 != null) {
                            n = R.id.ivBtnBack;
                            final ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.ivBtnBack);
                            if (imageView != null) {
                                n = R.id.ivConnectStatus;
                                final ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.ivConnectStatus);
                                if (imageView2 != null) {
                                    n = R.id.ivPadCenter;
                                    final ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.ivPadCenter);
                                    if (imageView3 != null) {
                                        n = R.id.line0;
                                        final View child = ViewBindings.findChildViewById(inflate, R.id.line0);
                                        if (child != null) {
                                            n = R.id.line1;
                                            final View child2 = ViewBindings.findChildViewById(inflate, R.id.line1);
                                            if (child2 != null) {
                                                n = R.id.line2;
                                                final View child3 = ViewBindings.findChildViewById(inflate, R.id.line2);
                                                if (child3 != null) {
                                                    n = R.id.line3;
                                                    final View child4 = ViewBindings.findChildViewById(inflate, R.id.line3);
                                                    if (child4 != null) {
                                                        n = R.id.llcHeader;
                                                        // llcHeader and statusBar are only checked for
                                                        // presence; neither is passed to the binding
                                                        // constructor.
                                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.llcHeader) != null) {
                                                            n = R.id.marTvTitle;
                                                            final MarqueeTextView marqueeTextView = ViewBindings.findChildViewById(inflate, R.id.marTvTitle);
                                                            if (marqueeTextView != null) {
                                                                n = R.id.seekBarControl;
                                                                final SeekBar seekBar = ViewBindings.findChildViewById(inflate, R.id.seekBarControl);
                                                                if (seekBar != null) {
                                                                    n = R.id.statusBar;
                                                                    if ((StatusBarSpaceView) ViewBindings.findChildViewById(inflate, R.id.statusBar) != null) {
                                                                        n = R.id.tvDuration;
                                                                        final TextView textView = ViewBindings.findChildViewById(inflate, R.id.tvDuration);
                                                                        if (textView != null) {
                                                                            n = R.id.tvProgress;
                                                                            final TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.tvProgress);
                                                                            if (textView2 != null) {
                                                                                n = R.id.vPadLast;
                                                                                final View child5 = ViewBindings.findChildViewById(inflate, R.id.vPadLast);
                                                                                if (child5 != null) {
                                                                                    n = R.id.vPadNext;
                                                                                    final View child6 = ViewBindings.findChildViewById(inflate, R.id.vPadNext);
                                                                                    if (child6 != null) {
                                                                                        n = R.id.vPadVolAdd;
                                                                                        final View child7 = ViewBindings.findChildViewById(inflate, R.id.vPadVolAdd);
                                                                                        if (child7 != null) {
                                                                                            n = R.id.vPadVolDown;
                                                                                            final View child8 = ViewBindings.findChildViewById(inflate, R.id.vPadVolDown);
                                                                                            if (child8 != null) {
                                                                                                // Constructor arguments follow a fixed positional
                                                                                                // order that must match ActivityCastControlBinding's
                                                                                                // constructor, starting with the inflated root cast
                                                                                                // to ConstraintLayout.
                                                                                                return new ActivityCastControlBinding((ConstraintLayout)inflate, constraintLayout, imageButton, imageButton2, imageButton3, imageButton4, imageView, imageView2, imageView3, child, child2, child3, child4, marqueeTextView, seekBar, textView, textView2, child5, child6, child7, child8);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    /**
     * Computes hasTitle before the presenter exists, so setControlsEnabled already sees it in
     * initView. For example, a null media or an empty title both give false. It also registers
     * this activity with EventBus, so reports can arrive from here on; the matching unregister is
     * in onDestroy.
     */
    @Override
    public final BasePresenter createPresenter() {
        final MediaItem currentMedia = MediaCastManager.currentMedia;
        String h;
        if (currentMedia != null) {
            h = currentMedia.title;
        } else {
            h = null;
        }
        this.hasTitle = (!(h == null || h.length() == 0));
        EventBus.getDefault().register(this);
        return new CastControlPresenter();
    }

    /**
     * Fills the screen from the cached media and wires the controls. The connection icon is
     * selected only when a presenter exists and at least one of the network, device or TV remote
     * connections reports connected.
     */
    @Override
    public final void initView() {
        ((ActivityCastControlBinding) this.getBinding()).ivBtnBack.setOnClickListener((View.OnClickListener)new PlaybackClickListener(this, 1));
        ((ActivityCastControlBinding) this.getBinding()).ivConnectStatus.setSelected(this.presenter != null && (NetworkUtils.isConnected() || DeviceManager.getInstance().isConnected() || TvRemoteConnection.getInstance().isConnected()));
        // A missing media leaves the title as null text.
        final ActivityCastControlBinding activityCastControlBinding = (ActivityCastControlBinding) this.getBinding();
        final MediaItem currentMedia = MediaCastManager.currentMedia;
        String a;
        if (currentMedia != null) {
            a = currentMedia.name;
        } else {
            a = null;
        }
        activityCastControlBinding.marTvTitle.setText((CharSequence)a);
        // The play-next mode is read from the "sp_cast_play_next_mode" preference, defaulting to
        // 1, and applied through the presenter's attached view. With no presenter or no attached
        // view, the layout's default mode icon stays.
        final CastControlPresenter castControlPresenter = (CastControlPresenter)this.presenter;
        if (castControlPresenter != null) {
            final int e = AppUtils2.getPrefInt(BaseApplication.instance, "sp_cast_play_next_mode", 1);
            final CastControlView castControlView = (CastControlView)castControlPresenter.getView();
            if (castControlView != null) {
                ((ControlActivity)castControlView).setModeIcon(e);
            }
        }
        // With no media or no known duration, the seek bar max is 0 and both time labels show the
        // formatted 0. The first report with a real length then resets max in updateProgress.
        final MediaItem currentMedia2 = MediaCastManager.currentMedia;
        final Long g;
        long n;
        if (currentMedia2 != null && (g = currentMedia2.duration) != null) {
            n = g;
        } else {
            n = 0L;
        }
        ((ActivityCastControlBinding) this.getBinding()).seekBarControl.setMax((int)n);
        ((ActivityCastControlBinding) this.getBinding()).seekBarControl.setProgress(0);
        ((ActivityCastControlBinding) this.getBinding()).tvProgress.setText((CharSequence)DurationFormatter.format(0L));
        ((ActivityCastControlBinding) this.getBinding()).tvDuration.setText((CharSequence)DurationFormatter.format(n));
        ((ActivityCastControlBinding) this.getBinding()).ibPower.setOnClickListener((View.OnClickListener)new PlaybackClickListener(this, 2));
        ((ActivityCastControlBinding) this.getBinding()).ibMode.setOnClickListener((View.OnClickListener)new PlaybackClickListener(this, 3));
        ((ActivityCastControlBinding) this.getBinding()).ibRewind.setOnClickListener((View.OnClickListener)new PlaybackClickListener(this, 4));
        ((ActivityCastControlBinding) this.getBinding()).ibForward.setOnClickListener((View.OnClickListener)new PlaybackClickListener(this, 5));
        // Each pad segment gets a PressHighlightListener that is given the whole pad container,
        // the normal pad drawable and a segment-specific pressed drawable, plus a
        // PlaybackClickListener. The codes are 6 for center, 7 for last, 8 for next, 9 for volume
        // up and 0 for volume down.
        final PressHighlightListener pressHighlightListener = new PressHighlightListener(((ActivityCastControlBinding) this.getBinding()).ivPadCenter);
        pressHighlightListener.highlightedView = ((ActivityCastControlBinding) this.getBinding()).clControlPad;
        pressHighlightListener.normalBackground = R.drawable.img_cast_control_pad;
        pressHighlightListener.pressedBackground = R.drawable.img_cast_control_pad_conter;
        pressHighlightListener.setClickListener(new PlaybackClickListener(this, 6));
        final PressHighlightListener pressHighlightListener2 = new PressHighlightListener(((ActivityCastControlBinding) this.getBinding()).vPadLast);
        pressHighlightListener2.highlightedView = ((ActivityCastControlBinding) this.getBinding()).clControlPad;
        pressHighlightListener2.normalBackground = R.drawable.img_cast_control_pad;
        pressHighlightListener2.pressedBackground = R.drawable.img_cast_control_pad_left;
        pressHighlightListener2.setClickListener(new PlaybackClickListener(this, 7));
        final PressHighlightListener pressHighlightListener3 = new PressHighlightListener(((ActivityCastControlBinding) this.getBinding()).vPadNext);
        pressHighlightListener3.highlightedView = ((ActivityCastControlBinding) this.getBinding()).clControlPad;
        pressHighlightListener3.normalBackground = R.drawable.img_cast_control_pad;
        pressHighlightListener3.pressedBackground = R.drawable.img_cast_control_pad_right;
        pressHighlightListener3.setClickListener(new PlaybackClickListener(this, 8));
        final PressHighlightListener pressHighlightListener4 = new PressHighlightListener(((ActivityCastControlBinding) this.getBinding()).vPadVolAdd);
        pressHighlightListener4.highlightedView = ((ActivityCastControlBinding) this.getBinding()).clControlPad;
        pressHighlightListener4.normalBackground = R.drawable.img_cast_control_pad;
        pressHighlightListener4.pressedBackground = R.drawable.img_cast_control_pad_up;
        pressHighlightListener4.setClickListener(new PlaybackClickListener(this, 9));
        final PressHighlightListener pressHighlightListener5 = new PressHighlightListener(((ActivityCastControlBinding) this.getBinding()).vPadVolDown);
        pressHighlightListener5.highlightedView = ((ActivityCastControlBinding) this.getBinding()).clControlPad;
        pressHighlightListener5.normalBackground = R.drawable.img_cast_control_pad;
        pressHighlightListener5.pressedBackground = R.drawable.img_cast_control_pad_down;
        pressHighlightListener5.setClickListener(new PlaybackClickListener(this, 0));
        // Enabling installs the play/pause selector on the center pad. The replay check must run
        // after it, or the selector would overwrite the replay icon.
        this.setControlsEnabled(true);
        // A finished state from an earlier visit is restored as a replay icon and a full bar.
        if (MediaCastManager.loading) {
            ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setImageResource(R.drawable.ic_cast_replay);
            this.updateProgress(((ActivityCastControlBinding) this.getBinding()).seekBarControl.getMax(),
                    ((ActivityCastControlBinding) this.getBinding()).seekBarControl.getMax());
        }
    }

    /**
     * Maps the stored mode to the mode button icon: 1 is order, 2 is random and 3 is repeat one.
     * Any other value returns without touching the icon.
     */
    public final void setModeIcon(final int n) {
        switch (n) {
            default: {
                return;
            }
            case 3: {
                ((ActivityCastControlBinding) this.getBinding()).ibMode.setImageResource(R.drawable.selector_cast_control_mode_one);
                return;
            }
            case 2: {
                ((ActivityCastControlBinding) this.getBinding()).ibMode.setImageResource(R.drawable.selector_cast_control_mode_random);
                return;
            }
            case 1:
                ((ActivityCastControlBinding) this.getBinding()).ibMode.setImageResource(R.drawable.selector_cast_control_mode_order);
        }
    }

    /**
     * Switches the pad between a usable state and a loading state. Each control follows the flag,
     * except the mode button, which stays disabled whenever hasTitle is true.
     */
    public final void setControlsEnabled(final boolean enabled) {
        ((ActivityCastControlBinding) this.getBinding()).ibPower.setEnabled(enabled);
        ((ActivityCastControlBinding) this.getBinding()).ibMode.setEnabled(enabled && !this.hasTitle);
        ((ActivityCastControlBinding) this.getBinding()).ibRewind.setEnabled(enabled);
        ((ActivityCastControlBinding) this.getBinding()).ibForward.setEnabled(enabled);
        ((ActivityCastControlBinding) this.getBinding()).vPadLast.setEnabled(enabled);
        ((ActivityCastControlBinding) this.getBinding()).vPadNext.setEnabled(enabled);
        ((ActivityCastControlBinding) this.getBinding()).vPadVolAdd.setEnabled(enabled);
        ((ActivityCastControlBinding) this.getBinding()).vPadVolDown.setEnabled(enabled);
        ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setEnabled(enabled);
        // Cancelling leaves the view at whatever angle the spinner had reached, so the rotation is
        // reset to 0 before the play/pause icon is shown.
        if (enabled) {
            ((ActivityCastControlBinding) this.getBinding()).clControlPad.setBackgroundResource(R.drawable.img_cast_control_pad);
            final Animator loadingAnimator = this.loadingAnimator;
            if (loadingAnimator != null) {
                loadingAnimator.cancel();
            }
            ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setRotation(0.0f);
            ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setImageResource(R.drawable.selector_control_play_pause);
            ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setSelected(true);
        }
        else {
            ((ActivityCastControlBinding) this.getBinding()).clControlPad.setBackgroundResource(R.drawable.img_cast_control_pad_unable);
            ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setImageResource(R.drawable.ic_cast_control_loading);
            ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setSelected(false);
            // Spinning loading indicator, created once and reused
            if (this.loadingAnimator == null) {
                // One full turn, 0 to 360 degrees, every 500 ms. A repeat count of -1 is
                // ValueAnimator.INFINITE, and the linear interpolator keeps the speed even across
                // each turn instead of easing at the ends.
                final Animator loadingAnimator2 = (Animator)ObjectAnimator.ofFloat((Object)((ActivityCastControlBinding) this.getBinding()).ivPadCenter, "rotation", new float[] { 0.0f, 360.0f });
                this.loadingAnimator = (ObjectAnimator)loadingAnimator2;
                if (loadingAnimator2 != null) {
                    loadingAnimator2.setDuration(500L);
                }
                final ValueAnimator loadingAnimator3 = this.loadingAnimator;
                if (loadingAnimator3 != null) {
                    loadingAnimator3.setRepeatCount(-1);
                }
                final Animator loadingAnimator4 = this.loadingAnimator;
                if (loadingAnimator4 != null) {
                    loadingAnimator4.setInterpolator(new LinearInterpolator());
                }
            }
            // Runs on every disable call, so a second call restarts the already existing animator
            // from 0 degrees.
            final ObjectAnimator loadingAnimator5 = this.loadingAnimator;
            if (loadingAnimator5 != null) {
                loadingAnimator5.start();
            }
        }
    }

    /**
     * Sets progress to n out of n2 and updates both labels. Max and the duration text are
     * rewritten only when the length changes, while progress and its label change on every call.
     * For example, with max 0, updateProgress(30000, 120000) sets max to 120000, the duration
     * label to the formatted 120000, and progress to 30000.
     */
    public final void updateProgress(final int n, final int n2) {
        if (((ActivityCastControlBinding) this.getBinding()).seekBarControl.getMax() != n2) {
            ((ActivityCastControlBinding) this.getBinding()).seekBarControl.setMax(n2);
            ((ActivityCastControlBinding) this.getBinding()).tvDuration.setText((CharSequence)DurationFormatter.format((long)n2));
        }
        ((ActivityCastControlBinding) this.getBinding()).seekBarControl.setProgress(n);
        ((ActivityCastControlBinding) this.getBinding()).tvProgress.setText((CharSequence)DurationFormatter.format((long)n));
    }

    /**
     * Back shows an interstitial under the "Inter_CastControlPageBack" placement and passes an
     * AdapterClickListener with code 14 as its callback. super.onBackPressed is not called here,
     * so this method itself does not close the activity.
     */
    @Override
    public final void onBackPressed() {
        TypeDispatcher.getInstance().showInterstitial(this, "Inter_CastControlPageBack", new AdapterClickListener(this, 14));
    }

    /**
     * The spinner is cancelled and dropped so it no longer holds or rotates this activity's view.
     * EventBus is unregistered before the base teardown, so no report reaches a destroyed screen.
     */
    @Override
    public final void onDestroy() {
        final Animator loadingAnimator = this.loadingAnimator;
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        this.loadingAnimator = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles Roku reports, which carry their own duration. Unlike the other two handlers, there
     * is no -1 check: progress is always applied, and the seek bar length follows the report.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void rokuPlayInfo(final PlaybackInfo playbackInfo) {
        Preconditions2.checkNotNull(playbackInfo, "info");
        if (playbackInfo.position > 0L && this.presenter != null) {
            CastControlPresenter.onPlaybackProgress(this.hasTitle);
        }
        this.updateProgress((int)playbackInfo.position, (int)playbackInfo.duration);
        // The string switch needs a non-null state. States not listed leave the center pad's
        // selection as it was.
        final String a = playbackInfo.state;
        switch (a) {
            default: {
                break;
            }
            case "stop":
            case "none":
            case "close":
            case "pause": {
                ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setSelected(false);
                break;
            }
            case "buffer":
            case "play":
            case "startup": {
                ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setSelected(true);
                break;
            }
        }
        // A zero duration returns early, which leaves both the replay look and the shared flag
        // untouched.
        if (playbackInfo.duration == 0L) {
            return;
        }
        // Within 500 ms of the end counts as finished
        final boolean loading = playbackInfo.duration - playbackInfo.position <= 500L;
        // For example, a duration of 120000 and a position of 119600 leave 400, which is at most
        // 500, so playback counts as finished. A position of 119000 leaves 1000 and does not.
        if (loading) {
            ((ActivityCastControlBinding) this.getBinding()).ivPadCenter.setImageResource(R.drawable.ic_cast_replay);
            this.updateProgress(((ActivityCastControlBinding) this.getBinding()).seekBarControl.getMax(),
                    ((ActivityCastControlBinding) this.getBinding()).seekBarControl.getMax());
            MediaCastManager.cancelProgressTimer();
        }
        // Written on every report with a non-zero duration, so seeking back from the end clears
        // the finished flag.
        MediaCastManager.loading = loading;
    }
}
