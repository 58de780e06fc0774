/*
 * Splash screen: onCreate logs a loading event, loads the two start images with Glide and runs
 * startSplashFlow. When the ad helper is ready, that flow resets the placements of all configured
 * slots and groups, then either loads placements through ConnectionManager2 or initializes it, and
 * schedules a PollTask one second later with the config timeout; whether or not the helper is
 * ready, it then starts a RetryTask2 for splashDurationMs. Back presses are ignored and any
 * activity result finishes the screen.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.startPage;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.aldenex.tv.remote.control.all.tv.controller.ActionItem;
import com.aldenex.tv.remote.control.all.tv.controller.AllRemoteApp;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement;
import com.aldenex.tv.remote.control.all.tv.controller.PollTask;
import com.aldenex.tv.remote.control.all.tv.controller.SendOptions;
import com.aldenex.tv.remote.control.all.tv.controller.ListenerHolder;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.MobileAdsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.AppContext;
import com.aldenex.tv.remote.control.all.tv.controller.AdLoader2;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectionManager2;
import com.aldenex.tv.remote.control.all.tv.controller.ActivityCallback;
import com.aldenex.tv.remote.control.all.tv.controller.ScreenHandler;
import com.aldenex.tv.remote.control.all.tv.controller.ConfigSource;
import com.aldenex.tv.remote.control.all.tv.controller.RetryTask2;

import java.util.ArrayList;

public class StartActivity extends BaseActivity implements ScreenHandler, ActivityCallback {
    @BindView(R.id.iv_start_top)
    ImageView mImgTop;
    @BindView(R.id.img_anim)
    ImageView mImgAnim;
    @BindView(R.id.group_start_tip)
    Group mGroupTip;
    public static boolean started = false;
    /**
     * Duration in milliseconds handed to RetryTask2: 6000 ms is six seconds.
     */
    public final int splashDurationMs = 6000;

    /**
     * Finishes on any returning result, whatever the request or result code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DisplayUtils.counter = 0;
        Analytics.logEvent("splash_loading");
        Glide.with(this).load(R.drawable.ic_start_top).into(mImgTop);
        Glide.with(this).load(R.drawable.ic_start_mask).into(mImgAnim);
        startSplashFlow();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_start;
    }

    /**
     * Left empty so the back button cannot leave the splash screen.
     */
    public void onBackPressed() {
    }

    public void startSplashFlow() {
        if (!isFinishing()) {
            ConfigSource mobileAdsHelper = (MobileAdsHelper) AdLoader2.EMPTY.delegate;
            // Ad work runs only when the delegate exists, is ready and has an app; otherwise only
            // the RetryTask2 below starts.
            if (mobileAdsHelper != null && mobileAdsHelper.isReady() && mobileAdsHelper.app != null) {
                SendOptions sendOptions;
                AppContext appContext = AppContext.getInstance();
                appContext.getClass();
                // Placements are reset before any load below, so each load starts from a reset
                // placement.
                if (AppContext.isEnabled()) {
                    AppContext.getInstance().getClass();
                    AppContext.getState().placement.reset();
                }
                // The four named slots are null-checked, but every item in primaryGroup and
                // secondaryGroup must carry a non-null placement, since those loops call reset
                // unguarded.
                if (mobileAdsHelper.getConfig().mainSlot.placement != null) mobileAdsHelper.getConfig().mainSlot.placement.reset();
                mobileAdsHelper.getConfig().mainSlot.getClass();
                if (mobileAdsHelper.getConfig().extraSlot.placement != null) mobileAdsHelper.getConfig().extraSlot.placement.reset();
                if (mobileAdsHelper.getConfig().topSlot.placement != null) mobileAdsHelper.getConfig().topSlot.placement.reset();
                if (mobileAdsHelper.getConfig().bottomSlot.placement != null) mobileAdsHelper.getConfig().bottomSlot.placement.reset();
                for (ActionItem adPlacement : (ArrayList<ActionItem>) mobileAdsHelper.getConfig().primaryGroup.items) {
                    adPlacement.placement.reset();
                }
                for (ActionItem adPlacement2 : (ArrayList<ActionItem>) mobileAdsHelper.getConfig().secondaryGroup.items) {
                    adPlacement2.placement.reset();
                }
                AppContext.getInstance().getClass();
                // The enabled path loads specific placements; otherwise ConnectionManager2 is only
                // initialized, with the app and no placement, while holding its lock.
                if (AppContext.isEnabled()) {
                    appContext = AppContext.getInstance();
                    AllRemoteApp app = mobileAdsHelper.app;
                    appContext.getClass();
                    AdPlacement adPlacement3 = AppContext.getState().placement;
                    // The AppContext placement loads with SendOptions(1) only when the policy
                    // allows it; the main slot below loads with null options regardless of the
                    // policy.
                    if (MobileAdsHelper.policy.isAllowed()) {
                        AppContext.getState().getClass();
                        if (AppContext.getState().placement != null) {
                            sendOptions = new SendOptions(1);
                            ConnectionManager2.getInstance().load(app, adPlacement3, sendOptions);
                        } else {
                            AppContext.getState().getClass();
                        }
                    }
                    if (mobileAdsHelper.getConfig().mainSlot.placement != null) {
                        ConnectionManager2.getInstance().load(mobileAdsHelper.app, mobileAdsHelper.getConfig().mainSlot.placement, null);
                    }
                } else {
                    ConnectionManager2 connectionManager = ConnectionManager2.getInstance();
                    AllRemoteApp app = mobileAdsHelper.app;
                    synchronized (connectionManager.lock) {
                        connectionManager.initialize(app, null);
                    }
                }
                int timeout = mobileAdsHelper.getConfig().timeout;
                ListenerHolder listenerHolder = new ListenerHolder(mobileAdsHelper, 0);
                Handler handler = new Handler();
                long currentTimeMillis = System.currentTimeMillis();
                // The handler is tied to the calling thread's Looper, so PollTask first runs one
                // second later on that thread, given the start time, the config timeout and the
                // handler.
                handler.postDelayed(new PollTask(listenerHolder, currentTimeMillis, timeout, handler), 1000);
            }
            // Started on every non-finishing call, even when the ad work above was skipped.
            new RetryTask2(this, (long) splashDurationMs).start();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplied on every focus gain, so these system UI flags are set again after another
            // window has held focus.
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
