/*
 * Runs the screen-mirroring page. It inflates and checks its layout, loads or hides a banner, and
 * wires three buttons. initView also resets the shared CastMonitor state: it stops the old
 * handler, installs a new main-looper handler and clears the pending collection. After that,
 * openCastSettings starts monitoring with this activity's statusTracker and opens the system cast
 * settings. AdManager gets the banner frame on pause, resume and destroy, and onStart hides the
 * frame again whenever the app is ad-free. When the activity comes back from a stop after the
 * presenter marked the subscription page as opened, onRestart shows a confirmation dialog.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.mirror;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.ActionCallback2;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.CastMonitor;
import com.aldenex.tv.remote.control.all.tv.controller.ConfirmDialog;
import com.aldenex.tv.remote.control.all.tv.controller.MainHandler;
import com.aldenex.tv.remote.control.all.tv.controller.MainScheduler;
import com.aldenex.tv.remote.control.all.tv.controller.MirrorPresenter;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.SharedHelper;
import com.aldenex.tv.remote.control.all.tv.controller.ViewClickListener7;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityMirrorBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.view.StatusBarSpaceView;
import com.aldenex.tv.remote.control.all.tv.controller.ObjectHelper;

public final class MirrorActivity extends MvpBaseActivity<ActivityMirrorBinding, MainScheduler, MirrorPresenter> implements MainScheduler {
    public static final int NO_STATE = 0;
    public static int requestCode;
    /**
     * One tracker instance lives as long as the activity and is passed to CastMonitor.start on
     * every openCastSettings call, so repeated trips to settings share it.
     */
    public final SharedHelper statusTracker = new SharedHelper(28);

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent. Each required child is then looked up in turn,
        // and i holds the id being checked, so the exception below names the first missing view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_mirror, null, false);
        int i = R.id.frameBannerMirror;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameBannerMirror);
        if (frameLayout != null) {
            i = R.id.ivBtnBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBtnBack);
            if (imageView != null) {
                i = R.id.ivBtnSub;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBtnSub);
                if (imageView2 != null) {
                    i = R.id.ivMirrorImage;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMirrorImage);
                    if (imageView3 != null) {
                        i = R.id.llcHeader;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.llcHeader);
                        if (linearLayoutCompat != null) {
                            i = R.id.llcUseTip;
                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.llcUseTip);
                            if (linearLayoutCompat2 != null) {
                                i = R.id.smallAdMirror;
                                SmallOurApps smallOurApps = (SmallOurApps) ViewBindings.findChildViewById(inflate, R.id.smallAdMirror);
                                if (smallOurApps != null) {
                                    i = R.id.statusBar;
                                    StatusBarSpaceView statusBarSpaceView = (StatusBarSpaceView) ViewBindings.findChildViewById(inflate, R.id.statusBar);
                                    if (statusBarSpaceView != null) {
                                        i = R.id.tvBtnStart;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBtnStart);
                                        if (textView != null) {
                                            // ivMirrorImage, llcHeader, llcUseTip and statusBar
                                            // must exist but are not passed on; the binding keeps
                                            // only the root, the banner frame, the back and sub
                                            // icons, the small apps view and the start button.
                                            return new ActivityMirrorBinding((ConstraintLayout) inflate, frameLayout, imageView, imageView2, smallOurApps, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; for example, a layout without tvBtnStart
        // leaves i at R.id.tvBtnStart, so that resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MirrorPresenter(1);
    }

    @Override
    public final void initView() {
        Analytics.logEvent("enter_screen_mir_page");
        // When ad-free, no banner is requested and the frame is set to GONE so it takes no layout
        // space.
        if (AppUtils.isAdFree()) {
            ((ActivityMirrorBinding) getBinding()).frameBannerMirror.setVisibility(View.GONE);
        } else {
            // The banner goes into the same frame that onPause, onResume and onDestroy later hand
            // to AdManager.
            AdManager.getInstance().loadBanner(this, ((ActivityMirrorBinding) getBinding()).frameBannerMirror, AdPlacement2.mirrorBanner, "", new ActionCallback2(this, 2));
        }
        // Rebind the cast monitor to this application and drop its pending state
        Application application = getApplication();
        Handler handler = CastMonitor.handler;
        if (handler != null) {
            // Passing null removes every queued runnable and message on the old handler, so
            // nothing posted before this point runs after the handler is replaced.
            handler.removeCallbacksAndMessages(null);
        }
        CastMonitor.application = application;
        // The new handler is bound to the main looper, so anything CastMonitor posts to it runs on
        // the UI thread.
        CastMonitor.handler = new MainHandler(Looper.getMainLooper(), 1);
        CastMonitor.pending.clear();
        ((ActivityMirrorBinding) getBinding()).ivBtnBack.setOnClickListener(new ViewClickListener7(this, 0));
        ((ActivityMirrorBinding) getBinding()).ivBtnSub.setOnClickListener(new ViewClickListener7(this, 1));
        ((ActivityMirrorBinding) getBinding()).tvBtnStart.setOnClickListener(new ViewClickListener7(this, 2));
    }

    /**
     * Monitoring starts before the settings screen opens; ObjectHelper.checked records whether
     * both calls completed without throwing.
     */
    public final void openCastSettings() {
        try {
            CastMonitor.start(statusTracker);
            startActivity(new Intent("android.settings.CAST_SETTINGS"));
            // Set only after startActivity returns. An exception from either call, such as
            // ActivityNotFoundException when nothing handles the cast-settings action, goes to the
            // catch and leaves the flag false.
            ObjectHelper.checked = true;
        } catch (Exception unused) {
            ObjectHelper.checked = false;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and still reads the binding to find the banner frame.
        AdManager.getInstance().destroyBanner(((ActivityMirrorBinding) getBinding()).frameBannerMirror);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with resumeBanner in onResume on the same frame.
        AdManager.getInstance().pauseBanner(((ActivityMirrorBinding) getBinding()).frameBannerMirror);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onRestart runs only when returning from the stopped state. The flag is cleared before
        // the dialog shows, so the dialog appears once per trip to the subscription page.
        if (((MirrorPresenter) this.presenter) != null && ((MirrorPresenter) this.presenter).subscriptionOpened) {
            if (((MirrorPresenter) this.presenter) != null) {
                ((MirrorPresenter) this.presenter).subscriptionOpened = false;
            }
            // A new dialog is built on each qualifying restart, and its listener is set before
            // show so it is in place when the user responds.
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.listener = new AdCloseCallback(this, 15);
            confirmDialog.show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().resumeBanner(((ActivityMirrorBinding) getBinding()).frameBannerMirror);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so becoming ad-free while
        // stopped hides the banner; nothing here shows it again.
        if (AppUtils.isAdFree()) {
            ((ActivityMirrorBinding) getBinding()).frameBannerMirror.setVisibility(View.GONE);
        }
    }
}
