/*
 * Lets the user pick a device found on the local network and hands its IP address back to the
 * calling activity as the result. onCreate sets up the device list and the ad, then calls
 * startDiscovery. startDiscovery empties the shared devices list, restarts the DiscoveryManager
 * with this activity as its listener, and schedules a 5-second check that calls updateSearchState
 * to show either the no-device panel or the device list. The discovery callbacks add to and remove
 * from the same devices list the adapter displays. onDestroy releases the IP dialog, the discovery
 * listener and the ad.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.AdConfig;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.adapter.DeviceAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.PinOrIpDialog;
import com.aldenex.tv.remote.control.all.tv.controller.ChooseWifiAdListener;
import com.aldenex.tv.remote.control.all.tv.controller.IpInputListener;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;

import java.util.ArrayList;
import java.util.List;

public class TclReSearchActivity extends BaseActivity implements DiscoveryManagerListener {
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.iv_no_found)
    public ImageView mIvNoFound;
    @BindView(R.id.tv_status_tip)
    public TextView mTvStatusTip;
    @BindView(R.id.tv_samsung_no_device_enter_ip)
    public TextView mTvSamsungNoDeviceEnterIp;
    @BindView(R.id.tv_refresh)
    public ImageView mTvRefresh;
    @BindView(R.id.tv_set_ip_later)
    public TextView mTvSetIpLater;
    @BindView(R.id.ns_empty)
    public NestedScrollView mNsEmpty;
    @BindView(R.id.rv_device)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ns_device)
    public NestedScrollView mNsDevice;
    @BindView(R.id.loading)
    public LottieAnimationView mLoading;
    @BindView(R.id.ad_choose_wifi)
    public ChooseWifiNativeAd mNativeAd;
    @BindView(R.id.cl_empty)
    public ConstraintLayout mClEmpty;
    @BindView(R.id.cl_device)
    public ConstraintLayout mClDevice;
    public static boolean isReSearching = false;
    public DiscoveryManager discoveryManager;
    public DeviceAdapter deviceAdapter;
    /**
     * Shared by the adapter, the discovery callbacks and the 5-second check. The adapter holds
     * this same list instance, so changes here are what it shows after its next refresh.
     */
    public final List<ConnectableDevice> devices = new ArrayList<>();
    public PinOrIpDialog ipDialog;
    public MyEditText ipEditText;
    public TextView hintText;
    public TextView tipText;
    public String selectedIp;
    /**
     * Set after the first ad load, so onCreate requests the native ad only once for this instance.
     */
    public boolean isAdInitialized = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_wifi;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化UI
        mIvBack.setImageResource(R.drawable.close);
        mTvSetIpLater.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        deviceAdapter = new DeviceAdapter(devices);
        deviceAdapter.bindToRecyclerView(mRecyclerView);
        // Tapping a child view in a row returns that device's IP with is_re_save true. The empty
        // check avoids indexing into an empty list.
        deviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Analytics.logEvent("wifi_search_list_click");
            if (!adapter.getData().isEmpty()) {
                returnSelectedDevice(((ConnectableDevice) adapter.getData().get(position)).getIpAddress(), true);
            }
        });

        if (!isAdInitialized) {
            mNativeAd.loadAd(this, AdConfig.CHOOSE_WIFI_AD); // 初始化广告
            mNativeAd.setRemoteADListener(new ChooseWifiAdListener(this));
            isAdInitialized = true;
        }

        // Discovery starts only after the adapter exists, so devices reported right away can be
        // pushed to the list.
        startDiscovery();
    }

    @OnClick({R.id.iv_back, R.id.tv_refresh, R.id.tv_set_ip_later, R.id.tv_enter_ip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The close icon still reports RESULT_OK, but with a fixed fallback address and
                // is_re_save false, unlike a list selection.
                returnSelectedDevice("192.168.1.1", false);
                break;
            case R.id.tv_refresh:
                startDiscovery();
                break;
            case R.id.tv_enter_ip:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The dialog is kept in ipDialog so that onDestroy can dismiss it if it is still
                // showing.
                ipDialog = PinOrIpDialog.createAndShow(this, new IpInputListener(this, imm));
                break;
            case R.id.tv_set_ip_later:
                // No action, since this control is hidden in onCreate and again by state 1.
                break;
        }
    }

    /**
     * Maps 1 to searching, 2 to no device found and 3 to showing the list; any other value changes
     * nothing. The work goes through runOnUiThread, so discovery callbacks and the delayed check
     * can call this method from any thread.
     */
    public final void updateSearchState(int state) {
        runOnUiThread(() -> {
            switch (state) {
                case 1: // 正在搜索
                    Analytics.logEvent("wifi_searching");
                    mClEmpty.setVisibility(View.VISIBLE);
                    mClDevice.setVisibility(View.GONE);
                    mLoading.setVisibility(View.VISIBLE);
                    mIvNoFound.setVisibility(View.INVISIBLE);
                    mTvStatusTip.setText(R.string.searching_devices);
                    mTvSamsungNoDeviceEnterIp.setVisibility(View.INVISIBLE);
                    mTvRefresh.setVisibility(View.INVISIBLE);
                    mTvSetIpLater.setVisibility(View.INVISIBLE);
                    break;

                // The set-IP-later control is not touched here, so it stays invisible as state 1
                // left it.
                case 2: // 搜索失败
                    Analytics.logEvent("wifi_search_fail");
                    mClEmpty.setVisibility(View.VISIBLE);
                    mClDevice.setVisibility(View.GONE);
                    mLoading.setVisibility(View.INVISIBLE);
                    mIvNoFound.setVisibility(View.VISIBLE);
                    mTvStatusTip.setText(R.string.device_no_found);
                    mTvSamsungNoDeviceEnterIp.setVisibility(View.INVISIBLE);
                    mTvRefresh.setVisibility(View.VISIBLE);
                    break;

                // Only swaps which panel is visible; the loading, icon and status views keep the
                // values an earlier state gave them.
                case 3: // 搜索成功
                    Analytics.logEvent("wifi_search_success");
                    mClEmpty.setVisibility(View.GONE);
                    mClDevice.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    /**
     * Puts the address under "ip" and the flag under "is_re_save", sets RESULT_OK and finishes,
     * ending the screen with these extras.
     */
    public final void returnSelectedDevice(String ip, boolean isReSave) {
        Intent intent = new Intent();
        intent.putExtra("ip", ip);
        intent.putExtra("is_re_save", isReSave);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void startDiscovery() {
        // Old results are dropped first, so the 5-second check judges only the devices found by
        // this pass.
        devices.clear();
        // 重新搜索前先停止之前的搜索
        if (discoveryManager != null) {
            // The listener is removed before stop, so the previous session no longer notifies this
            // activity.
            discoveryManager.removeListener(this);
            discoveryManager.stop();
            discoveryManager = null;
        }

        // 初始化搜索管理器
        discoveryManager = DiscoveryManager.getInstance();
        discoveryManager.addListener(this);
        discoveryManager.start();

        // 初始状态：搜索中
        updateSearchState(1);
        // After 5000 ms the state becomes 2 if nothing matched and 3 otherwise. For example, two
        // matching devices found in time give state 3. The isFinishing check skips the update once
        // a selection or close has already finished the activity.
        mRecyclerView.postDelayed(() -> {
            if (isFinishing()) return;
            int state = devices.isEmpty() ? 2 : 3;
            updateSearchState(state);
        }, 5000);
    }

    @Override
    public void onBackPressed() {
        // System back also returns RESULT_OK, but with no data intent, so the caller gets neither
        // the ip nor the is_re_save extra.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog, then detaches and stops discovery so no callbacks reach a
        // destroyed activity. The ad is released last.
        if (ipDialog != null) {
            if (ipDialog.isShowing()) {
                ipDialog.dismiss();
            }
            ipDialog = null;
        }
        if (discoveryManager != null) {
            discoveryManager.removeListener(this);
            discoveryManager.stop();
        }
        discoveryManager = null;
        super.onDestroy();
        // 释放广告
        if (mNativeAd != null) {
            mNativeAd.destroyAd();
        }
    }

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        // A device whose id is already listed is ignored, so repeated announcements do not add
        // duplicates.
        for (ConnectableDevice existDevice : devices) {
            if (existDevice.getId().equals(device.getId())) return;
        }

        String friendName = device.getFriendlyName();
        String modelName = device.getModelName();
        // A device is kept only if its friendly name contains the address marker or one of the two
        // brand substrings (ignoring case), or if its model name contains the OS substring. Any
        // other device is discovered but never shown.
        if ((friendName != null && friendName.contains("(192.168."))
                || (friendName != null && friendName.toLowerCase().contains("toshiba"))
                || (friendName != null && friendName.toLowerCase().contains("tcl"))
                || (modelName != null && modelName.toLowerCase().contains("windows"))) {
            devices.add(device);
            if (deviceAdapter != null) {
                // Hands the same list back to the adapter to refresh what it displays.
                deviceAdapter.setNewData(devices);
            }
        }

    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {}

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
        // Unlike the add path, a removal updates the state at once instead of waiting for the
        // timed check.
        devices.remove(device);
        if (deviceAdapter != null) {
            deviceAdapter.setNewData(devices);
        }
        int state = devices.isEmpty() ? 2 : 3;
        updateSearchState(state);
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {}
}
