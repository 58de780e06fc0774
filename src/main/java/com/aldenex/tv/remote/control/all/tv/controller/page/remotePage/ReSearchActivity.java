/*
 * Lists TVs found by a discovery pass and returns a picked or typed IP to the caller as an
 * activity result. The "from_page" extra chooses which kind of discovery runs. onCreate reads that
 * extra, sets up the list and adapter, and requests the ad before it calls refreshDevices.
 * refreshDevices clears the list, restarts discovery and schedules follow-up work on the UI
 * thread. The native ad view is paused, resumed and destroyed with the activity, and hidden in
 * onStart when the app is ad-free.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.aldenex.tv.remote.control.all.tv.controller.AbstractValueDecoder;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.ApplicationHolder;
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
public class ReSearchActivity extends BaseActivity {
    /** Read by DeviceErrorUpdater before it updates this screen; a constant. */
    public static final int emptyCode = 0;

    @BindView(R.id.iv_no_found)
    ImageView mIvNoFound;
    @BindView(R.id.tv_status_tip)
    TextView mTvStatusTip;
    @BindView(R.id.tv_samsung_no_device_enter_ip)
    TextView mTvSamsungNoDeviceEnterIp;
    @BindView(R.id.tv_refresh)
    ImageView mTvRefresh;
    @BindView(R.id.tv_set_ip_later)
    TextView mTvSetIpLater;
    @BindView(R.id.rv_device)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LottieAnimationView mLoading;
    @BindView(R.id.ad_choose_wifi)
    ChooseWifiNativeAd mNativeAd;
    @BindView(R.id.cl_empty)
    ConstraintLayout mClEmpty;
    @BindView(R.id.cl_device)
    ConstraintLayout mClDevice;
    public final ArrayList devices = new ArrayList<>();
    public DeviceAdapter adapter;
    /**
     * Must be non-null whenever refreshDevices runs, because that method calls equalsIgnoreCase on
     * it.
     */
    public String fromPage = "Android";

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_choose_wifi;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvSetIpLater.setVisibility(View.GONE);
        // getStringExtra gives null when the caller sent no "from_page", and the check below
        // restores the default in that case.
        fromPage = getIntent().getStringExtra("from_page");
        if (fromPage == null) {
            fromPage = "Android";
        }
        // The one-argument constructor gives a vertical list that is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new DeviceAdapter(devices);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemChildClickListener(new DispatchingListener(this, 1));
        // adShown stops a second load within this instance, and ad-free users skip the load
        // entirely.
        if (!AppUtils.isAdFree() && !adShown) {
            mNativeAd.loadAd(AdPlacement2.chooseWifiNative, "NavSmall_ChooseWifiPage");
            adShown = true;
        }
        refreshDevices();
        // Logs one of two labels, depending on whether a tunnel (VPN) interface is up when the
        // screen opens.
        if (AbstractValueDecoder.hasTunnelInterface()) {
            JsonNode2.logOpenVpnOrNot("open_vpn");
        } else {
            JsonNode2.logOpenVpnOrNot("no_open_vpn");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_enter_ip, R.id.tv_refresh, R.id.tv_set_ip_later})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_refresh:
                refreshDevices();
                break;
            case R.id.tv_enter_ip:
                DialogHelper.showEnterIpDialog(this, new ApplicationHolder(this, 20));
                break;
        }
    }

    /**
     * A back press also reports RESULT_OK but sends no data, so callers must test for "ip" to know
     * an address was chosen. "is_re_save" travels with it.
     */
    public final void finishWithIp(String ip, boolean isReSave) {
        Intent data = new Intent();
        data.putExtra("ip", ip);
        data.putExtra("is_re_save", isReSave);
        setResult(RESULT_OK, data);
        finish();
    }

    public final void refreshDevices() {
        devices.clear();
        // The match ignores case. "android", "ANDROID" and the default from a missing extra all
        // pick cast discovery, and any other value such as "Other" uses startDiscovery. Both calls
        // receive null.
        if (fromPage.equalsIgnoreCase("Android")) {
            DiscoveryManager.getInstance().startCastDiscovery(null);
        } else {
            DiscoveryManager.getInstance().startDiscovery(null);
        }
        // The updater runs at once if this is already the UI thread and is queued there otherwise.
        // The delayed runnable fires 5000 ms later on the list view, and a repeat refresh adds
        // another without removing the earlier one.
        runOnUiThread(new DeviceErrorUpdater(this, 1, 2));
        mRecyclerView.postDelayed(new DelayedRunnable(this, 3), 5000L);
    }

    @Override
    public final void onBackPressed() {
        // Sets no data intent, so the caller gets no "ip" extra to act on.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // mNativeAd is null after the binding's unbind clears it, hence these guards.
        if (mNativeAd != null) {
            mNativeAd.destroyAd();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mNativeAd != null) {
            mNativeAd.pauseAd();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mNativeAd != null) {
            mNativeAd.resumeAd();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Checked on every start, so the ad view's visibility tracks current ad-free status.
        if (AppUtils.isAdFree()) {
            mNativeAd.setVisibility(View.GONE);
        } else {
            mNativeAd.setVisibility(View.VISIBLE);
        }
    }

    public boolean adShown = false;
}
