/*
 * Shows the devices found by discovery in a list and lets the user refresh the search, type an
 * address by hand, or leave, reporting back through the activity result. onCreate sets up the list
 * adapter over deviceList, loads a native ad once for non-premium users, and starts the first
 * refresh. It then logs open_vpn or no_open_vpn depending on
 * AbstractValueDecoder.hasTunnelInterface(). refreshDevices empties the list, restarts discovery
 * if it is already running, runs a UI update, and schedules a retry task five seconds later. Back
 * finishes with RESULT_OK and no data, while finishWithIp returns the address in the ip and
 * is_re_save extras.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.talretix.k4.control.sdk.common.NetWorkManager;
import com.aldenex.tv.remote.control.all.tv.controller.AbstractValueDecoder;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager3;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.AdapterClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.CallbackAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectionRetryTask;
import com.aldenex.tv.remote.control.all.tv.controller.DialogHelper;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryManager;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteHelper;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.adapter.DeviceAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class FireWifiErrorActivity extends BaseActivity {

    /**
     * Set to 0 in the static block below; being final, it never changes afterwards.
     */
    public static final int defaultCode;
    /**
     * Handed to the adapter at creation and cleared at each refresh; being final, the field always
     * refers to the same list object.
     */
    public final ArrayList deviceList = new ArrayList<>();
    public DeviceAdapter deviceAdapter;
    /**
     * Guards the native ad load so that one activity instance requests it at most once.
     */
    public boolean adShown = false;

    @BindView(R.id.rv_device)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_refresh)
    ImageView mTvRefresh;

    @BindView(R.id.loading)
    LottieAnimationView mLoading;

    @BindView(R.id.tv_set_ip_later)
    TextView mTvSetIpLater;

    @BindView(R.id.cl_empty)
    ConstraintLayout mClEmpty;

    @BindView(R.id.cl_device)
    ConstraintLayout mClDevice;

    @BindView(R.id.ad_choose_wifi)
    ChooseWifiNativeAd mNativeAd;

    @BindView(R.id.iv_no_found)
    ImageView mIvNoFound;
    @BindView(R.id.tv_status_tip)
    TextView mTvStatusTip;
    @BindView(R.id.tv_samsung_no_device_enter_ip)
    TextView mTvSamsungNoDeviceEnterIp;

    static {
        defaultCode = 0;
    }

    /**
     * Ends the screen with RESULT_OK plus the address under ip and the flag under is_re_save,
     * unlike onBackPressed, which sets RESULT_OK with no intent.
     */
    public final void finishWithIp(String ip, boolean isReSave) {
        Intent intent = new Intent();
        intent.putExtra("ip", ip);
        intent.putExtra("is_re_save", isReSave);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_choose_wifi;
    }

    /**
     * A null or empty ip is treated as a cancel and goes through onBackPressed. Otherwise the Fire
     * TV link is set up for ip before the app fetch starts with an AdPlacement carrying that ip.
     */
    public final void connectToIp(String ip) {
        if (!TextUtils.isEmpty(ip)) {
            NetWorkManager.getInstance(this).initFireTv(ip);
            RemoteHelper.getInstance(this).fetchApps(new AdPlacement(this, ip, false, 12));
        } else {
            onBackPressed();
        }
    }

    public final void refreshDevices() {
        deviceList.clear();
        // Restart discovery only when it is already running
        DiscoveryManager discoveryManager = DiscoveryManager.getInstance();
        if (discoveryManager.discoveryController != null) {
            discoveryManager.discoveryController.stop();
            discoveryManager.listener = null;
            discoveryManager.startPlayerDiscovery();
        }
        // runOnUiThread runs the update at once when already on the main thread. The retry task is
        // posted on the RecyclerView 5000 ms later, so a second refresh within that window
        // schedules a second retry.
        runOnUiThread(new DeviceErrorUpdater(this, 1, 0));
        mRecyclerView.postDelayed(new ConnectionRetryTask(this, 24), 5000L);
    }

    /**
     * Back leaves with no IP, as an empty input does. Enter IP opens a dialog, and refresh
     * reruns discovery. Any other id does nothing.
     */
    @OnClick({2131296844, 2131297635, 2131297648, 2131297611})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id != R.id.iv_back) {
            if (id != R.id.tv_enter_ip) {
                if (id == R.id.tv_refresh) {
                    refreshDevices();
                }
            } else {
                DialogHelper.showIpInputDialog(this, new CallbackAdapter(this, 10));
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Fields marked @BindView are read right after this call, so it has to come first.
        super.onCreate(savedInstanceState);
        mTvSetIpLater.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        deviceAdapter = new DeviceAdapter(deviceList);
        deviceAdapter.bindToRecyclerView(mRecyclerView);
        deviceAdapter.setOnItemChildClickListener(new AdapterClickListener(this, 16));
        // Premium users never load the ad, and adShown keeps a non-premium instance from loading
        // it twice.
        if (!AppUtils.isPremium() && !adShown) {
            mNativeAd.loadAd(AdPlacement2.NATIVE_SMALL, "NavSmall_ChooseWifiPage");
            adShown = true;
        }
        refreshDevices();
        // Only the analytics event differs between the two branches; discovery has already been
        // started either way.
        if (AbstractValueDecoder.hasTunnelInterface()) {
            JsonNode2.logEvent("open_vpn");
        } else {
            JsonNode2.logEvent("no_open_vpn");
        }
    }

    @Override
    public final void onBackPressed() {
        // Sets RESULT_OK before finishing, so a cancel also reports RESULT_OK, just without an
        // intent.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Ad resources are released both before and after super.onDestroy, with the native ad
        // destroyed in between; the dialog is dismissed so it does not outlive the activity.
        AdManager3.getInstance(this).release();
        DialogHelper.dismissDialog();
        super.onDestroy();
        if (mNativeAd != null) {
            mNativeAd.destroyAd();
        }
        AdManager3.getInstance(this).release();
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
        // Visibility is recomputed at every start, so a change in premium status shows when the
        // user returns to this screen.
        if (AppUtils.isPremium()) {
            mNativeAd.setVisibility(View.GONE);
        } else {
            mNativeAd.setVisibility(View.VISIBLE);
        }
    }
}
