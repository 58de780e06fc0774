/*
 * Shows the Wi-Fi device-search screen for Roku TVs. onCreate wires deviceList into a
 * DeviceAdapter, starts Roku discovery, runs a DeviceErrorUpdater at once and posts a
 * DelayedRunnable five seconds later; the refresh button repeats those three steps. Exits that go
 * through finishWithResult return RESULT_OK with an "ip" string and an "is_roku" flag, and back
 * and "set later" send an empty ip with false. The native ad is requested once per instance, but
 * only for non-premium users, and it follows the activity's pause, resume and destroy calls.
 * RokuWifiErrorActivity_ViewBinding fills the view fields and later nulls them on unbind.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.aldenex.tv.remote.control.all.tv.controller.AbstractValueDecoder;
import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.DelayedRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.DialogHelper;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryManager;
import com.aldenex.tv.remote.control.all.tv.controller.DispatchingListener;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.adapter.DeviceAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class RokuWifiErrorActivity extends BaseActivity {
    public static final int ZERO_CODE = 0;
    @BindView(R.id.iv_no_found)
    ImageView mIvNoFound;
    @BindView(R.id.tv_status_tip)
    TextView mTvStatusTip;
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;
    @BindView(R.id.tv_samsung_no_device_enter_ip)
    TextView mTvSamsungNoDeviceEnterIp;
    @BindView(R.id.tv_refresh)
    ImageView mTvRefresh;
    @BindView(R.id.tv_set_ip_later)
    TextView mTvSetIpLater;
    @BindView(R.id.rv_device)
    RecyclerView mRvDevice;
    @BindView(R.id.tv_enter_ip)
    TextView mTvEnterIp;
    @BindView(R.id.loading)
    LottieAnimationView mLoading;
    @BindView(R.id.ad_choose_wifi)
    ChooseWifiNativeAd mAd;
    @BindView(R.id.cl_empty)
    ConstraintLayout mClEmpty;
    @BindView(R.id.cl_device)
    ConstraintLayout mClDevice;
    /**
     * The adapter is built over this same list instance, so the field is final and is only
     * cleared, never replaced.
     */
    public final ArrayList deviceList = new ArrayList<>();
    public DeviceAdapter deviceAdapter;
    /**
     * Guards the ad request in onCreate so that loadAd runs at most once for this instance.
     */
    public boolean adLoaded = false;

    @Override
    public final int getLayoutResId() {
        // SamWifiErrorActivity inflates the same layout, so every id that either binding looks up
        // must exist in it.
        return R.layout.activity_choose_wifi;
    }

    /**
     * Puts the address and the Roku flag into the result intent and closes the screen. The cancel
     * paths also report RESULT_OK, with an empty ip and false, so a caller tells a cancel from a
     * choice by the ip value.
     */
    public final void finishWithResult(String ip, boolean isRoku) {
        Intent intent = new Intent();
        intent.putExtra("ip", ip);
        intent.putExtra("is_roku", isRoku);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // The result is set before super runs, so it is already in place when the activity
        // finishes; finishWithResult has already called finish by then.
        finishWithResult("", false);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "set later" button is hidden here, so its click case is reached only if something
        // makes the view visible again.
        mTvSetIpLater.setVisibility(View.GONE);
        // The list is emptied before the adapter is built, so the RecyclerView starts with no
        // rows.
        deviceList.clear();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvDevice.setLayoutManager(linearLayoutManager);
        deviceAdapter = new DeviceAdapter(deviceList);
        deviceAdapter.bindToRecyclerView(mRvDevice);
        // Item-child taps go to a DispatchingListener with selector 6; the Samsung screen passes
        // 10.
        deviceAdapter.setOnItemChildClickListener(new DispatchingListener(this, 6));
        // Discovery starts before the updater runs. The DelayedRunnable is posted through
        // mTvRefresh, so it runs on the UI thread after 5000 ms.
        DiscoveryManager.getInstance().startRokuDiscovery();
        runOnUiThread(new DeviceErrorUpdater(this, 1, 3));
        mTvRefresh.postDelayed(new DelayedRunnable(this, 11), 5000);
        // Premium users never trigger an ad request. adLoaded is set only after loadAd is called,
        // so a second pass through this block skips the request.
        if (!AppUtils.isPremium() && !adLoaded) {
            /*nav small resolution  id: NavSmall_ChooseWifiPage*/
            mAd.loadAd(AdPlacement2.chooseWifi, "NavSmall_ChooseWifiPage");
            adLoaded = true;
        }
        // Logs one of two labels, chosen by whether AbstractValueDecoder reports a tunnel
        // interface, once each time the activity is created.
        if (AbstractValueDecoder.hasTunnelInterface()) {
            JsonNode2.logOpenVpnOrNot("open_vpn");
        } else {
            JsonNode2.logOpenVpnOrNot("no_open_vpn");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The binding's unbind sets mAd to null, so each ad call here checks for null first.
        if (mAd != null) {
            mAd.destroyAd();
        }
        // Closes any open dialog, such as the enter-IP dialog opened from onViewClicked, as the
        // activity goes away.
        DialogHelper.dismissDialogs();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mAd != null) {
            mAd.pauseAd();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mAd != null) {
            mAd.resumeAd();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Visibility is checked again on every start, so a change in premium status takes effect
        // when the user comes back, even though the ad is requested only in onCreate.
        if (AppUtils.isPremium()) {
            mAd.setVisibility(View.GONE);
        } else {
            mAd.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_enter_ip, R.id.tv_set_ip_later, R.id.tv_samsung_no_device_enter_ip, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and "set later" share the cancel path: an empty ip with the Roku flag false.
            case R.id.iv_back:
            case R.id.tv_set_ip_later:
                finishWithResult("", false);
                break;
            // Both enter-IP buttons open the same dialog, and an AdCloseCallback with selector 20
            // is passed as its callback.
            case R.id.tv_enter_ip:
            case R.id.tv_samsung_no_device_enter_ip:
                DialogHelper.showEnterIpDialog(this, new AdCloseCallback(this, 20));
                break;
            // Restarts Roku discovery, then reruns the same updater and 5000 ms delayed runnable
            // as onCreate, in the same order.
            case R.id.tv_refresh:
                DiscoveryManager.getInstance().startRokuDiscovery();
                runOnUiThread(new DeviceErrorUpdater(this, 1, 3));
                mTvRefresh.postDelayed(new DelayedRunnable(this, 11), 5000);
                break;
            default:
                break;
        }
    }
}
