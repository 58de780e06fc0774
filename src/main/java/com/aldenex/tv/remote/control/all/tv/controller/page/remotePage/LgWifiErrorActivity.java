/*
 * Shows a list of found TVs and lets the user pick one or type an IP, then returns that address to
 * the caller as an activity result. onCreate sets up the list and its DeviceAdapter before the
 * first refreshDevices call, so both exist when discovery starts filling them. The native ad view
 * follows the activity lifecycle: it is loaded once in onCreate, paused, resumed and destroyed
 * with the activity, and hidden in onStart when the app is ad-free. Both ways out report
 * RESULT_OK, and only finishWithIp attaches an "ip" extra.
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
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.AdapterClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BackPressCallback;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.DialogHelper;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryManager;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ShowKeyboardRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.adapter.DeviceAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class LgWifiErrorActivity extends BaseActivity {
    /** Read by DeviceErrorUpdater before it updates this screen; a constant. */
    public static final int emptyCode = 0;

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
     * Raw-typed list handed to the adapter. It is final, and refreshDevices only clears it and
     * never replaces it.
     */
    public final ArrayList devices = new ArrayList<>();
    public DeviceAdapter adapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_choose_wifi;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden first, so this screen offers no set-IP-later path, only refresh and manual IP
        // entry.
        mTvSetIpLater.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvDevice.setLayoutManager(layoutManager);
        adapter = new DeviceAdapter(devices);
        adapter.bindToRecyclerView(mRvDevice);
        adapter.setOnItemChildClickListener(new AdapterClickListener(this, 26));
        refreshDevices();
        // adShown stops a second load within this instance. Ad-free users never load the ad.
        if (!AppUtils.isAdFree() && !adShown) {
            mAd.loadAd(AdPlacement2.chooseWifiNative, "ChooseWifiPage");
            adShown = true;
        }
        // Logs one of two event labels, depending on whether a tunnel (VPN) interface is present
        // when the screen opens.
        if (AbstractValueDecoder.hasTunnelInterface()) {
            JsonNode2.logOpenVpnOrNot("open_vpn");
        } else {
            JsonNode2.logOpenVpnOrNot("no_open_vpn");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_samsung_no_device_enter_ip, R.id.tv_enter_ip, R.id.tv_refresh, R.id.tv_set_ip_later})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back arrow leaves as onBackPressed does, with no extras: the remote keeps its IP.
                onBackPressed();
                break;
            case R.id.tv_refresh:
                refreshDevices();
                break;
            case R.id.tv_enter_ip:
            case R.id.tv_samsung_no_device_enter_ip:
                DialogHelper.showEnterIpDialog(this, new BackPressCallback(this, 16));
                break;
        }
    }

    /**
     * Both exits report RESULT_OK, so the caller can tell a chosen address from a back press only
     * because "ip" and "is_lg_new_ip" are present here.
     */
    public final void finishWithIp(String ip, boolean isLgNewIp) {
        Intent data = new Intent();
        data.putExtra("ip", ip);
        data.putExtra("is_lg_new_ip", isLgNewIp);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Each call empties the list, starts a new DLNA discovery, runs the updater on the UI thread
     * (at once if already on it) and schedules another runnable 5000 ms later on the refresh view.
     * A second tap within 5 s queues a second delayed runnable, and the first one stays queued.
     */
    public final void refreshDevices() {
        devices.clear();
        DiscoveryManager.getInstance().startDlnaDiscovery();
        runOnUiThread(new DeviceErrorUpdater(this, 1, 1));
        mTvRefresh.postDelayed(new ShowKeyboardRunnable(this, 8), 5000L);
    }

    @Override
    public final void onBackPressed() {
        // Sets no data intent, so the caller gets no "ip" extra and has no new address to apply.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // mAd is null once the view binding's unbind has cleared it, hence the null guards in
        // these lifecycle methods.
        if (mAd != null) {
            mAd.destroyAd();
        }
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
        // Checked on every start, so the ad view's visibility tracks ad-free status each time the
        // screen comes back.
        if (AppUtils.isAdFree()) {
            mAd.setVisibility(View.GONE);
        } else {
            mAd.setVisibility(View.VISIBLE);
        }
    }

    public boolean adShown = false;
}
