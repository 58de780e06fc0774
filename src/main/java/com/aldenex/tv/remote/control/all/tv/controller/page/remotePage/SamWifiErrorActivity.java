/*
 * Shows the same Wi-Fi device-search layout for Samsung TVs. onCreate starts an AdSessionManager
 * session, which onDestroy stops. When the "is_ir" preference is true, it runs a SamWifiErrorTask
 * on BackgroundExecutor. It then wires deviceList into a DeviceAdapter, starts Samsung discovery,
 * runs a DeviceErrorUpdater at once and posts a second SamWifiErrorTask on the main handler five
 * seconds later. finishWithIp returns RESULT_OK with an "ip" and "is_sam" set to true, while back
 * and "set later" only finish. The refresh button clears the list and reruns the updater and the
 * delayed task, but does not restart discovery.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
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
import com.aldenex.tv.remote.control.all.tv.controller.AdSessionManager;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BackgroundExecutor;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.DialogHelper;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryManager;
import com.aldenex.tv.remote.control.all.tv.controller.DispatchingListener;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.MultiCallbackHandler;
import com.aldenex.tv.remote.control.all.tv.controller.PrefsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.SamWifiErrorTask;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.adapter.DeviceAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;

import java.util.ArrayList;
import com.aldenex.tv.remote.control.all.tv.controller.ObjectHelper;

@SuppressLint("NonConstantResourceId")
public class SamWifiErrorActivity extends BaseActivity {
    /**
     * Holds 0, assigned in the static block below, the same value as
     * RokuWifiErrorActivity.ZERO_CODE.
     */
    public static final int ZERO_CODE;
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
    public final ArrayList deviceList = new ArrayList<>();
    public DeviceAdapter deviceAdapter;
    public ArrayMap map = null;
    public boolean adLoaded = false;

    static {
        ZERO_CODE = 0;
    }


    @Override
    public final int getLayoutResId() {
        return R.layout.activity_choose_wifi;
    }

    /**
     * The flag is always true here, so a caller can tell which screen produced the address by
     * which extra is present, "is_sam" or "is_roku".
     */
    public final void finishWithIp(String ip) {
        Intent intent = new Intent();
        intent.putExtra("ip", ip);
        intent.putExtra("is_sam", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started first after super and stopped last in onDestroy, so the session covers the whole
        // life of the activity.
        AdSessionManager.forActivity(this).start();
        // The preference defaults to false, so the background task (selector 1) runs only if
        // "is_ir" has been stored as true; the returned value is cast and unboxed.
        if ((Boolean) PrefsHelper.get(this, "is_ir", Boolean.FALSE)) {
            BackgroundExecutor.execute(new SamWifiErrorTask(this, 1));
        }
        mTvSetIpLater.setVisibility(View.GONE);
        deviceList.clear();
        // The single-argument LinearLayoutManager is vertical and not reversed, the same as the
        // Roku screen's explicit setup.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvDevice.setLayoutManager(linearLayoutManager);
        deviceAdapter = new DeviceAdapter(deviceList);
        deviceAdapter.bindToRecyclerView(mRvDevice);
        // Item-child taps go to a DispatchingListener with selector 10; the Roku screen passes 6.
        deviceAdapter.setOnItemChildClickListener(new DispatchingListener(this, 10));
        // Cleared again just before discovery starts, so discovery begins with an empty list.
        deviceList.clear();
        DiscoveryManager.getInstance().startSamsungDiscovery();
        // The updater gets selector 4 here, where the Roku screen passes 3.
        runOnUiThread(new DeviceErrorUpdater(this, 1, 4));
        // Posted on the shared main handler rather than on a view, so the task (selector 0) runs
        // on the main thread after 5000 ms. Nothing in this class removes it.
        ObjectHelper.getMainHandler().postDelayed(new SamWifiErrorTask(this, 0), 5000);
        // Premium users never trigger an ad request. adLoaded stops the request from repeating
        // within this instance.
        if (!AppUtils.isPremium() && !adLoaded) {
            /*nav 小分辨率*/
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
        // mAd is null once the binding has been unbound, so each ad call checks for it first.
        if (mAd != null) {
            mAd.destroyAd();
        }
        DialogHelper.dismissDialogs();
        // Ends the session started in onCreate. It runs after the ad is destroyed and the dialogs
        // are dismissed.
        AdSessionManager.forActivity(this).stop();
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
        // Visibility is checked again on every start, so a change in premium status shows up when
        // the user comes back.
        if (AppUtils.isPremium()) {
            mAd.setVisibility(View.GONE);
        } else {
            mAd.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_enter_ip, R.id.tv_set_ip_later, R.id.tv_samsung_no_device_enter_ip, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Back and "set later" finish without calling setResult, so the caller gets the
            // default RESULT_CANCELED with no data. The Roku screen returns RESULT_OK with an
            // empty ip instead.
            case R.id.tv_set_ip_later:
                finish();
                break;
            case R.id.tv_enter_ip:
            case R.id.tv_samsung_no_device_enter_ip:
                // Both enter-IP buttons open the same dialog, and a MultiCallbackHandler bound to
                // this activity is its callback.
                DialogHelper.showEnterIpDialog(this, new MultiCallbackHandler(this));
                break;
            case R.id.tv_refresh:
                // Refresh empties the list, then reruns the updater and the 5000 ms task. It does
                // not call startSamsungDiscovery again.
                deviceList.clear();
                runOnUiThread(new DeviceErrorUpdater(this, 1, 4));
                ObjectHelper.getMainHandler().postDelayed(new SamWifiErrorTask(this, 0), 5000);
                break;
            default:
                break;
        }
    }
}
